/*
 * Falls at 200 px/second with a random sideways drift and, on touching Sona, removes itself and
 * hurts her; superminion shots take their own divisor and multiplier.
 */
package entities;

import java.util.Random;

import core.Entity;
import core.Game;

/** A minion's shot: falls at a random angle and hurts Sona */
public class MinionShotEntity extends Entity
{
	private static final Random random = new Random();
	private int damage; /** damage dealt to Sona */

	public MinionShotEntity(Game game, int x, int y, boolean superminion)
	{
		super(game, "minionShot.png", x, y);
		dy = 200;
		// A divisor of 4 gives dx from -50 up to 50 px/second.
		dx = (random.nextDouble() * 2 - 1) * dy / (superminion ? game.getSuperminionShotAngleDivisor() : game.getMinionShotAngleDivisor());
		damage = (int) (game.getMinionShotDamage() * (superminion ? game.getSuperminionDamageMultiplier() : 1));
	}

	@Override
	public void collidedWith(Entity other)
	{
		if(!(other instanceof SonaEntity)) return;
		game.removeEntity(this);
		game.notifySonaHurtByMinionShot();
		game.hurtPlayer(this, damage);
	}
}
