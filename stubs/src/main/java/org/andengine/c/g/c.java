// Stand-in for the game engine's scene background: holds nothing.
package org.andengine.c.g;

public class c
{
}
