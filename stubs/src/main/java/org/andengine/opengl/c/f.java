// Stand-in for the game engine's texture options: holds nothing.
package org.andengine.opengl.c;

public class f
{
	public static final f f = new f();
}
