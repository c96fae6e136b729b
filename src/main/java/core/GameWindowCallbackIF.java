package core;

/** Receives the game window's events: set-up, every frame and the window being closed */
public interface GameWindowCallbackIF
{
	/** called once the display exists, before the first frame */
	void initialise();

	/** called every frame to move and draw the game */
	void frameRendering();

	/** called when the rendering loop has ended */
	void windowClosed();
}
