package com.vm.android.wallpaper;

import java.io.IOException;

/**
 * Loads textures from assets and resources for a wallpaper service.
 * 
 * @see Gles2WallpaperService
 */
public abstract class TextureLoader
{
	Gles2WallpaperService service;

	/**
	 * Constructor.
	 * 
	 * @param service
	 *            The service that loads the textures.
	 */
	public TextureLoader(Gles2WallpaperService service)
	{
		this.service = service;
	}

	protected final Gles2WallpaperService getService()
	{
		return service;
	}

	/**
	 * Returns null when the asset atlas fails to load. The error is logged, not rethrown, so
	 * callers must check for null.
	 */
	protected final org.andengine.extension.a.a.a.a.a.i loadAssetTexture(String fileName)
	{
		try
		{
			org.andengine.extension.a.a.a.a.a.b texturePack = new org.andengine.extension.a.a.a.a.a.c(service.t()).a(service.getAssets(), fileName);

			texturePack.b();
			return texturePack.a();
		}
		catch (org.andengine.extension.a.a.a.a.a.a.a e)
		{
			org.andengine.d.e.a.a(e);
		}
		return null;
	}

	/**
	 * Returns null on IOException, which is only logged. On success the region covers the whole
	 * bitmap texture from 0,0.
	 */
	protected final org.andengine.opengl.c.d.c loadResourceTexture(final int resourceId)
	{
		try
		{
			org.andengine.opengl.c.b.a bitmapTexture = new org.andengine.opengl.c.b.a(service.t(), new ResourceTextureSource(this, resourceId));
			bitmapTexture.g();
			return new org.andengine.opengl.c.d.c(bitmapTexture, 0, 0, bitmapTexture.b(), bitmapTexture.c(), false);
		}
		catch (IOException e)
		{
			org.andengine.d.e.a.a(e);
		}
		return null;
	}
}
