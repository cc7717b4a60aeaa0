// Stand-in for the game's GUI draw collector: records each draw, in order, as a readable line.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    public final List<String> draws = new ArrayList<>();

    public void fillGradient(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
        // Nothing is drawn; the box is only recorded as text, sized width by height.
        draws.add(String.format("fill %d,%d %dx%d 0x%08X 0x%08X", x1, y1, x2 - x1, y2 - y1, colorFrom, colorTo));
    }

    public void blitSprite(RenderPipeline pipeline, Identifier sprite, int x, int y, int width, int height) {
        blitSprite(pipeline, sprite, x, y, width, height, 0xFFFFFFFF);
    }

    public void blitSprite(RenderPipeline pipeline, Identifier sprite, int x, int y, int width, int height, int color) {
        draws.add(String.format("sprite %s %d,%d %dx%d 0x%08X", sprite, x, y, width, height, color));
    }
}
