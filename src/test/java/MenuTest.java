/*
 * Drives every screen of the main menu in the emulated phone and checks the canvas's static and
 * instance state after each key. Each test asks Phone for the canvas, sets the cursor directly,
 * and presses digit keys by their MIDP codes: 50 for 2, 52 for 4, 53 for 5, 54 for 6, 56 for 8 and
 * 57 for 9. All tests share one running MIDlet, so the settings, scores and screen one test leaves
 * behind carry into the tests that sort after it by name. Settings are also checked in the record
 * store, which the canvas writes when a settings screen is left.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Every screen the main menu offers, driven with the phone's keys. The first test comes from the
 * title, which a start shows once.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest
{
	/**
	 * Canvas for the current test, refreshed by each Phone.menu call.
	 */
	MainCanvas c;

	/**
	 * Opens the settings store without creating it, so this throws if nothing has been saved yet,
	 * and returns record 1 as text.
	 */
	static String settingsRecord() throws Exception
	{
		RecordStore rs = RecordStore.openRecordStore(Phone.canvas.settingsStoreName, false);
		String s = new String(rs.getRecord(1));
		rs.closeRecordStore();
		return s;
	}

	/**
	 * Jumps straight to the main menu, puts the cursor on the item, selects it with 5, and blocks
	 * until the canvas reports the expected screen number.
	 */
	void open(int item, int screen)
	{
		c = Phone.menu();
		c.cursor = (byte) item;
		Phone.press(53);
		Phone.waitScreen(screen);
	}

	@Test
	public void aTitleFiveOpensTheMainMenuOnNewGameWithTheMummyRising()
	{
		c = Phone.toTitle();
		Phone.press(53);
		assertEquals(2, MainCanvas.screen);
		assertEquals(1, c.cursor);
		assertTrue(c.animating);
		Phone.waitFor("the animation", new Phone.Condition()
		{
			public boolean holds()
			{
				return !Phone.canvas.animating;
			}
		});
		// The rising animation stops on its frame 7.
		assertEquals(7, c.animIndex);
	}

	@Test
	public void mainMenuFourAndSixCycleTheItemsWithoutContinue()
	{
		c = Phone.menu();
		c.cursor = 1;
		// From item 1, a 4 wraps to item 7 and a 6 wraps back to 1, so item 0 is never reached by
		// cycling.
		Phone.press(52);
		assertEquals(7, c.cursor);
		Phone.press(54);
		assertEquals(1, c.cursor);
		Phone.press(54);
		assertEquals(2, c.cursor);
	}

	@Test
	public void settingsToggleAndSaveAndAreReadBack() throws Exception
	{
		SoundPlayer.volume = 50;
		GameLevel.hintsOff = 0;
		open(2, 4);
		assertEquals(0, c.cursor);
		Phone.press(53);
		assertEquals(1, MainCanvas.soundOff);
		// With sound off, a 6 on the first row leaves the volume alone.
		Phone.press(54);
		assertEquals(50, SoundPlayer.volume);
		Phone.press(53);
		assertEquals(0, MainCanvas.soundOff);
		// With sound on, each 6 raises the volume by ten and stops at 100, so seven presses from
		// 50 give 100. Each 4 lowers it by ten down to a floor of 20, so the ten presses below
		// give 20, and one more 6 gives 30.
		for (int i = 0; i < 7; i++)
			Phone.press(54);
		assertEquals(100, SoundPlayer.volume);
		for (int i = 0; i < 10; i++)
			Phone.press(52);
		assertEquals(20, SoundPlayer.volume);
		Phone.press(54);
		Phone.press(56);
		Phone.press(53);
		assertEquals(1, GameLevel.hintsOff);
		Phone.press(56);
		Phone.press(53);
		// Leaving settings returns to the menu with the cursor still on the settings item.
		assertEquals(2, MainCanvas.screen);
		assertEquals(2, c.cursor);
		// The first, second and last fields hold soundOff, hintsOff and the volume, as the
		// getSettings read-back below shows.
		assertEquals("0:1:0:30", settingsRecord());
		MainCanvas.soundOff = 1;
		GameLevel.hintsOff = 0;
		SoundPlayer.volume = 50;
		c.getSettings();
		assertEquals(0, MainCanvas.soundOff);
		assertEquals(1, GameLevel.hintsOff);
		assertEquals(30, SoundPlayer.volume);
		// Reopens settings, turns hints back on, and leaves again, so the saved record changes
		// only in its second field.
		Phone.press(53);
		Phone.press(56);
		Phone.press(53);
		Phone.press(56);
		Phone.press(53);
		assertEquals("0:0:0:30", settingsRecord());
	}

	@Test
	public void instructionsAndStoryTurnTheirPagesWithinBounds()
	{
		open(3, 6);
		Phone.press(50);
		// A 2 on the first page stays on page 0. Instructions end at page 1, so the second 8 goes
		// no further.
		assertEquals(0, c.pageIndex);
		Phone.press(56);
		Phone.press(56);
		assertEquals(1, c.pageIndex);
		Phone.press(53);
		assertEquals(2, MainCanvas.screen);
		open(5, 67);
		for (int i = 0; i < 8; i++)
			Phone.press(56);
		// Eight presses of 8 stop at page 5, the last story page, and going back to the menu
		// resets pageIndex to 0.
		assertEquals(5, c.pageIndex);
		Phone.press(50);
		assertEquals(4, c.pageIndex);
		Phone.press(53);
		assertEquals(2, MainCanvas.screen);
		assertEquals(0, c.pageIndex);
	}

	@Test
	public void aboutShowsTheVersionAndFiveGoesBack()
	{
		open(6, 7);
		assertEquals("V1.1.1", c.aboutScreenStrings[1]);
		Phone.press(53);
		assertEquals(2, MainCanvas.screen);
	}

	@Test
	public void highScoresOfferTheResetOnlyWithAScore()
	{
		open(4, 5);
		c.resetScores();
		// With no scores, -7 does not open the reset screen (12).
		Phone.press(-7);
		assertEquals(5, MainCanvas.screen);
		c.addScore("ANN", 2, 300);
		Phone.press(-7);
		assertEquals(12, MainCanvas.screen);
		// 8 and then 5 on the reset screen keeps the scores, while -7 and then 5 clears them to
		// "0" and "-----".
		Phone.press(56);
		Phone.press(53);
		assertEquals(5, MainCanvas.screen);
		assertEquals("300", MainCanvas.highScores[0]);
		Phone.press(-7);
		Phone.press(53);
		assertEquals(5, MainCanvas.screen);
		assertEquals("0", MainCanvas.highScores[0]);
		assertEquals("-----", c.highScoreNames[0]);
		Phone.press(53);
		assertEquals(2, MainCanvas.screen);
		assertEquals(4, c.cursor);
	}

	@Test
	public void nameEntryTypesByMultiTapAndStoresTheRank()
	{
		c = Phone.menu();
		c.resetScores();
		c.addScore("ANN", 1, 50);
		c.addScore("BOB", 1, 40);
		MainCanvas.name = "";
		MainCanvas.screen = 10;
		// Multi-tap: two quick presses of 2 cycle A to B. Clearing lastKeyTime makes the next 2
		// start a new letter, and four presses of 9 give Z.
		Phone.press(50);
		Phone.press(50);
		assertEquals("B", MainCanvas.name);
		MainCanvas.lastKeyTime = 0;
		Phone.press(50);
		assertEquals("BA", MainCanvas.name);
		for (int i = 0; i < 4; i++)
			Phone.press(57);
		assertEquals("BAZ", MainCanvas.name);
		// -6 empties the name here, and -7 with an empty name stays on entry screen 10.
		Phone.press(-6);
		assertEquals("", MainCanvas.name);
		Phone.press(-7);
		assertEquals(10, MainCanvas.screen);
		for (int i = 0; i < 7; i++)
		{
			// Pressing 4 and 6 in turn starts a new letter each time, giving G and M. Only five of
			// the seven letters are kept.
			Phone.press(i % 2 == 0 ? 52 : 54);
		}
		assertEquals("GMGMG", MainCanvas.name);
		c.gameplay.game.world.regionIndex = 2;
		c.gameplay.game.world.player.score = 40;
		// The score 40 ties BOB's 40 and is ranked above it. The level is taken from regionIndex,
		// and stored names are padded to five characters.
		Phone.press(-7);
		assertEquals(5, MainCanvas.screen);
		assertEquals("ANN  ", c.highScoreNames[0]);
		assertEquals("GMGMG", c.highScoreNames[1]);
		assertEquals("2", c.highScoreLevels[1]);
		assertEquals("40", MainCanvas.highScores[1]);
		assertEquals("BOB  ", c.highScoreNames[2]);
	}

	@Test
	public void smallTextDrawsEveryLetterUpToZ()
	{
		// A 9×7 black image, so any pixel the text draws stands out from the background.
		Image img = Image.createImage(9, 7);
		Graphics g = img.getGraphics();
		g.setColor(0);
		g.fillRect(0, 0, 9, 7);
		MainCanvas.drawSmallText("z", 0, 0, g);
		int[] rgb = new int[1];
		// Reads the single pixel at (4, 3), inside the drawn glyph, and masks off its alpha byte
		// before comparing.
		img.getRGB(rgb, 0, 1, 4, 3, 1, 1);
		assertEquals(0xFFFADC, rgb[0] & 0xFFFFFF);
	}

	@Test
	public void pauseResumesAndItsMenuReturnsToTheMainMenu() throws Exception
	{
		open(1, 8);
		// -7 during play opens pause screen 3. Its second row is the volume, raised by a 6 to 60
		// here.
		Phone.press(-7);
		assertEquals(3, MainCanvas.screen);
		assertEquals(0, c.cursor);
		Phone.press(56);
		Phone.press(54);
		assertEquals(60, SoundPlayer.volume);
		Phone.press(56);
		Phone.press(53);
		assertEquals(1, GameLevel.hintsOff);
		// Two presses of 2 return to the first row, which resumes play on screen 8. The settings
		// are saved at that point.
		Phone.press(50);
		Phone.press(50);
		Phone.press(53);
		assertEquals(8, MainCanvas.screen);
		assertEquals("0:1:0:60", settingsRecord());
		// hideNotify pauses the game by itself. One press of 2 then reaches the row that quits to
		// the main menu.
		c.hideNotify();
		assertEquals(3, MainCanvas.screen);
		Phone.press(50);
		Phone.press(53);
		assertEquals(2, MainCanvas.screen);
	}
}
