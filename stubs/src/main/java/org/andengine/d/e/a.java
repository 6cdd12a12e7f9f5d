// Stand-in for the game engine's debug log: writes to android.util.Log.
package org.andengine.d.e;

import android.util.Log;

public class a
{
	private static final String TAG = "GameEngine";

	public static void a(Throwable t)
	{
		Log.e(TAG, String.valueOf(t.getMessage()), t);
	}

	public static void b(String message)
	{
		Log.d(TAG, message);
	}
}
