// Stand-in for the game's frame timer (the game is not served here).
package net.minecraft.client;

public class DeltaTracker {
    /** Real time since the last frame, in ticks; the frame loop may set it. */
    public float realtimeDeltaTicks = 1.0F;

    public float getRealtimeDeltaTicks() { return realtimeDeltaTicks; }
}
