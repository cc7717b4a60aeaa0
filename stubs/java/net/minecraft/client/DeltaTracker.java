// Stand-in for the game's frame timer.
package net.minecraft.client;

public interface DeltaTracker {
    float getRealtimeDeltaTicks();
}
