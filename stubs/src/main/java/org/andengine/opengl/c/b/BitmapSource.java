// Stand-in for the game engine's bitmap source: opens the image stream.
package org.andengine.opengl.c.b;

import java.io.IOException;
import java.io.InputStream;

public interface BitmapSource
{
	InputStream open() throws IOException;
}
