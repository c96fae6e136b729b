package core;

import java.io.IOException;
import java.io.InputStream;

import org.lwjgl.openal.AL;
import org.newdawn.slick.openal.Audio;
import org.newdawn.slick.openal.SoundStore;

/** Loads and plays the sounds and the music (OGG under /resources/) through Slick's SoundStore */
public class AudioManager
{
	/**
	 * Created when the class loads, so the first get() also starts OpenAL and every caller shares
	 * that one setup.
	 */
	private static final AudioManager single = new AudioManager();

	/** Start OpenAL (with no sound device Slick hands out silent audio) */
	private AudioManager()
	{
		SoundStore.get().init();
	}

	/** @return the one AudioManager */
	public static AudioManager get()
	{
		return single;
	}

	/** @return the sound effect with this name, loaded whole */
	public Audio initSound(String name)
	{
		// Closing the stream when the block ends works only because getOgg reads the whole sound
		// before it returns.
		try(InputStream in = AudioManager.class.getResourceAsStream("/resources/" + name))
		{
			return SoundStore.get().getOgg(name, in);
		}
		catch(IOException e)
		{
			throw new RuntimeException("Can't load sound " + name, e);
		}
	}

	/** @return the music with this name, streamed while it plays */
	public Audio initMusic(String name)
	{
		try
		{
			// Music gets a URL rather than an open stream, because it is read bit by bit while it
			// plays.
			return SoundStore.get().getOggStream(AudioManager.class.getResource("/resources/" + name));
		}
		catch(IOException e)
		{
			throw new RuntimeException("Can't load music " + name, e);
		}
	}

	public void playSound(Audio sound)
	{
		sound.playAsSoundEffect(1.0f, 1.0f, false);
	}

	/** Play the music in a loop */
	public void playMusic(Audio music)
	{
		music.playAsMusic(1.0f, 1.0f, true);
	}

	public void setSoundVolume(float volume)
	{
		SoundStore.get().setSoundVolume(volume);
	}

	public void setMusicVolume(float volume)
	{
		SoundStore.get().setMusicVolume(volume);
	}

	/** Feed the music stream */
	public void poll()
	{
		SoundStore.get().poll(0);
	}

	/** Close OpenAL */
	public void cleanUp()
	{
		AL.destroy();
	}
}
