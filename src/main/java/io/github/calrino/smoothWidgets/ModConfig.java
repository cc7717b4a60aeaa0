/*
 * Defines the settings the hover animations read as abstract getters, so a loader-specific class
 * supplies the stored values that the mixins read through SmoothWidgetsClient.CONFIG.
 */
package io.github.calrino.smoothWidgets;

public abstract class ModConfig {
    public abstract float getSlotTransitionSpeed();

    public abstract boolean isSlotHighlightBehindItem();

    public abstract int getSlotHighlightColor();

    public abstract int getTrashSlotHighlightColor();

    public abstract float getSlotHighlightOpacity();

    public abstract float getButtonTransitionSpeed();

    public abstract float getImageButtonTransitionSpeed();

    public abstract float getWorldSelectionButtonTransitionSpeed();
}
