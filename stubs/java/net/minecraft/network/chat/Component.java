// Stand-in for the game's text component: a type only.
package net.minecraft.network.chat;

public interface Component {
}
