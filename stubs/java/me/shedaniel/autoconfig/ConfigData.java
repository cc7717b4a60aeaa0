// Stand-in for AutoConfig's settings type (Cloth Config is not served here): a type only.
package me.shedaniel.autoconfig;

public interface ConfigData {
}
