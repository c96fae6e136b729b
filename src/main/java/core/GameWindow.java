package core;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.PixelFormat;
import org.newdawn.slick.Color;
import org.newdawn.slick.TrueTypeFont;

/** The LWJGL window: runs the rendering loop and draws the queued texts over each frame */
public class GameWindow
{
	private int width = 800; /** window x resolution */
	private int height = 600; /** window y resolution */
	private boolean antialiasing = false; /** use a multisampled pixel format */
	private int framerate = 60; /** frames per second the loop is synced to */
	private boolean paused = false; /** the pause screen is drawn on a dimmed background */
	boolean gameOver = false; /** ends the rendering loop */
	GameWindowCallbackIF callback; /** the game that is told about set-up, frames and closing */

	private TrueTypeFont[] fonts; /** plain, small, menu and title font */
	private int[] ascents; /** px from the top of each font's line to its baseline */
	ArrayList<Text> texts = new ArrayList<Text>(); /** texts queued for the current frame */

	/** A text queued to be drawn after the frame */
	static class Text
	{
		int font; /** index into fonts */
		float x, y; /** anchor point; y is the baseline of the first line */
		String text; /** the text, "\n" starts a new line */
		int align; /** 0 left, 1 right, 2 centred at x */

		Text(int font, float x, float y, String text, int align)
		{
			this.font = font;
			this.x = x;
			this.y = y;
			this.text = text;
			this.align = align;
		}
	}

	public void setResolution(int x, int y)
	{
		width = x;
		height = y;
	}

	public void setTitle(String title)
	{
		Display.setTitle(title);
	}

	/** Set the window icons from the PNGs at these classpath paths */
	public void setIcons(String[] refs)
	{
		ByteBuffer[] icons = new ByteBuffer[refs.length];
		for(int i = 0; i < refs.length; i++)
		{
			try
			{
				BufferedImage image = ImageIO.read(GameWindow.class.getResource(refs[i]));
				icons[i] = ByteBuffer.allocateDirect(image.getWidth() * image.getHeight() * 4);
				for(int py = 0; py < image.getHeight(); py++)
					for(int px = 0; px < image.getWidth(); px++)
					{
						int argb = image.getRGB(px, py);
						icons[i].putInt(argb << 8 | argb >>> 24); // ARGB to RGBA
					}
				icons[i].flip();
			}
			catch(IOException e)
			{
				throw new RuntimeException("Can't load icon " + refs[i], e);
			}
		}
		Display.setIcon(icons);
	}

	public void setAntialiasing(boolean antialiasing)
	{
		this.antialiasing = antialiasing;
	}

	public void setVsync(boolean vsync)
	{
		Display.setVSyncEnabled(vsync);
	}

	public void setFramerate(int framerate)
	{
		this.framerate = framerate;
	}

	public void setGameWindowCallback(GameWindowCallbackIF callback)
	{
		this.callback = callback;
	}

	/** Ends the rendering loop after this frame if true */
	public void setGameOver(boolean gameOver)
	{
		this.gameOver = gameOver;
	}

	/** Open the display, then render frames until the game is over or the window is closed */
	public void startRendering()
	{
		openDisplay();
		callback.initialise();
		while(!gameOver && !Display.isCloseRequested())
		{
			renderFrame();
		}
		callback.windowClosed();
	}

	/** Create the display with a top-left origin projection, alpha blending and the fonts */
	void openDisplay()
	{
		try
		{
			Display.setDisplayMode(new DisplayMode(width, height));
			Display.create(antialiasing ? new PixelFormat().withSamples(4) : new PixelFormat());
		}
		catch(LWJGLException e)
		{
			throw new RuntimeException("Can't create the display", e);
		}
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0, width, height, 0, -1, 1);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);

		int[] sizes = {16, 11, 20, 40};
		fonts = new TrueTypeFont[sizes.length];
		ascents = new int[sizes.length];
		for(int i = 0; i < sizes.length; i++)
		{
			Font font = new Font("SansSerif", i == 3 ? Font.BOLD : Font.PLAIN, sizes[i]);
			fonts[i] = new TrueTypeFont(font, true);
			ascents[i] = (int) font.getLineMetrics("M", new FontRenderContext(null, true, true)).getAscent();
		}
	}

	/** Clear the screen, let the game render, draw the queued texts and show the frame */
	void renderFrame()
	{
		texts.clear();
		float dim = paused ? 0.4f : 1.0f;
		GL11.glClearColor(0.08f * dim, 0.1f * dim, 0.2f * dim, 1.0f);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
		callback.frameRendering();
		for(Text text : texts)
		{
			TrueTypeFont font = fonts[text.font];
			float lineY = text.y - ascents[text.font];
			for(String line : text.text.split("\n", -1))
			{
				font.drawString(text.x - font.getWidth(line) * new float[]{0, 1, 0.5f}[text.align], lineY, line, Color.white);
				lineY += font.getLineHeight();
			}
		}
		Display.update();
		Display.sync(framerate);
	}

	/** @return true if the key (a Keyboard.KEY_ code) is held down */
	public boolean isKeyPressed(int key)
	{
		return Keyboard.isKeyDown(key);
	}

	/** @return true once the display has been created */
	public boolean displayReady()
	{
		return Display.isCreated();
	}

	/** Tell the window whether the game is paused (the background is dimmed then) */
	public void gamePaused(boolean paused)
	{
		this.paused = paused;
	}

	/** Destroy the display */
	public void cleanUp()
	{
		Display.destroy();
	}

	/** Queue a text in this font; align: 0 left (also when missing), 1 right, 2 centred at x */
	private void queueText(int font, float x, float y, String text, int[] align)
	{
		texts.add(new Text(font, x, y, text, align.length > 0 ? align[0] : 0));
	}

	/** Queue a text in the plain font */
	public void addText(float x, float y, String text, int... align)
	{
		queueText(0, x, y, text, align);
	}

	/** Queue a text in the small font */
	public void addSmallText(float x, float y, String text, int... align)
	{
		queueText(1, x, y, text, align);
	}

	/** Queue a text in the menu font */
	public void addMenueText(float x, float y, String text, int... align)
	{
		queueText(2, x, y, text, align);
	}

	/** Queue a text in the title font */
	public void addTitleText(float x, float y, String text, int... align)
	{
		queueText(3, x, y, text, align);
	}
}
