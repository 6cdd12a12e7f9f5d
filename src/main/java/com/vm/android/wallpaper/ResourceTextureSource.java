/*
 * Gives the texture code a stream over one raw resource, read through the service that the
 * TextureLoader holds. Each open call opens a new stream, which the caller must close; an unknown
 * id throws Resources.NotFoundException.
 */
package com.vm.android.wallpaper;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.c.b.BitmapSource;

/**
 * Reads a bitmap texture from a raw resource of the loader's service.
 */
final class ResourceTextureSource implements BitmapSource
{
	private final TextureLoader loader;
	private final int resourceId;

	ResourceTextureSource(TextureLoader loader, int resourceId)
	{
		this.loader = loader;
		this.resourceId = resourceId;
	}

	@Override
	public InputStream open() throws IOException
	{
		return loader.service.getResources().openRawResource(resourceId);
	}
}
