// Stand-in for the game's creative inventory: its trash slot is one of its menu's slots.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public class CreativeModeInventoryScreen extends AbstractContainerScreen<AbstractContainerMenu> {
    private Slot destroyItemSlot = new Slot(173, 112);

    public CreativeModeInventoryScreen(AbstractContainerMenu menu) {
        super(menu);
        menu.slots.add(destroyItemSlot);
    }
}
