/*
 * Drives the real Game through TestWindow, stepping frames, holding keys in its key set and
 * reading back the texts drawn in the last frame. Each test builds a fresh game with newGame or
 * start, which clears held keys and the gameOver flag, so tests do not leak input into each other.
 */
package core;

import static core.TestWindow.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

import entities.MinionEntity;
import entities.SonaEntity;

/** Start, levels, pause and exit through the real Game */
public class GameTest
{
	@Test
	public void startShowsTheTitleScreenAndTheFpsInTheTitleBar()
	{
		newGame(1);
		frames(1);
		assertTrue(texts().contains("M i n i o n  I n v a d e r s"));
		assertTrue(texts().contains("Press Space to start"));
		// The title text may only be set after some frames have run, so this polls for up to 200
		// frames instead of checking once.
		until("FPS in the title", 200, () -> Display.getTitle().startsWith("MinionInvaders 1.1.3 (FPS: "));
	}

	@Test
	public void spaceStartsTheLevelWithItsHudAndTheBlockGrowsWithTheLevel()
	{
		Game game = start(1);
		assertTrue(texts().containsAll(java.util.Arrays.asList("Level 1", "1047/1047", "Enemies: 1/1", "Deaths: 0",
				"You can move by using the arrow keys\nand fire autoattacks by pressing Space.")));
		assertEquals(1, all(game, SonaEntity.class).size());
		assertEquals(1, all(game, MinionEntity.class).size());

		game = start(10); // 4 rows of 10
		assertEquals(40, all(game, MinionEntity.class).size());
		assertTrue(texts().contains("Enemies: 40/40"));
	}

	@Test
	public void aFrameThatRanLateIsNotFollowedByASleep()
	{
		Game game = start(1);
		set(game, "lastLoopTime", Game.getSystemTime() - 500); // the last frame took half a second
		long before = System.nanoTime();
		frames(1);
		// Nanoseconds divided by 1000000 give milliseconds, so the frame must finish in under 200
		// ms, which holds only if no catch-up sleep was added.
		assertTrue((System.nanoTime() - before) / 1000000 < 200);
	}

	@Test
	public void escapePausesWithTheOverviewAndSpaceResumes()
	{
		start(1);
		press(Keyboard.KEY_ESCAPE);
		assertTrue(texts().contains("Paused\nPress Space to continue or X to exit"));
		assertTrue(texts().contains("Abilities"));
		press(Keyboard.KEY_SPACE);
		assertFalse(texts().contains("Abilities"));
		assertTrue(texts().contains("Enemies: 1/1"));
	}

	@Test
	public void xEndsTheLoopOnlyWhilePaused()
	{
		start(1);
		// Before Escape the game is running, so X must leave gameOver false.
		press(Keyboard.KEY_X);
		assertFalse(window.gameOver);
		press(Keyboard.KEY_ESCAPE);
		press(Keyboard.KEY_X);
		assertTrue(window.gameOver);
	}
}
