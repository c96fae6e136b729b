package core;

import java.io.IOException;
import java.io.InputStream;

import org.lwjgl.opengl.GL11;
import org.newdawn.slick.opengl.Texture;
import org.newdawn.slick.opengl.TextureLoader;

/** An image (PNG or JPG under /resources/) loaded into a texture */
public class Sprite
{
	private Texture texture; /** the texture holding the image */

	/** Load the image with this name from /resources/ */
	public Sprite(String name)
	{
		try(InputStream in = Sprite.class.getResourceAsStream("/resources/" + name))
		{
			texture = TextureLoader.getTexture(name.substring(name.lastIndexOf('.') + 1).toUpperCase(), in);
		}
		catch(IOException e)
		{
			throw new RuntimeException("Can't load sprite " + name, e);
		}
	}

	/** @return width of the image in px */
	public int getWidth()
	{
		return texture.getImageWidth();
	}

	/** @return height of the image in px */
	public int getHeight()
	{
		return texture.getImageHeight();
	}

	/** Draw the image with its top-left corner at x, y */
	public void draw(int x, int y)
	{
		texture.bind();
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2f(0, 0);
		GL11.glVertex2f(x, y);
		GL11.glTexCoord2f(0, texture.getHeight());
		GL11.glVertex2f(x, y + getHeight());
		GL11.glTexCoord2f(texture.getWidth(), texture.getHeight());
		GL11.glVertex2f(x + getWidth(), y + getHeight());
		GL11.glTexCoord2f(texture.getWidth(), 0);
		GL11.glVertex2f(x + getWidth(), y);
		GL11.glEnd();
	}
}
