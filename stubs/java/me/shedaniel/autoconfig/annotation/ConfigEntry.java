// Stand-in for AutoConfig's entry annotations (Cloth Config is not served here): markers for its
// settings screen, which is not rebuilt.
package me.shedaniel.autoconfig.annotation;

public interface ConfigEntry {
    @interface ColorPicker {
    }

    interface Gui {
        @interface Tooltip {
        }
    }
}
