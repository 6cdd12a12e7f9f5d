// Stand-in for the game engine's texture pack library: finds regions by id.
package org.andengine.extension.a.a.a.a.a;

import java.util.HashMap;
import java.util.Map;

public class i
{
	private final Map<Integer, org.andengine.opengl.c.d.c> regions = new HashMap<>();

	void put(int id, org.andengine.opengl.c.d.c region)
	{
		regions.put(id, region);
	}

	public org.andengine.opengl.c.d.c a(int id)
	{
		return regions.get(id);
	}
}
