// Stand-in for the game's main class, and the example: starts the mod through the loader stand-in,
// opens a creative inventory with two tabs, then plays a frame per argument and prints its draws.
package net.minecraft.client.main;

import java.util.List;

import net.fabricmc.loader.stub.StubLoader;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.TabButton;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public class Main {
    private final CreativeModeInventoryScreen screen = new CreativeModeInventoryScreen(new AbstractContainerMenu(new Slot(8, 18), new Slot(26, 18)));
    private final List<TabButton> tabs = List.of(new TabButton(50, 0, 26, 32, true), new TabButton(80, 0, 26, 32, false));

    public static void main(String[] args) throws Exception {
        StubLoader.start().loadClass(Main.class.getName()).getMethod("play", String[].class).invoke(null, (Object) args);
    }

    public static void play(String[] args) {
        Main game = new Main();
        for (String command : args) System.out.println(command + "\n  " + String.join("\n  ", game.frame(command)));
    }

    /** "x,y" moves the mouse there and renders; "close" closes the screen. */
    public List<String> frame(String command) {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        if (command.equals("close")) {
            screen.removed();
            return graphics.draws;
        }
        String[] mouse = command.split(",");
        int x = Integer.parseInt(mouse[0]), y = Integer.parseInt(mouse[1]);
        screen.extractContents(graphics, x, y, 0.0F);
        tabs.forEach(tab -> tab.render(graphics, x, y, 0.0F));
        return graphics.draws;
    }
}
