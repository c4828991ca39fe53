/*
 * Saves settings with region 1 so the title offers Continue, walks the menu to its last entry and
 * picks it, then expects screen 99, the MIDlet to end, and the credits timer past 100.
 */
import static org.junit.Assert.*;

import org.junit.Test;

import org.microemu.MIDletBridge;

public class ExitTest
{
	@Test
	public void withSaveDataTheTitleGivesContinueAndExitEndsTheMidletAfterTheCredits()
	{
		MainCanvas c = Phone.toTitle();
		c.saveSettings((byte) 0, (byte) 0, (byte) 1, (byte) 50);
		Phone.press(53);
		assertEquals(2, MainCanvas.screen);
		assertEquals(0, c.cursor);
		// Key 4 (code 52) takes the cursor from 0 to 7, the last entry here.
		Phone.press(52);
		assertEquals(7, c.cursor);
		Phone.press(53);
		assertEquals(99, MainCanvas.screen);
		Phone.waitFor("the MIDlet to end", new Phone.Condition()
		{
			public boolean holds()
			{
				return MIDletBridge.getCurrentMIDlet() != Phone.midlet;
			}
		});
		assertTrue(c.creditsTimer > 100);
	}
}
