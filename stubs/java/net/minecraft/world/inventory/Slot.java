// Stand-in for the game's inventory slot.
package net.minecraft.world.inventory;

public class Slot {
    public int x, y;

    public Slot(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
