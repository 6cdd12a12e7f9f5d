/*
 * An abstract live wallpaper service that fits the surface into a maximum area and positions the
 * camera field from the wallpaper x offset when the mode preference is on. Size callbacks compute
 * a scaled size with computeSurfaceSize and hand it to createCamera, which keeps one camera object
 * and calls refreshCamera. Startup is deferred to ServiceStartTask on the service's Handler, which
 * loads preferences and feeds them back through onSharedPreferenceChanged. The flags needReload
 * and waitingForSurface, set by onCreateEngine and the surface callbacks, decide whether n() calls
 * g().
 */
package com.vm.android.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.Display;
import android.view.WindowManager;

import com.vm.android.loader.ResourceLoader;
import com.vm.android.loader.ResourceLoaderListener;
import com.vm.android.settings.SwitchState;

import org.andengine.b.a.a_2;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;

public abstract class Gles2WallpaperService extends BaseLiveWallpaperService implements
		SharedPreferences.OnSharedPreferenceChangeListener, ResourceLoaderListener
{
	private float scale = 1;
	private float offsetX = 0;
	private a_2 camera;
	private boolean centerImage = false;
	boolean animated = false;
	boolean needReload = false;
	Boolean lastVisible = null;
	boolean waitingForSurface = true;
	ResourceLoader resourceLoader;
	private Handler handler = new Handler();

	public abstract int getMaxWidth();

	public abstract int getMaxHeight();

	protected abstract void createScene();

	protected abstract void onSurfaceReady();

	protected String getResourceName()
	{
		return "";
	}

	@Override
	public final org.andengine.b.a_2 a(org.andengine.b.c.b pEngineOptions)
	{
		return new WallpaperGameEngine(this, pEngineOptions);
	}

	/**
	 * needReload is only cleared again after createScene runs in the ui.b callback.
	 */
	@Override
	public final synchronized void a(org.andengine.opengl.util.e pGLState)
	{
		// objects must be recreated
		needReload = true;
		waitingForSurface = false;
		super.a(pGLState);
	}

	@Override
	public final void a(org.andengine.opengl.util.e pGLState, int pWidth, int pHeight)
	{
		super.a(pGLState, pWidth, pHeight);
		float[] dim = computeSurfaceSize(pWidth, pHeight);
		createCamera(dim);
	}

	/**
	 * Portrait scales the height to getMaxHeight; otherwise, square included, the width is scaled
	 * to getMaxWidth, and the factor is kept in scale. Example: 1280 x 720 with getMaxWidth 960
	 * gives scale 0.75 and {960, 540}.
	 */
	private float[] computeSurfaceSize(float width, float height)
	{
		float[] d;
		// fit the surface into 960 x 800
		if (width < height)
		{
			scale = getMaxHeight() / height;
			d = new float[] { width * scale, getMaxHeight() };
		}
		else
		{
			scale = getMaxWidth() / width;
			d = new float[] { getMaxWidth(), height * scale };
		}
		return d;
	}

	/**
	 * createScene runs before needReload is cleared and before the callback is signalled.
	 */
	@Override
	public final void a(org.andengine.ui.b callback)
	{
		createScene();
		needReload = false;
		callback.a();
	}

	@Override
	public final void a(org.andengine.ui.c callback)
	{
		WallpaperScene scene = getWallpaperScene();
		scene.onSceneStart();
		scene.a(new org.andengine.c.g.c());
		callback.a(scene);
	}

	/**
	 * The callback is signalled only from inside ServiceStartTask, once the Handler built with the
	 * service runs it.
	 */
	@Override
	public final void a(org.andengine.ui.d callback)
	{
		handler.post(new ServiceStartTask(this, callback));
	}

	protected final SharedPreferences getPreferences()
	{
		return getSharedPreferences(getString(StringIds.preferencesName), MODE_PRIVATE);
	}

	protected abstract WallpaperScene getWallpaperScene();

	@Override
	public synchronized void g()
	{
		super.g();
		refreshCamera();
	}

	/**
	 * Does nothing until a camera exists; with centering on it follows offsetX, otherwise its
	 * first argument is fixed at half of getMaxWidth.
	 */
	private void refreshCamera()
	{
		if (camera != null)
		{
			if (centerImage)
			{
				updateCameraOffset();
			}
			else
			{
				camera.a(getMaxWidth() / 2, camera.h());
			}
		}
	}

	/**
	 * Centers the scaled size in the maximum area on one axis: dim {480, 800} with getMaxWidth 960
	 * gives dx 240 and dy 0.
	 */
	private a_2 createCamera(float[] dim)
	{
		float dx = 0;
		float dy = 0;
		boolean portrait = dim[0] < dim[1];
		if (portrait)
		  {
		    // center the camera horizontally in the 960 wide area
		    dx = (getMaxWidth() - dim[0]) / 2.0f;
		  }
		else
		  {
		    // center the camera vertically in the 800 high area
		    dy = (getMaxHeight() - dim[1]) / 2.0f;
		  }
		if (camera == null)
		{
			camera = new a_2(dx, dy, dim[0], dim[1]);
		}
		else
		{
			// The update takes the offset and the far edges dim + offset, while the constructor
			// above takes the offset and the plain sizes.
			camera.a(dx, dy, dim[0] + dx, dim[1] + dy);
		}
		
		WallpaperScene scene = getWallpaperScene();
		// Skipped when getWallpaperScene returns null; otherwise the portrait flag becomes the
		// scene's visibility.
		if (scene != null)
		{
			scene.setVisible(portrait);
		}

		refreshCamera();

		return camera;
	}

	@Override
	public final void onResourcesLoaded()
	{
		getWallpaperScene().refreshScene();
	}

	/**
	 * Reuses the current camera's dimensions when one exists, else sizes from the default display;
	 * createCamera then returns that same camera object.
	 */
	@Override
	public final org.andengine.b.c.b l()
	{
		float[] dim;
		if (camera != null)
		{
			dim = new float[] { camera.e(), camera.f() };
		}
		else
		{
			Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			dim = computeSurfaceSize(display.getWidth(), display.getHeight());
		}
		a_2 newCamera = createCamera(dim);

		return new org.andengine.b.c.b(new org.andengine.b.c.a.b(), newCamera);
	}

	@Override
	protected final void a(float pXOffset, float pYOffset, float pXOffsetStep, float pYOffsetStep, int pXPixelOffset, int pYPixelOffset)
	{
		super.a(pXOffset, pYOffset, pXOffsetStep, pYOffsetStep, pXPixelOffset, pYPixelOffset);

		offsetX = pXOffset;
		if (centerImage && camera != null)
		{
			updateCameraOffset();
		}
	}

	/**
	 * Example: offsetX 0.5, getMaxWidth 960 and camera.e() 480 give dx 240 and a first argument of
	 * 480; offsetX 0 gives 240 and offsetX 1 gives 720.
	 */
	private void updateCameraOffset()
	{
		// move the camera across the 960 wide area following the wallpaper offset
		float dx = (getMaxWidth() - camera.e()) * offsetX;
		camera.a((camera.e() / 2.0f) + dx, camera.h());
	}

	/**
	 * The loader exists only when ServiceStartTask created it under the feature flag.
	 */
	@Override
	public void onDestroy()
	{
		if(resourceLoader != null)
		{
			resourceLoader.release();
		}
		super.onDestroy();
	}

	/**
	 * Resetting both flags keeps n() from calling g() until a(pGLState) and the scene-creation
	 * callback have run again.
	 */
	@Override
	public WallpaperService.Engine onCreateEngine()
	{
		needReload = true;
		waitingForSurface = true;
		return new WallpaperEngine(this, this);
	}

	/**
	 * A null key, as ServiceStartTask passes, reapplies both settings; the mode switch moves the
	 * camera at once, and the background switch turns animation off when on.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences preferences, String key)
	{
		if (key == null || PrefKeys.modeKey.equals(key))
		{
			String value = preferences.getString(PrefKeys.modeKey, null);
			centerImage = SwitchState.isOn(value);
			refreshCamera();
		}

		if (key == null || PrefKeys.backgroundKey.equals(key))
		{
			String value = preferences.getString(PrefKeys.backgroundKey, null);
			animated = !SwitchState.isOn(value);
		}
	}

	/**
	 * Writes a default only for an absent key, so stored choices survive; commit writes
	 * synchronously before the listener reads them.
	 */
	protected static void initPreferences(SharedPreferences preferences)
	{
		if (!preferences.contains(PrefKeys.modeKey))
		{
			preferences.edit().putString(PrefKeys.modeKey, SwitchState.defaultModeValue()).commit();
		}
		if (!preferences.contains(PrefKeys.backgroundKey))
		{
			preferences.edit().putString(PrefKeys.backgroundKey, SwitchState.defaultBackgroundValue()).commit();
		}
	}

	/**
	 * Logs and may call g() only when animated is false and r() returns true; g() here also
	 * refreshes the camera.
	 */
	@Override
	protected final void n()
	{
		super.n();
		if (!animated && r())
		{
			org.andengine.d.e.a.b(getClass().getSimpleName() + ".onResume[needReload="
					+ needReload + ", waitingForSurface=" + waitingForSurface
					+ "] @(Thread: '" + Thread.currentThread().getName()
					+ "')");
			// resume only when no reload or surface is pending
			if (!needReload && !waitingForSurface)
			{
				g();
			}
		}
	}
}
