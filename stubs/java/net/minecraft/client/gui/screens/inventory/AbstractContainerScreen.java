// Stand-in for the game's container screen: draws as the game does where the mod hooks in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final T menu;
    protected Slot hoveredSlot;

    protected AbstractContainerScreen(T menu) {
        this.menu = menu;
    }

    public void removed() {
    }

    public void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        hoveredSlot = null;
        // Unlike the game, inactive slots can be hovered here.
        for (Slot slot : menu.slots) if (mouseX >= slot.x && mouseX < slot.x + 16 && mouseY >= slot.y && mouseY < slot.y + 16) hoveredSlot = slot;
        extractSlotHighlightBack(graphics);
        for (Slot slot : menu.slots) graphics.draws.add("item " + slot.x + "," + slot.y);
        extractSlotHighlightFront(graphics);
    }

    protected void extractSlotHighlightBack(GuiGraphicsExtractor graphics) {
        extractSlotHighlight(graphics, "back");
    }

    protected void extractSlotHighlightFront(GuiGraphicsExtractor graphics) {
        extractSlotHighlight(graphics, "front");
    }

    private void extractSlotHighlight(GuiGraphicsExtractor graphics, String side) {
        // Unlike the game, this skips the slot's highlightable check.
        if (hoveredSlot != null) graphics.blitSprite(null, Identifier.withDefaultNamespace("container/slot_highlight_" + side), hoveredSlot.x - 4, hoveredSlot.y - 4, 24, 24);
    }
}
