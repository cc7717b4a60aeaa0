// Stand-in for the game's render pipeline: a type only.
package com.mojang.blaze3d.pipeline;

public class RenderPipeline {
}
