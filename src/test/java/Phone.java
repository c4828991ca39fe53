import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test harness: starts the real MIDlet in MicroEmulator inside this JVM, the way the phone does,
 * and drives MainCanvas with key presses. The canvas's own thread paints about ten frames a
 * second, so waits are on the program's state, not on time.
 */
class Phone
{
	static GameMidlet midlet;
	static MainCanvas canvas;
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();

	interface Condition
	{
		boolean holds();
	}

	static synchronized MainCanvas start()
	{
		if (canvas == null)
		{
			final PrintStream console = System.out;
			System.setOut(new PrintStream(new OutputStream()
			{
				public void write(int b)
				{
					synchronized (out)
					{
						out.write(b);
					}
					console.write(b);
				}
			}, true));
			Headless.main(new String[] { "--appclassloader", "system", "GameMidlet" });
			midlet = (GameMidlet) MIDletBridge.getCurrentMIDlet();
			canvas = midlet.canvas;
		}
		return canvas;
	}

	static String printed()
	{
		synchronized (out)
		{
			return out.toString();
		}
	}

	static void waitFor(String what, Condition c)
	{
		long end = System.currentTimeMillis() + 20000;
		while (!c.holds())
		{
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for " + what);
			try
			{
				Thread.sleep(20);
			}
			catch (InterruptedException e)
			{
				throw new AssertionError(e);
			}
		}
	}

	/**
	 * A key pressed and released through the phone's event queue, as the keypad sends it, then
	 * waits until the canvas has handled both.
	 */
	static void press(int key)
	{
		DisplayAccess keypad = MIDletBridge.getMIDletAccess().getDisplayAccess();
		keypad.keyPressed(key);
		keypad.keyReleased(key);
		final boolean[] done = new boolean[1];
		midlet.display.callSerially(new Runnable()
		{
			public void run()
			{
				done[0] = true;
			}
		});
		waitFor("key " + key, new Condition()
		{
			public boolean holds()
			{
				return done[0];
			}
		});
	}

	static void waitScreen(final int screen)
	{
		waitFor("screen " + screen, new Condition()
		{
			public boolean holds()
			{
				return MainCanvas.screen == screen;
			}
		});
	}

	/** From a new start to the title (screen 1), skipping the intro with -7. */
	static MainCanvas toTitle()
	{
		start();
		waitScreen(77);
		press(-7);
		waitScreen(1);
		return canvas;
	}

	static Image screen;
	static Graphics g;

	/** The main menu, reached from a new start as a user does: intro skipped, title, 5. */
	static MainCanvas menu()
	{
		if (canvas == null)
		{
			toTitle();
			press(53);
		}
		else
			MainCanvas.screen = 2;
		waitScreen(2);
		return canvas;
	}

	static void sleep(int millis)
	{
		try
		{
			Thread.sleep(millis);
		}
		catch (InterruptedException e)
		{
			throw new AssertionError(e);
		}
	}

	/**
	 * New Game from the main menu, then the canvas's own painting parked on a screen that draws
	 * nothing, so that a test steps the frames itself through MenuScreen.paint.
	 */
	static GameLevel newGame()
	{
		menu();
		canvas.cursor = 1;
		press(53);
		waitScreen(8);
		MainCanvas.screen = 50;
		sleep(300);
		screen = Image.createImage(176, 220);
		g = screen.getGraphics();
		return canvas.gameplay.game.world;
	}

	static void frames(int n)
	{
		for (int i = 0; i < n; i++)
			canvas.gameplay.paint(g);
	}

	/** A key as the game gets it: pressed, one frame, released. */
	static void key(int k)
	{
		canvas.gameplay.handleKey(k);
		frames(1);
		canvas.gameplay.releaseKey(k);
	}

	/** A key held for n frames, repeating as a phone repeats a held key. */
	static void hold(int k, int n)
	{
		canvas.gameplay.handleKey(k);
		for (int i = 0; i < n; i++)
		{
			frames(1);
			canvas.gameplay.game.handleKey(k);
		}
		canvas.gameplay.releaseKey(k);
	}

	/** Frames until the condition holds, at most n. */
	static void framesUntil(int n, Condition c)
	{
		for (int i = 0; i < n && !c.holds(); i++)
			frames(1);
		if (!c.holds())
			throw new AssertionError("not reached in " + n + " frames");
	}

	/** Puts the player standing at x with its foot on the floor top y. */
	static PlayerAnimation put(GameLevel w, int x, int foot, int facing)
	{
		PlayerAnimation p = w.player;
		p.posX = x;
		p.posY = foot - 47;
		p.facing = (byte) facing;
		p.action = 1;
		return p;
	}

	static GameLevel region(int r)
	{
		GameLevel w = canvas.gameplay.game.world;
		w.regionIndex = (byte) r;
		w.loadRegion();
		return w;
	}
}
