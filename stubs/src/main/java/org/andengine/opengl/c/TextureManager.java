// Stand-in for the game engine's texture manager: records the textures it is asked to load.
package org.andengine.opengl.c;

import java.util.HashSet;
import java.util.Set;

public class TextureManager
{
	private final Set<Texture> loaded = new HashSet<>();

	public void a(Texture t)
	{
		loaded.add(t);
	}
}
