package entities;

import java.util.Random;

import core.Entity;
import core.Game;

/** A minion: marches sideways with the block, turns at the borders and shoots at Sona by chance */
public class MinionEntity extends Entity implements EnemyEntityIF
{
	private static final Random random = new Random();
	private static long sonaKilledInLevel = -1; /** start time of the level in which a minion last reached Sona, so she dies once */
	private static long turnMoveCount; /** move count of the minion that turned the block: minions with the same count have moved this frame */
	private long moveCount = 0; /** how many frames this minion has moved */
	private double lastStep = 0; /** px it moved sideways in its last move */
	private int hitpoints; /** hitpoints left */
	private boolean superminion = false; /** superminions have more hitpoints and stronger shots */
	private double moveSpeed; /** px/second without the multiplier */
	private double moveSpeedMultiplier = 1; /** lowered by the Power Chord E slow */
	private int direction = 1; /** 1 moving right, -1 moving left */
	private long lastShotTime = 0; /** time of its last shot */

	public MinionEntity(Game game, int x, int y)
	{
		super(game, "minion.png", x, y);
		hitpoints = game.getMinionHitpoints();
		moveSpeed = Math.min(game.getMinionMoveSpeed() + game.getMinionMoveSpeedPerLevel() * game.getLevel(), game.getMinionMoveSpeedCap());
	}

	/** Turn this minion into a superminion */
	public void makeSuperminion()
	{
		superminion = true;
		setSprite("superminion.png");
		hitpoints = game.getSuperminionHitpoints();
	}

	@Override
	public void move(long delta)
	{
		// dx is worked out again on every move, so a turn or a new slow applies from the next
		// frame on.
		dx = direction * moveSpeed * moveSpeedMultiplier;
		super.move(delta);
		// dx is px/second and delta is ms, so dx 52 over 20 ms gives a step of 1.04 px.
		lastStep = delta * dx / 1000;
		moveCount++;
	}

	@Override
	public void doLogic()
	{
		// the whole block turns when a minion reaches the border it is moving towards
		if((direction < 0 && x <= 0) || (direction > 0 && x + getW() >= game.getDimension().width))
		{
			turnMoveCount = moveCount;
			game.turnMinions();
		}

		// a minion that gets down to Sona's height kills her
		if(y + getH() >= game.getSona().getY() && sonaKilledInLevel != game.getLevelStartTime())
		{
			sonaKilledInLevel = game.getLevelStartTime();
			game.notifyDeath();
		}

		// shoot by chance once the attack delay has passed since the level's start and the last shot
		if(game.getTimerTime() - Math.max(game.getLevelStartTime(), lastShotTime) < game.getEnemyAttackDelay()) return;
		int chance = superminion ? game.getSuperminionShotChance() + game.getSuperminionShotChancePerLevel() * game.getLevel()
				: game.getMinionShotChance() + game.getMinionShotChancePerLevel() * game.getLevel();
		// chance must be above zero or nextInt throws. A frame fires with odds (chance − 100001) /
		// chance, so it never fires at 100001 or less.
		if(random.nextInt(chance) > 100000)
		{
			lastShotTime = game.getTimerTime();
			game.addEntity(new MinionShotEntity(game, getX() + getW() / 2, getY() + getH(), superminion));
		}
	}

	/** Reverse the direction and step down; a minion that has already moved this frame takes that step the new way, so the block keeps its shape */
	public void turnAround()
	{
		direction = -direction;
		y += game.getMinionPxDownPerRowPassed();
		// Minions that have moved this frame share the turner's count. They undo their step and
		// take it the other way: with a lastStep of 1.04 px they move back 2.08 px.
		if(moveCount == turnMoveCount) x -= 2 * lastStep;
	}

	/** Another minion was killed: move faster, up to the cap */
	public void speedUpByMinionKill()
	{
		// The speed-up multiplies, so it compounds with each kill: 52 × 1.015 = 52.78 px/s.
		moveSpeed = Math.min(moveSpeed * game.getMinionMoveSpeedUpPerMinionKill(), game.getMinionMoveSpeedCap());
	}

	@Override
	public void setMoveSpeedMultiplier(double multiplier)
	{
		moveSpeedMultiplier = multiplier;
	}

	@Override
	public void takeDamage(int damage)
	{
		// Another hit in the same frame must not count the kill twice.
		if(hitpoints <= 0) return; // already killed
		hitpoints -= damage;
		if(hitpoints <= 0)
		{
			game.removeEntity(this);
			game.notifyMinionKilled();
		}
	}

	@Override
	public void collidedWith(Entity other)
	{
		// Sona's attacks damage the minion
	}
}
