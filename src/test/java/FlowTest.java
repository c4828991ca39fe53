/*
 * Plays region exits through Phone: region 0's exit shows the curse message (MenuScreen state 5)
 * and loads region 1, the last exit shows the ending and tallies the score, Continue resumes the
 * saved region with the sword, and the hint line follows hintsOff and the sword. Key 54 is 6,
 * which runs right.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The regions in turn, the ending, Continue and hints.
 */
public class FlowTest
{
	@Test
	public void regionZerosExitShowsTheCurseMessageThenRegionOne()
	{
		GameLevel w = Phone.newGame();
		Phone.frames(5);
		// Region 0's exit is tile 72, 1152 px; nextRegion runs once posX + 13 reaches it from a
		// floor.
		Phone.put(w, 1100, 256, 22);
		Phone.frames(120);
		Phone.hold(54, 10);
		assertEquals(5, MenuScreen.state);
		assertEquals(1, w.regionIndex);
		Phone.key(53);
		assertEquals(1, MenuScreen.state);
		assertEquals(230, w.player.posY);
		assertEquals(3, w.creatures.length);
		assertTrue(Math.abs(GameScreen.camX - w.player.posX) < MainCanvas.screenWidth);
	}

	@Test
	public void theLastExitLeadsToTheEndingWhichTalliesAndClearsTheSave() throws Exception
	{
		GameLevel w = Phone.newGame();
		// Saves region 2, which the ending clears back to 0.
		Phone.canvas.saveSettings((byte) 0, (byte) 0, (byte) 2, (byte) 50);
		Phone.region(2);
		w.scores[4] = 80;
		Phone.put(w, 1100, 288, 22);
		Phone.hold(54, 10);
		assertEquals(2, MenuScreen.state);
		Phone.frames(20);
		Phone.key(53);
		assertEquals(2, MenuScreen.state);
		assertEquals(0, w.player.score);
		Phone.frames(13);
		assertTrue(w.endingFrame >= 33);
		Phone.key(53);
		// scores[4] of 80 is part of the sum.
		assertEquals(80 + 3 * 150 + 195, w.player.score);
		assertEquals(0, MainCanvas.savedRegion);
		assertEquals(4, MenuScreen.state);
	}

	@Test
	public void continueStartsAtTheSavedRegion()
	{
		Phone.menu();
		Phone.canvas.saveSettings((byte) 0, (byte) 0, (byte) 1, (byte) 50);
		Phone.press(54);
		// Key 6 from cursor 7 lands on 0, Continue.
		Phone.canvas.cursor = 7;
		Phone.press(54);
		assertEquals(0, Phone.canvas.cursor);
		Phone.press(53);
		Phone.waitScreen(8);
		assertEquals(1, Phone.canvas.gameplay.game.world.regionIndex);
		assertEquals(3, Phone.canvas.gameplay.game.world.lives);
		assertTrue(Phone.canvas.gameplay.game.world.player.hasSword);
	}

	@Test
	public void hintsShowWhilePhaseIsZeroOnly()
	{
		GameLevel w = Phone.newGame();
		Phone.frames(3);
		GameLevel.hintsOff = 0;
		Phone.frames(1);
		// drawHud draws the hint 10 px above the bottom while hintsOff is 0.
		int hint = pixel(6, 213);
		GameLevel.hintsOff = 1;
		Phone.frames(1);
		assertEquals(0xFFFAdC, hint & 0xFFFFFF);
		assertTrue(pixel(6, 213) != hint);
		// In region 0 the sword hint stands until hasSword is set.
		assertEquals("climb up to the sword", w.hint());
		w.player.hasSword = true;
		assertEquals("push the block, go right", w.hint());
	}

	static int pixel(int x, int y)
	{
		int[] rgb = new int[1];
		Phone.screen.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0];
	}
}
