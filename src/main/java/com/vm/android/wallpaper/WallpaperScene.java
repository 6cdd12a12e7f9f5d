package com.vm.android.wallpaper;

import org.andengine.c.b.a_2;

/**
 * An scene that closely interacts with the wallpaper service.
 * 
 * @see Gles2WallpaperService
 */
public abstract class WallpaperScene extends org.andengine.c.c.e
{
	private Gles2WallpaperService service;

	/**
	 * Constructor.
	 * 
	 * @param service
	 *            The service that uses this scene.
	 */
	public WallpaperScene(Gles2WallpaperService service)
	{
		super();
		this.service = service;
	}

	public abstract void onSceneStart();

	private Boolean lastState = null;

	/**
	 * Records the last requested state. lastState stays null until the first call.
	 */
	public final void setVisible(boolean visible)
	{
		if (lastState != null)
		{
			if (lastState.equals(visible))
			{
			}
		}
		lastState = visible;
	}

	protected final Gles2WallpaperService getService()
	{
		return service;
	}

	/**
	 * Runs from onResourcesLoaded. Each call builds a new scene from the service engine rather
	 * than reusing one.
	 */
	public final void refreshScene()
	{
		final a_2 backScene = a_2.y;
		final float pW = service.getMaxWidth();
		final float pH = service.getMaxHeight();
		final org.andengine.opengl.d.e mEngine = service.s();

		a_2 scene = new a_2(mEngine);
		scene.a(org.andengine.d.d.a.c);
		scene.j();
		b(scene);
	}
}
