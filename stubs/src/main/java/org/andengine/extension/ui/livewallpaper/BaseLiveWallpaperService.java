// Stand-in for the game engine's live wallpaper service: creates the engine and game, and starts or stops it.
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;

import org.andengine.opengl.a.FontManager;
import org.andengine.opengl.c.TextureManager;

/**
 * Builds the engine from the options in onCreate. On the first GL surface creation it runs the
 * resource, scene and populate callbacks in turn, then starts the engine. A later surface creation
 * reruns only the resource callback.
 */
public abstract class BaseLiveWallpaperService extends WallpaperService
{
	private org.andengine.b.a_2 engine;
	private boolean gameCreationStarted;
	private boolean gameCreated;
	private boolean gamePaused = true;

	public abstract org.andengine.b.c.b l();

	public abstract org.andengine.b.a_2 a(org.andengine.b.c.b options);

	public abstract void a(org.andengine.ui.b callback);

	public abstract void a(org.andengine.ui.c callback);

	public abstract void a(org.andengine.ui.d callback);

	@Override
	public void onCreate()
	{
		super.onCreate();
		engine = a(l());
	}

	public synchronized void a(org.andengine.opengl.util.e glState)
	{
		if (gameCreationStarted)
		{
			org.andengine.ui.b reloaded = () ->
			{
			};
			a(reloaded);
			return;
		}
		gameCreationStarted = true;
		org.andengine.ui.d populated = () ->
		{
			gameCreated = true;
			g();
		};
		org.andengine.ui.c sceneCreated = scene ->
		{
			engine.setScene(scene);
			a(populated);
		};
		org.andengine.ui.b resourcesCreated = () -> a(sceneCreated);
		a(resourcesCreated);
	}

	public void a(org.andengine.opengl.util.e glState, int width, int height)
	{
	}

	public synchronized void g()
	{
		engine.start();
		gamePaused = false;
	}

	public synchronized void onPauseGame()
	{
		engine.stop();
		gamePaused = true;
	}

	protected synchronized void n()
	{
		if (gameCreated && gamePaused)
		{
			g();
		}
	}

	protected synchronized boolean r()
	{
		return gameCreated;
	}

	protected void a(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset)
	{
	}

	public org.andengine.b.a_2 q()
	{
		return engine;
	}

	public org.andengine.opengl.d.e s()
	{
		return engine.getVertexBufferObjectManager();
	}

	public TextureManager t()
	{
		return engine.getTextureManager();
	}

	public FontManager u()
	{
		return engine.h();
	}

	@Override
	public void onDestroy()
	{
		if (engine != null)
		{
			engine.stop();
		}
		super.onDestroy();
	}
}
