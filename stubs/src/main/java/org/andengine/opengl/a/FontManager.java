// Stand-in for the game engine's font manager: loads nothing, since nothing is drawn.
package org.andengine.opengl.a;

public class FontManager
{
	/**
	 * Empty, whereas the engine's manager keeps the font in its list of managed fonts.
	 */
	public void a(a_2 font)
	{
	}
}
