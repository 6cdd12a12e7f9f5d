// Stand-in for the game engine's texture pack parse exception.
package org.andengine.extension.a.a.a.a.a.a;

public class a extends Exception
{
	public a(String message, Throwable cause)
	{
		super(message, cause);
	}
}
