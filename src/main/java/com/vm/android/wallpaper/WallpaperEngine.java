/*
 * Relays one surface's WallpaperService callbacks to a Gles2WallpaperService: creation and size go
 * to its a overloads together with one glState object kept for the engine's life, offsets pass
 * straight through, and visibility changes go to n or onPauseGame.
 */
package com.vm.android.wallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The wallpaper host's side of the engine: hands surface, visibility and offset changes to the
 * service.
 */
final class WallpaperEngine extends WallpaperService.Engine
{
	private final Gles2WallpaperService service;
	private final org.andengine.opengl.util.e glState = new org.andengine.opengl.util.e();

	WallpaperEngine(WallpaperService outer, Gles2WallpaperService service)
	{
		// An inner class of WallpaperService built from outside it, so the enclosing service
		// instance is passed in as outer.
		outer.super();
		this.service = service;
	}

	@Override
	public void onSurfaceCreated(SurfaceHolder holder)
	{
		super.onSurfaceCreated(holder);
		service.a(glState);
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		super.onSurfaceChanged(holder, format, width, height);
		service.a(glState, width, height);
	}

	@Override
	public void onVisibilityChanged(boolean visible)
	{
		// Only a change from the value stored in service.lastVisible is passed on, so repeated
		// visible or hidden calls do nothing.
		if (!Boolean.valueOf(visible).equals(service.lastVisible))
		{
			service.lastVisible = visible;
			if (visible)
			{
				service.n();
			}
			else
			{
				service.onPauseGame();
			}
		}
	}

	@Override
	public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset)
	{
		service.a(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
	}
}
