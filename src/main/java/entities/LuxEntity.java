package entities;

import core.Entity;
import core.Game;

/** Lux, the boss of level 30: moves along the top, shoots and casts her Q, W and R */
public class LuxEntity extends Entity implements EnemyEntityIF
{
	private int startX, startY; /** where she stands when created or reset */
	private double moveSpeed = 100; /** px/second without the multiplier */
	private double moveSpeedMultiplier = 1; /** lowered by the Power Chord E slow */
	private int direction = 1; /** 1 moving right, -1 moving left */
	private int hitpoints, shield; /** hitpoints and W shield left */
	private int damage, qDamage, qStunDuration, qCooldown; /** shot and Q stats */
	private int wShieldAmount, wPhase1Time, wShieldTime, wCooldown; /** W stats */
	private int rDamage, rInitTime, rBlastTime, rCooldown; /** R stats */
	private long lastShotTime, lastQTime, lastWTime, lastRTime; /** times of her last casts */
	private long shieldStartTime; /** time the shield went up, 0 while she has none */
	private boolean abilityRComing; /** Sona's Crescendo is on its way */
	private LuxAbilityREntity abilityR; /** her R under way, null if none */

	public LuxEntity(Game game, int x, int y)
	{
		super(game, "lux.png", x, y);
		startX = x;
		startY = y;
	}

	/** Make her as new for a retried level */
	public void reset()
	{
		x = startX;
		y = startY;
		direction = 1;
		moveSpeedMultiplier = 1;
		shield = 0;
		shieldStartTime = 0;
		lastShotTime = lastQTime = lastWTime = lastRTime = 0;
		abilityRComing = false;
		abilityR = null;
		setSprite("lux.png");
	}

	@Override
	public void move(long delta)
	{
		dx = direction * moveSpeed * moveSpeedMultiplier;
		super.move(delta);
		if((direction < 0 && x <= 0) || (direction > 0 && x + getW() >= game.getDimension().width)) direction = -direction;
	}

	/** @return true if cooldown ms have passed since the last cast (or the level's start) */
	private boolean isReady(long lastTime, int cooldown)
	{
		return game.getTimerTime() - Math.max(lastTime, game.getLevelStartTime()) >= cooldown;
	}

	@Override
	public void doLogic()
	{
		if(shieldStartTime != 0 && game.getTimerTime() - shieldStartTime >= wShieldTime) shieldOff();
		if(!isReady(0, game.getEnemyAttackDelay())) return; // nothing right after the level's start

		int centreX = getX() + getW() / 2;
		if(isReady(lastShotTime, game.getEnemyAttackDelay()))
		{
			lastShotTime = game.getTimerTime();
			game.addEntity(new LuxShotEntity(game, centreX, getY() + getH(), damage));
		}
		if(isReady(lastQTime, qCooldown))
		{
			lastQTime = game.getTimerTime();
			game.addEntity(new LuxAbilityQEntity(game, centreX, getY() + getH(), qDamage, qStunDuration));
		}
		if(isReady(lastRTime, rCooldown))
		{
			lastRTime = game.getTimerTime();
			abilityR = new LuxAbilityREntity(game, centreX, getY() + getH(), rDamage);
			game.addEntity(abilityR);
		}
		// W starts off cooldown; she casts it when Sona is close beneath her or her Crescendo is coming
		Entity sona = game.getSona();
		if((lastWTime == 0 || isReady(lastWTime, wCooldown)) && (abilityRComing || Math.abs(sona.getX() + sona.getW() / 2 - centreX) <= 100))
		{
			lastWTime = game.getTimerTime();
			abilityRComing = false;
			game.addEntity(new LuxAbilityWEntity(game, this, wPhase1Time));
		}
		doUltiLogic();
	}

	/** Time her R under way: the warning line, then the blast, then it is removed */
	public void doUltiLogic()
	{
		if(abilityR == null) return;
		long castTime = game.getTimerTime() - lastRTime;
		if(castTime >= rInitTime + rBlastTime)
		{
			game.removeEntity(abilityR);
			abilityR = null;
		}
		else if(castTime >= rInitTime) abilityR.blast();
	}

	/** Notification that Sona has cast her Crescendo */
	public void notifyAbilityRShot(AbilityREntity rshot)
	{
		abilityRComing = true;
	}

	/** Her W wand is back: raise the shield */
	public void shieldOn()
	{
		shield = wShieldAmount;
		shieldStartTime = game.getTimerTime();
		game.notifyLuxShieldOn();
	}

	private void shieldOff()
	{
		shield = 0;
		shieldStartTime = 0;
		game.notifyLuxShieldOff();
	}

	/** Damage takes the shield first, then the hitpoints */
	@Override
	public void takeDamage(int damage)
	{
		if(hitpoints <= 0) return; // already killed
		int absorbed = Math.min(shield, damage);
		shield -= absorbed;
		if(absorbed > 0 && shield == 0) shieldOff();
		hitpoints = Math.max(hitpoints - (damage - absorbed), 0);
		if(hitpoints == 0)
		{
			game.removeEntity(this);
			game.notifyLuxKilled();
		}
	}

	/** Soraka's heal */
	public void heal(int amount)
	{
		hitpoints += amount;
	}

	@Override
	public void setMoveSpeedMultiplier(double multiplier)
	{
		moveSpeedMultiplier = multiplier;
	}

	@Override
	public void collidedWith(Entity other)
	{
		// Sona's attacks damage Lux
	}

	public int getHitpoints() { return hitpoints; }
	public int getShield() { return shield; }
	public void setHitpoints(int hitpoints) { this.hitpoints = hitpoints; }
	public void setDamage(int damage) { this.damage = damage; }
	public void setQDamage(int qDamage) { this.qDamage = qDamage; }
	public void setQStunDuration(int qStunDuration) { this.qStunDuration = qStunDuration; }
	public void setQCooldown(int qCooldown) { this.qCooldown = qCooldown; }
	public void setWShieldAmount(int wShieldAmount) { this.wShieldAmount = wShieldAmount; }
	public void setWPhase1Time(int wPhase1Time) { this.wPhase1Time = wPhase1Time; }
	public void setWShieldTime(int wShieldTime) { this.wShieldTime = wShieldTime; }
	public void setWCooldown(int wCooldown) { this.wCooldown = wCooldown; }
	public void setRDamage(int rDamage) { this.rDamage = rDamage; }
	public void setRInitTime(int rInitTime) { this.rInitTime = rInitTime; }
	public void setRBlastTime(int rBlastTime) { this.rBlastTime = rBlastTime; }
	public void setRCooldown(int rCooldown) { this.rCooldown = rCooldown; }
}
