package io.github.calrino.smoothWidgets.duck;

import net.minecraft.client.gui.GuiGraphicsExtractor;

/**
 * Added to container screens by AbstractContainerScreenMixin: per-slot hover fades.
 */
public interface SlotHighlightHandler {
    void smoothWidgets$updateSlotProgress();

    void smoothWidgets$renderSmoothHighlight(GuiGraphicsExtractor guiGraphics, boolean behindItem);
}
