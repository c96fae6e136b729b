package entities;

import core.Entity;
import core.Game;

/** Sona, the player: moves sideways and never leaves the window */
public class SonaEntity extends Entity
{
	public SonaEntity(Game game, String ref, int x, int y)
	{
		super(game, ref, x, y);
	}

	/** Move, kept inside the window */
	@Override
	public void move(long delta)
	{
		super.move(delta);
		x = Math.max(0, Math.min(x, game.getDimension().width - getW()));
	}

	@Override
	public void collidedWith(Entity other)
	{
		// the shots that touch Sona hurt her
	}
}
