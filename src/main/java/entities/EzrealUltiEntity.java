package entities;

import core.Entity;
import core.Game;

/** Ezreal's ultimate: flies right across the window and kills every minion it passes through */
public class EzrealUltiEntity extends Entity
{
	public EzrealUltiEntity(Game game, int x, int y)
	{
		super(game, "ezrealUlti.png", x, y);
		dx = 1500;
	}

	@Override
	public void doLogic()
	{
		if(x > game.getDimension().width) // has left the right edge
		{
			game.notifyEzrealUltiFinished();
			game.removeEntity(this);
		}
	}

	@Override
	public void collidedWith(Entity other)
	{
		if(!(other instanceof MinionEntity)) return;
		((MinionEntity) other).takeDamage(Integer.MAX_VALUE);
		game.notifyEzrealUltiHitMinion();
	}
}
