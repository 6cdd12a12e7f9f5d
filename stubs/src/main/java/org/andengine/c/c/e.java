// Stand-in for the game engine's scene: an entity with a background.
package org.andengine.c.c;

import org.andengine.c.Entity;

public class e extends Entity
{
	private org.andengine.c.g.c background;

	public e()
	{
	}

	public void a(org.andengine.c.g.c background)
	{
		this.background = background;
	}
}
