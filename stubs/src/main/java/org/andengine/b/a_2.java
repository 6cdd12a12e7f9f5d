// Stand-in for the game engine: owns the managers and the scene, and runs frames on the main looper while started.
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.andengine.opengl.a.FontManager;
import org.andengine.opengl.c.TextureManager;

public class a_2
{
	private static final long FRAME_MILLIS = 16;

	private final org.andengine.b.c.b options;
	private final TextureManager textureManager = new TextureManager();
	private final FontManager fontManager = new FontManager();
	private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frame = this::runFrame;
	private org.andengine.c.c.e scene;
	private boolean running;
	private long lastFrameMillis;

	public a_2(org.andengine.b.c.b options)
	{
		this.options = options;
	}

	public FontManager h()
	{
		return fontManager;
	}

	public TextureManager getTextureManager()
	{
		return textureManager;
	}

	public org.andengine.opengl.d.e getVertexBufferObjectManager()
	{
		return vertexBufferObjectManager;
	}

	public org.andengine.b.a.a_2 getCamera()
	{
		return options.getCamera();
	}

	public void setScene(org.andengine.c.c.e scene)
	{
		this.scene = scene;
	}

	public org.andengine.c.c.e getScene()
	{
		return scene;
	}

	public synchronized void start()
	{
		if (running)
		{
			return;
		}
		running = true;
		lastFrameMillis = SystemClock.uptimeMillis();
		handler.postDelayed(frame, FRAME_MILLIS);
	}

	public synchronized void stop()
	{
		running = false;
		handler.removeCallbacks(frame);
	}

	protected void onUpdate(float secondsElapsed)
	{
		if (scene != null)
		{
			scene.update(secondsElapsed);
		}
	}

	private void runFrame()
	{
		float secondsElapsed;
		synchronized (this)
		{
			if (!running)
			{
				return;
			}
			long now = SystemClock.uptimeMillis();
			secondsElapsed = (now - lastFrameMillis) / 1000f;
			lastFrameMillis = now;
			// Frames are handler posts 16 ms apart with no drawing; AndEngine runs its updates on
			// its own update thread.
			handler.postDelayed(frame, FRAME_MILLIS);
		}
		onUpdate(secondsElapsed);
	}
}
