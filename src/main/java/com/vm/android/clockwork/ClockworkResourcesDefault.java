/*
 * Maps each abstract texture getter of ClockworkResources to a fixed index in the library loaded
 * from textures1.xml. The indices follow the library's order, not the getter order: 0 is the
 * sub-dial, 6 the sub-dial hand and 7 the date. Every getter depends on loadTextures having run
 * first, since the library field is unset until then.
 */
package com.vm.android.clockwork;

import com.vm.android.wallpaper.Gles2WallpaperService;
import org.andengine.opengl.c.d.c;

public final class ClockworkResourcesDefault extends ClockworkResources {

	public ClockworkResourcesDefault(Gles2WallpaperService service) {
		super(service);
	}
	
	@Override
	public final c getHourHandTexture() {
		return getTextureLibrary().a(1);
	}

	@Override
	public final c getMinuteHandTexture() {
		return getTextureLibrary().a(2);
	}

	@Override
	public final c getSecondHandTexture() {
		return getTextureLibrary().a(3);
	}

	@Override
	public final c getRingTexture() {
		return getTextureLibrary().a(4);
	}

	@Override
	public final c getTickTexture() {
		return getTextureLibrary().a(5);
	}

	@Override
	public final c getDateTexture() {
		return getTextureLibrary().a(7);
	}

	@Override
	public final c getSubDialTexture() {
		return getTextureLibrary().a(0);
	}

	@Override
	public final c getSubDialHandTexture() {
		return getTextureLibrary().a(6);
	}
	
	@Override
	public final c getSubDialMinuteHandTexture() {
		return getTextureLibrary().a(8);
	}
	
	@Override
	public final c getSubDialSecondHandTexture() {
		return getTextureLibrary().a(9);
	}
	
}
