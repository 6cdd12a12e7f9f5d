// Stand-in for the game engine's entity: keeps position, rotation, scale, visibility and children; draws nothing.
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

public class Entity
{
	private float x;
	private float y;
	private float rotation;
	private float rotationCenterX;
	private float rotationCenterY;
	private float scale = 1;
	private float scaleCenterX;
	private float scaleCenterY;
	private boolean visible = true;
	private final List<Entity> children = new ArrayList<>();

	public void a_(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public float k()
	{
		return x;
	}

	public float l()
	{
		return y;
	}

	public void g(float degrees)
	{
		rotation = degrees;
	}

	public float getRotation()
	{
		return rotation;
	}

	public void b(float cx, float cy)
	{
		rotationCenterX = cx;
		rotationCenterY = cy;
	}

	public void b(boolean visible)
	{
		this.visible = visible;
	}

	public boolean isVisible()
	{
		return visible;
	}

	public void h(float scale)
	{
		this.scale = scale;
	}

	public float getScale()
	{
		return scale;
	}

	public void m()
	{
		scaleCenterX = 0;
		scaleCenterY = 0;
	}

	/**
	 * Adds the child without checking for or setting a parent, whereas the engine's entity throws
	 * when the child already has a parent.
	 */
	public void b(Entity child)
	{
		children.add(child);
	}

	public int getChildCount()
	{
		return children.size();
	}

	public Entity getChild(int i)
	{
		return children.get(i);
	}

	protected void f(float secondsElapsed)
	{
		for (int i = 0; i < children.size(); i++)
		{
			children.get(i).update(secondsElapsed);
		}
	}

	public final void update(float secondsElapsed)
	{
		f(secondsElapsed);
	}
}
