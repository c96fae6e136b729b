package entities;

import java.util.HashSet;

import core.Entity;
import core.Game;

/** Sona's Crescendo: flies up through the enemies, damages each once and stuns them all with its first hit */
public class AbilityREntity extends Entity
{
	private HashSet<Entity> hit = new HashSet<Entity>(); /** enemies this Crescendo has already hit */

	public AbilityREntity(Game game, int x, int y)
	{
		super(game, "abilityR.png", x, y);
		dy = -250;
	}

	@Override
	public void collidedWith(Entity other)
	{
		if(!(other instanceof EnemyEntityIF) || !hit.add(other)) return;
		if(hit.size() == 1) game.notifyEnemiesStunnedByR();
		((EnemyEntityIF) other).takeDamage(game.getAbilityRDamage());
	}
}
