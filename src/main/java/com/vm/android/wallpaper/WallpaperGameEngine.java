/*
 * Frames still arrive while service.animated is false, but the base onUpdate is skipped, so no
 * scene entity advances; the flag is read afresh on every frame.
 */
package com.vm.android.wallpaper;

/**
 * The engine of a wallpaper service. With the static background on, frames leave the scene as
 * it is.
 */
final class WallpaperGameEngine extends org.andengine.b.a_2
{
	private final Gles2WallpaperService service;

	WallpaperGameEngine(Gles2WallpaperService service, org.andengine.b.c.b options)
	{
		super(options);
		this.service = service;
	}

	@Override
	protected void onUpdate(float secondsElapsed)
	{
		if (service.animated)
		{
			super.onUpdate(secondsElapsed);
		}
	}
}
