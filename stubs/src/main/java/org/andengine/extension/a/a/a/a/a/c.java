// Stand-in for the game engine's texture pack loader: reads the pack XML from the assets.
package org.andengine.extension.a.a.a.a.a;

import android.content.res.AssetManager;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.c.TextureManager;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses the pack XML from the assets: a texture tag names an image beside the XML file, and each
 * textureregion tag adds a region by id. Read, parse and number errors, a missing attribute or a
 * pack with no texture all become the pack exception.
 */
public class c
{
	private final TextureManager manager;

	public c(TextureManager manager)
	{
		this.manager = manager;
	}

	public b a(AssetManager assets, String file) throws org.andengine.extension.a.a.a.a.a.a.a
	{
		String folder = file.substring(0, file.lastIndexOf('/') + 1);
		org.andengine.opengl.c.b.a texture = null;
		i library = new i();
		try (InputStream in = assets.open(file))
		{
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next())
			{
				if (event != XmlPullParser.START_TAG)
				{
					continue;
				}
				if ("texture".equals(parser.getName()))
				{
					String image = folder + attribute(parser, "file");
					texture = new org.andengine.opengl.c.b.a(manager, () -> assets.open(image));
				}
				else if ("textureregion".equals(parser.getName()))
				{
					int id = Integer.parseInt(attribute(parser, "id"));
					float x = Float.parseFloat(attribute(parser, "x"));
					float y = Float.parseFloat(attribute(parser, "y"));
					float width = Float.parseFloat(attribute(parser, "width"));
					float height = Float.parseFloat(attribute(parser, "height"));
					boolean rotated = Boolean.parseBoolean(parser.getAttributeValue(null, "rotated"));
					library.put(id, new org.andengine.opengl.c.d.c(texture, x, y, width, height, rotated));
				}
			}
		}
		catch (IOException | XmlPullParserException | NumberFormatException e)
		{
			throw new org.andengine.extension.a.a.a.a.a.a.a("Could not load texture pack " + file, e);
		}
		if (texture == null)
		{
			throw new org.andengine.extension.a.a.a.a.a.a.a("No texture in " + file, null);
		}
		return new b(texture, library);
	}

	private static String attribute(XmlPullParser parser, String name) throws org.andengine.extension.a.a.a.a.a.a.a
	{
		String value = parser.getAttributeValue(null, name);
		if (value == null)
		{
			throw new org.andengine.extension.a.a.a.a.a.a.a("Missing attribute " + name + " in " + parser.getName(), null);
		}
		return value;
	}
}
