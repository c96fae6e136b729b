package entities;

import core.Entity;
import core.Game;

/** Lux's shot: falls straight down and hurts Sona (more under Lux's passive) */
public class LuxShotEntity extends Entity
{
	private int damage; /** damage dealt to Sona */

	/** A shot falling from x (its centre), y */
	public LuxShotEntity(Game game, int x, int y, int damage)
	{
		super(game, "luxShot.png", x, y);
		this.x -= getW() / 2;
		this.damage = damage;
		dy = 300;
	}

	@Override
	public void collidedWith(Entity other)
	{
		if(!(other instanceof SonaEntity)) return;
		game.removeEntity(this);
		game.notifySonaHurtByLuxShot(); // first: hurtPlayer clears the passive that it checks
		game.hurtPlayer(this, damage);
	}
}
