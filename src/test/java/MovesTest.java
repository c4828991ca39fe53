/*
 * Checks the player's moves in region 0 by calling GameScreen's key handlers and stepping frames
 * by hand through Phone, which parks the canvas's own painting. Phone.put places the player by
 * foot height, so posY + 47 is the floor under the feet, and floor tops are 288, 272 and 256.
 * Facing 22 is right and 21 is left. Action codes are checked against the values each move should
 * reach.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

/**
 * The player's moves in region 0, through GameScreen's keys and the frames as the game runs them.
 */
public class MovesTest
{
	GameLevel w;
	PlayerAnimation p;

	@Before
	public void newGame()
	{
		w = Phone.newGame();
		p = w.player;
		// Five frames settle the new game before any key is sent.
		Phone.frames(5);
	}

	@Test
	public void newGameStartsRegionZeroOnItsFloor()
	{
		assertEquals(0, w.regionIndex);
		assertEquals(GameScreen.stateRun, GameScreen.gameState);
		assertEquals(1, p.action);
		assertEquals(288, p.posY + 47);
		assertEquals(20, p.posX);
		assertFalse(p.hasSword);
	}

	@Test
	public void runToTheRightStopsAtTheWall()
	{
		Phone.key(54);
		assertEquals(22, p.facing);
		assertEquals(1, p.action);
		// Held for 25 frames, the run has already ended against the wall.
		Phone.hold(54, 25);
		// the step at x 160 is the wall: the body's front (posX + 30) stops against it
		assertEquals(1, p.action);
		assertEquals(160, p.posX + 30);
	}

	@Test
	public void releaseStopsTheRun()
	{
		Phone.key(54);
		Phone.hold(54, 3);
		assertEquals(1, p.action);
		assertEquals(0, p.stage);
		assertTrue(p.posX > 20 && p.posX + 30 < 160);
	}

	@Test
	public void leapCrossesTheGap()
	{
		// The player starts 40 px short of the gap at 640 and faces it. Key 3 there starts a leap.
		Phone.put(w, 600, 288, 22);
		Phone.key(51);
		assertEquals(6, p.action);
		Phone.framesUntil(20, new Phone.Condition()
		{
			public boolean holds()
			{
				return p.action == 1;
			}
		});
		// Extra frames confirm the landing holds and is not a fall.
		Phone.frames(3);
		assertEquals(1, p.action);
		assertEquals(288, p.posY + 47);
		assertTrue("past the gap at 640..704: " + p.posX, p.posX + 19 >= 704);
	}

	@Test
	public void threeClimbsTheStepAhead()
	{
		// At x 130, key 3 climbs the step ahead instead of leaping.
		Phone.put(w, 130, 288, 22);
		Phone.key(51);
		assertEquals(9, p.action);
		assertTrue(p.altPose);
		Phone.frames(10);
		assertEquals(1, p.action);
		assertEquals(272, p.posY + 47);
	}

	@Test
	public void twoHangsThenClimbsToTheUpperFloor()
	{
		Phone.put(w, 440, 288, 22);
		// handleKey is called without a release, because releasing 2 while hanging drops the
		// player (see the next test).
		Phone.canvas.gameplay.handleKey(50);
		assertEquals(5, p.action);
		Phone.frames(5);
		// After five frames the hang timer has reached its limit, and a second 2 then climbs.
		assertEquals(p.pauseLimit, p.pauseTimer);
		Phone.canvas.gameplay.handleKey(50);
		assertEquals(9, p.action);
		Phone.frames(10);
		assertEquals(1, p.action);
		assertEquals(256, p.posY + 47);
	}

	@Test
	public void releaseWhileHangingDrops()
	{
		Phone.put(w, 440, 288, 22);
		Phone.key(50);
		assertEquals(8, p.action);
		Phone.frames(2);
		assertEquals(1, p.action);
		assertEquals(288, p.posY + 47);
	}

	@Test
	public void eightAtAnEdgeHangsAndTheReleaseDrops()
	{
		// T1 (x 464..512, top 256): facing right at its right edge
		Phone.put(w, 480, 256, 22);
		Phone.canvas.gameplay.handleKey(56);
		assertEquals(12, p.action);
		assertEquals(21, p.facing);
		// The hang holds once leapTimer reaches leapLimit. The release then drops the player to
		// floor 288, past the platform edge at 512.
		Phone.frames(4);
		assertEquals(p.leapLimit, p.leapTimer);
		Phone.canvas.gameplay.releaseKey(56);
		assertEquals(8, p.action);
		Phone.frames(5);
		assertEquals(1, p.action);
		assertEquals(288, p.posY + 47);
		assertTrue(p.posX + 6 >= 512);
	}

	@Test
	public void eightAwayFromAnEdgeCrouchesAndTwoStandsUp()
	{
		Phone.key(56);
		assertEquals(4, p.action);
		Phone.key(50);
		assertEquals(1, p.action);
	}

	@Test
	public void rollFromACrouchMovesAndEndsInACrouch()
	{
		Phone.key(56);
		Phone.key(54);
		assertEquals(10, p.action);
		assertEquals(22, p.facing);
		Phone.frames(8);
		assertEquals(4, p.action);
		// The roll carries the player 45 px, from 20 to 65, over eight frames.
		assertEquals(65, p.posX);
	}

	@Test
	public void rollStopsAtAWall()
	{
		Phone.put(w, 110, 288, 22);
		Phone.key(56);
		Phone.key(54);
		Phone.frames(8);
		assertEquals(4, p.action);
		// The body's front, posX + 30, ends no further than the wall at 160.
		assertTrue(p.posX + 30 <= 160);
	}

	@Test
	public void turningAtAnEdgeKeepsTheFloor()
	{
		// Facing right at x 446 on the 256 floor, a turn keeps the player on that floor.
		Phone.put(w, 446, 256, 22);
		Phone.key(52);
		Phone.frames(3);
		assertEquals(21, p.facing);
		assertEquals(1, p.action);
		assertEquals(256, p.posY + 47);
	}

	@Test
	public void aLongFallKills()
	{
		Phone.put(w, 600, 288, 22);
		// Running off at 600 drops into the gap to floor 432. The player is exhausted, with action
		// 13.
		Phone.hold(54, 10);
		Phone.framesUntil(30, new Phone.Condition()
		{
			public boolean holds()
			{
				return p.action != 8 && p.action != 2;
			}
		});
		assertTrue(p.exhausted);
		assertEquals(13, p.action);
		assertEquals(432, p.posY + 47);
	}

	@Test
	public void aShortFallLands()
	{
		// The drop from 272 to 288 is only 16 px, so the player lands standing.
		Phone.put(w, 190, 272, 22);
		Phone.hold(54, 3);
		Phone.frames(4);
		assertEquals(1, p.action);
		assertFalse(p.exhausted);
		assertEquals(288, p.posY + 47);
	}

	@Test
	public void pushMovesTheBlockUntilAWallStopsIt()
	{
		Phone.put(w, 800, 288, 22);
		Phone.hold(54, 10);
		assertEquals(11, p.action);
		assertEquals(880, w.blockX);
		// A single 6 while pushing sets finished. After 17 frames the push has moved the block
		// from 880 to 913, with the body's front against it.
		Phone.key(54);
		assertTrue(p.finished);
		Phone.frames(17);
		assertFalse(p.finished);
		assertEquals(913, w.blockX);
		assertEquals(w.blockX, p.posX + 30);
		for (int i = 0; i < 8; i++)
		{
			Phone.key(54);
			Phone.frames(17);
		}
		// W, the raised floor from x 1040, stops the block
		assertTrue(w.blockX + GameLevel.blockSize <= 1040 && w.blockX > 990);
		assertEquals(w.blockX, p.posX + 30);
	}

	@Test
	public void guardStepsWithTheSwordDrawn()
	{
		p.hasSword = true;
		p.swordDrawn = true;
		Phone.key(54);
		Phone.key(54);
		assertEquals(1, p.action);
		// With the sword drawn, two presses of 6 move the player only 6 px.
		assertEquals(26, p.posX);
	}
}
