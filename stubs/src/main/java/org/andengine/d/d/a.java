// Stand-in for the game engine's colour: red, green, blue and alpha.
package org.andengine.d.d;

public class a
{
	public static final a c = new a(0, 0, 0, 1);

	private final float red;
	private final float green;
	private final float blue;
	private final float alpha;

	public a(float r, float g, float b, float alpha)
	{
		red = r;
		green = g;
		blue = b;
		this.alpha = alpha;
	}
}
