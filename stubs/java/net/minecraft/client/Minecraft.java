// Stand-in for the game's client (the game is not served here): only its frame timing.
package net.minecraft.client;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final DeltaTracker deltaTracker = new DeltaTracker();

    public static Minecraft getInstance() { return INSTANCE; }

    public DeltaTracker getDeltaTracker() { return deltaTracker; }
}
