package entities;

import core.Entity;
import core.Game;

/** Sona's autoattack: flies up and damages the first enemy it touches */
public class ShotEntity extends Entity
{
	private char powerChord = 0; /** the spell (Q, W or E) whose effect this shot carries, 0 for none */
	private boolean used = false; /** true once it has hit, so it hits only once */

	public ShotEntity(Game game, int x, int y)
	{
		super(game, "shot.png", x, y);
		dy = -400;
	}

	/** Let this shot carry the Power Chord effect of the last spell cast */
	public void setPowerChord(char ability)
	{
		powerChord = ability;
	}

	@Override
	public void collidedWith(Entity other)
	{
		if(used || !(other instanceof EnemyEntityIF)) return;
		used = true;
		game.removeEntity(this);
		((EnemyEntityIF) other).takeDamage(game.getBaseDamage() + (powerChord == 'Q' ? game.getPowerChordQDamage() : 0));
		if(powerChord == 'W') game.powerChordWActive();
		if(powerChord == 'E') game.powerChordEActive();

		if(other instanceof LuxEntity) game.notifyLuxHitByAutoattack();
		else if(powerChord != 0) game.notifyMinionHitByPowerchord();
		else game.notifyMinionHitByAutoattack();
	}
}
