package core;

/** Anything in the game: a position, a speed in px/second and a sprite */
public abstract class Entity
{
	protected Game game; /** the game this entity is in */
	protected Sprite sprite; /** the image drawn for this entity */
	protected double x, y; /** position of the top-left corner */
	protected double dx, dy; /** speed in px/second */

	/** Create an entity with the sprite of this image name at x, y */
	public Entity(Game game, String ref, int x, int y)
	{
		this.game = game;
		this.x = x;
		this.y = y;
		setSprite(ref);
	}

	/** Move by the speed for delta ms */
	public void move(long delta)
	{
		x += delta * dx / 1000;
		y += delta * dy / 1000;
	}

	/** Logic run every frame: an entity that has left the window is removed */
	public void doLogic()
	{
		if(x + getW() < 0 || y + getH() < 0 || x > game.getDimension().width || y > game.getDimension().height) game.removeEntity(this);
	}

	/** Draw the sprite at the position */
	public void draw()
	{
		sprite.draw(getX(), getY());
	}

	/** @return true if the bounding boxes of this and the other entity overlap */
	public boolean collidesWith(Entity other)
	{
		return x < other.x + other.getW() && other.x < x + getW() && y < other.y + other.getH() && other.y < y + getH();
	}

	/** Notification that this entity collided with another */
	public abstract void collidedWith(Entity other);

	public int getX()
	{
		return (int) x;
	}

	public int getY()
	{
		return (int) y;
	}

	public int getW()
	{
		return sprite.getWidth();
	}

	public int getH()
	{
		return sprite.getHeight();
	}

	/** Show the image with this name */
	public void setSprite(String ref)
	{
		sprite = ResourceFactory.get().getSprite(ref);
	}

	/** Set the sideways speed in px/second */
	public void setHorizontalMovement(double dx)
	{
		this.dx = dx;
	}
}
