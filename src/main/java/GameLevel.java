import javax.microedition.lcdui.Graphics;

/**
 * The level: the player, the pyramid's regions with their floors, traps, creatures and pickups,
 * the camera, and the scenes before and after play. World coordinates are pixels; the region
 * data is in tiles of tileHeight pixels. The player's foot is posY + 47.
 */
final class GameLevel
{
	static int cameraX, cameraY;
	static final int tileHeight = 16;
	/**
	 * Hints: 0 on, 1 off.
	 */
	static byte hintsOff;
	int endTileY;
	PlayerAnimation player;
	byte regionIndex;
	/**
	 * Point tallies, added to the score when the game ends: slot k holds the creatures of kind k
	 * slain, slot 6 the potions and slot 7 the lives taken.
	 */
	int[] scores;
	boolean gameOver;
	int endingFrame;
	int pushFrame;

	int health, lives, hurtDelay, attackTurn, cutFrame;
	int blockX, blockY, pushOffset;
	int climbTop, climbX;
	Creature[] creatures;
	int[] homeX;
	SpriteAnimator[] traps;
	boolean[] taken;

	static final int maxHealth = 10;
	static final int blockSize = 32;

	/**
	 * Solid blocks of each region, four bytes a block: x, y, width, height in tiles. The top of a
	 * block is a floor, its sides are walls.
	 */
	static final byte[][] solids = {
		{ -2, 0, 2, 27, 0, 18, 40, 9, 10, 17, 3, 1, 29, 16, 3, 2, 26, 14, 3, 1, 23, 12, 3, 1, 20, 10, 3, 1, 17, 8, 3, 1, 0, 6, 17, 1, 40, 27, 4, 1, 44, 18, 31, 9, 65, 16, 10, 2, 75, 0, 2, 27 },
		{ -2, 0, 2, 27, 0, 18, 30, 9, 30, 27, 4, 1, 34, 18, 40, 9, 50, 17, 4, 1, 74, 0, 2, 27 },
		{ -2, 0, 2, 27, 0, 18, 74, 9, 30, 16, 10, 2, 74, 0, 2, 27 }
	};
	/**
	 * Per region: the exit's tile x, then the push block's tile x and y.
	 */
	static final byte[][] places = {
		{ 72, 55, 16 },
		{ 70, 20, 16 },
		{ 70, 24, 16 }
	};
	/**
	 * Creatures, four bytes each: kind, tile x, the tile y of the floor it stands on, armed.
	 */
	static final byte[][] creatureData = {
		{},
		{ 1, 16, 18, 1, 2, 26, 18, 0, 3, 42, 18, 0 },
		{ 3, 16, 18, 0, 4, 45, 18, 0, 5, 62, 18, 0 }
	};
	/**
	 * Traps, four bytes each: the SpriteAnimator method (1 drawLeftColumn, 2 animateRow, 3
	 * animateColumn, 4 animateTopColumn, 5 animateBottomRow, 6 animateTopRow, 7 drawBlockRow),
	 * tile x, the tile y of the floor it stands on, count.
	 */
	static final byte[][] trapData = {
		{},
		{ 2, 8, 18, 3, 4, 36, 18, 6, 7, 58, 18, 2 },
		{ 1, 29, 18, 0, 3, 40, 18, 0, 5, 48, 18, 4, 6, 56, 18, 2 }
	};
	/**
	 * Pickups, three bytes each: 0 potion or 1 life, tile x, the tile y of the floor it lies on.
	 */
	static final byte[][] pickupData = {
		{},
		{ 0, 46, 18, 1, 64, 18 },
		{ 1, 35, 16, 0, 54, 18 }
	};
	/**
	 * A creature's y is its floor less this, by kind, so that its body stands on the floor.
	 */
	static final byte[] footOffset = { 0, 32, 21, 44, 47, 47 };
	static final byte[] points = { 0, 50, 30, 60, 80, 120 };
	static final String[] hints = { "push the block, go right", "slay them, leap the pits", "mind the spikes and fire" };

	public GameLevel()
	{
		endTileY = 10;
		player = new PlayerAnimation();
		scores = new int[8];
	}

	final void setCamera(int x, int y)
	{
		cameraX = x;
		cameraY = y;
	}

	/**
	 * Starts a game: region 0, or the saved region when continuing, with score, tallies, health
	 * and lives afresh.
	 */
	final void resetLevel()
	{
		player = new PlayerAnimation();
		player.reset();
		regionIndex = 0;
		if (MainCanvas.continueallowed && MainCanvas.savedRegion < solids.length)
			regionIndex = MainCanvas.savedRegion;
		player.hasSword = regionIndex > 0;
		scores = new int[8];
		lives = 3;
		gameOver = false;
		endingFrame = 0;
		attackTurn = 0;
		GameScreen.gameState = GameScreen.stateRun;
		loadRegion();
	}

	/**
	 * Puts the region's creatures, traps, pickups and block back, the player at its start with
	 * full health, and the camera where GameScreen first puts it.
	 */
	final void loadRegion()
	{
		byte[] c = creatureData[regionIndex];
		creatures = new Creature[c.length / 4];
		homeX = new int[creatures.length];
		for (int i = 0; i < creatures.length; i++)
		{
			homeX[i] = c[i * 4 + 1] * tileHeight;
			creatures[i] = new Creature(homeX[i], c[i * 4 + 2] * tileHeight - footOffset[c[i * 4]], (byte) 1, (byte) 12, c[i * 4 + 3] == 1, (short) c[i * 4], regionIndex);
		}
		traps = new SpriteAnimator[trapData[regionIndex].length / 4];
		for (int i = 0; i < traps.length; i++)
			traps[i] = new SpriteAnimator();
		taken = new boolean[pickupData[regionIndex].length / 3];
		blockX = places[regionIndex][1] * tileHeight;
		blockY = places[regionIndex][2] * tileHeight;
		player.reset();
		health = maxHealth;
		hurtDelay = 0;
		GameScreen.camX = 15;
		GameScreen.camY = (endTileY - 3) * tileHeight;
	}

	/**
	 * True where the rectangle overlaps a solid block, or the push block with withBlock.
	 */
	final boolean solidIn(int x, int y, int w, int h, boolean withBlock)
	{
		byte[] s = solids[regionIndex];
		for (int i = 0; i < s.length; i += 4)
		{
			if (x < (s[i] + s[i + 2]) * tileHeight && s[i] * tileHeight < x + w && y < (s[i + 1] + s[i + 3]) * tileHeight && s[i + 1] * tileHeight < y + h)
				return true;
		}
		return withBlock && x < blockX + blockSize && blockX < x + w && y < blockY + blockSize && blockY < y + h;
	}

	/**
	 * The highest floor top within (from, to] under x, or -1.
	 */
	final int floorBetween(int x, int from, int to)
	{
		int best = -1;
		byte[] s = solids[regionIndex];
		for (int i = 0; i <= s.length; i += 4)
		{
			int top, left, right;
			if (i == s.length)
			{
				top = blockY;
				left = blockX;
				right = blockX + blockSize;
			}
			else
			{
				top = s[i + 1] * tileHeight;
				left = s[i] * tileHeight;
				right = (s[i] + s[i + 2]) * tileHeight;
			}
			if (x >= left && x < right && top > from && top <= to && (best < 0 || top < best))
				best = top;
		}
		return best;
	}

	final boolean floorAt(int x, int y)
	{
		return floorBetween(x, y - 1, y) == y;
	}

	final int foot()
	{
		return player.posY + 47;
	}

	/**
	 * The highest floor top within (from, to] under either foot (posX + 6 and posX + 19, the
	 * anchors of the two facings), or -1; the feet stand where either does.
	 */
	final int floorUnder(int from, int to)
	{
		int a = floorBetween(player.posX + 6, from, to), b = floorBetween(player.posX + 19, from, to);
		return a < 0 || (b >= 0 && b < a) ? b : a;
	}

	final boolean standing(int y)
	{
		return floorUnder(y - 1, y) == y;
	}

	/**
	 * The point just ahead of the player's hands.
	 */
	final int reachX()
	{
		return player.facing == 22 ? player.posX + 38 : player.posX - 6;
	}

	/**
	 * True when the body (posX + 2 to posX + 30), moving from x to x2, meets a wall or the block
	 * on the side it moves toward.
	 */
	final boolean blocked(int x, int x2)
	{
		return x2 > x ? solidIn(x + 30, player.posY + 10, x2 - x, 34, true) : solidIn(x2 + 2, player.posY + 10, x - x2, 34, true);
	}

	final boolean grounded()
	{
		return player.action == 1 || player.action == 2;
	}

	/**
	 * The actions that stand on a floor.
	 */
	final boolean onFloor()
	{
		return player.action == 1 || player.action == 2 || player.action == 4 || player.action == 10 || player.action == 11 || player.action >= 14 && player.action <= 17;
	}

	final void startFall()
	{
		player.action = 8;
		player.fallCount = 0;
		player.bobOffset = 0;
		player.exhausted = false;
	}

	final void startClimb(boolean step, int top, int x)
	{
		player.action = 9;
		player.stepIndex = 0;
		player.altPose = step;
		climbTop = top;
		climbX = x;
	}

	final void onLeftPressed()
	{
		leapOrClimb((byte) 21);
	}

	final void onRightPressed()
	{
		leapOrClimb((byte) 22);
	}

	/**
	 * Climbs the step one tile up ahead, or else leaps.
	 */
	final void leapOrClimb(byte facing)
	{
		if (!grounded())
			return;
		player.facing = facing;
		player.stage = 0;
		if (floorAt(reachX(), foot() - tileHeight))
			startClimb(true, foot() - tileHeight, reachX());
		else
		{
			player.action = 6;
			player.phase = 1;
		}
	}

	final void moveLeft()
	{
		move((byte) 21);
	}

	final void moveRight()
	{
		move((byte) 22);
	}

	/**
	 * Turns, then runs; with the sword drawn steps in guard; from a crouch rolls.
	 */
	final void move(byte facing)
	{
		if (player.action == 4)
		{
			player.facing = facing;
			player.action = 10;
			player.actionTimer = 0;
		}
		else if (player.action == 2 && player.facing != facing)
		{
			player.action = 1;
			player.stage = 0;
			player.facing = facing;
		}
		else if (player.action == 1)
		{
			if (player.facing != facing)
				player.facing = facing;
			else if (player.swordDrawn)
			{
				int step = facing == 22 ? 6 : -6;
				if (!blocked(player.posX, player.posX + step))
					player.posX += step;
			}
			else
			{
				player.action = 2;
				player.stage = 0;
			}
		}
	}

	/**
	 * Key 2: jumps to a ledge two tiles up and hangs, or climbs up from a hang.
	 */
	final void clingOrClimb()
	{
		if ((player.action == 5 && player.pauseTimer == player.pauseLimit) || (player.action == 12 && player.leapTimer == player.leapLimit))
			startClimb(false, climbTop, climbX);
		else if (grounded() && floorAt(reachX(), foot() - 2 * tileHeight))
		{
			player.action = 5;
			player.pauseTimer = 1;
			climbTop = foot() - 2 * tileHeight;
			climbX = reachX();
		}
	}

	/**
	 * Key 8: at an edge climbs down to hang over it, turning first when the edge is ahead; else
	 * crouches.
	 */
	final void crouchOrClimbDown()
	{
		if (!grounded())
			return;
		player.action = 1;
		player.stage = 0;
		int y = foot();
		int ahead = player.facing == 22 ? player.posX + 36 : player.posX - 4;
		int behind = player.facing == 22 ? player.posX + 2 : player.posX + 30;
		climbTop = y;
		climbX = player.posX + 13;
		if (!floorAt(ahead, y))
			player.facing = (byte) (player.facing == 22 ? 21 : 22);
		if (!floorAt(ahead, y) || !floorAt(behind, y))
		{
			player.action = 12;
			player.leapTimer = 1;
		}
		else
		{
			player.action = 4;
			player.actionTimer = 0;
		}
	}

	/**
	 * Key 5 with the sword while falling or leaping: catches a ledge within reach of the hands.
	 */
	final boolean tryGrabLedge()
	{
		if (player.action != 8 && player.action != 6)
			return false;
		int top = floorBetween(reachX(), player.posY + 5, player.posY + 40);
		if (top < 0)
			return false;
		player.action = 5;
		player.pauseTimer = player.pauseLimit;
		player.posY = top - 15;
		climbTop = top;
		climbX = reachX();
		return true;
	}

	/**
	 * Key 5 with the sword: swing, slash and spin in turn.
	 */
	final void attack()
	{
		if (player.action != 1)
			return;
		player.action = 14 + attackTurn;
		player.actionTimer = 1;
		attackTurn = (attackTurn + 1) % 3;
	}

	/**
	 * Key 5 at the end of the death pose: the region again while a life is left, else game over.
	 */
	final void resetRoom()
	{
		if (lives > 0)
		{
			lives--;
			loadRegion();
		}
		else
			gameOver = true;
	}

	/**
	 * Any key release: a hang drops, a run stops.
	 */
	final void releaseGrab()
	{
		if (player.action == 2)
		{
			player.action = 1;
			player.stage = 0;
		}
		else if (player.action == 5 || player.action == 12)
		{
			// A hang over an edge lets go beyond it.
			for (int i = 0; i < 40 && player.action == 12 && standing(climbTop); i++)
				player.posX += player.facing == 22 ? -1 : 1;
			startFall();
		}
	}

	final void paintGame(Graphics g)
	{
		drawRegion(g);
		byte[] t = trapData[regionIndex];
		for (int i = 0; i < traps.length; i++)
		{
			SpriteAnimator a = traps[i];
			int x = t[i * 4 + 1] * tileHeight - cameraX;
			int y = t[i * 4 + 2] * tileHeight - cameraY;
			switch (t[i * 4])
			{
				case 1:
					a.drawLeftColumn(x, y - 44, g);
					break;
				case 2:
					a.animateRow(x, y - 8, g, t[i * 4 + 3]);
					break;
				case 3:
					a.animateColumn(x, y - 44, g);
					break;
				case 4:
					a.animateTopColumn(x, y - 3, g);
					break;
				case 5:
					a.animateBottomRow(x, y - 3, g, t[i * 4 + 3]);
					break;
				case 6:
					a.animateTopRow(x, y - 3, g, t[i * 4 + 3]);
					break;
				case 7:
					a.drawBlockRow(x, y - 35, t[i * 4 + 3], g);
					break;
			}
		}
		g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
		byte[] p = pickupData[regionIndex];
		for (int i = 0; i < taken.length; i++)
			if (!taken[i])
				g.drawImage(p[i * 3] == 0 ? GameScreen.potionImage : GameScreen.lifeImage, p[i * 3 + 1] * tileHeight - cameraX, p[i * 3 + 2] * tileHeight - 14 - cameraY, 20);
		for (int i = 0; i < creatures.length; i++)
		{
			// A creature comes no closer than 20 px to the player, and keeps near its home.
			int x = creatures[i].x;
			creatures[i].drawAll(g);
			creatures[i].update();
			if (Math.abs(player.posX - creatures[i].x) < 20 && Math.abs(player.posX - creatures[i].x) < Math.abs(player.posX - x))
				creatures[i].x = x;
			creatures[i].x = Math.max(homeX[i] - 96, Math.min(homeX[i] + 96, creatures[i].x));
		}
		movePlayer(g);
		if (regionIndex == solids.length)
			return;
		fight();
		takePickups();
		if (hurtDelay > 0)
			hurtDelay--;
		drawHud(g);
	}

	/**
	 * The background, the region's blocks in tiles (planks on top, rock below) and the push
	 * block.
	 */
	final void drawRegion(Graphics g)
	{
		g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
		g.setColor(0x201810);
		g.fillRect(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
		byte[] s = solids[regionIndex];
		int left = cameraX / tileHeight - 1, top = cameraY / tileHeight - 1;
		for (int i = 0; i < s.length; i += 4)
			for (int x = Math.max(s[i], left); x < s[i] + s[i + 2] && x < left + 13; x++)
				for (int y = Math.max(s[i + 1], top); y < s[i + 1] + s[i + 3] && y < top + 16; y++)
					g.drawImage(y == s[i + 1] ? GameScreen.planksImage : GameScreen.rockImage, x * tileHeight - cameraX, y * tileHeight - cameraY, 20);
		for (int i = 0; i < 4; i++)
			g.drawImage(GameScreen.planksImage, blockX + i % 2 * tileHeight - cameraX, blockY + i / 2 * tileHeight - cameraY, 20);
		g.setColor(0xE1B942);
		g.drawRect(places[regionIndex][0] * tileHeight - cameraX, 0 - cameraY, 30, 1000);
	}

	/**
	 * Draws and moves the player, then holds it to the region's floors and walls and ends the
	 * actions that do not end by themselves.
	 */
	final void movePlayer(Graphics g)
	{
		int x = player.posX;
		boolean pushing = player.action == 11 && player.finished;
		if (pushing)
			pushFrame++;
		player.render(g);
		player.updateMotion();
		switch (player.action)
		{
			case 8:
				int top = floorUnder(foot() - 11, foot());
				if (top >= 0)
				{
					player.posY = top - 47;
					if (player.exhausted)
						die();
					else
					{
						player.action = 1;
						player.actionTimer = 1;
					}
				}
				break;
			case 9:
				if (player.stepIndex > player.stepLimit)
				{
					player.action = 1;
					player.posY = climbTop - 47;
					if (!standing(climbTop))
						player.posX += climbX - player.posX - 13;
				}
				break;
			case 10:
				// A wall or the roll's sixth tick ends it in a crouch.
				if (player.posX != x && blocked(x, player.posX))
					player.posX = x;
				else if (player.actionTimer < 6)
					break;
				player.action = 4;
				player.actionTimer = 0;
				break;
			case 11:
				if (pushing)
					pushBlock(x);
				break;
			case 2:
			case 6:
			case 17:
				if (player.posX != x && blocked(x, player.posX))
				{
					int dir = player.posX > x ? 1 : -1;
					player.posX = x;
					while (!blocked(player.posX, player.posX + dir) && player.posX != x + 30 * dir)
						player.posX += dir;
					if (player.action == 2)
					{
						player.action = 1;
						player.stage = 0;
						// No wall ahead, so what stopped the run is the block: brace against it.
						if (!solidIn(player.facing == 22 ? player.posX + 31 : player.posX, player.posY + 10, 2, 34, false))
						{
							player.action = 11;
							player.actionTimer = 1;
							player.finished = false;
							pushOffset = blockX - player.posX;
						}
					}
				}
				break;
		}
		if (onFloor())
		{
			if (!standing(foot()))
				startFall();
			else if (player.posX + 13 >= places[regionIndex][0] * tileHeight)
				nextRegion();
		}
	}

	/**
	 * Moves the block with the player until a wall stops it; the block drops onto the floor
	 * below when it leaves its own.
	 */
	final void pushBlock(int x)
	{
		int bx = player.posX + pushOffset;
		if (solidIn(bx, blockY, blockSize, blockSize, false))
		{
			player.posX = x;
			player.finished = false;
		}
		else
			blockX = bx;
		int below = floorBetween(blockX + blockSize / 2, blockY + blockSize - 1, 2000);
		if (below > blockY + blockSize)
			blockY = below - blockSize;
		if (pushFrame >= 17)
			player.finished = false;
		if (!player.finished && (blockY != foot() - blockSize || Math.abs(pushOffset) > 40))
			player.action = 1;
	}

	final void die()
	{
		player.action = 13;
		player.actionTimer = 0;
		player.swordDrawn = false;
	}

	final void hurt(int amount)
	{
		if (hurtDelay > 0 || player.action == 13)
			return;
		health -= amount;
		hurtDelay = 10;
		if (health <= 0)
		{
			health = 0;
			die();
		}
	}

	/**
	 * Traps and creatures against the player, all boxes placed this frame.
	 */
	final void fight()
	{
		for (int i = 0; i < traps.length; i++)
			if (traps[i].headBox.intersects(player.hitbox) || traps[i].bodyBox.intersects(player.hitbox) || traps[i].tailBox.intersects(player.hitbox))
				hurt(1);
		for (int i = 0; i < creatures.length; i++)
		{
			Creature c = creatures[i];
			if (c.state == 2)
				continue;
			int dx = player.posX - c.x;
			if (c.state == 1 || c.state == 4)
				c.facing = (byte) (dx > 0 ? 11 : 12);
			if (c.state == 1 && player.hitbox.intersects(c.sightBox))
			{
				c.state = 4;
				c.frame = 1;
			}
			else if (c.state == 4 && (c.engaged || c.kind < 3) && Math.abs(dx) < 30)
			{
				c.state = 3;
				c.frame = 1;
			}
			if (player.attackBox.intersects(c.bodyBox) && c.hpUnit > 0)
			{
				c.startHurt();
				c.hpUnit--;
				c.effectOn = true;
				c.sparkFrame = 1;
				if (c.hpUnit == 0)
				{
					c.state = 2;
					c.frame = 1;
					scores[c.kind] += points[c.kind];
				}
			}
			else if (c.headBox.intersects(player.hitbox) && hurtDelay == 0 && player.action != 13)
			{
				hurt(2);
				if (onFloor())
				{
					player.action = 17;
					player.actionTimer = 1;
				}
			}
		}
	}

	final void takePickups()
	{
		byte[] p = pickupData[regionIndex];
		for (int i = 0; i < taken.length; i++)
			if (!taken[i] && new Box(p[i * 3 + 1] * tileHeight - cameraX, p[i * 3 + 2] * tileHeight - 14 - cameraY, 10, 14).intersects(player.hitbox))
			{
				taken[i] = true;
				if (p[i * 3] == 0)
				{
					health = maxHealth;
					scores[6] += 20;
				}
				else
				{
					lives++;
					scores[7] += 40;
				}
			}
	}

	/**
	 * The HUD, drawn last: panel, a heart a life, health, score, and the hint while hints are
	 * on.
	 */
	final void drawHud(Graphics g)
	{
		g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
		g.drawImage(GameScreen.panelImage, 0, 0, 20);
		for (int i = 0; i < lives; i++)
			g.drawImage(GameScreen.lifeImage, 3 + i * 12, 3, 20);
		g.setColor(0xFF6464);
		g.fillRect(60, 5, health * 5, 6);
		int score = player.score;
		for (int i = 0; i < 8; i++)
			score += scores[i];
		MainCanvas.drawBigText(String.valueOf(score), 130, 5, g);
		if (hintsOff == 0)
			MainCanvas.drawBigText(hint(), 4, MainCanvas.screenHeight - 10, g);
	}

	final String hint()
	{
		if (regionIndex == 0 && !player.hasSword)
			return "climb up to the sword";
		return hints[regionIndex];
	}

	/**
	 * The next region behind the curse message, or after the last the ending.
	 */
	final void nextRegion()
	{
		regionIndex++;
		if (regionIndex == solids.length)
		{
			endingFrame = 0;
			MenuScreen.state = 2;
			return;
		}
		loadRegion();
		MenuScreen.state = 5;
	}

	final void paintGameOver(Graphics g)
	{
		drawRegion(g);
		g.setColor(0x808080);
		for (int y = 0; y < MainCanvas.screenHeight; y += 2)
			g.drawLine(0, y, MainCanvas.screenWidth, y);
		MainCanvas.drawBigText("Game over", 56, 90, g);
		MainCanvas.drawBigText("Press any key", 42, 110, g);
	}

	/**
	 * Before the title: the pyramid, Anubis and three creatures walking out; ends by itself into
	 * the title.
	 */
	final void paintCutscene(Graphics g)
	{
		if (cutFrame == 0)
		{
			GameScreen.gameState = GameScreen.stateMenu;
			creatures = new Creature[3];
			for (int i = 0; i < 3; i++)
				creatures[i] = new Creature(20 + i * 45, 190 - footOffset[i + 1], (byte) 4, (byte) 11, false, (short) (i + 1), 0);
		}
		cameraX = cameraY = 0;
		g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
		g.setColor(0x102040);
		g.fillRect(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
		g.setColor(0xC8A050);
		g.fillRect(0, 190, MainCanvas.screenWidth, 30);
		g.fillTriangle(88, 40, 0, 190, 176, 190);
		g.drawImage(MainCanvas.anubisImage, 88, 190, Graphics.HCENTER | Graphics.BOTTOM);
		for (int i = 0; i < 3; i++)
		{
			creatures[i].drawAll(g);
			creatures[i].update();
		}
		if (++cutFrame > 60)
		{
			MainCanvas.screen = 1;
			MainCanvas.soundPlayer.playTitle();
		}
	}

	/**
	 * The ending: Anubis and the curse lifted; endingFrame counts the frames, and from 33 key 5 is
	 * asked for.
	 */
	final void paintEnding(Graphics g)
	{
		endingFrame++;
		g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
		g.setColor(0);
		g.fillRect(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
		g.drawImage(MainCanvas.anubisImage, 88, 40, Graphics.HCENTER | Graphics.TOP);
		MainCanvas.drawBigText("The curse is lifted", 22, 150, g);
		if (endingFrame >= 33)
			MainCanvas.drawBigText("Press 5", 64, MainCanvas.screenHeight - 10, g);
	}
}
