package core;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.lwjgl.opengl.Display;

/** The game window for the tests: opens the display as the real one does, then lets a test step frames,
 * hold keys and read back the texts of the last frame. One display serves every test. */
class TestWindow extends GameWindow
{
	/**
	 * One static window is shared by every test, so the display is opened only once.
	 */
	static final TestWindow window = new TestWindow();
	HashSet<Integer> keys = new HashSet<Integer>(); /** keys held down */

	@Override
	public void startRendering()
	{
		if(!displayReady())
		{
			openDisplay();
			// Waits at most 250 × 20 ms = 5 s for focus, then goes on regardless.
			for(int i = 0; i < 250 && !Display.isActive(); i++) // wait for the window manager's focus
			{
				Display.update();
				try { Thread.sleep(20); } catch(InterruptedException e) { }
			}
		}
		// initialise runs for every new game, even when the display is reused.
		callback.initialise();
	}

	@Override
	public boolean isKeyPressed(int key)
	{
		// Keys come from the set, not the keyboard, so tests drive the input.
		return keys.contains(key);
	}

	/** A new game in this window, with no superminions and no minion shots unless a test adds them */
	static Game newGame(int level)
	{
		// Clears the state the previous test left in the shared window.
		window.keys.clear();
		window.gameOver = false;
		ResourceFactory.get().window = window;
		Game game = new Game();
		set(game, "level", level);
		set(game, "superminionAppearChance", 0);
		set(game, "minionShotChance", 0);
		set(game, "superminionShotChance", 0);
		return game;
	}

	/** A new game at this level, started with Space */
	static Game start(int level)
	{
		Game game = newGame(level);
		frames(1);
		press(org.lwjgl.input.Keyboard.KEY_SPACE);
		return game;
	}

	static void frames(int count)
	{
		for(int i = 0; i < count; i++) window.renderFrame();
	}

	/** Press and release a key */
	static void press(int key)
	{
		window.keys.add(key);
		frames(1);
		window.keys.remove(key);
		// The second frame has the key up, so each press is followed by a release.
		frames(1);
	}

	/** Step frames until the condition holds, failing after maxFrames */
	static void until(String what, int maxFrames, BooleanSupplier condition)
	{
		// The condition is checked before each frame, so no frame runs if it already holds.
		for(int i = 0; i < maxFrames && !condition.getAsBoolean(); i++) window.renderFrame();
		assertTrue(what, condition.getAsBoolean());
	}

	/** @return the texts drawn in the last frame */
	static List<String> texts()
	{
		return window.texts.stream().map(text -> text.text).collect(Collectors.toList());
	}

	/** @return the game's entities of this class */
	@SuppressWarnings("unchecked")
	static <T> List<T> all(Game game, Class<T> type)
	{
		// Returns a copy taken now. Entities added or removed later are not in it.
		return ((ArrayList<Entity>) get(game, "entities")).stream().filter(type::isInstance).map(e -> (T) e).collect(Collectors.toList());
	}

	static Object get(Object target, String name)
	{
		try
		{
			// getDeclaredField finds only fields declared in the runtime class itself, not in its
			// superclasses.
			Field field = target.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(target);
		}
		catch(ReflectiveOperationException e)
		{
			// A missing or inaccessible field fails the test.
			throw new AssertionError(e);
		}
	}

	static void set(Object target, String name, Object value)
	{
		try
		{
			Field field = target.getClass().getDeclaredField(name);
			field.setAccessible(true);
			field.set(target, value);
		}
		catch(ReflectiveOperationException e)
		{
			throw new AssertionError(e);
		}
	}
}
