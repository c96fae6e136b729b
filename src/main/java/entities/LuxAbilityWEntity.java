package entities;

import core.Entity;
import core.Game;

/** Lux's Prismatic Barrier: her wand flies down, then back up to her and gives her a shield */
public class LuxAbilityWEntity extends Entity
{
	private LuxEntity lux; /** Lux, who gets the shield */
	private int phase1Time; /** ms the wand flies down */
	private long castTime; /** time it was cast */

	public LuxAbilityWEntity(Game game, LuxEntity lux, int phase1Time)
	{
		super(game, "luxAbilityW.png", lux.getX(), lux.getY() + lux.getH());
		this.lux = lux;
		this.phase1Time = phase1Time;
		castTime = game.getTimerTime();
		dy = 200;
	}

	@Override
	public void doLogic()
	{
		x = lux.getX() + (lux.getW() - getW()) / 2; // follows Lux sideways
		long time = game.getTimerTime() - castTime;
		if(time >= 2 * phase1Time) // back at Lux
		{
			game.removeEntity(this);
			lux.shieldOn();
			game.notifyLuxAbilityWIsOver();
		}
		else if(time >= phase1Time) dy = -200;
	}

	@Override
	public void collidedWith(Entity other)
	{
		// the wand does not hurt Sona
	}
}
