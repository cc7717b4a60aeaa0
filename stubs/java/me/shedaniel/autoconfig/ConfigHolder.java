// Stand-in for AutoConfig's settings holder (Cloth Config is not served here).
package me.shedaniel.autoconfig;

public interface ConfigHolder<T extends ConfigData> {
    T getConfig();
}
