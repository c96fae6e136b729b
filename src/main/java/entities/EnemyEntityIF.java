package entities;

/** An enemy of Sona's (a minion or Lux): her attacks damage it, the Power Chord E slows it */
public interface EnemyEntityIF
{
	/** Multiply the move speed by this (1 for normal speed) */
	void setMoveSpeedMultiplier(double multiplier);

	/** Take damage from Sona's attacks or Ezreal's ultimate */
	void takeDamage(int damage);
}
