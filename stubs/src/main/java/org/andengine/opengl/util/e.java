// Stand-in for the game engine's GL state: holds nothing.
package org.andengine.opengl.util;

public class e
{
}
