// Stand-in for the game engine's camera: keeps its bounds.
package org.andengine.b.a;

/**
 * Keeps the camera's four bounds, deriving width, height and centre from them; recentring keeps
 * the size.
 */
public class a_2
{
	private float xMin;
	private float yMin;
	private float xMax;
	private float yMax;

	public a_2(float x, float y, float width, float height)
	{
		a(x, y, x + width, y + height);
	}

	public float e()
	{
		return xMax - xMin;
	}

	public float f()
	{
		return yMax - yMin;
	}

	public float h()
	{
		return (yMin + yMax) / 2;
	}

	public float getCenterX()
	{
		return (xMin + xMax) / 2;
	}

	public void a(float centerX, float centerY)
	{
		float width = e();
		float height = f();
		xMin = centerX - width / 2;
		yMin = centerY - height / 2;
		xMax = xMin + width;
		yMax = yMin + height;
	}

	public void a(float xMin, float yMin, float xMax, float yMax)
	{
		this.xMin = xMin;
		this.yMin = yMin;
		this.xMax = xMax;
		this.yMax = yMax;
	}
}
