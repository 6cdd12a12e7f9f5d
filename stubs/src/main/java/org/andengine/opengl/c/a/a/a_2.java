// Stand-in for the game engine's font texture atlas: holds nothing.
package org.andengine.opengl.c.a.a;

import org.andengine.opengl.c.Texture;
import org.andengine.opengl.c.TextureManager;

public class a_2 extends Texture
{
	public a_2(TextureManager manager, org.andengine.opengl.c.f options)
	{
	}
}
