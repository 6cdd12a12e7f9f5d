package com.vm.android.clockwork;

import android.graphics.Typeface;

import com.vm.android.wallpaper.Gles2WallpaperService;
import com.vm.android.wallpaper.TextureLoader;
import org.andengine.extension.a.a.a.a.a.i;
import org.andengine.opengl.a.a_2;
import org.andengine.opengl.c.d.c;

/**
 * Contains the resources required to draw the clockwork scene.
 * 
 *
 */
public abstract class ClockworkResources extends TextureLoader {

	/**
	 * The asset texture library.
	 */
	private i textureLibrary;
	
	/**
	 * The base background texture.
	 */
	private c backgroundTexture;
	/**
	 * The upper overlay texture
	 */
	private c upperOverlayTexture;
	/**
	 * The top overlay texture.
	 */
	private c topOverlayTexture;
	
	/**
	 * The font used for the dial text labels.
	 */
	private a_2 font;
	
	public ClockworkResources(Gles2WallpaperService service) {
		super(service);
	}
	
	/**
	 * Loads the clockwork textures.
	 */
	public final void loadTextures() {
		
		// The library must load first, because every abstract texture getter reads from it.
		this.textureLibrary = loadAssetTexture("textures1.xml");
		
		this.backgroundTexture = loadResourceTexture(ClockworkDrawableIds.backgroundDrawableId);
		this.upperOverlayTexture = loadResourceTexture(ClockworkDrawableIds.faceDrawableId);
		this.topOverlayTexture = loadResourceTexture(ClockworkDrawableIds.handDrawableId);
		
		// Until loadTextures runs, every getter in this class returns null.
		org.andengine.opengl.c.a.a.a_2 fontTexture = new org.andengine.opengl.c.a.a.a_2(getService().t(), org.andengine.opengl.c.f.f);
		
		font = new a_2(getService().u(), fontTexture, Typeface.createFromAsset(getService().getAssets(), "maian.ttf"));
		getService().t().a(fontTexture);
		
		getService().q().h().a(font);
		
	}
	
	/**
	 * Returns the library used to fetch resources in the apk.
	 */
	protected final i getTextureLibrary() {
		return this.textureLibrary;
	}
	/**
	 * Gets the base background texture.
	 */
	public final c getBackgroundTexture() {
		return this.backgroundTexture;
	}
	
	/**
	 * Gets the upper overlay texture
	 */
	public final c getUpperOverlayTexture() {
		return this.upperOverlayTexture;
	}
	
	/**
	 * Gets the top overlay texture.
	 */
	public final c getTopOverlayTexture() {
		return this.topOverlayTexture;
	}
	
	/**
	 * Subclasses map each role to a texture in the library. Each getter is valid only after
	 * loadTextures and is called once per sprite in ClockworkScene.onSceneStart.
	 */
	public abstract c getHourHandTexture();
	
	public abstract c getMinuteHandTexture();
	
	public abstract c getSecondHandTexture();
	
	public abstract c getRingTexture();
	
	public abstract c getTickTexture();
	
	public abstract c getDateTexture();
	
	public abstract c getSubDialTexture();
	
	public abstract c getSubDialHandTexture();
	
	public abstract c getSubDialMinuteHandTexture();
	
	public abstract c getSubDialSecondHandTexture();
	
	/**
	 * Returns the font.
	 */
	public final a_2 getFont() {
		return this.font;
	}
	
}
