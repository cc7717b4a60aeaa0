// Stand-in for AutoConfig's settings type: a type only.
package me.shedaniel.autoconfig;

public interface ConfigData {
}
