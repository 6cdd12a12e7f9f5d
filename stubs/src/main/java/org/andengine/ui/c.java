// Stand-in for the game engine's "scene created" callback.
package org.andengine.ui;

public interface c
{
	void a(org.andengine.c.c.e scene);
}
