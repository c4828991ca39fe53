/*
 * Starts the MIDlet, waits for screen 77, checks loading reached step 10 with no load error in the
 * printed log, then key -7 reaches the title.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class LaunchTest
{
	@Test
	public void launchLoadsEveryStepThenSkipGivesTitle()
	{
		Phone.start();
		Phone.waitScreen(77);
		assertEquals(10, Phone.canvas.loadStep);
		String log = Phone.printed();
		assertFalse(log, log.indexOf("eror in loading images") >= 0);
		assertFalse(log, log.indexOf("error loading resource") >= 0);
		assertFalse(log, log.indexOf("error loading images") >= 0);
		Phone.press(-7);
		Phone.waitScreen(1);
	}
}
