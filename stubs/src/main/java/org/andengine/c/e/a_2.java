// Stand-in for the game engine's sprite: keeps position, size, rotation and children; draws nothing.
package org.andengine.c.e;

import org.andengine.c.Entity;

public class a_2 extends Entity
{
	private final float width;
	private final float height;

	public a_2(float x, float y, org.andengine.opengl.c.d.c region, org.andengine.opengl.d.e vbom)
	{
		a_(x, y);
		width = region.getWidth();
		height = region.getHeight();
	}

	public a_2(org.andengine.opengl.c.d.c region, org.andengine.opengl.d.e vbom)
	{
		this(0, 0, region, vbom);
	}

	public float b()
	{
		return width;
	}

	public float c()
	{
		return height;
	}

	public float d()
	{
		return width * getScale();
	}

	public float t()
	{
		return height * getScale();
	}
}
