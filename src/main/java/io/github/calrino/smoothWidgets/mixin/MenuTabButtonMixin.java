/*
 * Makes tab buttons fade their hover highlight in and out instead of switching sprites at once. It
 * replaces the first sprite draw in the widget's render method. Each call eases a per-button
 * progress toward 1 when the tab is hovered or focused and toward 0 otherwise. It then draws the
 * normal or selected base tab and overlays the matching highlighted sprite, with alpha scaled by
 * that progress.
 */
package io.github.calrino.smoothWidgets.mixin;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import io.github.calrino.smoothWidgets.SmoothWidgetsClient;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.TabButton;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(TabButton.class)
public abstract class MenuTabButtonMixin extends AbstractWidget {
    /**
     * Hover fade for this button, from 0 to 1, kept across frames.
     */
    @Unique private float smoothWidgets$hoverProgress = 0.0F;

    @Unique private static final Identifier smoothWidgets$TAB_SELECTED = Identifier.withDefaultNamespace("widget/tab_selected");
    @Unique private static final Identifier smoothWidgets$TAB = Identifier.withDefaultNamespace("widget/tab");
    @Unique private static final Identifier smoothWidgets$TAB_SELECTED_HIGHLIGHTED = Identifier.withDefaultNamespace("widget/tab_selected_highlighted");
    @Unique private static final Identifier smoothWidgets$TAB_HIGHLIGHTED = Identifier.withDefaultNamespace("widget/tab_highlighted");

    public MenuTabButtonMixin(int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    /**
     * Only the first blitSprite call is redirected; the sprite passed in is ignored and chosen
     * again from the selected state.
     */
    @Redirect(
            method = "extractWidgetRenderState",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/gui/GuiGraphicsExtractor;blitSprite(Lcom/mojang/blaze3d/pipeline/RenderPipeline;Lnet/minecraft/resources/Identifier;IIII)V",
                    ordinal = 0
            )
    )
    private void smoothWidgets$renderLerpedTabButton(GuiGraphicsExtractor instance, RenderPipeline renderPipeline, Identifier location, int x, int y, int width, int height) {
        // Tabs use the shared button transition speed, not a setting of their own.
        float transitionSpeed = SmoothWidgetsClient.CONFIG.getButtonTransitionSpeed();
        float delta = Minecraft.getInstance().getDeltaTracker().getRealtimeDeltaTicks() * transitionSpeed;

        float targetHover = this.isHoveredOrFocused() ? 1.0F : 0.0F;
        this.smoothWidgets$hoverProgress = Mth.lerp(delta, this.smoothWidgets$hoverProgress, targetHover);

        // Snapping near the ends lets the fade finish exactly, because lerp alone only approaches
        // 0 or 1; at 0 the overlay draw below is skipped.
        if (this.smoothWidgets$hoverProgress < 0.01F) this.smoothWidgets$hoverProgress = 0.0F;
        if (this.smoothWidgets$hoverProgress > 0.99F) this.smoothWidgets$hoverProgress = 1.0F;

        boolean selected = ((TabButton)(Object)this).isSelected();

        Identifier baseSprite = selected ? smoothWidgets$TAB_SELECTED : smoothWidgets$TAB;
        Identifier highlightedSprite = selected ? smoothWidgets$TAB_SELECTED_HIGHLIGHTED : smoothWidgets$TAB_HIGHLIGHTED;

        // A white tint leaves the sprite colors as they are, so only the alpha comes from the
        // widget.
        int baseColor = ((int)(this.alpha * 255.0F) << 24) | 0xFFFFFF;
        instance.blitSprite(renderPipeline, baseSprite, x, y, width, height, baseColor);

        if (this.smoothWidgets$hoverProgress > 0.0F) {
            // Overlay alpha is widget alpha times progress; for example, alpha 1.0 and progress
            // 0.5 give 127.
            int hoverColor = ((int)(this.alpha * this.smoothWidgets$hoverProgress * 255.0F) << 24) | 0xFFFFFF;
            instance.blitSprite(renderPipeline, highlightedSprite, x, y, width, height, hoverColor);
        }
    }
}
