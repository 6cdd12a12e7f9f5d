// Stand-in for the game engine's texture manager: loads nothing, since nothing is drawn.
package org.andengine.opengl.c;

public class TextureManager
{
	/**
	 * Empty, whereas the engine's manager queues the texture for loading.
	 */
	public void a(Texture t)
	{
	}
}
