// Stand-in for the game engine's texture: the base of the textures it holds.
package org.andengine.opengl.c;

public abstract class Texture
{
}
