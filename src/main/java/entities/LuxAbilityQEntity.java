package entities;

import core.Entity;
import core.Game;

/** Lux's Light Binding: flies to where Sona was, hurts and stuns her */
public class LuxAbilityQEntity extends Entity
{
	private int damage; /** damage dealt to Sona */
	private int stunDuration; /** how long Sona is stunned in ms */

	/** A bolt from x (its centre), y aimed at Sona's centre */
	public LuxAbilityQEntity(Game game, int x, int y, int damage, int stunDuration)
	{
		super(game, "luxAbilityQ.png", x, y);
		this.x -= getW() / 2;
		this.damage = damage;
		this.stunDuration = stunDuration;
		double aimX = game.getSona().getX() + game.getSona().getW() / 2 - x;
		double aimY = game.getSona().getY() + game.getSona().getH() / 2 - y;
		double length = Math.max(Math.hypot(aimX, aimY), 1);
		dx = 350 * aimX / length;
		dy = 350 * aimY / length;
	}

	@Override
	public void collidedWith(Entity other)
	{
		if(!(other instanceof SonaEntity)) return;
		game.removeEntity(this);
		game.hurtPlayer(this, damage);
		game.stunPlayer(this, stunDuration);
		game.notifySonaHurtByLuxAbilityQ();
	}
}
