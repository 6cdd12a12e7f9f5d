// Stand-in for the game engine's coloured cover rectangle: keeps its colour and whether it covers the scene.
package org.andengine.c.b;

import org.andengine.c.Entity;

public class a_2 extends Entity
{
	public static final a_2 y = new a_2(null);

	private org.andengine.d.d.a color;
	private boolean covering;

	public a_2(org.andengine.opengl.d.e vbom)
	{
	}

	public void a(org.andengine.d.d.a color)
	{
		this.color = color;
	}

	public void j()
	{
		covering = true;
	}

	public boolean isCovering()
	{
		return covering;
	}
}
