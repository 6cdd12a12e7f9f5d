// Stand-in for the game engine's options: keeps the camera.
package org.andengine.b.c;

public class b
{
	private final org.andengine.b.a.a_2 camera;

	public b(org.andengine.b.c.a.b fillPolicy, org.andengine.b.a.a_2 camera)
	{
		this.camera = camera;
	}

	public org.andengine.b.a.a_2 getCamera()
	{
		return camera;
	}
}
