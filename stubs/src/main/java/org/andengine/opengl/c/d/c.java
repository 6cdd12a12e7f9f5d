// Stand-in for the game engine's texture region: keeps its size.
package org.andengine.opengl.c.d;

import org.andengine.opengl.c.Texture;

public class c
{
	private final float width;
	private final float height;

	public c(Texture texture, float x, float y, float width, float height, boolean rotated)
	{
		this.width = width;
		this.height = height;
	}

	public float getWidth()
	{
		return width;
	}

	public float getHeight()
	{
		return height;
	}
}
