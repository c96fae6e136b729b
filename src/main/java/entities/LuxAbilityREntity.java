package entities;

import core.Entity;
import core.Game;

/** Lux's Final Spark: a thin warning line down from Lux, then the beam that hurts Sona once (Lux times it) */
public class LuxAbilityREntity extends Entity
{
	private int damage; /** damage dealt to Sona */
	private boolean blasting = false; /** false while it is only the warning line */
	private boolean hit = false; /** Sona has been hit by this cast */

	/** A beam from x (its centre), y down the window */
	public LuxAbilityREntity(Game game, int x, int y, int damage)
	{
		super(game, "luxAbilityRInit.png", x, y);
		this.x -= getW() / 2;
		this.damage = damage;
	}

	/** Turn the warning line into the full beam */
	public void blast()
	{
		if(blasting) return;
		blasting = true;
		int centreX = getX() + getW() / 2;
		setSprite("luxAbilityR.png");
		x = centreX - getW() / 2;
	}

	@Override
	public void collidedWith(Entity other)
	{
		if(!blasting || hit || !(other instanceof SonaEntity)) return;
		hit = true;
		game.hurtPlayer(this, damage);
		game.notifySonaHurtByLuxAbilityR();
	}
}
