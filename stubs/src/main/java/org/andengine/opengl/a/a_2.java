// Stand-in for the game engine's font: measures text with an android.graphics.Paint; renders nothing.
package org.andengine.opengl.a;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.c.Texture;

public class a_2
{
	private static final float TEXT_SIZE = 32;

	private final Paint paint = new Paint();

	/**
	 * Ignores the manager and texture, whereas the engine's font renders its glyphs into that
	 * texture.
	 */
	public a_2(FontManager manager, Texture texture, Typeface typeface)
	{
		paint.setTypeface(typeface);
		paint.setTextSize(TEXT_SIZE);
	}

	public float measure(CharSequence text)
	{
		return paint.measureText(text, 0, text.length());
	}

	public float getLineHeight()
	{
		Paint.FontMetrics metrics = paint.getFontMetrics();
		float height = metrics.descent - metrics.ascent;
		return height == 0 ? TEXT_SIZE : height;
	}
}
