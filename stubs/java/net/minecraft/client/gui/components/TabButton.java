// Stand-in for the game's tab button.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public class TabButton extends AbstractWidget {
    private final boolean selected;

    public TabButton(int x, int y, int width, int height, boolean selected) {
        super(x, y, width, height, null);
        this.selected = selected;
    }

    public boolean isSelected() { return selected; }

    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // Never picks a highlighted sprite or draws the title, unlike the game.
        graphics.blitSprite(null, Identifier.withDefaultNamespace(selected ? "widget/tab_selected" : "widget/tab"), x, y, width, height);
    }
}
