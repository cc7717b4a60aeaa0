// Stand-in for the game's container menu: holds its slots.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

public class AbstractContainerMenu {
    public final List<Slot> slots;

    public AbstractContainerMenu(Slot... slots) {
        this.slots = new ArrayList<>(List.of(slots));
    }
}
