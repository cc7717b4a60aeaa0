// Stand-in for the game's text component (the game is not served here): a type only.
package net.minecraft.network.chat;

public interface Component {
}
