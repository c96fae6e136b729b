package core;

import entities.AbilityQEntity;
import entities.AbilityREntity;
import entities.EnemyEntityIF;
import entities.EzrealUltiEntity;
import entities.LuxAbilityQEntity;
import entities.LuxAbilityREntity;
import entities.LuxAbilityWEntity;
import entities.LuxEntity;
import entities.LuxShotEntity;
import entities.MinionEntity;
import entities.ShotEntity;
import entities.SonaEntity;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Random;

import org.lwjgl.Sys;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.newdawn.slick.openal.Audio;

/** Main game class: sets up the window and runs the game loop, the levels, Sona's abilities and the sounds. */
public class Game  implements GameWindowCallbackIF
{
	/** Game Window variables */
	private boolean limitFps = true; /** stores the value if fps should be limited */
	private boolean vsync = true; /** vsync causes less fps */
	private boolean antialiasing = true; /** antialiasing causes lower fps but makes better graphics */
	private int maxFps = 60; /** stores fps limit */
	private int x = 800; /** stores window x resolution */
	private int y = 600; /** stores window y resolution */
	private float musicVolume = 1.0f; /** stores the volume of the music */
	private float soundVolume = 1.0f; /** stores the volume of sound effects */
	private String windowTitle = "MinionInvaders 1.1.3";  /** stores the name of the game displayed at the window */

	
	/** Game Level Init Variables */
	private int level = 1; 
	
	//sona
	private int enemyAttackDelay = 500; /** delay in ms used for enemy attacks */
	private int maxHitpoints = 953; /** Sonas Base Hitpoints */
	private int maxHitpointsPerLevel = 94; /** Sonas additional hitpoints per level */
	private int baseDamage = 51; /** Sonas Basic Attack Damage */
	private int normalMoveSpeed = 200; /** Sonas move speed in px/second */
	private int normalFiringInterval = 650; /** time in ms in which Sona can fire again */
	private int firingIntervalPerLevel = 3; /** amount of time removed from the firing interval per level (0 to turn off) */
	private int firingIntervalCap = 100; /** cant go lower than this value */

	
	//q,w,e,r
	/** 
	 * General Q/W/E:
	 * After using spells Q,W or E, all three spells will be on minor cooldown not allowing them to be used for this time
	 */
	private int abilityQWECooldown = 1000; /** Q, W and E are on minor cooldown for this time in ms */

	/** Q: Hymn of Valour */
	private int abilityQDamage = 73; /** Sonas AbilityQ Base Damage */
	private int abilityQDamagePerLevel = 5; /** Sonas Ability Q damage per Level */
	private int abilityQCooldown = 3100; /** Sonas ability Q cooldown */
	private int abilityQCooldownPerLevel = 75; /** Sonas Ability Q cooldown reduction per level in ms */


	
	/**W: Aria of Perserverance */
	private int abilityWHealAmount = 71; /** Sonas AbilityW Heal Amount */
	private int abilityWHealAmountPerLevel = 37; /** Sonas Ability W heal amount per level */
	private int abilityWCooldown = 3000; /** Sonas Ability W cooldown */
	
	
	
	/** E: Song of Celerity */
	private int abilityEActiveMoveSpeed = 100; /** Bonus Sonas has *additionaly* after using abilityE in px/second */
	private int abilityEActiveMoveSpeedPerLevel = 10; /** Sonas additional move speed per level for her ability */
	private int abilityEDuration = 1500; /** How long the additional movespeed lasts in ms */
	private int abilityECooldown = 3000; /** Sonas Ability E cooldown in ms */
	
	
	/** R: Crescendo */
	private int abilityRDamage = 353; /** Sonas AbilityR Base Damage */
	private int abilityRDamagePerLevel = 4; /** Sonas Ability R damage per Level */
	private int abilityRStunDuration = 900; /** Sonas Ability R stun duration */
	private int abilityRStunDurationPerLevel = 75; /** Sonas Ability R additional stun duration per level */
	private int abilityRStunDurationCap = 3000; /** The max number to which the stun duration can rise with time */
	private int abilityRCooldown = 30500; /** Sonas Ability R cooldown */
	private int abilityRCooldownPerLevel = 500; /** Sonas Ability R cooldown reduction per level in ms */
	private int abilityRCooldownCap = 15000; /** abilityRCoolddown cannot get below this number */
	
	/** Innate: Power Chord */
	private int powerChordQDamage = 37; /** Damage added to the attack after casting 3 spells */
	private int powerChordWDuration = 4000; /** How long the debuff of the powerchord W lasts */
	private double powerChordWMultiplier = 0.8; /** How strong the debuff of the powerchord W is (0.8 is 20% reduced damage received) */
	private int powerChordEDuration = 2000; /** How long the debuff of the powerchord E lasts */
	private double powerChordEMultiplier = 0.6; /** How strong the debuff of the powerchord E is (0.6 is 40% slower enemies) */


	//other stuff
	private int minionHitpoints = 35; /** Hitpoints of normal minions */
	private int superminionHitpoints = 70; /** Hitpoints of superminions */
	private int minionShotBaseDamage = 84; /** Damage of minions ats level 1 */
	private int minionShotDamagePerLevel = 43; /** Damage added per level for minion shots */
	private double superminionDamageMultiplier = 1.5; /** Superminions Shots are this many times stronger */
	private int minionMoveSpeed = 48; /** Minions move speed */
	private int minionMoveSpeedPerLevel = 2; /** After each Level minions move this many pixels / second faster */
	private double minionMoveSpeedUpPerMinionKill = 1.015; /** Everytime a minion dies the minion speed is multiplied by this number (Set to 1 to turn off) */
	private int minionMoveSpeedCap = 350; /** Minions cant get faster than this speed */
	private int minionShotChance = 100050; /** Chance that a minion fires every tick when his enemyattackdelay is over */
	private int minionShotChancePerLevel = 5; /** Additional chance per level for minions shots */
	private int superminionShotChance = 100100; /** Chance that a superminion fires every tick when his enemyattackdelay is over */
	private int superminionShotChancePerLevel = 7; /** Additional chance per level for superminion shots */
	private int minionPxDownPerRowPassed = 4; /** The amount of px minions go down every time they reach the border of the screen */
	private int minionRows = 1; /** Minimum amount of minion rows in a level */
	/**
	 * One more row every third level: level 3 gives 1 + (int)(3 * 1/3f) = 2 rows.
	 */
	private float minionRowsPerLevel = 1/3f; /** Additional minion rows per level */
	private int minionRowsCap = 10; /** minion rows cant get more than this amount */
	private int minionCols = 0; /** Minimum amount of minion columns in a level */
	/**
	 * One column per level from 0, so level 1 has a single minion.
	 */
	private float minionColsPerLevel = 1.0f; /** Additional minion columns per level */
	private int minionColsCap = 14; /** minion colums cant get more than this amount */
	/**
	 * A minion becomes a superminion when nextInt of this plus 500 per level lands above 100000.
	 */
	private int superminionAppearChance = 102500; /** Chance that a minion is a superminion */
	private int superminionAppearChancePerLevel = 500; /** Additional chance per level that a minion is a superminion */
	


	
	/** Level dependand and other static variables */
	
	private int ezrealLevel = 20; /** Level in which Ezreals Ulti flies through the minions */
	private int minionEzrealExtraRows = 5; /** Additional minion rows in the Ezreal level (the flying starts 2 seconds after the level started) */
	private int minionShotAngleDivisor = 9; // lower value = bigger angle between minionshots
	private int superminionShotAngleDivisor = 4; // lower value = bigger angle between superminionshots

//lux
	private int luxLevel = 30; /** Level in which the boss Lux comes */
	private int luxHitpoints = 5629; /** Total Hitpoints of Lux */
	private int luxShotDamage = 359; /** Basic Lux Shot Damage */
	private double luxPassiveMultiplier = 1.75; /** Lux shots deal this many times the damage while Sona is affected by Luxs passive */
	private int luxPassiveDuration = 2000; /** Debuff Duration of getting hit by a lux abilily */
	
	private int luxAbilityQDamage = 706; /** Lux Ability Q Damage */
	private int luxAbilityQStunDuration = 2000; /** Lux Ability Q Stun Duration */
	private int luxAbilityQCooldown = 2000; /** Lux Cooldown */
	
	private int luxAbilityWShieldAmount = 393; /** Shield for Lux if Sona is close */
	private int luxAbilityWShieldTime = 3000; /** Shield Time for Lux if Sona is close */
	private int luxAbilityWPhase1Time = 1250; /** Duration of the first phase of Luxs ability W */
	private int luxAbilityWCooldown = 7500; /** Cooldown for the Ability W */
	private int luxAbilityRDamage = 1991; /** Base Damage of Luxs ability R */
	private int luxAbilityRInitTime = 1000; /** Ultimate activation time */
	private int luxAbilityRBlastTime = 1000; /** Ultimate channeling time */
	private int luxAbilityRCooldown = 6000; /** Luxs Ultimate Cooldown */

	/** Soraka */
	private int sorakaUltiHealAmount = 3136; /** Amount of Luxs health that Soraka heals */
	private int sorakaUltiLuxHealthActivation = 468; /** When lux health is under this amount this power can be used */
	
	
	/** Some game constants */
	private boolean levelUp = false; /** Draws nice images to display the level up */
	private Sprite win1;
	private Sprite win2;
	private Sprite abilityWParticle1;
	private Sprite abilityWParticle2;
	private Sprite abilityEParticle1;
	private Sprite abilityEParticle2;

	/** list of entities in game */
	private ArrayList<Entity> entities = new ArrayList<Entity>();
	private ArrayList<Entity> removeList = new ArrayList<Entity>();
	private boolean firstInit = true;
	
	/** the entity representing the player */
	private SonaEntity sona = null;
	private LuxEntity lux = null;
	private Sprite sonaSprite;
	private Sprite luxSprite;
	private Sprite sorakaUltiSprite;
	private Sprite arrowDown;
	
	/** variables tracking the level */
	private int minionShotDamage;
		//move speeds
	private double moveSpeed; /** the current moveSpeed of sona */
	
	private long lastFire = 0; /** time at which last fire occured */
	private long firingInterval;
	private long lastPowerChordWTime; // time at which last powerchord w time occured
	private long lastPowerChordETime;
	private boolean powerChordEActive = false; // flag to show if the powerchord E slow is active
	private int hitpoints; /** stores sonas hitoints */
	private int enemyCount; /** stores how many enemies are left and shows this info on screen */
	private int powerChordCount; /** counts how many spells were casted (max 3 counts) */
	private int deathCount = 0; /** stores how many times Sona has died */
	private long lastStunTime = 0; /** time at which Sona was last stunned */
	private long lastHitByAbilityByLux = 0; /** time at which luxAbility last hit Sona */
	/**
	 * In ms; compared against game time in isStunned.
	 */
	private double lastStunDuration = 0; /** how long the last stun lasts */
	private long sorakaUltiStartTime; /** stores the time at which soraka healing ulti was cast */
	
	private String message; /** stores the current message displayed to the player */
	
	private Point messagePoint; /** stores the point on which the current message is drawn */
	
	private boolean waitingForKeyPress = true; /** checks if Game is waiting for the player to press a key */
	private boolean paused = false; /** checks if the game is currently paused */
	private boolean pauseHasBeenReleased = false; /** Flag if pause was released between buttonholds */
	
	private long startTime = 0; /** time at which the game has started */
	private long  levelStartTime = 0; /** time at which the level has already started */
	private long pauseStartTime = 0; /** time at which the game was paused */
	private long pausedTime = 0; /** time passed for which the game was paused */

	
	
	/** time at which the last rendering loop occurred */
	private long lastLoopTime = getSystemTime();
	private GameWindow window = null; /** instance of the graphic handle that encapsulates all the opengl stuff */

	/** keybooleans (keys must be released to be used again) */
	private boolean fireHasBeenReleased = false;
	private boolean abilityQHasBeenReleased = false;
	private boolean abilityWHasBeenReleased = false;
	private boolean abilityEHasBeenReleased = false;
	private boolean abilityRHasBeenReleased = false;
	
	// Sonas Abilities
	private long lastAbilityQTime; /** time at which Sonas Ability Q was last used */
	private long lastAbilityWTime; /** time at which Sonas Ability W was last used */
	private long lastAbilityETime; /** time at which Sonas Ability E was last used */
	private long lastAbilityRTime; /** time at which Sonas Ability R was last used  */
	private long lastAbilityQWETime;  /** time at which Sonas abilities Q,W,E were last used */
	
	//abilities sprites
	//currently shown
	private Sprite powerChordIcon;
	private Sprite abilityQIcon;
	private Sprite abilityWIcon;
	private Sprite abilityEIcon;
	private Sprite abilityRIcon;
	//full colors
	private Sprite powerChordIconActive;
	private Sprite abilityQIconActive;
	private Sprite abilityWIconActive;
	private Sprite abilityEIconActive;
	private Sprite abilityRIconActive;
	//not so much colors
	private Sprite powerChordIconPassive;
	private Sprite abilityQIconPassive;
	private Sprite abilityWIconPassive;
	private Sprite abilityEIconPassive;
	private Sprite abilityRIconPassive;
	

	private char lastQWEAbility; /** last Ability casted with Q,W or E */
	
	private long lastAbilityRHitTime = 0; /** Time at whichlast R hit minions */
	private boolean abilityEIsActive = false; /** flag showing if E is currently active (resets speed if it runs out) */
	
	/** show fps on title */
	private long lastFpsTime = 0;
	private long lastGarbageCollectionTime = 0; /** stores the time when the last garbage collection happened (every 5 seconds a gc is called) */
	private int fps;
	
	
	/** bools ezreal level */
	private boolean ezrealUltiDone = false; /** Ezreals Ulti has already flown in this level */
	
	/** bools lux level */
	private boolean sorakaUltiDone = false; /** Soraka can be used once per level */



	
	/** random number generator */
	private Random random = new Random();
	
	// note animations
	private long lastNoteAnimationTime = 0; // last time at which the absolute note coordinates were randomized
	private int 	
		noteX1, // first soundnote offset random X
		noteX2, // second soundnote offset random X
		noteX3, // third soundnote offset random X
		noteY1, // first soundnote offset random Y
		noteY2,  // second soundnote offset random Y
		noteY3; // third soundnote offset random Y

		// sounds
		private Audio audioMusic,
		audioAutoattack,
		audioAutoattackHit,
		audioPowerchord,
		audioPowerchordHit,
		audioLevelWin,
		audioLevelLose,
		audioSonaHitByMinion,
		audioSonaDie,
		audioAbilityQ,
		audioAbilityW,
		audioAbilityE,
		audioAbilityR,
		audioEzrealUltiFly,
		audioEzrealUltiHit,
		audioEzrealUltiFinished,
		//Lux
		audioLuxDie, 
		audioLuxShot,
			// LuxAbilities
		audioLuxAbilityQ,
		audioLuxAbilityQ2,
		audioLuxAbilityW,
		audioLuxAbilityW2,
		audioLuxAbilityWHit,
		audioLuxAbilityR,
		audioLuxAbilityR2,
		audioLuxAbilityR3,
		// sona
		audioSonaHitByLux,
		audioSonaHitByLuxPassive,
		audioSonaHitByLuxQ,
		//Win/Lose 
		audioLuxWin1,
		audioLuxWin2,

		//soraka
		audioSorakaUlti;




	
	
	/** Create a new Game class and start rendering the window */
	public Game() 
	{ 
		window = ResourceFactory.get().getGameWindow();
		window.setResolution(x,y);
		window.setGameWindowCallback(this);
		window.setIcons(new String[]{"/resources/icons/icon16.png", "/resources/icons/icon32.png", "/resources/icons/icon64.png", "/resources/icons/icon128.png"});
		window.setTitle(windowTitle);
		window.setAntialiasing(antialiasing);
		window.setFramerate(maxFps);
		window.setVsync(vsync);
		window.startRendering();
	}
	
	/**
	 * @return window dimension (here x,y)
	 */
	public Dimension getDimension() 
	{
		return new Dimension(x,y);
	}
	
	/**
	 * @return current game level
	 */
	public int getLevel()
	{
		return level;
	}

	/* (non-Javadoc)
	 * @see core.GameWindowCallbackIF#initialise()
	 */
	@Override
	public void initialise() 
	{
		message = "Press Space to start";
		messagePoint = new Point(x/2,500);
		initSprites();
		initAudio();
		startLevel();
	}
	
	/** starts the execution of the current level */
	private void startLevel()
	{
		//increase level var if levelUp is true
		if(levelUp)
		{
			// The level rises only when the next level actually starts, so the win message still
			// names the level just won.
			levelUp = false;
			level++;
		}

		//Check bools
		if(level == ezrealLevel) ezrealUltiDone = false;
		else if(level == luxLevel) sorakaUltiDone = false;
		
		powerChordCount = 0; // set powerchords to 0
		sorakaUltiStartTime = 0;
		lastHitByAbilityByLux = 0;
		lastStunTime = 0;
		lastPowerChordETime = 0;
		lastPowerChordWTime = 0;
		paused = false;
		abilityRHasBeenReleased = false;
		abilityEHasBeenReleased = false;
		abilityWHasBeenReleased = false;
		abilityQHasBeenReleased = false;
		fireHasBeenReleased = false;
		pauseHasBeenReleased = false;
		abilityEIsActive = false; // init E as not activated
		powerChordEActive = false;
		moveSpeed = normalMoveSpeed;
		
		// Level 1 starts at 953 + 94 = 1047 hitpoints. The same formula is the maximum used for
		// healing and the HUD.
		hitpoints = maxHitpoints + (maxHitpointsPerLevel*(level)); // set hitpoints according to level

		// 650 ms minus 3 ms per level, never below 100 ms. Level 10 fires every 620 ms.
		firingInterval = Math.max( normalFiringInterval - (firingIntervalPerLevel*level), firingIntervalCap);
		
		//cooldowns
		lastAbilityRTime = 0;
		lastAbilityETime = 0;
		lastAbilityWTime = 0;
		lastAbilityQTime = 0;
		
		//other level stuff
		minionShotDamage = Math.min(minionShotBaseDamage + (minionShotDamagePerLevel*level), maxHitpoints + (maxHitpointsPerLevel*(level)));
		lastAbilityRHitTime = 0; // last R time
		 lastAbilityRTime = 0; 
		 lastAbilityETime = 0;
		 lastAbilityWTime = 0;
		 lastAbilityQTime = 0;
		 lastAbilityQWETime = 0;
		// All entities, Sona included, are dropped here. initEntities adds Sona back, and Lux is
		// reused through reset().
		entities.clear(); // remove all entities
		
		initEntities(); // init all objects according to level
		
		levelStartTime = getTimerTime(); // store when level was started
	}
	
	/** initialise all the game graphic sprites */
	private void initSprites() 
	{
		// powerchord Icon
		powerChordIconActive = ResourceFactory.get().getSprite("powerchordIconActive.jpg");
		// ablitiyQ Icon
		abilityQIconActive = ResourceFactory.get().getSprite("abilityQIconActive.jpg");
		// ablitiyW Icon
		abilityWIconActive = ResourceFactory.get().getSprite("abilityWIconActive.jpg");
		// ablitiyE Icon
		abilityEIconActive = ResourceFactory.get().getSprite("abilityEIconActive.jpg");
		// ablitiyR Icon
		abilityRIconActive = ResourceFactory.get().getSprite("abilityRIconActive.jpg");

		/** PASSIVE Versions */
		// powerchord Icon
		powerChordIconPassive = ResourceFactory.get().getSprite("powerchordIconPassive.jpg");
		// ablitiyQ Icon
		abilityQIconPassive = ResourceFactory.get().getSprite("abilityQIconPassive.jpg");
		// ablitiyW Icon
		abilityWIconPassive = ResourceFactory.get().getSprite("abilityWIconPassive.jpg");
		// ablitiyE Icon
		abilityEIconPassive = ResourceFactory.get().getSprite("abilityEIconPassive.jpg");
		// ablitiyR Icon
		abilityRIconPassive = ResourceFactory.get().getSprite("abilityRIconPassive.jpg");

		//set abilities to active icons
		powerChordIcon = powerChordIconPassive;
		abilityQIcon = abilityQIconActive;
		abilityWIcon = abilityWIconActive;
		abilityEIcon = abilityEIconActive;
		abilityRIcon = abilityRIconActive;

		//arrow
		arrowDown = ResourceFactory.get().getSprite("arrow_down.png");
		
		sonaSprite = ResourceFactory.get().getSprite("sona.png"); // Load champion sprite for usage
		luxSprite = ResourceFactory.get().getSprite("lux.png"); // Load champion sprite for usage
		
		//wins
		win1 = ResourceFactory.get().getSprite("win1.png");
		win2 = ResourceFactory.get().getSprite("win2.png");

		// Load particle effects
		abilityWParticle1 = ResourceFactory.get().getSprite("abilityW_particle1.png");
		abilityWParticle2 = ResourceFactory.get().getSprite("abilityW_particle2.png");
		abilityEParticle1 = ResourceFactory.get().getSprite("abilityE_particle1.png");
		abilityEParticle2 = ResourceFactory.get().getSprite("abilityE_particle2.png");
		
		//Sorakas Healing Ulti
		sorakaUltiSprite = ResourceFactory.get().getSprite("soraka_ulti.png");
	}
	
	private void initAudio()
	{
		//Loop Music
		audioMusic = AudioManager.get().initMusic("music.ogg");
		
		//AA
		audioAutoattack = AudioManager.get().initSound("autoattack.ogg");
		
		//AA Hit
		audioAutoattackHit = AudioManager.get().initSound("autoattack_hit.ogg");
		
		//Powerchord
		audioPowerchord = AudioManager.get().initSound("powerchord.ogg");
		
		// Powerchord Hit Sound
		audioPowerchordHit = AudioManager.get().initSound("powerchord_hit.ogg");
		
		//Level Win
		audioLevelWin = AudioManager.get().initSound("level_win.ogg");
		
		//Level Lose
		audioLevelLose = AudioManager.get().initSound("level_lose.ogg");
		
		//Sona hit by minion shot
		audioSonaHitByMinion = AudioManager.get().initSound("sona_hit_by_minion.ogg");
		
		//Sona die
		audioSonaDie = AudioManager.get().initSound("sona_die.ogg");
		
		//Ability Q shot
		audioAbilityQ = AudioManager.get().initSound("abilityQ.ogg");
		
		//Ability W shot
		audioAbilityW = AudioManager.get().initSound("abilityW.ogg");
		
		//Ability E shot
		audioAbilityE = AudioManager.get().initSound("abilityE.ogg");
		
		//Ability R shot
		audioAbilityR = AudioManager.get().initSound("abilityR.ogg");
		
		//Ezreal ability fly
		audioEzrealUltiFly = AudioManager.get().initSound("ezreal_ulti_fly.ogg");
		
		//Ezreal ability hit
		audioEzrealUltiHit = AudioManager.get().initSound("ezreal_ulti_hit.ogg");
		
		//Ezreal ability finished
		audioEzrealUltiFinished = AudioManager.get().initSound("ezreal_ulti_finished.ogg");
		
		
		//var for luxlevel
		audioLuxDie = AudioManager.get().initSound("lux_die.ogg");
		audioLuxShot = AudioManager.get().initSound("lux_shot.ogg");
		audioLuxAbilityQ = AudioManager.get().initSound("lux_abilityQ.ogg");
		audioLuxAbilityQ2 = AudioManager.get().initSound("lux_abilityQ2.ogg");
		audioLuxAbilityW = AudioManager.get().initSound("lux_abilityW.ogg");
		audioLuxAbilityW2 = AudioManager.get().initSound("lux_abilityW2.ogg");
		audioLuxAbilityWHit = AudioManager.get().initSound("lux_abilityW_hit.ogg");
		audioLuxAbilityR = AudioManager.get().initSound("lux_abilityR.ogg");
		audioLuxAbilityR2 = AudioManager.get().initSound("lux_abilityR2.ogg");
		audioLuxAbilityR3 = AudioManager.get().initSound("lux_abilityR3.ogg");
		audioSonaHitByLux = AudioManager.get().initSound("sona_hit_by_lux.ogg");
		audioSonaHitByLuxPassive = AudioManager.get().initSound("sona_hit_by_lux_passive.ogg");
		audioSonaHitByLuxQ = AudioManager.get().initSound("sona_hit_by_lux_abilityQ.ogg");
		audioLuxWin1 = AudioManager.get().initSound("lux_win_1.ogg");
		audioLuxWin2 = AudioManager.get().initSound("lux_win_2.ogg");
		
		//Sorakas Healing
		audioSorakaUlti = AudioManager.get().initSound("soraka_ulti.ogg"); // played once Soraka heals Lux
		
		AudioManager.get().setMusicVolume(musicVolume);
		AudioManager.get().setSoundVolume(soundVolume);
	}
	
	/** Inits all the entities according to level */
	private void initEntities() 
	{
		// Sona is rebuilt when she does not exist yet or the last level was lost. The check
		// compares against the exact text set in notifyDeath, so both strings must change
		// together.
		if(sona == null || (message.equals("You lost!\nPress Space to retry this level"))) 
		{
			//create the player (if it doesnt exist already or she lost)
			sona = new SonaEntity(this,"sona.png", this.x / 2 - sonaSprite.getWidth()/2, 510);
		}
		
		// On the first call, made from initialise, nothing is added, so the title screen shows no
		// entities. The first Space press calls startLevel again with firstInit already false.
		if(firstInit) {/* dont add anything, intro first */}
		else {
			//add sona if she is not already in the entities array or if she lost
			if (!entities.contains(sona) || (message.equals("You lost!\nPress Space to retry this level")))
				entities.add(sona);
			
			
			
			if (level != luxLevel) {
				
				//create a block of minions depending on the level
				lux = null;
				enemyCount = 0;
				// Rows are min(1 + (int)(level * 1/3f), 10) and columns min((int)level, 14). Level
				// 1 is a 1x1 grid, level 6 is 3 rows of 6, and level 27 reaches 10 rows.
				for (int row = 0; row < Math.min(minionRows+(int)(minionRowsPerLevel*level),minionRowsCap); row++) 
				{
					for (int x = 0; x < Math.min(minionCols+(int)(minionColsPerLevel*level), minionColsCap); x++) 
					{
	
						// Columns are 49 px apart starting at x 100, so column 13 sits at 737.
						// Rows are 30 px apart starting at y 10.
						MinionEntity minion = new MinionEntity(this,
								100 + (x * 49), 10 + row * 30);
						entities.add(minion);
						// nextInt(102500 + 500*level) lands above 100000 in 2999 of 103000 cases
						// at level 1, about 2.9%. Each level widens the range by 500 and raises
						// that share.
						if(random.nextInt(superminionAppearChance + (superminionAppearChancePerLevel*level)) > 100000) { minion.makeSuperminion();}
						enemyCount++;
					}
				}
				
				//extra rows in the ezreal level
				if(level == ezrealLevel) {
				// Extra rows continue the row index after the normal block, so they sit below it.
				// At level 20 these are rows 7 to 11 across 14 columns, 168 minions in all.
				for (int row = Math.min(minionRows+(int)(minionRowsPerLevel*level),minionRowsCap); row < Math.min(minionRows+(int)(minionRowsPerLevel*level),minionRowsCap)+minionEzrealExtraRows; row++) 
				{
					for (int x = 0; x < Math.min(minionCols+(int)(minionColsPerLevel*level), minionColsCap); x++) 
					{
	
						MinionEntity minion = new MinionEntity(this,
								100 + (x * 49), 10 + row * 30);
						entities.add(minion);
						if(random.nextInt(superminionAppearChance + (superminionAppearChancePerLevel*level)) > 100000) { minion.makeSuperminion();}
						enemyCount++;
					}
				}
				}
			}
			else {// lux
				// Lux is created once and reset on retries. All her values are applied afresh
				// below either way.
				if(lux == null) { // create lux if not existent
					lux = new LuxEntity(this, 375, 50);
				}
				else { // reset lux
					lux.reset();
				}

				lux.setHitpoints(luxHitpoints);
				lux.setDamage(luxShotDamage);
				lux.setQDamage(luxAbilityQDamage);
				lux.setQStunDuration(luxAbilityQStunDuration);
				lux.setQCooldown(luxAbilityQCooldown);
				lux.setWShieldAmount(luxAbilityWShieldAmount); 
				lux.setWPhase1Time(luxAbilityWPhase1Time);
				lux.setWShieldTime(luxAbilityWShieldTime);
				lux.setWCooldown(luxAbilityWCooldown);
				lux.setRDamage(luxAbilityRDamage);
				lux.setRInitTime(luxAbilityRInitTime);
				lux.setRBlastTime(luxAbilityRBlastTime);
				lux.setRCooldown(luxAbilityRCooldown);
				
				// add lux
				if(!entities.contains(lux)) entities.add(lux);
				
				enemyCount = 1;
			}		}
		// Cleared after the first call, so every later startLevel builds a full level.
		firstInit = false;
	}
	
	/** remove an entity from the game. The entity removed will
	 * no longer move or be drawn.
	 *
	 * @param entity The entity that should be removed
	 */
	public void removeEntity(Entity entity)
	{
		// Removal waits until the end of the frame, so the move, logic, collision and draw loops
		// keep valid indices.
		removeList.add(entity);
	}
	
	/** notification that the player has died
	 */
	public void notifyDeath()
	{
		// The death sound is not restarted while it is still playing.
		if(audioSonaDie.isPlaying() == false)
			AudioManager.get().playSound(audioSonaDie);
			
		deathCount++;
		message = "You lost!\nPress Space to retry this level";
		messagePoint = new Point(x/2,275);
		waitingForKeyPress = true;
		// If a Lux ult or a lose or win line is already playing, only the lose sound is added.
		// Otherwise the Lux level picks one of two lines at random.
		if (audioLuxAbilityR.isPlaying() || audioLevelLose.isPlaying() || audioLuxWin1.isPlaying() || audioLuxWin2.isPlaying()) AudioManager.get().playSound(audioLevelLose);// play a lost sound
		else if(level == luxLevel) { // if on lux level
			if (random.nextBoolean()) AudioManager.get().playSound(audioLuxWin1);
			else AudioManager.get().playSound(audioLuxWin2);
		}
		else {
			AudioManager.get().playSound(audioLevelLose);// play a lost sound
		}
	}
	
	/** notification that the player has won the level */
	public void notifyWin()
	{
		//show message to player
		message = "You won level " + level + "!\nPress Space to start level " + (level+1);
		messagePoint = new Point(x/2,275);
		AudioManager.get().playSound(audioLevelWin);
		waitingForKeyPress = true;
		levelUp = true;
	}
	
	/** notification that a minion was hi by a basic attack from Sona */
	public void notifyMinionHitByAutoattack()
	{
		AudioManager.get().playSound(audioAutoattackHit);
	}

	
	/** notification that lux was hi by a basic attack from Sona */
	public void notifyLuxHitByAutoattack()
	{
		AudioManager.get().playSound(audioAutoattackHit);
	}
	
	
	/** Notification that a minion has been hit by a powerchord*/
	public void notifyMinionHitByPowerchord()
	{
		AudioManager.get().playSound(audioPowerchordHit);
	}
	
	/** notification that a minion has been killed */
	public void notifyMinionKilled()
	{
		// let the remaining minions react to the kill
		if ( enemyCount <= (Math.min(minionRows+(int)(minionRowsPerLevel*level),minionRowsCap)) * (Math.min(minionCols+(int)(minionColsPerLevel*level), minionColsCap)) )
		{
			for (int i=0;i<entities.size();i++) {
				Entity entity = entities.get(i);
				
				if (entity instanceof MinionEntity) {
					((MinionEntity) entity).speedUpByMinionKill();
				}
			}
		}
	}
	
	/** notification that lux has been killed */
	public void notifyLuxKilled()
	{		
		// Lux's ult sound is stopped so it does not run over her death sound.
		if (audioLuxAbilityR.isPlaying()) audioLuxAbilityR.stop(); // stop audio if still playing to prevent overlay
		
		AudioManager.get().playSound(audioLuxDie);
	}
	
	/** 
	 * Return the player Entity (Sona)
	 * 
	 * @return the SonaEntity
	 */
	public SonaEntity getSona() 
	{
		return sona;
	}
	
	/** try and fire a projectile (If the firing interval is reached) */
	public void tryToFire() 
	{
		// check that we have waited long enough to fire
		if (getTimerTime()-lastFire < firingInterval)
		{
			return;
		}
		
		// Stamped with game time, so a pause does not shorten the wait.
		lastFire = getTimerTime(); // update last Fire
		
		ShotEntity shot; // projectile to be fired
		// The shot spawns 5 px left of and 30 px above Sona's centre.
		shot = new ShotEntity(this, sona.getX() + (sona.getW()/2)-5, sona.getY() + (sona.getH()/2) - 30);
		// Power Chord uses up the whole count, whether it reached 3 or more.
		if(powerChordCount >= 3) {
			shot.setPowerChord(lastQWEAbility);
			powerChordCount = 0;
			AudioManager.get().playSound(audioPowerchord); // play powerchord
		}
		else AudioManager.get().playSound(audioAutoattack); //play autoattack
		// add the projectile to our list of entities
		entities.add(shot);
	}


	
	/** Called when the window is not focused: pauses the game */
	public void focusLost()
	{
		// pause game if it is running
		if(!waitingForKeyPress) pauseGame();
		try{
			// Runs every frame while the window is unfocused, so the loop idles at no more than
			// about ten frames per second.
			Thread.sleep(100); // sleep in order to not take up cpu if tabbed out
		} catch(InterruptedException e)
		{
			e.printStackTrace();
		}
	}
	

	/** pause game */
	public void pauseGame()
	{
		if(waitingForKeyPress == false) // pause only while the game is running
		{
			waitingForKeyPress = true;
			paused = true;
			pauseStartTime = getSystemTime(); //store time at which game was paused
		}
	}

	/** unpause game */
	public void unpauseGame() {
		if(paused == true){ // if the game is paused
			paused = false;
			// Adds only the time since the last banking in frameRendering, so no paused time is
			// counted twice.
			pausedTime += getSystemTime() - pauseStartTime; // add time thats passed while the game was paused to counter act that time not being counted
		}
	}
	
	/** return time passed as String for canvas */
	public String getTimeString()
	{
		// Shows "0:00" until the first start. For example, 125000 ms gives "2:05".
		if(startTime == 0) return "0:00"; /** needed if this method is called before the game has started */

		long time = getTimerTime()-startTime;
		long sec = time/1000 % 60;
		long min = time/1000/60;
		return "" + min + ((sec < 10) ? ":0" : ":") + sec;
	}
	
	/** Get the system time in milliseconds */
	public static long getSystemTime() 
	{
		// convert timer ticks to milliseconds
		return (Sys.getTime()*1000) / Sys.getTimerResolution();
	}
	
	/** get time in game without pause time */
		public long getTimerTime() 
	{
			// Game time with all paused time taken out. Every cooldown, duration and the level
			// clock compares against this, never against getSystemTime.
			return getSystemTime()-pausedTime;			
	}
	
	/** called every frame */
	@Override
	public void frameRendering() 	{
		
		// limit framerate to maxFps limit
		if(limitFps && !waitingForKeyPress) // limit fps only in games
		{
			// sleep if loop was too fast
			sleep(Math.max(0,
					lastLoopTime +
					1000/maxFps - // calculate how much time each frame should take
					getSystemTime())
				)	;
		}

		// work out how long its been since the last update, this
		// will be used to calculate how far the entities should
		// move this loop
		long delta = getSystemTime() - lastLoopTime;
		// delta is the time since the previous frame, about 16 ms at the 60 fps limit since
		// 1000/60 rounds down.
		lastLoopTime = getSystemTime(); // update time at which this loop was executed
		
		// overwrite fps at top of window
		lastFpsTime += delta; // add delta to counter lastFpsTime
		fps++; // and add 1 to the fps counter
		if (lastFpsTime >= 1000) 
		{ // if the fps counter is over 1000 (so 1 "second") display the fps and reset the values to start counting again
			window.setTitle(windowTitle+" (FPS: "+fps+")");
			lastFpsTime = 0; // reset counter
			fps = 0; // and reset fps counter
		}
		
		//collect garbage every 5 seconds
		if(lastGarbageCollectionTime == 0 || lastGarbageCollectionTime + 5000 < getTimerTime()) {
			// Runs on the very first frame, then every 5 s of game time, so never during a pause.
			lastGarbageCollectionTime = getTimerTime();
			Runtime.getRuntime().gc();
		}
		
		window.gamePaused(paused);
		
		//-----Part where things get displayed at all times----
		
		//Level
		window.addText(5f,600f,"Level " + level);
		window.addText(100f,600f,hitpoints + "/" + (maxHitpoints + (maxHitpointsPerLevel*(level)))); //Hitpoints

		if(level == luxLevel) {
			// Lux hitpoints
			if(lux != null) window.addText(10f,35f,"Lux: "+ lux.getHitpoints() + "(+"+lux.getShield()+")"+"/"+ luxHitpoints);
		}
		else window.addText(415f,600f,"Enemies: " + enemyCount + "/" + ((Math.min(minionRows+(int)(minionRowsPerLevel*level),minionRowsCap)+((level==ezrealLevel?minionEzrealExtraRows:0)))*(Math.min(minionCols+(int)(minionColsPerLevel*level), minionColsCap)))); //enemy count
		window.addText(595f,600f,"Deaths: " + deathCount); //Death count
		window.addText(x-10,600f,getTimeString(),1); //Time with rightside pivot

		if(level > 1) { // abilities are available from level 2 on
			//check if the power chord will be used (show image b or a)
			powerChordIcon = (powerChordCount >= 3 ? powerChordIconActive : powerChordIconPassive);
			powerChordIcon.draw(227,560); //Powerchord
			// The count is shown only for 1 or 2; at 3 or more the lit icon shows that Power Chord
			// is ready.
			if(powerChordCount > 0 && powerChordCount < 3) { window.addSmallText(237,604,"(" + powerChordCount + ")",2);} //Powerchord count
				abilityQIcon = (isAbilityQOnCooldown() ? abilityQIconPassive : abilityQIconActive);
			abilityQIcon.draw(262,560); // AbilityQ Icon
			// Remaining ms shown as seconds rounded up to one decimal: 2350 gives 2.4s and 1001
			// gives 1.1s.
			window.addSmallText(272,604,(isAbilityQOnCooldown() ? (""+(Math.ceil(getAbilityQCooldown()/1000d*10d)/10) + "s" ) : "Q" ),2);
			abilityWIcon = (isAbilityWOnCooldown() ? abilityWIconPassive : abilityWIconActive);
			abilityWIcon.draw(297,560); // AbilityW Icon
			window.addSmallText(307,604,(isAbilityWOnCooldown() ? (""+(Math.ceil(getAbilityWCooldown()/1000d*10d)/10) + "s" ) : "W" ),2);
			abilityEIcon = (isAbilityEOnCooldown() ? abilityEIconPassive : abilityEIconActive);
			abilityEIcon.draw(332,560); // AbilityE Icon
			window.addSmallText(343,604,(isAbilityEOnCooldown() ? (""+(Math.ceil(getAbilityECooldown()/1000d*10d)/10) + "s" ) : "E" ),2);
			abilityRIcon = (isAbilityROnCooldown() ? abilityRIconPassive : abilityRIconActive);
			abilityRIcon.draw(367,560); // AbilityR Icon
			window.addSmallText(378,604,(isAbilityROnCooldown() ? (""+(Math.ceil(getAbilityRCooldown()/1000d*10d)/10) + "s" ) : "R" ),2);
		}
		
		if(audioMusic.isPlaying() == false)
			AudioManager.get().playMusic(audioMusic);
		
	 	/** Plays the buffered audio */
	 	AudioManager.get().poll();
		
		
		// check if powerchord E speed multiplier needs to be turned off
		if(powerChordEActive == true && (lastPowerChordETime + powerChordEDuration) < getTimerTime() ) { // check if powerchord was active but duration passed
			powerChordEActive = false;

			// After 2000 ms of game time, every enemy's multiplier goes back to 1.
			for (int i=0;i<entities.size();i++) {
				Entity entity = entities.get(i);
				// set moveSpeedMultiplier
				if(entity instanceof EnemyEntityIF) ((EnemyEntityIF)entity).setMoveSpeedMultiplier(1);
			}
		}
		
		if(level == luxLevel) {
			//check if sona was affected by luxAbility and turn off effect if time passed
			if(lastHitByAbilityByLux != 0 && (lastHitByAbilityByLux + luxPassiveDuration) < getTimerTime()) {
				// The mark expires 2000 ms after Lux's Q or R hit, even if no shot landed.
				lastHitByAbilityByLux = 0;
				sona.setSprite("sona.png");
			}
		}

		
		if(levelUp) // if level was won
		{
			//animate notes randomly
 		if(lastNoteAnimationTime == 0 || lastNoteAnimationTime+100 < getTimerTime()) { // check if the 100ms delay is over to reset note offests

			lastNoteAnimationTime = getTimerTime();
			
			//create random offsets
			noteX1 = random.nextInt(10);
		 noteX2 = random.nextInt(10);
		 noteX3 = random.nextInt(10);
		 noteY1 = random.nextInt(10);
		 noteY2 = random.nextInt(10);
		 noteY3 = random.nextInt(10);
		}

		 // draw all pictures with random offsets
		 win1.draw(sona.getX()+(sona.getW()/2)-0-30 - noteX1,sona.getY()-48 - noteY1);
 		win1.draw(sona.getX()+(sona.getW()/2)-8-50 - noteX2,sona.getY()- 0 - noteY2);
		 win2.draw(sona.getX()+(sona.getW()/2)-8+50 + noteX3,sona.getY()-16 - noteY3);
		}
		
		
		//move entities and run their logic if not in messagebox state
		if(waitingForKeyPress == false) 
		{
			// notify that the player has won the level if no enemies are left
			if(enemyCount == 0) 
			{
				// Uses the count left by the previous frame's loop, or by initEntities on the
				// first frame. It is rebuilt in the loop below.
				notifyWin();
			}
			
			 // Ezreal Ultimate flies once, 2 seconds after the level started
			 if(ezrealUltiDone == false &&  level == ezrealLevel && (levelStartTime + 2000 <= getTimerTime()) ) {
				 ezrealUltiDone = true;
				 // Spawns 500 px left of the screen at y 240, 2 s of game time after the level
				 // began. Paused time does not count toward those 2 s.
				 EzrealUltiEntity ezulti = new EzrealUltiEntity(this, -500, 240);
				 entities.add(ezulti);
					 
				 AudioManager.get().playSound(audioEzrealUltiFly);
			 }

			 
			 // Runs while Soraka's heal is unused or less than 1000 ms old. On this level lux is
			 // always set by initEntities.
			 if(level == luxLevel && (sorakaUltiStartTime == 0 || sorakaUltiStartTime+1000 > getTimerTime())) { // if on lux level and the soraka effect is not over
					
					 // heal Lux once when her health drops low enough
					 if(sorakaUltiDone == false && sorakaUltiStartTime == 0 && lux.getHitpoints() <= sorakaUltiLuxHealthActivation) {
						 // Heals Lux by 3136 once per level start, when she drops to 468 hitpoints
						 // or below.
						 sorakaUltiStartTime = getTimerTime();
						 lux.heal(sorakaUltiHealAmount);
						 sorakaUltiDone = true;
						 AudioManager.get().playSound(audioSorakaUlti);
					 }
					 // show the heal for one second
					 else if(sorakaUltiDone) {
						 // Drawn only during the second after the heal.
						 sorakaUltiSprite.draw(lux.getX()+(lux.getW()/2)-150,lux.getY()+(lux.getH()/2)-150);
					 }

			}
			
			// cycle round asking each entity to move itself
			
			enemyCount = 0;
			// The index loop re-reads size(), so entities added during move or doLogic are handled
			// in the same frame without iterator errors. Removals wait in removeList until after
			// drawing.
			for (int i=0;i<entities.size();i++) {
					Entity entity = entities.get(i);
					//count enemies
					if(entity instanceof EnemyEntityIF) {
						
						enemyCount++;
						// The stun is global: one R hit freezes every enemy for min(900 +
						// 75*level, 3000) ms after lastAbilityRHitTime. Level 10 gives 1650 ms,
						// and from level 28 the 3000 ms cap applies.
						if(lastAbilityRHitTime == 0 || (lastAbilityRHitTime + Math.min(abilityRStunDuration+(abilityRStunDurationPerLevel*level),abilityRStunDurationCap) ) <= getTimerTime()) entity.move(delta); //enemies only move when not stunned by R
					}
					else entity.move(delta); // handle all other entities (shots etc) normally
					
					// stunned enemies do no logic, only Lux does her ulti logic
					if(entity instanceof EnemyEntityIF)
						if(lastAbilityRHitTime == 0 || (lastAbilityRHitTime + Math.min(abilityRStunDuration+(abilityRStunDurationPerLevel*level),abilityRStunDurationCap) ) <= getTimerTime()) 
							entity.doLogic();
						else
						{
							// While stunned, enemies do no logic at all except Lux, who still runs
							// her ult logic.
							if(entity instanceof LuxEntity) ((LuxEntity)entity).doUltiLogic();
						}
					else // all other objects just do logic normally
						entity.doLogic();
						
					
				}
			
			
			// brute force collisions, compare every entity against
			// every other entity. If any collisions are detected
			// notify both entities that it has occurred
			for (int p=0;p<entities.size();p++) {
				// Each unordered pair is tested once, since s starts after p, and both sides are
				// notified.
				for (int s=p+1;s<entities.size();s++) {
					Entity me = entities.get(p);
					Entity him = entities.get(s);
					
					if (me.collidesWith(him)) {
						me.collidedWith(him);
						him.collidedWith(me);
					}
				}
			}
			
			// Sona effect particles
			if(lastAbilityWTime != 0 && (lastAbilityWTime + 500) > getTimerTime()) { // show 500ms after use

					if(lastNoteAnimationTime == 0 || lastNoteAnimationTime+100 < getTimerTime()) { // check if the 100ms delay is over to reset note offests

						lastNoteAnimationTime = getTimerTime();
						
						//create random offsets
						noteX1 = random.nextInt(10);
					 noteX2 = random.nextInt(10);
					 noteX3 = random.nextInt(10);
					 noteY1 = random.nextInt(10);
					 noteY2 = random.nextInt(10);
					 noteY3 = random.nextInt(10);
					}
					
				 //draw Sprites
				 abilityWParticle1.draw(sona.getX()+(sona.getW()/2)-0-30 - noteX1,sona.getY()-48 - noteY1);
		 		abilityWParticle1.draw(sona.getX()+(sona.getW()/2)-8-50 - noteX2,sona.getY()- 0 - noteY2);
				 abilityWParticle2.draw(sona.getX()+(sona.getW()/2)-8+50 + noteX3,sona.getY()-16 - noteY3);
				}
			
			if(lastAbilityETime != 0 && (lastAbilityETime + abilityEDuration) > getTimerTime()) { // show while movement speed bonus is active
					if(lastNoteAnimationTime == 0 || lastNoteAnimationTime+100 < getTimerTime()) { // check if the 100ms delay is over to reset note offests

						lastNoteAnimationTime = getTimerTime();
						
						//create random offsets
						noteX1 = random.nextInt(10);
					 noteX2 = random.nextInt(10);
					 noteX3 = random.nextInt(10);
					 noteY1 = random.nextInt(10);
					 noteY2 = random.nextInt(10);
					 noteY3 = random.nextInt(10);
					}
					
				 //draw Sprites
				abilityEParticle1.draw(sona.getX()+(sona.getW()/2)-0-30 - noteX1,sona.getY()-48 - noteY1);
				abilityEParticle1.draw(sona.getX()+(sona.getW()/2)-8-50 - noteX2,sona.getY()- 0 - noteY2);
				abilityEParticle2.draw(sona.getX()+(sona.getW()/2)-8+50 + noteX3,sona.getY()-16 - noteY3);
			}

			
		}

		//add the time passed while paused so the game time stands still
		if(paused) {
			// While paused, each frame banks the time since the last frame into pausedTime and
			// moves the pause start forward. This keeps getTimerTime standing still, so cooldowns,
			// the clock and level timers do not advance during the pause.
			pausedTime += getSystemTime() - pauseStartTime;
			pauseStartTime = getSystemTime();
		}
		
		
		// check of the window is focused or visible
		if (Display.isActive()|| Display.isVisible() || Display.isDirty() )
		{
			// cycle round drawing all the entities we have in the game
			for (int i=0;i<entities.size();i++) {
				// After a win only Sona is drawn. The start and lose screens show only enemies,
				// and the pause screen shows no entities.
				Entity entity = entities.get(i);
				
				// only show sona after a level was won
				if((waitingForKeyPress && levelUp) && !(entity instanceof SonaEntity)) continue;

				
				// in other menus show nothing while paused and only the enemies otherwise
				if(!waitingForKeyPress || levelUp || (!paused && entity instanceof EnemyEntityIF)) entity.draw();
			}
		}
		
		// remove any entity that has been marked for clear up
		entities.removeAll(removeList);
		removeList.clear();
		
		//----Part displaying the texts when not playing----
		if(waitingForKeyPress)
		{
			if(paused)
			{
				message = "Paused\nPress Space to continue or X to exit";
				messagePoint = new Point(x/2,50);
				
				//render abilities info
				// #Power Chord
				powerChordIconActive.draw(10,150);

				// #Q
				abilityQIconActive.draw(10,230);
				
				// #W
				abilityWIconActive.draw(10,310);
				
				// #E
				abilityEIconActive.draw(10,390);

				// #R
				abilityRIconActive.draw(10,480);
				window.addMenueText(10,120,"Abilities");

				window.addSmallText(50,150,"Power Chord (Passive)\n" +
						"After casting 3 spells, Sona's next attack has an additional effect depending on which spell was cast last.\n"+
						"Her spells \"Hymn of Valor\", \"Aria of Perseverance\" and \"Song of Cerlerity\" will also set each other on cooldown for 1 second.");

				window.addSmallText(50,230,"Hymn of Valor (Q) - Cooldown: " + abilityQCooldown/1000d + "s - " + abilityQCooldownPerLevel/1000d + "s per Level (currently: "+  Math.max(abilityQCooldown-abilityQCooldownPerLevel*level,abilityQWECooldown)/1000d + "s) (This cooldown can not go below "+(abilityQWECooldown/1000d)+"s!)" +
						"\nSona sends out two bolts of sound, dealing " + abilityQDamage + " + " + abilityQDamagePerLevel+ " per level (currently: " + (abilityQDamage+abilityQDamagePerLevel*level) + ") damage to the first enemies they hit.\n" +
						"(Power Chord) - Staccato: If this spell was last cast when Sona's Power Chord is read, her next attack will deal " + powerChordQDamage + " additional damage.");

				window.addSmallText(50,310,"Aria of Perseverance (W) - Cooldown: " + abilityWCooldown/1000d + "s\n" +
						"Sona sends out healing melodies, healing herself by " + abilityWHealAmount + " + " + abilityWHealAmountPerLevel+ " per level (currently: " + (abilityWHealAmount+abilityWHealAmountPerLevel*level) + ").\n" +
						"(Power Chord) - Diminuendo: If this spell was last cast when Sona's Power Chord is ready, Sona will receive "+((int)((100-100*powerChordWMultiplier)))+"% less damage for " + powerChordWDuration/1000d + " seconds.");

				window.addSmallText(50,390,"Song of Celerity (E) - Cooldown: " + abilityECooldown/1000d + "s\n" +
						"Sona energizes herself with an additional burst of speed of " + abilityEActiveMoveSpeed  +"+ "+abilityEActiveMoveSpeedPerLevel +" per level (currently: "+( abilityEActiveMoveSpeed+abilityEActiveMoveSpeedPerLevel*level) + ") for " + abilityEDuration/1000d + " seconds.)" +
						"\n(Power Chord) - Tempo: If this spell was last cast when Sona's Power Chord is ready, her next attack will slow all enemies by "+((int)((100-100*powerChordEMultiplier)))+"% for " + powerChordEDuration/1000d + " seconds.");

				window.addSmallText(50,480,"Crescendo (R) - Cooldown: " + abilityRCooldown/1000d + "s - "  + abilityRCooldownPerLevel/1000d + "s per Level (currently: "+  (Math.max(abilityRCooldown-abilityRCooldownPerLevel*level,abilityRCooldownCap)/1000d) + "s) (This cooldown can not go below "+(abilityRCooldownCap/1000d)+"s!)"
				+ "\nSona plays her ultimate chord, dealing " + abilityRDamage + " + " + abilityRDamagePerLevel+ " per level (currently: " + (abilityRDamage+abilityRDamagePerLevel*level) + ") damage to all enemies it hits and stunning all enemies\n"
				+ "for " + abilityRStunDuration/1000d + "s + " + abilityRStunDurationPerLevel/1000d +"s per level (currently: " + (Math.min(abilityRStunDuration+(abilityRStunDurationPerLevel*level),abilityRStunDurationCap))/1000d + " seconds). (This stun duration can not go above " + abilityRStunDurationCap/1000d + "s!)"  );
			}
			if(message.equals("Press Space to start")) {
				window.addTitleText(x/2,100,"M i n i o n  I n v a d e r s",2);
				window.addMenueText(x/2,150,"Lux keeps laughing about Sona because\n"
						+ "she is a weak supporter...\n"
						+ "Help Sona to level up to 30\n"
						+ "to be strong enough to defeat Lux\n"			
						+ "in a 1v1 duel of mages!",2);
				window.addSmallText(x-10,550,"A game by Sam Carter",1);
				//draw sona and lux
				sonaSprite.draw(300,350);
				luxSprite.draw(500,350);
			}
			
			//when you finished the entire game
			if(level == luxLevel && levelUp) {
				// Beating Lux shows this ending instead of the normal message. Space then starts
				// level 31 with minions again.
				window.addTitleText(x/2,100,"M i n i o n  I n v a d e r s",2);
				window.addMenueText(x/2,150,"Congratulations, you made it! \n"
						+ "You leveled all the way up and\n"
						+ "in the end you were able to defeat Lux!\n"
						+ "Nobody will call Sona weak anymore!\n\n"
						+ "Thanks for playing!\n\n"
						+ "You can press Space to continue the game in survival mode.\n"			
						+ "How far can you get?",2);
				window.addSmallText(x-10,550,"A game by Sam Carter",1);
			}
			else
			{
				//show regular message to player
				window.addMenueText(messagePoint.x,messagePoint.y,message,2);
			}
			
			// Menus sleep 25 ms per frame, because the fps limiter above only runs while playing.
			sleep(25);	
			// don't use up the CPU while the game is only waiting for a key press
		
		}
		else
		{
			//show tutorial stuff according to level
			switch(level){
			case 1:
				window.addText(x/2,200,"You can move by using the arrow keys\n"
						+ "and fire autoattacks by pressing Space.",2); // alignment: 0 = left aligned, 1 = right aligned, 2 = centered aligned
				window.addText(440,440,"Defeat all enemies in a level to reach the next level.",2);
				//draw arrow
				arrowDown.draw(440,450);
			break;
			case 2:
				window.addText(x/2,200,"Press Escape to pause the game and get an overview over your abilities.\n\n"
						+ "Use the Q, W, E and R keys to use them.",2);
				window.addText(300,405,"You can look here to see if your abilities are ready.\n"
						+ "If they are on cooldown, they're shown grey.",2);
				arrowDown.draw(300,450);
			break;
			case 3:
				window.addText(x/2,200,"Your abilities will become stronger with every level\n"
						+ "but you will also get more and stronger enemies with every level!",2);
				window.addText(50,440,"These are your hitpoints. Make sure to keep an eye on them!");
				arrowDown.draw(125,450);
			break;
			case 4:
				window.addText(x/2,200,"That's pretty much all you need to know.\n"
						+ "Use your abilities wisely and you should succeed.\n"
						+ "Don't give up!\n\n"
						+ "Now level yourself up to defeat Lux!",2);
			break;
			default:
				break;
			}
		}

		// E timer
		if(abilityEIsActive && (lastAbilityETime + abilityEDuration) < getTimerTime()) { //if ability was activated but is already over
			// Runs before the movement keys are read, so the frame in which the boost ends already
			// moves at normal speed.
			abilityEIsActive = false;
			moveSpeed = normalMoveSpeed; // reset speed
		}

		// reset sona's movement, it is set again below according to the keys pressed
		sona.setHorizontalMovement(0);
		
		boolean leftPressed = window.isKeyPressed(Keyboard.KEY_LEFT);
		boolean rightPressed = window.isKeyPressed(Keyboard.KEY_RIGHT);
		boolean firePressed = window.isKeyPressed(Keyboard.KEY_SPACE);
		boolean pausePressed = window.isKeyPressed(Keyboard.KEY_ESCAPE);
		boolean XPressed = window.isKeyPressed(Keyboard.KEY_X);
		//abilities
		boolean abilityQPressed = window.isKeyPressed(Keyboard.KEY_Q);
		boolean abilityWPressed = window.isKeyPressed(Keyboard.KEY_W);
		boolean abilityEPressed = window.isKeyPressed(Keyboard.KEY_E);
		boolean abilityRPressed = window.isKeyPressed(Keyboard.KEY_R);
		
		
		// X quits only from the pause screen.
		if(XPressed && paused) { // exit game if game is paused and user presses X
			window.setGameOver(true);
		}
		
		
		if(pausePressed && !waitingForKeyPress){ // only while playing, not in a "begin/pause/lose/win" menue phase
			// Escape pauses once per press. The flag is re-armed whenever Escape is up or a menu
			// is showing.
			if(pauseHasBeenReleased)
			{
				pauseHasBeenReleased = false;
				pauseGame();
			}
		}  
		else pauseHasBeenReleased = true;
		
		if(!waitingForKeyPress)
		{

			// Both arrows held at once leave Sona standing still.
			if (leftPressed && !rightPressed) 
			{
				sona.setHorizontalMovement(-moveSpeed);
			} 
			else if (rightPressed && !leftPressed) 
			{
				sona.setHorizontalMovement(moveSpeed);
			}
				
			// if we're pressing fire, attempt to fire
			if (firePressed) 
			{
				// Holding Space keeps firing, limited only by firingInterval. The abilities below
				// need a key release between uses.
				tryToFire();
			}
		
			if(level > 1) { // abilities are available from level 2 on
				// if we're pressing abilityQ, attempt to use ability
				if (abilityQPressed) 
				{
					if(abilityQHasBeenReleased) // the key has to be released before the ability can be used again
					{
						abilityQHasBeenReleased = false;
						tryToUseAbilityQ();
					}
				}
				else abilityQHasBeenReleased = true;
				
				// if we're pressing abilityW, attempt to use ability
				if (abilityWPressed) 
				{
					if(abilityWHasBeenReleased)
					{
						abilityWHasBeenReleased = false;
						tryToUseAbilityW();
					}
				}
				else abilityWHasBeenReleased = true;
				
				// if we're pressing abilityE, attempt to use ability
				if (abilityEPressed) 
				{
					if(abilityEHasBeenReleased)
					{
						abilityEHasBeenReleased = false;
						tryToUseAbilityE();
					}
				}
				else abilityEHasBeenReleased = true;
				
				// if we're pressing abilityR, attempt to use ability
				if (abilityRPressed) 
				{
					if(abilityRHasBeenReleased)
					{
						abilityRHasBeenReleased = false;
						tryToUseAbilityR();
					}
				}
				else abilityRHasBeenReleased = true;

				
			}
		}
		// if we're pressing space in a menu, continue or start the level
		else
		{
			//mark fire as released if its not pressed
			if(!firePressed) fireHasBeenReleased = true;

			// In menus Space needs a release first, so the Space held while fighting does not skip
			// the win or lose message. startLevel clears the flag again.
			if(firePressed && fireHasBeenReleased)
			{
				waitingForKeyPress = false;
				fireHasBeenReleased = false;
				
				if(paused)
				{
					unpauseGame();
				}
	            else
	            {
					// Set only on the first start, so the clock counts total play time across
					// levels and retries, without pauses.
					if(startTime == 0) startTime = getTimerTime(); //  init basic startTime
					startLevel(); // start level (which inits some vital other values like levelStartTime)
	            }

			}
		} 
		
		//stunned stuff
		if(isStunned()) { // if stunned
			// Applied after input so a stunned Sona cannot move. Firing and abilities above are
			// not blocked by the stun.
			sona.setHorizontalMovement(0);
		}
		
		// pause when the window loses focus
		if(!Display.isActive())
			focusLost();
		
		//set framerate every rendering loop
		window.setFramerate(maxFps);
	}
	
	public void notifyEzrealUltiHitMinion() {
		AudioManager.get().playSound(audioEzrealUltiHit);
	}
	
	public void notifyEzrealUltiFinished() {
			AudioManager.get().playSound(audioEzrealUltiFinished);
	}
	
	public boolean isStunned() {
		// True while game time is within lastStunDuration ms of the last stun.
		if(lastStunTime != 0 && (lastStunTime + lastStunDuration) > getTimerTime()) 
				{
					return true;
				}
		else return false;
	}
	
	/** notification that something was spawned */
	public void addEntity(Entity entity)
	{
		entities.add(entity);
		 if(entity instanceof LuxShotEntity) {
			AudioManager.get().playSound(audioLuxShot);
		}
		else if(entity instanceof LuxAbilityQEntity) {
			if(random.nextBoolean()) AudioManager.get().playSound(audioLuxAbilityQ);
			else AudioManager.get().playSound(audioLuxAbilityQ2);
		}
		else if(entity instanceof LuxAbilityWEntity) {
			if(random.nextBoolean()) AudioManager.get().playSound(audioLuxAbilityW);
			else AudioManager.get().playSound(audioLuxAbilityW2);
		}
		else if(entity instanceof LuxAbilityREntity) {
			// nextInt(3) yields 0 to 2, so each R sound has a one in three chance.
			switch(random.nextInt(3)) {
			
			case 0:
				AudioManager.get().playSound(audioLuxAbilityR);
				break;
			case 1:
				AudioManager.get().playSound(audioLuxAbilityR2);
				break;
			case 2:
				AudioManager.get().playSound(audioLuxAbilityR3);
				break;
				
			default:
				break;
			}
	}

	}
	

	/** attempt to use Sonas Ability R */
	private void tryToUseAbilityR() 
	{	
		// check if ability is on cooldown
		if(isAbilityROnCooldown() ) return;
		
		lastAbilityRTime = getTimerTime(); // update last time
		
	 AbilityREntity rshot; // projectile to be fired
	 rshot = new AbilityREntity(this, sona.getX() + (sona.getW()/2)-32, sona.getY() + (sona.getH()/2) - 69);
	// add the projectile to our list of entities
	entities.add(rshot);
	
	// Lux is told about the shot only on her level, since lux is null on every other level.
	AudioManager.get().playSound(audioAbilityR); // play AbilityR audio Sound
	
	//notify lux
	if(level==luxLevel) lux.notifyAbilityRShot(rshot);
	}
	
	/**
	 * @return true if abilityR is on cooldown
	 */
	public boolean isAbilityROnCooldown() {
		// 30500 - 500*level ms, never below 15000. Level 10 gives 25500, and the floor is reached
		// at level 31. R is not part of the shared Q/W/E lock.
		if(lastAbilityRTime!=0  && (lastAbilityRTime+ (Math.max(abilityRCooldown - abilityRCooldownPerLevel*(level), abilityRCooldownCap ))) >= getTimerTime() ) // time at which ability R was last used 
				return true;
		
		else return false;
		
	}
	
	/**
	 * @return AbilityRCooldown
	 */
	public long getAbilityRCooldown() {
		// Same formula as isAbilityROnCooldown, so the two must change together.
		return lastAbilityRTime + (Math.max(abilityRCooldown - abilityRCooldownPerLevel*(level), abilityRCooldownCap )) - getTimerTime(); 
	}

	/** attempt to use Sonas Ability E */
	private void tryToUseAbilityE() 
	{	
		// check if ability is on cooldown
		if(isAbilityEOnCooldown() ) return;
		
		// The chained assignment starts E's own cooldown and the shared lock at the same instant.
		lastAbilityETime = lastAbilityQWETime = getTimerTime(); // update last time and Q,W,E weakcooldown time
		
		// activate movespeed
		abilityEIsActive = true;
		// 200 + 100 + 10 per level, so 400 px/s at level 10, until the E timer in frameRendering
		// restores 200.
		moveSpeed = normalMoveSpeed + abilityEActiveMoveSpeed + (abilityEActiveMoveSpeedPerLevel*level);
		

		// Every Q, W or E cast counts. At 3 or more, the next autoattack carries the effect of the
		// last spell cast; casts beyond 3 only change which effect that is.
		powerChordCount++;
		lastQWEAbility = 'E';
		
		AudioManager.get().playSound(audioAbilityE); // play AbilityE audio Sound
	}
	
	/**
	 * @return true if abilityE is on cooldown
	 */
	public boolean isAbilityEOnCooldown(){
		// On cooldown while either E's own 3000 ms or the shared 1000 ms Q/W/E lock is still
		// running.
		if((lastAbilityETime!=0 && lastAbilityETime+abilityECooldown >= getTimerTime()) // time at which ability E was last used 
							|| (lastAbilityQWETime+abilityQWECooldown >= getTimerTime())) // or time at which Q,W,E weak cooldown happened
			return true;
		
		else return false;
		
	}
	
	/**
	 * @return AbilityECooldown
	 */
	public long getAbilityECooldown() {
		// Remaining ms of whichever lock ends later. The HUD asks only while on cooldown, so it
		// never shows a negative value.
		return Math.max(lastAbilityETime+abilityECooldown - getTimerTime(), lastAbilityQWETime+abilityQWECooldown - getTimerTime()); 
	}

	/** attempt to use Sonas Ability W */
	private void tryToUseAbilityW() 
	{
		// check if ability is on cooldown
		if(isAbilityWOnCooldown() ) return;
		
		// Heals 71 + 37 per level (441 at level 10), clamped to the level's maximum hitpoints.
		lastAbilityWTime = lastAbilityQWETime = getTimerTime(); // update last time and Q,W,E weakcooldown time

			// heal sona
		if(hitpoints + (abilityWHealAmount+abilityWHealAmountPerLevel*level) > maxHitpoints + (maxHitpointsPerLevel*(level))) hitpoints = maxHitpoints + (maxHitpointsPerLevel*(level)); // make sure hitpoints dont go over the max
		else hitpoints += (abilityWHealAmount+abilityWHealAmountPerLevel*level);// add heal to hitpoints
		

		powerChordCount++;
		lastQWEAbility = 'W';
		
		AudioManager.get().playSound(audioAbilityW); // play AbilityW audio Sound
	}
	
	/**
	 * @return true if AbilityW is on cooldown
	 */
	public boolean isAbilityWOnCooldown(){
		if((lastAbilityWTime!=0 && lastAbilityWTime+abilityWCooldown >= getTimerTime()) // time at which ability W was last used 
					|| (lastAbilityQWETime+abilityQWECooldown >= getTimerTime())) // or time at which Q,W,E weak cooldown happened
			return true;
		
		else return false;
		
	}
	
	/**
	 * @return AbilityWCooldown
	 */
	public long getAbilityWCooldown() {
		return Math.max(lastAbilityWTime+abilityWCooldown - getTimerTime(), lastAbilityQWETime+abilityQWECooldown - getTimerTime()); 
	}
	
	/** attempt to use Sonas Ability Q */
	private void tryToUseAbilityQ() 
	{
		// check if ability is on cooldown
		if(isAbilityQOnCooldown() ) return;
		
		lastAbilityQTime = lastAbilityQWETime = getTimerTime(); // update last time and Q,W,E weakcooldown time
	 AbilityQEntity qshot; // projectiles to be fired, left and right of sona
	 // Two bolts, 20 px to either side of Sona's centre shifted left by 6.
	 qshot = new AbilityQEntity(this, sona.getX() + (sona.getW()/2)-6-20, sona.getY() + (sona.getH()/2) - 23);
	entities.add(qshot);
	 qshot = new AbilityQEntity(this, sona.getX() + (sona.getW()/2)-6+20, sona.getY() + (sona.getH()/2) - 23);
	entities.add(qshot);
	

	powerChordCount++;
	lastQWEAbility = 'Q';
	AudioManager.get().playSound(audioAbilityQ); // play audio sound
	}
	
	/**
	 * @return true if AbilityQ is on cooldown
	 */
	public boolean isAbilityQOnCooldown(){
		// Q's own cooldown is 3100 - 75*level ms, 2350 at level 10. The shared 1000 ms Q/W/E lock
		// also applies, so from level 28 that lock is the real minimum, as the pause menu text
		// states.
		if((lastAbilityQTime!=0 && lastAbilityQTime + abilityQCooldown- (abilityQCooldownPerLevel * level)  >= getTimerTime()) // time at which ability Q was last used 
					|| (lastAbilityQWETime+abilityQWECooldown >= getTimerTime())) // or time at which Q,W,E weak cooldown happened
			return true;
		
		else return false;
		
	}
	
	/**
	 * @return AbilityQCooldown
	 */
	public long getAbilityQCooldown() {
		// Same formula as isAbilityQOnCooldown, so the two must change together.
		return Math.max(lastAbilityQTime + abilityQCooldown - (abilityQCooldownPerLevel * level) - getTimerTime(), lastAbilityQWETime+abilityQWECooldown - getTimerTime()); 
	}

	/** Sleep a while to conserve system power (via thread.sleep) */
	public void sleep(long duration) {

		//only sleep when the display is ready
		if(!window.displayReady())
		{
			return;
		}
  
        try{
        	 Thread.sleep(duration * Sys.getTimerResolution() / 1000);
        		} 
        catch(InterruptedException inte){inte.printStackTrace();}
	}

	@Override
	public void windowClosed() {
		AudioManager.get().cleanUp();
		window.cleanUp();
		// Audio and window are released before the process exits.
		System.exit(0);
	}
	
	/**Main method */
	public static void main(String[] argv) 
	{
		new Game();		 	
	}

	
	/** notification that enemies were stunned by Sonas R */
	public void notifyEnemiesStunnedByR() {
		lastAbilityRHitTime = getTimerTime();
	}

	/** Make all minions turn around */
	public void turnMinions() {
		for(int i=0;i<entities.size();i++) {
			Entity entity = entities.get(i);
			// Only MinionEntity instances turn; Lux is unaffected.
			if(entity instanceof MinionEntity) ((MinionEntity)entity).turnAround();
		}
	}

	public void hurtPlayer(Entity entity, int damage) {
		
		// check if a lux shot damaged Sona while Luxs passive is active --> amplify damage
		if(entity instanceof LuxShotEntity && lastHitByAbilityByLux != 0 && (lastHitByAbilityByLux + luxPassiveDuration) > getTimerTime() ) {
			// A Lux shot within 2000 ms of a Lux Q or R hit deals 1.75 times its damage and uses
			// up the mark. For example, 359 becomes 628.
			damage = (int)(damage * luxPassiveMultiplier);
			lastHitByAbilityByLux = 0; // reset lastHitByLux after dealing more damage
		}
		
		// Applied after the passive amplifier, with truncation each time. 628 under Diminuendo
		// becomes 502, and a 127 minion shot becomes 101.
		if(isPowerChordWActive()) damage = (int)(damage*powerChordWMultiplier); // reduce damage received
		
		
		hitpoints -= damage; //hurt player
		
		// Hitpoints are clamped at 0 before the death notice, so the HUD never shows a negative
		// value.
		if(hitpoints <= 0) //when hitpoints are 0 or lower
        {
            hitpoints = 0;
            notifyDeath(); // notify death
        }
	}

	public void stunPlayer(Entity entity, double duration) {
		// A new stun replaces the old one, even if the old one had longer to run.
		lastStunTime = getTimerTime();
		lastStunDuration = duration;
	}
	
		public void powerChordEActive() {
			lastPowerChordETime = getTimerTime();
			//slow all enemis
			powerChordEActive = true;

			for (int i=0;i<entities.size();i++) {
				Entity entity = entities.get(i);
				// set moveSpeedMultiplier
				if(entity instanceof EnemyEntityIF) ((EnemyEntityIF)entity).setMoveSpeedMultiplier(powerChordEMultiplier);
			}
		}
		
		
		
		public void powerChordWActive() {
			lastPowerChordWTime = getTimerTime();
		}
		public boolean isPowerChordWActive() {
			if(lastPowerChordWTime != 0 && lastPowerChordWTime + powerChordWDuration> getTimerTime())  return true;
			else return false;
		}

		public void notifySonaHurtByMinionShot() {
			AudioManager.get().playSound(audioSonaHitByMinion);
		}

		public void notifySonaHurtByLuxShot() {
			if (lastHitByAbilityByLux != 0 && (lastHitByAbilityByLux + luxPassiveDuration) > getTimerTime() ) {
				AudioManager.get().playSound(audioSonaHitByLuxPassive);
				sona.setSprite("sona.png"); // reset sprite when sona was hit during the passive
			}
			else AudioManager.get().playSound(audioSonaHitByLux);
		}

		public void notifySonaHurtByLuxAbilityQ() {
			AudioManager.get().playSound(audioSonaHitByLuxQ);
			sonaAffectedByLuxPassive();
		}
		
		public void notifySonaHurtByLuxAbilityR() {
			sonaAffectedByLuxPassive();
		} 
		
		public void sonaAffectedByLuxPassive() { // activate luxPassive
			// Re-marking restarts the 2000 ms window.
			lastHitByAbilityByLux = getTimerTime();
			sona.setSprite("sonaLuxPassive.png");
		}

		public void notifyLuxShieldOn() {
			lux.setSprite("luxLuxW.png");
		}
		public void notifyLuxShieldOff() {
			lux.setSprite("lux.png");
		}
		
		public void notifyLuxAbilityWIsOver() {
			// stop abilityWSound
			if (audioLuxAbilityW.isPlaying()) audioLuxAbilityW.stop();
			if (audioLuxAbilityW2.isPlaying()) audioLuxAbilityW2.stop();
			
			AudioManager.get().playSound(audioLuxAbilityWHit);
		}


		public long getLevelStartTime() {
			return levelStartTime;
		}

		public int getEnemyAttackDelay() {
			return enemyAttackDelay;
		}
		
	public int getBaseDamage() { 
		return baseDamage;
	}
	
	public int getAbilityQDamage() { 
		return abilityQDamage+(abilityQDamagePerLevel*level);
	}
	public int getAbilityRDamage() { 
		return abilityRDamage+(abilityRDamagePerLevel*level);
	}
	public int getPowerChordQDamage() { 
		return powerChordQDamage;
	}
	
	public int getMinionHitpoints() {
		return minionHitpoints;
	}
	
	public int getSuperminionHitpoints() {
		return superminionHitpoints;
	}

	public int getMinionShotDamage() {
		return minionShotDamage;
	}
	
	public  double getSuperminionDamageMultiplier() {
		return superminionDamageMultiplier;
	}

	public int getMinionMoveSpeed() {
		return minionMoveSpeed;
	}
	
	public int getMinionMoveSpeedPerLevel() {
		return minionMoveSpeedPerLevel;
	}
	
	public double getMinionMoveSpeedUpPerMinionKill() {
		return minionMoveSpeedUpPerMinionKill;
	}
	
	public int getMinionMoveSpeedCap() {
		return minionMoveSpeedCap;
	}

	public int getMinionShotChance() {
		return minionShotChance;
	}
	

	public int getMinionShotChancePerLevel() {
		return minionShotChancePerLevel;
	}

	public int getSuperminionShotChance() {
		return superminionShotChance;
	}
	
	public int getSuperminionShotChancePerLevel() {
		return superminionShotChancePerLevel;
	}
	
   public int getMinionPxDownPerRowPassed() {
		return minionPxDownPerRowPassed;
	}
   public int getMinionShotAngleDivisor() {
		return minionShotAngleDivisor;
	}
   public int getSuperminionShotAngleDivisor() {
		return superminionShotAngleDivisor;
	}

}
