// Stand-in for the game engine's bitmap texture: reads the real image size; uploads nothing.
package org.andengine.opengl.c.b;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.c.Texture;
import org.andengine.opengl.c.TextureManager;

public class a extends Texture
{
	private final TextureManager manager;
	private final int width;
	private final int height;

	public a(TextureManager manager, BitmapSource source) throws IOException
	{
		this.manager = manager;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = source.open())
		{
			BitmapFactory.decodeStream(in, null, options);
		}
		if (options.outWidth <= 0 || options.outHeight <= 0)
		{
			throw new IOException("Could not read the image size");
		}
		width = options.outWidth;
		height = options.outHeight;
	}

	/**
	 * Passes the texture to the manager, whose stub does nothing, so no image is ever uploaded.
	 */
	public void g()
	{
		manager.a(this);
	}

	public int b()
	{
		return width;
	}

	public int c()
	{
		return height;
	}
}
