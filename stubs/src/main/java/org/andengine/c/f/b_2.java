// Stand-in for the game engine's text: keeps its text and measures it with the font; draws nothing.
package org.andengine.c.f;

import org.andengine.c.Entity;

public class b_2 extends Entity
{
	private final org.andengine.opengl.a.a_2 font;
	private CharSequence text;

	public b_2(org.andengine.opengl.a.a_2 font, CharSequence text, org.andengine.opengl.d.e vbom)
	{
		this.font = font;
		this.text = text;
	}

	/**
	 * Accepts text of any length, whereas the engine's text throws when new text is longer than
	 * the length fixed at creation.
	 */
	public void a(CharSequence text)
	{
		this.text = text;
	}

	public CharSequence getText()
	{
		return text;
	}

	public float b()
	{
		return font.measure(text);
	}

	public float c()
	{
		return font.getLineHeight();
	}
}
