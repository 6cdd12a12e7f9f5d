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
			org.andengine.extension.a.a.a.a.a.b atlasLoader = new org.andengine.extension.a.a.a.a.a.c(service.t()).a(service.getAssets(), fileName);

			atlasLoader.b();
			return atlasLoader.a();
		}
		catch (org.andengine.extension.a.a.a.a.a.a.a e)
		{
			org.andengine.d.e.a.a(e);
		}
		return null;
	}

	/**
	 * Returns null on IOException, which is only logged. On success the texture uses the loader
	 * from offset 0,0.
	 */
	protected final org.andengine.opengl.c.d.c loadResourceTexture(final int resourceId)
	{
		try
		{
			org.andengine.opengl.c.b.a loader = new org.andengine.opengl.c.b.a(service.t(), new ResourceTextureSource(this, resourceId));
			loader.g();
			return new org.andengine.opengl.c.d.c(loader, 0, 0, loader.b(), loader.c(), false);
		}
		catch (IOException e)
		{
			org.andengine.d.e.a.a(e);
		}
		return null;
	}
}
