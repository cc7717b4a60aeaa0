// Stand-in for the game's client: only its frame timing, one tick a frame unless the frame loop sets another.
package net.minecraft.client;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public DeltaTracker deltaTracker = () -> 1.0F;

    public static Minecraft getInstance() { return INSTANCE; }

    public DeltaTracker getDeltaTracker() { return deltaTracker; }
}
