// Stand-in for the game engine's "scene populated" callback.
package org.andengine.ui;

public interface d
{
	void a();
}
