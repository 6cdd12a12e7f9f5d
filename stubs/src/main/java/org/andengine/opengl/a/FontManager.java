// Stand-in for the game engine's font manager: records the fonts it is asked to load.
package org.andengine.opengl.a;

import java.util.ArrayList;
import java.util.List;

public class FontManager
{
	private final List<a_2> loaded = new ArrayList<>();

	public void a(a_2 font)
	{
		loaded.add(font);
	}
}
