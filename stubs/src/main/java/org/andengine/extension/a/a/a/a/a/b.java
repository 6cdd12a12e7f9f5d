// Stand-in for the game engine's texture pack: one texture and its library of regions.
package org.andengine.extension.a.a.a.a.a;

public class b
{
	private final org.andengine.opengl.c.b.a texture;
	private final i library;

	b(org.andengine.opengl.c.b.a texture, i library)
	{
		this.texture = texture;
		this.library = library;
	}

	public void b()
	{
		texture.g();
	}

	public i a()
	{
		return library;
	}
}
