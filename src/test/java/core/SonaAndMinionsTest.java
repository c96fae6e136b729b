/*
 * Checks Sona's movement, attacks and abilities and the minions' movement, shooting and deaths by
 * placing entities through their public x and y fields and stepping frames. newGame zeroes the
 * superminion and shot chances, so anything random only happens where a test sets a chance or
 * calls makeSuperminion. Cooldown and timer fields are set by reflection where a test needs to
 * skip waiting.
 */
package core;

import static core.TestWindow.*;
import static org.junit.Assert.*;
import static org.lwjgl.input.Keyboard.*;

import java.util.List;

import org.junit.Test;

import entities.AbilityQEntity;
import entities.AbilityREntity;
import entities.MinionEntity;
import entities.MinionShotEntity;
import entities.SonaEntity;

/** Sona's moves, attacks and abilities, and the minions, through the real Game */
public class SonaAndMinionsTest
{
	/** Hold a key for some frames */
	private static void hold(int key, int frameCount)
	{
		// Unlike press, this steps no frame after the release, so the next step sees the key
		// already up.
		window.keys.add(key);
		frames(frameCount);
		window.keys.remove(key);
	}

	/** Put a minion right above Sona */
	private static void aboveSona(Game game, MinionEntity minion, int y)
	{
		// Lining the minion up with Sona's x puts it in the path of a shot fired straight up.
		minion.x = game.getSona().getX();
		minion.y = y;
	}

	@Test
	public void leftAndRightMoveSonaAndStopAtTheEdges()
	{
		SonaEntity sona = start(1).getSona();
		sona.x = 740;
		hold(KEY_RIGHT, 10);
		// From 740, ten frames of Right end at 752, the right-hand stop, not beyond it.
		assertEquals(752, sona.getX());
		hold(KEY_LEFT, 3);
		assertTrue(sona.getX() < 752);
		sona.x = 10;
		hold(KEY_LEFT, 10);
		assertEquals(0, sona.getX());
	}

	@Test
	public void shotsKillTheMinionASuperminionTakesTwoAndTheLevelIsWon()
	{
		Game game = start(1);
		MinionEntity minion = all(game, MinionEntity.class).get(0);
		minion.makeSuperminion();
		aboveSona(game, minion, 400);
		press(KEY_SPACE);
		frames(20);
		assertEquals(1, all(game, MinionEntity.class).size()); // 70 hitpoints outlast one shot of 51
		// The minion has moved during the 20 frames, so it is put back in the line of fire.
		aboveSona(game, minion, 400);
		window.keys.add(KEY_SPACE);
		until("level won", 100, () -> texts().contains("You won level 1!\nPress Space to start level 2"));
		// Space is released and one frame passes so the held key is not read as the press that
		// starts level 2.
		window.keys.clear();
		frames(1);
		press(KEY_SPACE);
		assertTrue(texts().contains("Level 2"));
		assertEquals(2, all(game, MinionEntity.class).size());
	}

	@Test
	public void minionsReachingSonaKillHerOnceAndSpaceRetriesTheLevel()
	{
		Game game = start(2);
		// Every minion at y 500 reaches Sona's row at once; the deaths counter must still only
		// rise by one.
		for(MinionEntity minion : all(game, MinionEntity.class)) minion.y = 500;
		frames(2);
		assertTrue(texts().contains("You lost!\nPress Space to retry this level"));
		assertTrue(texts().contains("Deaths: 1"));
		press(KEY_SPACE);
		assertTrue(texts().containsAll(java.util.Arrays.asList("Level 2", "1141/1141", "Enemies: 2/2", "Deaths: 1")));
		// Retrying resets the minions to their starting y of 10.
		assertEquals(10, all(game, MinionEntity.class).get(0).getY());
	}

	@Test
	public void minionsShootOnlyAfterTheAttackDelayAndSuperminionShotsHurtMore()
	{
		Game game = newGame(1);
		set(game, "minionShotChance", 100000000);
		frames(1);
		press(KEY_SPACE);
		long levelStart = game.getLevelStartTime();
		while(game.getTimerTime() - levelStart < 400)
		{
			frames(1);
			assertTrue(all(game, MinionShotEntity.class).isEmpty());
		}
		until("a minion shot", 30, () -> all(game, MinionShotEntity.class).size() == 1);
		frames(10);
		assertEquals(1, all(game, MinionShotEntity.class).size()); // not again within the delay

		int sonaX = game.getSona().getX() + 20;
		game.addEntity(new MinionShotEntity(game, sonaX, 480, false));
		// 1047 - 127 = 920.
		until("hurt by 127", 30, () -> texts().contains("920/1047"));
		game.addEntity(new MinionShotEntity(game, sonaX, 480, true));
		// A superminion shot takes 190 more: 920 - 190 = 730.
		until("hurt by 190", 30, () -> texts().contains("730/1047"));
	}

	@Test
	public void abilitiesFromLevel2WithTheirCooldowns()
	{
		Game level1 = start(1);
		press(KEY_Q);
		assertTrue(all(level1, AbilityQEntity.class).isEmpty());

		Game game = start(2);
		SonaEntity sona = game.getSona();
		// 1141 - 500 = 641 leaves room to see W heal.
		game.hurtPlayer(sona, 500);
		press(KEY_Q);
		assertEquals(2, all(game, AbilityQEntity.class).size());
		assertFalse(texts().contains("Q"));
		assertTrue(texts().stream().anyMatch(text -> text.matches("\\d\\.\\ds"))); // grey with the seconds left
		press(KEY_W);
		assertTrue(texts().contains("641/1141")); // Q, W and E share a 1 s cooldown
		until("W ready", 100, () -> texts().contains("W"));
		press(KEY_W);
		// Once W is ready it heals 145: 641 + 145 = 786.
		assertTrue(texts().contains("786/1141"));
		until("E ready", 100, () -> texts().contains("E"));
		press(KEY_E);
		hold(KEY_RIGHT, 1);
		// After E, one frame of Right gives Sona a dx of exactly 320.
		assertEquals(320, sona.dx, 0);

		List<MinionEntity> minions = all(game, MinionEntity.class);
		aboveSona(game, minions.get(0), 300);
		press(KEY_R);
		assertEquals(1, all(game, AbilityREntity.class).size());
		until("R kills the minion in its path", 60, () -> all(game, MinionEntity.class).size() == 1);
		int stunnedX = minions.get(1).getX();
		frames(10);
		// The other minion has not moved in 10 frames, so R stunned it.
		assertEquals(stunnedX, minions.get(1).getX());
	}

	@Test
	public void powerChordGivesTheNextAttackTheLastSpellsEffect()
	{
		Game game = start(3);
		game.getSona().x = 0; // the Q bolts fly up left of the minions
		// Zeroing every cooldown lets the three spells go out back to back.
		for(String cooldown : new String[]{"abilityQWECooldown", "abilityQCooldown", "abilityWCooldown", "abilityECooldown"})
			set(game, cooldown, 0);
		List<MinionEntity> minions = all(game, MinionEntity.class);
		minions.get(0).makeSuperminion();
		minions.get(2).makeSuperminion();

		// Q: 51 + 37 kills a superminion with one shot
		castThenShoot(game, minions.get(0), KEY_W, KEY_E, KEY_Q);
		until("killed by one shot", 25, () -> !all(game, MinionEntity.class).contains(minions.get(0)));

		// W: Sona takes 20% less damage
		castThenShoot(game, minions.get(1), KEY_Q, KEY_E, KEY_W);
		until("W active", 25, game::isPowerChordWActive);
		game.addEntity(new MinionShotEntity(game, game.getSona().getX() + 20, 480, false));
		// 213 * 0.8 = 170.4, so 1235 - 170 = 1065 on level 3.
		until("hurt by 170 instead of 213", 30, () -> texts().contains("1065/1235"));

		// E: the enemies are slowed to 60%
		double speed = Math.abs(minions.get(2).dx);
		castThenShoot(game, minions.get(2), KEY_Q, KEY_W, KEY_E);
		// The 0.61 factor leaves a margin above 60 % for rounding of dx.
		until("slowed", 25, () -> Math.abs(minions.get(2).dx) < speed * 0.61);
	}

	/** Cast three spells, then put the minion above Sona and fire one attack at it */
	private static void castThenShoot(Game game, MinionEntity target, int... spells)
	{
		frames(40); // the firing interval has passed
		for(int spell : spells) press(spell);
		frames(20); // the Q bolts are out of the way
		aboveSona(game, target, 450);
		press(KEY_SPACE);
	}

	@Test
	public void minionsTurnTogetherAtTheBorderAndStepDown()
	{
		Game game = start(3); // two rows of three
		List<MinionEntity> minions = all(game, MinionEntity.class);
		// Shifting the whole block 540 right sends it into the right border within the 60 frames.
		for(MinionEntity minion : minions) minion.x += 540;
		until("turned", 60, () -> minions.stream().allMatch(minion -> minion.dx < 0));
		for(int i = 0; i < minions.size(); i++)
		{
			// Rows are i / 3 and columns i % 3, so row 0 ends at y 14 and row 1 at y 44, with
			// columns still 49 apart within 2.
			assertEquals(14 + 30 * (i / 3), minions.get(i).getY());
			assertEquals(49 * (i % 3), minions.get(i).getX() - minions.get(0).getX(), 2);
		}
	}

	@Test
	public void aShotHitsOnlyOneOfTwoMinions()
	{
		Game game = start(2);
		for(MinionEntity minion : all(game, MinionEntity.class)) aboveSona(game, minion, 400);
		press(KEY_SPACE);
		until("one killed", 25, () -> all(game, MinionEntity.class).size() == 1);
		frames(10);
		// After 10 more frames the counter is still 1/2, so the shot was spent on one minion.
		assertTrue(texts().contains("Enemies: 1/2"));
	}

	@Test
	public void killsSpeedUpTheOthersUpToTheCap()
	{
		Game game = start(2);
		List<MinionEntity> minions = all(game, MinionEntity.class);
		minions.get(0).takeDamage(1000);
		frames(1);
		// One kill of two multiplies the survivor's dx of 52 by 1.015, about 52.78.
		assertEquals(52 * 1.015, minions.get(1).dx, 0.001);

		game = start(200);
		minions = all(game, MinionEntity.class);
		minions.get(0).takeDamage(100000);
		frames(1);
		// With 200 levels the speed-up would overshoot, and dx stops at 350.
		assertEquals(350, Math.abs(minions.get(1).dx), 0);
	}
}
