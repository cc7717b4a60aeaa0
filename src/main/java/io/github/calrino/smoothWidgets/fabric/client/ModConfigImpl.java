/*
 * Holds the settings as plain fields that the AutoConfig library saves and edits, and answers each
 * ModConfig getter by returning its field unchanged.
 */
package io.github.calrino.smoothWidgets.fabric.client;

import io.github.calrino.smoothWidgets.ModConfig;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

/**
 * AutoConfig identifies this config by the name given here.
 */
@Config(name = "smooth_hover")
public class ModConfigImpl extends ModConfig implements ConfigData {
    /**
     * Each speed is multiplied by the real-time ticks elapsed per frame to form a lerp step, so
     * 0.4 moves a fade 40% of the remaining way per tick.
     */
    @ConfigEntry.Gui.Tooltip
    float buttonTransitionSpeed = 0.4f;

    @ConfigEntry.Gui.Tooltip
    float imageButtonTransitionSpeed = 0.4f;

    @ConfigEntry.Gui.Tooltip
    float slotTransitionSpeed = 0.4f;

    @ConfigEntry.Gui.Tooltip
    boolean slotHighlightBehindItem = true;

    /**
     * Colors are RGB only; the slot renderer masks off the top byte and computes alpha from the
     * opacity setting.
     */
    @ConfigEntry.ColorPicker
    int slotHighlightColor = 0xFFFFFF;

    // Color specifically for the Trash Slot (Default Red)
    @ConfigEntry.ColorPicker
    int trashSlotHighlightColor = 0xFF0000;

    /**
     * Opacity runs from 0 to 1 and scales full alpha 255; at 0.5 a fully hovered slot gets alpha
     * 127.
     */
    @ConfigEntry.Gui.Tooltip
    float slotHighlightOpacity = 0.5f;

    @ConfigEntry.Gui.Tooltip
    float worldSelectionButtonTransitionSpeed = 0.4f;

    // === GETTERS ===
    @Override
    public float getSlotTransitionSpeed() { return slotTransitionSpeed; }
    @Override
    public boolean isSlotHighlightBehindItem() { return slotHighlightBehindItem; }
    @Override
    public int getSlotHighlightColor() { return slotHighlightColor; }

    @Override
    public int getTrashSlotHighlightColor() { return trashSlotHighlightColor; }

    @Override
    public float getSlotHighlightOpacity() { return slotHighlightOpacity; }
    @Override
    public float getButtonTransitionSpeed() { return buttonTransitionSpeed; }

    @Override
    public float getImageButtonTransitionSpeed() { return imageButtonTransitionSpeed; }
    @Override
    public float getWorldSelectionButtonTransitionSpeed() { return worldSelectionButtonTransitionSpeed; }
}
