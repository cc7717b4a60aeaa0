// Stand-in for the game's render pipeline (the game is not served here): a type only.
package com.mojang.blaze3d.pipeline;

public class RenderPipeline {
}
