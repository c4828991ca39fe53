import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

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

	static void press(int key)
	{
		canvas.keyPressed(key);
		canvas.keyReleased(key);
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
}
