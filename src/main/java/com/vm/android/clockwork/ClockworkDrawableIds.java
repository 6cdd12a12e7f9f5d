package com.vm.android.clockwork;

/**
 * Drawable resource ids used for the clockwork textures.
 * 
 *
 */
public final class ClockworkDrawableIds {

	/**
	 * The drawable used as the back ground.
	 */
	public final static int backgroundDrawableId = R.drawable.back;
	
	/**
	 * In loadTextures, faceDrawableId feeds upperOverlayTexture and handDrawableId feeds
	 * topOverlayTexture.
	 */
	public final static int faceDrawableId = R.drawable.face;
	
	public final static int handDrawableId = R.drawable.hand;
	
}
