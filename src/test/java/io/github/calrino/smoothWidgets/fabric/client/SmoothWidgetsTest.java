package io.github.calrino.smoothWidgets.fabric.client;

import static org.junit.jupiter.api.Assertions.*;

import architectury_inject_smoothwidgets_common_01474fa85d044d6fa6872de6f45be8dd_c9d426807abea6eb51102ed9006aca424e4a09edb24e0f1b553fb40afb89110dsmoothhovercommon13devjar.PlatformMethods;
import io.github.calrino.smoothWidgets.SmoothWidgetsClient;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class SmoothWidgetsTest {
    /**
     * JUnit makes a new instance per test, so each test starts with its own screen, tabs and
     * settings.
     */
    private final Main game = new Main();
    private final ModConfigImpl config = new ModConfigImpl();

    /** Plays the frame the given times on this test's settings; returns the last draws. */
    private String play(String mouse, int times) {
        SmoothWidgetsClient.CONFIG = config;
        // Plays times minus one frames without recording them; a times of zero or less still plays
        // one frame.
        for (int i = 1; i < times; i++) game.frame(mouse);
        return game.frame(mouse).toString();
    }

    private static String fill(String at, String argb) {
        return "fill " + at + " 16x16 0x" + argb + " 0x" + argb;
    }

    @Test
    void startWritesDefaultsThenReadsTheSettingsFile() throws Exception {
        Path file = Path.of("config/smooth_hover.json");
        // The file must already exist, or delete throws. Starting the loader ran the entrypoint,
        // and with no file that entrypoint wrote the defaults.
        Files.delete(file);
        new SmoothWidgetsFabricClient().onInitializeClient();
        assertTrue(Files.readString(file).contains("\"slotHighlightOpacity\": 0.5"));
        Files.writeString(file, "{\"slotHighlightOpacity\": 0.25}");
        new SmoothWidgetsFabricClient().onInitializeClient();
        assertEquals(0.25F, SmoothWidgetsClient.CONFIG.getSlotHighlightOpacity());
        assertEquals(0.4F, SmoothWidgetsClient.CONFIG.getSlotTransitionSpeed());
    }

    @Test
    void slotFadesInAndALeftSlotFadesOutUntilDropped() {
        assertTrue(play("10,20", 1).startsWith("[" + fill("8,18", "33FFFFFF")));
        assertTrue(play("10,20", 1).startsWith("[" + fill("8,18", "51FFFFFF")));
        String draws = play("30,20", 1);
        // After moving to the next slot, the left slot keeps fading while the new slot starts at
        // the first-frame value.
        assertTrue(draws.contains(fill("8,18", "30FFFFFF")) && draws.contains(fill("26,18", "33FFFFFF")));
        assertTrue(play("0,0", 7).contains(fill("8,18", "01FFFFFF")));
        // Once the fade has run out, that slot draws no fill at all.
        assertFalse(play("0,0", 1).contains("fill"));
    }

    @Test
    void fadeIsDrawnBehindTheItemsOrInFrontBeforeTheGameHighlight() {
        String behind = play("10,20", 1);
        assertTrue(behind.startsWith("[" + fill("8,18", "33FFFFFF") + ", item") && !behind.contains("highlight"));
        config.slotHighlightBehindItem = false;
        // The trash slot is the menu's last slot, so its item line comes right before the fade.
        assertTrue(play("10,20", 1).contains("item 173,112, " + fill("8,18", "51FFFFFF") + ", sprite minecraft:container/slot_highlight_front"));
    }

    @Test
    void trashSlotFadesInItsOwnColour() {
        config.slotHighlightColor = 0xAB00FF00;
        assertTrue(play("175,115", 1).startsWith("[" + fill("173,112", "33FF0000")));
        String draws = play("10,20", 1);
        // The trash slot stays red whatever colour is set, and the set colour's alpha byte is not
        // used.
        assertTrue(draws.contains(fill("173,112", "1EFF0000")) && draws.contains(fill("8,18", "3300FF00")));
    }

    @Test
    void closingDropsEveryFade() {
        play("10,20", 1);
        game.frame("close");
        assertFalse(play("0,0", 1).contains("fill"));
    }

    @Test
    void tabHighlightFadesInSnapsToFullThenFadesOutAndStops() {
        String tab = "widget/tab_selected 50,0 26x32 0xFFFFFFFF, sprite minecraft:widget/tab_selected_highlighted 50,0 26x32 0x";
        assertTrue(play("55,5", 1).contains(tab + "66FFFFFF, sprite minecraft:widget/tab 80,0"));
        assertTrue(play("55,5", 1).contains(tab + "A3FFFFFF"));
        assertTrue(play("55,5", 8).contains(tab + "FFFFFFFF"));
        assertFalse(play("0,0", 10).contains("highlighted"));
        assertTrue(play("85,5", 1).contains("widget/tab_highlighted 80,0 26x32 0x66FFFFFF"));
    }

    @Test
    void platformTargetIsFabric() {
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }
}
