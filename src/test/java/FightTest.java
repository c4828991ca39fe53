/*
 * Drives a running game through Phone to check the sword, the three attacks in turn, each creature
 * kind dying and scoring, a creature's strike, traps, pickups, death with its region restored,
 * ledge grabs and game over. Each test starts from Phone.newGame with five frames run, and works
 * on the level w and its player p directly, setting fields such as health, hurtDelay or a
 * creature's home to isolate one effect. Key codes are the digit characters, so 53 is 5, 50 is 2
 * and 48 is 0.
 */
import static org.junit.Assert.*;

import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;

/**
 * The sword, fights, creatures, traps, pickups, death and game over.
 */
public class FightTest
{
	GameLevel w;
	PlayerAnimation p;

	@Before
	public void newGame()
	{
		w = Phone.newGame();
		p = w.player;
		Phone.frames(5);
	}

	/** Only creature k of the region stays, with the player armed, 40 px to its left. */
	Creature face(int region, int k)
	{
		// Setting both x and homeX to -500 keeps the others away, since paintGame clamps each
		// creature to within 96 px of its home.
		Phone.region(region);
		p.hasSword = true;
		Creature c = w.creatures[k];
		for (int j = 0; j < w.creatures.length; j++)
			if (j != k)
				w.creatures[j].x = w.homeX[j] = -500;
		// A creature's y is its floor less footOffset, so adding it back gives the floor; facing
		// 22 turns the player right, toward the creature.
		Phone.put(w, c.x - 40, c.y + GameLevel.footOffset[c.kind], 22);
		return c;
	}

	@Test
	public void fiveNearTheSwordTakesItAndZeroDrawsAndWithdrawsIt()
	{
		Phone.put(w, 55, 96, 21);
		Phone.frames(1);
		Phone.key(53);
		assertTrue(p.hasSword);
		assertTrue(p.swordDrawn);
		Phone.key(48);
		assertFalse(p.swordDrawn);
		Phone.key(48);
		assertTrue(p.swordDrawn);
	}

	@Test
	public void fiveAwayFromTheSwordTakesNothing()
	{
		Phone.key(53);
		assertFalse(p.hasSword);
		// Action 1 is the standing action, unchanged because no sword was taken.
		assertEquals(1, p.action);
	}

	@Test
	public void attacksComeInTurn()
	{
		// attack() sets action 14 + attackTurn and advances attackTurn modulo 3, and it only
		// starts from action 1, so each press waits up to 10 frames for the stance to return.
		p.hasSword = true;
		int[] seen = new int[3];
		for (int i = 0; i < 3; i++)
		{
			Phone.key(53);
			seen[i] = p.action;
			Phone.framesUntil(10, new Phone.Condition()
			{
				public boolean holds()
				{
					return p.action == 1;
				}
			});
		}
		assertArrayEquals(new int[] { 14, 15, 16 }, seen);
	}

	@Test
	public void theSwordKillsACreatureOfEachKind()
	{
		// Pairs of region and creature index: region 1 holds kinds 1, 2, 3 at indexes 0 to 2,
		// region 2 kinds 4 and 5 at indexes 1 and 2, so entry i meets kind i + 1.
		int[][] which = { { 1, 0 }, { 1, 1 }, { 1, 2 }, { 2, 1 }, { 2, 2 } };
		for (int i = 0; i < which.length; i++)
		{
			final Creature c = face(which[i][0], which[i][1]);
			assertEquals(i + 1, c.kind);
			int before = w.scores[c.kind];
			for (int f = 0; f < 400 && c.state != 2; f++)
			{
				Phone.frames(1);
				// Health is refilled every frame so the player outlasts the fight, and key 5 is
				// pressed whenever the player stands again.
				w.health = GameLevel.maxHealth;
				if (p.action == 1)
					Phone.key(53);
			}
			assertEquals("kind " + c.kind, 2, c.state);
			assertEquals(0, c.hpUnit);
			// fight() adds points[kind] once, when hpUnit reaches 0; kind 3, for example, adds 60.
			assertEquals(before + GameLevel.points[c.kind], w.scores[c.kind]);
		}
	}

	@Test
	public void aCreatureSeesWalksAndStrikesWhichCostsHealthAndKnocksBack()
	{
		Creature c = face(1, 0);
		// Without the sword the player cannot strike, so only the creature acts: sighting moves it
		// to state 4 (walking), then near enough to state 3.
		p.hasSword = false;
		assertEquals(1, c.state);
		boolean walked = false, knocked = false;
		for (int f = 0; f < 100 && w.health == GameLevel.maxHealth; f++)
		{
			Phone.frames(1);
			walked |= c.state == 4;
			knocked |= p.action == 17;
		}
		assertTrue(walked);
		// One head hit costs hurt(2), and hurtDelay then blocks further loss, so 10 becomes 8.
		assertEquals(GameLevel.maxHealth - 2, w.health);
		Phone.frames(1);
		// The knockback to action 17 comes in the hit's frame when the player is on a floor, or
		// shows on the next.
		assertTrue(knocked || p.action == 17);
		// dx = player.posX - c.x is negative with the player on the left, so the creature faces
		// 12.
		assertEquals(12, c.facing);
	}

	@Test
	public void aTrapTakesHealth()
	{
		Phone.region(2);
		// the spikes of animateTopRow at x 896 never retract
		Phone.put(w, 880, 288, 22);
		Phone.frames(2);
		assertTrue(w.health < GameLevel.maxHealth);
	}

	@Test
	public void aSpikeColumnAndTheFireHurtOnlyWhileOut()
	{
		// region, trap, x to stand at, a step that is out, a step where nothing is
		int[][] cases = { { 2, 1, 630, 70, 80 }, { 1, 2, 920, 3, 10 } };
		for (int i = 0; i < cases.length; i++)
		{
			int[] k = cases[i];
			Phone.region(k[0]);
			for (int j = 0; j < w.creatures.length; j++)
				w.creatures[j].x = w.homeX[j] = -500;
			SpriteAnimator trap = w.traps[k[1]];
			Phone.put(w, k[2], 288, 22);
			// the camera settles on the player first
			Phone.frames(60);
			w.health = GameLevel.maxHealth;
			// hurt() returns while hurtDelay is above 0, so clearing it lets this frame's contact
			// count.
			w.hurtDelay = 0;
			trap.columnFrame = trap.effectStep = (byte) k[3];
			trap.columnIndex = 0;
			Phone.frames(1);
			assertEquals("out, case " + i, GameLevel.maxHealth - 1, w.health);
			w.hurtDelay = 0;
			trap.columnFrame = trap.effectStep = (byte) k[4];
			Phone.frames(1);
			// Health stays at one below full: nothing struck at the second step.
			assertEquals("in, case " + i, GameLevel.maxHealth - 1, w.health);
		}
	}

	@Test
	public void theDrawnSwordFallsAtTheRightEdgeWhenFacingLeft()
	{
		p.hasSword = true;
		p.swordDrawn = true;
		Phone.put(w, 60, 250, 21);
		w.startFall();
		Phone.frames(1);
		int x = p.hitbox.x - 10, y = p.hitbox.y - 2;
		int[] ahead = new int[1], behind = new int[1];
		Phone.screen.getRGB(ahead, 0, 1, x + 30, y - 6, 1, 1);
		Phone.screen.getRGB(behind, 0, 1, x - 4, y, 1, 1);
		// strikes.png, the sword's sheet, is 220, 220, 240
		assertEquals(0xDCDCF0, ahead[0] & 0xFFFFFF);
		assertTrue(0xDCDCF0 != (behind[0] & 0xFFFFFF));
	}

	@Test
	public void thePotionRestoresHealthAndTheLifeAddsOneEachOnce()
	{
		// Region 1 has a potion at tile 46 (736 px) and a life at tile 64 (1024 px); the player is
		// put just left of each.
		Phone.region(1);
		w.health = 3;
		Phone.put(w, 730, 288, 22);
		Phone.frames(2);
		assertEquals(GameLevel.maxHealth, w.health);
		assertTrue(w.taken[0]);
		w.health = 3;
		Phone.frames(2);
		// taken[0] stops a second potion, so health stays at 3.
		assertEquals(3, w.health);
		int lives = w.lives;
		Phone.put(w, 1018, 288, 22);
		Phone.frames(3);
		assertEquals(lives + 1, w.lives);
	}

	@Test
	public void deathThenFiveRestoresTheRegion()
	{
		Phone.region(1);
		// The creature's hits, the taken pickup and the moved block are all undone by loadRegion.
		w.creatures[0].hpUnit = 3;
		w.taken[0] = true;
		w.blockX = 400;
		w.health = 1;
		Phone.put(w, 140, 288, 22);
		Phone.framesUntil(60, new Phone.Condition()
		{
			public boolean holds()
			{
				// Timer 6 of action 13 is the end of the death pose, when key 5 calls resetRoom.
				return p.action == 13 && p.actionTimer == 6;
			}
		});
		assertEquals(0, w.health);
		Phone.key(53);
		assertEquals(2, w.lives);
		assertEquals(10, w.creatures[0].hpUnit);
		assertFalse(w.taken[0]);
		// loadRegion puts the block at places[1][1] * 16 = 20 * 16 = 320.
		assertEquals(320, w.blockX);
		assertEquals(GameLevel.maxHealth, w.health);
		assertEquals(20, p.posX);
		assertEquals(230, p.posY);
	}

	@Test
	public void fiveGrabsALedgeInReachWhileFalling()
	{
		p.hasSword = true;
		// falling past the right side of T1 (x 464..512, top 256), facing it
		Phone.put(w, 515, 270, 21);
		w.startFall();
		assertTrue(w.tryGrabLedge());
		assertEquals(5, p.action);
		assertEquals(256 - 15, p.posY);
		// Key 2 from a full hang (pauseTimer at pauseLimit) climbs to climbTop, so the foot ends
		// at 256.
		Phone.canvas.gameplay.handleKey(50);
		Phone.frames(10);
		assertEquals(256, p.posY + 47);
		p.action = 1;
		// tryGrabLedge only acts while falling (8) or leaping (6).
		assertFalse(w.tryGrabLedge());
	}

	@Test
	public void noLivesLeftEndsInTheHighScoreTable() throws Exception
	{
		w.lives = 0;
		w.scores[3] = 500;
		w.player.action = 13;
		w.player.actionTimer = 6;
		Phone.key(53);
		assertTrue(w.gameOver);
		Phone.frames(1);
		// Leaving game over adds the tallies to the player's score, so scores[3] of 500 gives 500.
		Phone.key(50);
		assertFalse(w.gameOver);
		assertEquals(500, p.score);
		assertEquals(4, MenuScreen.state);
		Phone.key(53);
		assertEquals(10, MainCanvas.screen);
		Phone.press(55);
		Phone.press(-7);
		assertEquals(5, MainCanvas.screen);
		assertEquals("P    ", Phone.canvas.highScoreNames[0]);
		assertEquals("500", MainCanvas.highScores[0]);
		RecordStore rs = RecordStore.openRecordStore(Phone.canvas.settingsStoreName, false);
		assertEquals("0:0:0:50", new String(rs.getRecord(1)));
		rs.closeRecordStore();
	}

	@Test
	public void noKeyAfterGameOverWithoutARankingScoreGoesToTheMenu()
	{
		// newGame leaves 3 lives: three calls spend them, the fourth sets gameOver.
		w.resetRoom();
		w.resetRoom();
		w.resetRoom();
		w.resetRoom();
		assertTrue(w.gameOver);
		Phone.key(50);
		assertEquals(2, MainCanvas.screen);
	}
}
