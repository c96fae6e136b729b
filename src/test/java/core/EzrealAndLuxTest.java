/*
 * Drives levels 20 and 30 frame by frame with TestWindow's static helpers, holding or pressing
 * keys through its window and reading back the texts shown. Tuning values are overwritten by name
 * with set to single out one effect, such as a huge enemyAttackDelay. Hitpoint texts are checked
 * against damage traced by hand.
 */
package core;

import static core.TestWindow.*;
import static org.junit.Assert.*;
import static org.lwjgl.input.Keyboard.*;

import org.junit.Test;

import entities.EzrealUltiEntity;
import entities.LuxAbilityQEntity;
import entities.LuxAbilityREntity;
import entities.LuxAbilityWEntity;
import entities.LuxEntity;
import entities.LuxShotEntity;
import entities.MinionEntity;
import entities.SonaEntity;

/** Ezreal's level and the Lux boss level, through the real Game */
public class EzrealAndLuxTest
{
	@Test
	public void ezrealsUltimateKillsTheMinionsInItsPathAndFinishes()
	{
		Game game = start(20);
		int minions = all(game, MinionEntity.class).size();
		// Level 20 opens with 168 minions, so the later count shows the ultimate killed some.
		assertEquals(12 * 14, minions);
		until("Ezreal's ultimate flies", 200, () -> !all(game, EzrealUltiEntity.class).isEmpty());
		until("Ezreal's ultimate finished", 120, () -> all(game, EzrealUltiEntity.class).isEmpty());
		assertTrue(all(game, MinionEntity.class).size() < minions);
		for(MinionEntity minion : all(game, MinionEntity.class))
			assertTrue(minion.getY() + minion.getH() <= 240 || minion.getY() >= 280); // none left in its path
	}

	@Test
	public void luxsShotsHurtSonaMoreUnderHerPassiveHerQStunsAndHerRBeamHurtsOnce()
	{
		Game game = start(30);
		assertTrue(texts().contains("Lux: 5629(+0)/5629"));
		set(game, "enemyAttackDelay", 1000000); // Lux herself stays quiet
		SonaEntity sona = game.getSona();
		int sonaX = sona.getX() + sona.getW() / 2;

		game.addEntity(new LuxShotEntity(game, sonaX, 450, 359));
		// Sona starts on 3773, so the 359 shot leaves 3414.
		until("hurt by her shot", 30, () -> texts().contains("3414/3773"));
		game.addEntity(new LuxAbilityQEntity(game, sonaX, 450, 706, 2000));
		// The 706 Q leaves 3414 - 706 = 2708 and a 2000 ms stun.
		until("hurt by her Q", 30, () -> texts().contains("2708/3773"));
		assertTrue(game.isStunned());
		window.keys.add(KEY_RIGHT);
		// Holding right for five frames while stunned must leave her where she stood.
		frames(5);
		window.keys.clear();
		assertEquals(sonaX - sona.getW() / 2, sona.getX());
		game.addEntity(new LuxShotEntity(game, sonaX, 450, 359));
		assertSame(ResourceFactory.get().getSprite("sonaLuxPassive.png"), sona.sprite);
		// Under the passive the 359 shot deals 1.75 times, 628: 2708 - 628 = 2080.
		until("her passive: 1.75 times", 30, () -> texts().contains("2080/3773"));
		assertSame(ResourceFactory.get().getSprite("sona.png"), sona.sprite);
		game.addEntity(new LuxShotEntity(game, sonaX, 450, 359));
		until("the passive is used up", 30, () -> texts().contains("1721/3773"));

		LuxAbilityREntity beam = new LuxAbilityREntity(game, sonaX, 114, 1000);
		game.addEntity(beam);
		frames(5);
		assertTrue(texts().contains("1721/3773")); // the warning line does nothing
		beam.blast();
		frames(10);
		// Once blasting, the beam takes 1000 once: 1721 - 1000 = 721.
		assertTrue(texts().contains("721/3773"));
	}

	@Test
	public void luxCastsOnHerTimingHerRGoesOnWhileStunnedAndHerShieldTakesDamageFirst()
	{
		Game game = newGame(30);
		set(game, "luxShotDamage", 1);
		set(game, "luxAbilityQDamage", 1);
		set(game, "luxAbilityRCooldown", 1500);
		set(game, "luxAbilityRInitTime", 300);
		set(game, "luxAbilityRBlastTime", 300);
		set(game, "luxAbilityWPhase1Time", 300);
		set(game, "abilityRStunDurationCap", 1500);
		frames(1);
		press(KEY_SPACE);
		LuxEntity lux = all(game, LuxEntity.class).get(0);
		// A zero multiplier keeps Lux in place, so her cast positions stay fixed.
		lux.setMoveSpeedMultiplier(0);
		SonaEntity sona = game.getSona();
		sona.x = 0; // not close beneath her

		frames(15);
		assertTrue(all(game, LuxShotEntity.class).isEmpty()); // not within the attack delay
		until("her shot", 30, () -> !all(game, LuxShotEntity.class).isEmpty());
		until("her R's warning line", 100, () -> !all(game, LuxAbilityREntity.class).isEmpty());
		LuxAbilityREntity beam = all(game, LuxAbilityREntity.class).get(0);
		// The warning line is 2 px wide; blast swaps in the 40 px beam.
		assertEquals(2, beam.getW());
		// Stunning Lux here, under a 1500 ms cap, shows the beam's timing runs on.
		game.notifyEnemiesStunnedByR();
		long stunTime = game.getTimerTime();
		until("the full beam", 30, () -> beam.getW() == 40);
		until("the beam is over", 30, () -> all(game, LuxAbilityREntity.class).isEmpty());
		assertTrue(game.getTimerTime() - stunTime < 1500); // while she is stunned
		until("her Q", 60, () -> !all(game, LuxAbilityQEntity.class).isEmpty());
		// No W yet: Sona is at x 0, far from Lux, and no Crescendo is coming.
		assertTrue(all(game, LuxAbilityWEntity.class).isEmpty());

		sona.x = 376; // right beneath her
		// lastWTime is still 0, so her W skips its cooldown and only the distance held it back.
		until("her W", 10, () -> !all(game, LuxAbilityWEntity.class).isEmpty());
		until("her shield", 60, () -> texts().contains("Lux: 5629(+393)/5629"));
		press(KEY_SPACE);
		// The shield falls from 393 to 342, taking all 51 of the shot while her hitpoints stay
		// 5629.
		until("the shield takes the shot", 90, () -> texts().contains("Lux: 5629(+342)/5629"));
	}

	@Test
	public void sorakaHealsLuxOnceAndBeatingHerShowsTheCongratulationsThenSurvivalMode()
	{
		Game game = start(30);
		set(game, "enemyAttackDelay", 1000000); // Lux herself stays quiet
		LuxEntity lux = all(game, LuxEntity.class).get(0);
		lux.setMoveSpeedMultiplier(0);
		lux.setHitpoints(400);
		frames(2);
		// Soraka's heal adds 3136 the first time; the second drop to 400 gets nothing.
		assertEquals(400 + 3136, lux.getHitpoints());
		lux.setHitpoints(400);
		frames(2);
		assertEquals(400, lux.getHitpoints());

		lux.setHitpoints(2000);
		press(KEY_R);
		until("Sona's R hits her", 120, () -> lux.getHitpoints() < 2000);
		frames(30);
		// The R keeps every enemy it hit in a set, so 473 lands once.
		assertEquals(2000 - 473, lux.getHitpoints()); // once, though it passes over her for many frames

		lux.setHitpoints(40);
		window.keys.add(KEY_SPACE);
		until("congratulations", 120, () -> texts().stream().anyMatch(text -> text.startsWith("Congratulations, you made it!")));
		window.keys.clear();
		frames(1);
		press(KEY_SPACE);
		// After the congratulations, space starts level 31 with minions and no Lux.
		assertTrue(texts().contains("Level 31"));
		assertTrue(all(game, LuxEntity.class).isEmpty());
		assertFalse(all(game, MinionEntity.class).isEmpty());
	}
}
