// Stand-in for the game engine's vertex buffer object manager: holds nothing.
package org.andengine.opengl.d;

public class e
{
}
