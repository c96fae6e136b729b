package core;

import java.util.HashMap;

/** Hands out the one game window and the sprites, one cached Sprite per image name */
public class ResourceFactory
{
	private static final ResourceFactory single = new ResourceFactory();
	GameWindow window; /** the one game window, created when it is first asked for */
	private HashMap<String, Sprite> sprites = new HashMap<String, Sprite>(); /** sprites loaded so far by name */

	/** @return the one ResourceFactory */
	public static ResourceFactory get()
	{
		return single;
	}

	/** @return the game window */
	public GameWindow getGameWindow()
	{
		if(window == null) window = new GameWindow();
		return window;
	}

	/** @return the sprite of the image with this name under /resources/ */
	public Sprite getSprite(String name)
	{
		return sprites.computeIfAbsent(name, Sprite::new);
	}
}
