// Stand-in for AutoConfig's entry annotations: markers for its settings screen (not rebuilt).
package me.shedaniel.autoconfig.annotation;

public interface ConfigEntry {
    @interface ColorPicker {
    }

    interface Gui {
        @interface Tooltip {
        }
    }
}
