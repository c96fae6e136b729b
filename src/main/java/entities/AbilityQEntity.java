package entities;

import core.Entity;
import core.Game;

/** Sona's Hymn of Valor: a bolt that flies up and damages the first enemy it touches */
public class AbilityQEntity extends Entity
{
	private boolean used = false; /** true once it has hit, so it hits only once */

	public AbilityQEntity(Game game, int x, int y)
	{
		super(game, "abilityQ.png", x, y);
		dy = -350;
	}

	@Override
	public void collidedWith(Entity other)
	{
		if(used || !(other instanceof EnemyEntityIF)) return;
		used = true;
		game.removeEntity(this);
		((EnemyEntityIF) other).takeDamage(game.getAbilityQDamage());
	}
}
