// Stand-in for the game engine's resolution (fill) policy: holds nothing.
package org.andengine.b.c.a;

public class b
{
}
