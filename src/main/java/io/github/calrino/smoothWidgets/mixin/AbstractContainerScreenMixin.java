/*
 * Replaces the instant slot hover highlight of container screens with a fade. After the
 * back-highlight call, a hook advances a per-slot progress map, easing the hovered slot toward 1
 * and the others toward 0. The map is then drawn as translucent squares, behind or in front of
 * items as the config says. The map persists across frames and is emptied when the screen is
 * removed.
 */
package io.github.calrino.smoothWidgets.mixin;

import io.github.calrino.smoothWidgets.SmoothWidgetsClient;
import io.github.calrino.smoothWidgets.duck.SlotHighlightHandler;
import io.github.calrino.smoothWidgets.mixin.accessor.CreativeModeInventoryScreenAccessor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.util.Mth;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractContainerScreen.class)
public abstract class AbstractContainerScreenMixin<T extends AbstractContainerMenu> implements SlotHighlightHandler {

    @Shadow protected Slot hoveredSlot;

    /**
     * Fade progress per slot, from 0 to 1; it holds only the hovered slot and slots still fading
     * out.
     */
    @Unique
    private final Map<Slot, Float> smoothWidgets$slotProgress = new HashMap<>();

    @Inject(method = "removed", at = @At("HEAD"))
    private void smoothWidgets$clearOnClose(CallbackInfo ci) {
        // Emptied on close so that slots of this screen are not kept or drawn after it is removed.
        smoothWidgets$slotProgress.clear();
    }

    /**
     * The default back highlight is always cancelled; the smooth highlight replaces it.
     */
    @Inject(method = "extractSlotHighlightBack", at = @At("HEAD"), cancellable = true)
    private void smoothWidgets$cancelDefaultHighlightBack(GuiGraphicsExtractor guiGraphics, CallbackInfo ci) {
        ci.cancel();
    }

    @Inject(method = "extractSlotHighlightFront", at = @At("HEAD"), cancellable = true)
    private void smoothWidgets$cancelDefaultHighlightFront(GuiGraphicsExtractor guiGraphics, CallbackInfo ci) {
        if (SmoothWidgetsClient.CONFIG.isSlotHighlightBehindItem()) {
            ci.cancel();
        }
    }

    /**
     * Progress is advanced only here, so the front hook draws the values computed by this update.
     */
    @Inject(method = "extractContents", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/screens/inventory/AbstractContainerScreen;extractSlotHighlightBack(Lnet/minecraft/client/gui/GuiGraphicsExtractor;)V", shift = At.Shift.AFTER))
    private void smoothWidgets$renderHighlightBehind(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        smoothWidgets$updateSlotProgress();
        if (SmoothWidgetsClient.CONFIG.isSlotHighlightBehindItem()) {
            smoothWidgets$renderSmoothHighlight(guiGraphics, true);
        }
    }

    /**
     * Runs just before the extractSlotHighlightFront call; in front mode that default highlight is
     * not cancelled and still draws after this one.
     */
    @Inject(method = "extractContents", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/screens/inventory/AbstractContainerScreen;extractSlotHighlightFront(Lnet/minecraft/client/gui/GuiGraphicsExtractor;)V"))
    private void smoothWidgets$renderHighlightFront(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        if (!SmoothWidgetsClient.CONFIG.isSlotHighlightBehindItem()) {
            smoothWidgets$renderSmoothHighlight(guiGraphics, false);
        }
    }

    @Override
    public void smoothWidgets$updateSlotProgress() {
        float slotTransitionSpeed = SmoothWidgetsClient.CONFIG.getSlotTransitionSpeed();
        // The step is the real ticks elapsed times the speed: with speed 0.4 and one tick per
        // frame, a hovered slot goes 0, 0.4, 0.64, 0.784.
        float delta = Minecraft.getInstance().getDeltaTracker().getRealtimeDeltaTicks() * slotTransitionSpeed;

        // A newly hovered slot starts at 0, so it fades in instead of appearing at full strength.
        if (this.hoveredSlot != null && !smoothWidgets$slotProgress.containsKey(hoveredSlot)) {
            smoothWidgets$slotProgress.put(hoveredSlot, 0.0f);
        }

        Iterator<Map.Entry<Slot, Float>> iterator = smoothWidgets$slotProgress.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Slot, Float> entry = iterator.next();
            Slot slot = entry.getKey();
            float progress = entry.getValue();

            if (slot == this.hoveredSlot) {
                progress = Mth.lerp(delta, progress, 1.0f);
            } else {
                progress = Mth.lerp(delta, progress, 0.0f);
                // Slots that have faded below 0.01 are dropped to keep the map small; the hovered
                // slot is never removed here.
                if (progress < 0.01f) {
                    iterator.remove();
                    continue;
                }
            }
            entry.setValue(progress);
        }
    }

    @Override
    public void smoothWidgets$renderSmoothHighlight(GuiGraphicsExtractor guiGraphics, boolean behindItem) {
        for (Map.Entry<Slot, Float> entry : smoothWidgets$slotProgress.entrySet()) {
            Slot slot = entry.getKey();
            float progress = entry.getValue();

            // Default: Use the configured slot color
            int baseColor = SmoothWidgetsClient.CONFIG.getSlotHighlightColor() & 0x00FFFFFF;

            // Override: If Creative Screen AND Trash Slot, use the trash color
            if ((Object) this instanceof CreativeModeInventoryScreen creativeScreen) {
                // The trash slot is read through an accessor; only creative screens have one, so
                // other screens always use the normal color.
                if (slot == ((CreativeModeInventoryScreenAccessor) creativeScreen).getDestroyItemSlot()) {
                    baseColor = SmoothWidgetsClient.CONFIG.getTrashSlotHighlightColor() & 0x00FFFFFF;
                }
            }

            // Example: opacity 0.5 and progress 0.5 give 255 × 0.25 = 63.75, which the cast
            // truncates to alpha 63.
            int alpha = (int) (255.0F * SmoothWidgetsClient.CONFIG.getSlotHighlightOpacity() * progress);
            int color = (alpha << 24) | baseColor;

            // Equal start and end colors fill the 16 by 16 slot square with one flat color.
            guiGraphics.fillGradient(slot.x, slot.y, slot.x + 16, slot.y + 16, color, color);
        }
    }
}
