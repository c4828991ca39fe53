/*
 * Runs the application's menus, text screens and loading sequence on one full-screen canvas whose
 * behaviour is chosen by the static byte screen. A thread started in the constructor repaints
 * roughly every 100 ms. paint dispatches on screen to a drawing method, and keyPressed dispatches
 * on the same value to move a shared cursor, turn pages or change screen. During gameplay (screen
 * 8) painting and keys go through a MenuScreen. While screen is 0 the loop also calls
 * loadResources, which performs one loading step per frame and ends by switching to the intro.
 * Bitmap text comes from two font strips, and scores and settings persist as delimited strings in
 * two record stores that are reread after each write.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.rms.RecordStore;

public final class MainCanvas extends Canvas implements Runnable
{
	/**
	 * Plain and bold system fonts set before drawString and used by stringWidth to place labels;
	 * the bitmap text methods ignore the current font.
	 */
	Font				smallFont       = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	Font				boldFont        = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);

	/**
	 * Owning MIDlet, queried for application properties and asked to quit from quitGame.
	 */
	GameMidlet			midlet;

	/**
	 * Frame counter for the title prompt: drawTitle increments it first, shows the prompt at
	 * values 1 to 9 and resets after 16, so the prompt is visible 9 of every 16 frames.
	 */
	byte				titleBlink;

	/**
	 * One 88x110 corner ornament; drawTitle and drawBackground draw it plus three mirrored or
	 * rotated copies to frame the whole 176x220 screen.
	 */
	static Image		sidebarImage;
	/**
	 * Splash image loaded in the constructor so drawSplash has it on the first frame; set to null
	 * when the title screen is left.
	 */
	Image				gamelogo;

	/**
	 * Arrow image drawn at the bottom left of the paged story and instructions screens.
	 */
	Image				scrollCursor;

	/**
	 * Created in load step 3; paint and key events go to it on screen 8, and its game.world
	 * supplies the region index and player score that get saved.
	 */
	MenuScreen			gameplay;

	/**
	 * Created in load step 1; every sound call in this class happens on screens reached only after
	 * loading has finished.
	 */
	static SoundPlayer	soundPlayer;

	/**
	 * Position of "Settings" in mainMenu: it supplies the settings heading and puts the menu
	 * cursor back on that entry when the settings screen is left.
	 */
	byte                settingsIndex      = 2;

	/**
	 * Position of "High scores" in mainMenu, used the same way for the score table heading and the
	 * return to the menu.
	 */
	byte                highScoresIndex = 4;

	/**
	 * Lines for the scrolling credits list, spaced 13 px apart; blank entries leave a gap between
	 * groups.
	 */
	String[]            credits         = new String[] { "Concept and Game Design :", "Rowan Ashby", "Milo Trent", " ", "Programming :", "Ivo Brandt", "Rowan Ashby", " ", "Art by:", "Lars Penny", " ", "Audio by:", "Corwin", " ", "Editorials :", "Rowan Ashby", "Milo Trent", " ", "Quality assurance :", "Tobin Hale", "Emrys Dale", "K. Farrow", " ",  "Special Thanks :", "Jory Lane", "Wendel" };
	/**
	 * Rows of the pause dialog in the order of the pause cursor values 0 to 3 handled in
	 * keyPressed; rows 1 and 2 get an on or off suffix when drawn.
	 */
	String[]            pauseItems    = new String[] { "Resume", "Sound", "Hints", "Menu" };
	/**
	 * Main menu entries indexed by cursor; the select switch in keyPressed maps each index to an
	 * action, and entry 0 is reachable only when a saved region exists.
	 */
	String[]            mainMenu        = new String[] { "Continue", "New Game", "Settings", "Instructions", "High scores", "The Story", "About", "Exit" };
	/**
	 * Soft key captions; only entries 4 and 5 are read, entry 5 just to measure the width of the
	 * reset label.
	 */
	String[]            softKeys        = new String[] { "Press Key 5", "Press Any Key", "Select", "Back", "Menu", "Reset" };
	/**
	 * About screen lines; the constructor replaces entry 0 with the name and version from the
	 * application properties, and drawAbout draws entries 1 to 6.
	 */
	String[]            aboutScreenStrings = new String[] { "Zentra Game V111", "V1.1.1", "for information", "and feedback, email at", "support@zentra.example", "\u00A9 Zentra 2005.", "All rights reserved." };
	/**
	 * Instruction lines, shown 12 per page by drawInstructions.
	 */
	String[]            instructionsScreenStrings = new String[] { "Play as Malaika Rusedski ", "the adventure lady to  ", "fight against an ancient  ", "curse in the pyramid.", "Controls :", "Key4 : Move/Climb/Roll/", "Push Left", "Key6 : Move/Climb/Roll/", "Push Right", "Key1 : Leap/Climb Left", "Key3 : Leap/Climb Right", "Key2 : Cling/Climb", "Key0 : Draw/Withdraw  ", "sword", "Key8 : Crouch ", "Key5 : Fight/Pick sword" };

	/**
	 * Rows of the settings screen; their order fixes the settings cursor values 0 to 2.
	 */
	String[]            settingsItems     = new String[] { "Sound", "Hints", "Menu" };

	/**
	 * Lines for screen 11, drawn by drawSynopsis starting at pageIndex * 7.
	 */
	String[]            synopsis        = new String[] { "This is synopsis1", "this is synopsis2", "This is synopsis3", "this is synopsis4", "This is synopsis5", "this is synopsis6", "This is synopsis7" };

	/**
	 * Confirmation text; only entry 0 is drawn, and the yes and no rows use literals.
	 */
	String[]            areUSure        = new String[] { "Reset scores?", "yes", "no" };

	/**
	 * Story text, shown 12 lines per page by drawStory and paged by keyPressed case 67.
	 */
	String[]            storyString     = new String[] { "Ancient Cairo, certainly ", "known for river Nile,  ", "Giant Sphinx and the ", "Pyramids. With all its ", "powerful pharaohs, ", "terrible curses and lost ", "treasures, Cairo still had", "a little magic of its own.", " ", "In the heart of Cairo, it ", "rested like a huge monument", "of sorts nothing unsual ", "outside but this pyramid ", "certainly had an uncanny ", "attraction.", " ", "There are some stories ", "about the unusual ", "happenings in and around ", "the pyramid but due to no", "factual evidencies or any", "witnesses, it makes them", "myths, just myths and  ", "nothing else.", "The  young and the ", "beautiful Princess Nafisah,", "wife of Late Prince ", "Hanif-IV of Cairo was ", "punished innocently after ", "the prince's death, ", "wherein she was doomed  ", "alive in the pyramid and ", "since  then the pyramid ", "has been cursed. This  ", "curse is still held  back ", "by 'The Anubis', the", "protector of the pyramid ", "wherein only a lady can ", "unleash the curse.", " ", "Malaika Rusedski , a 24 ", "year old Russian student ", "of Adventure Tourism has ", "come down to Egypt to  ", "learn more about the ", "egyptian heritage  and ", "culture.", " ", "Driven by her adventurous ", "spirits, she decides to ", "find out more about this ", "unusual and the much ", "hyped pyramid.", "Out of curiosity to ", "explore, she touches ", "'The Anubis' unleashing", "The curse of the pyramid,", "leading to a whole new ", "saga of wrath and fury of", "the mummies. The only ", "way out is to fight till the", "last breath and survive......", " ", " ", "         AGAINST ALL ODDS!" };

	/**
	 * Current page of the story, instructions and synopsis screens; the handlers set it back to 0
	 * when leaving, so the next visit starts on the first page.
	 */
	int                 pageIndex       = 0;

	/**
	 * Colours passed to setColor before text; they affect only drawString text, since bitmap
	 * glyphs keep the colours of their images.
	 */
	int                 textColor       = 0xFFFFFF;

	int                 highlightColor  = 0xffff00;

	/**
	 * Glyph strips: bigFontImage holds 7 px cells at fixed offsets and smallFontImage 9 px
	 * lower-case cells; they are loaded in steps 4 and 5.
	 */
	static Image		bigFontImage, smallFontImage;

	byte                creditScroll    = 0;

	/**
	 * Frames elapsed on the credits screen; drawCredits compares it with 70 and 100.
	 */
	byte                creditsTimer     = 70;
	
	/**
	 * Intro timing: introframe counts frames, introTimer advances every third frame and reveals
	 * the text lines, and introDone hands painting of screen 77 over to the game's cutscene.
	 */
	int					introframe;
	int					introTimer;
	boolean				introDone;

	/**
	 * True from entering the main menu until drawAnimation has shown its seven frames.
	 */
	boolean				animating;

	/**
	 * Current frame of the menu entry animation, 0 to 6; keyPressed sets it back to 0 when leaving
	 * the title.
	 */
	byte				animIndex;
	/**
	 * Frames since the main menu selection changed: values 0 and 1 show parts of the highlight
	 * bar, later values the entry name. Being a byte, it wraps to 0 after 256 frames without
	 * input, and the bar is shown again.
	 */
	byte				optionsCounter;
	/**
	 * 0 means sound on and 1 off; it is the first field of the settings record and is flipped by
	 * the Sound rows.
	 */
	static byte			soundOff = 0;
	/**
	 * Selection shared by every cursor screen, so its range depends on screen: 0 to 7 in the main
	 * menu, 0 to 3 on pause, 0 to 2 in settings and 0 to 1 on the reset prompt.
	 */
	byte                cursor;
	/**
	 * Screen state read by paint, keyPressed, run and hideNotify: 0 loading splash, 1 title, 2
	 * main menu, 3 pause, 4 settings, 5 high scores, 6 instructions, 7 about, 8 gameplay, 10 name
	 * entry, 11 synopsis, 12 reset prompt, 67 story, 77 intro, 99 credits.
	 */
	static byte			screen;

	int					backgroundColor			= 0;
	/**
	 * Blink phase for menu cursors: every drawing method that uses it counts 0 to 24 and shows the
	 * cursor for values 0 to 15, and the key handlers reset it to 0 so a moved cursor appears at
	 * once.
	 */
	static byte			cursorBlinkTimer;

	/**
	 * Fixed at 176x220 by the constructor rather than read from the canvas; the many absolute
	 * coordinates in this class assume that size.
	 */
	static int			screenWidth, screenHeight;

	/**
	 * Strip drawn behind the selected main menu entry, in two widths over the first two frames
	 * after a change.
	 */
	static Image		highlightBar;

	/**
	 * Heading graphic drawn on the main menu and at the end of the credits.
	 */
	Image				titleLetter;
	static Image		anubisImage;
	
	static Image		title;
	/**
	 * Top left part of the dialog frame; drawDialog mirrors a 59x32 region of it to form the right
	 * part.
	 */
	static Image dialogBox;

	public MainCanvas(GameMidlet gamemidlet)
	{
		midlet      = gamemidlet;
		
		// Replaces the first about line with "<name> V<version>", built from the MIDlet-Name and
		// MIDlet-Version properties.
		aboutScreenStrings[0] = new StringBuffer().append(midlet.getAppProperty("MIDlet-Name")).append(" V").append(midlet.getAppProperty("MIDlet-Version")).toString();
		screenWidth             = 176;
		screenHeight            = 220;

		try
		{
			// Loaded before the thread starts because drawSplash needs it on the very first frame;
			// a failure is only logged.
			gamelogo = Image.createImage("/logo");
		}
		catch (Exception exception)
		{
			log(new StringBuffer().append("eror in loading images 11").append(exception).toString());
		}

		setFullScreenMode(true);

		// Starts run, which paints screen 0 and calls loadResources on every frame until loading
		// ends.
		thread = new Thread(this);

		thread.start();

		screen = 0;
	}

	/**
	 * Draws lower-case text from the smallFontImage strip in 9x7 cells, with the glyph for c at
	 * (c - 'a') * 9. Every character advances the pen 9 px, whether drawn or not.
	 */
	final static void drawSmallText(String string, int xPos, int yPos, Graphics graphics)
	{
		graphics.setClip(0, 0, screenWidth, screenHeight);

		// Lower-casing lets one strip serve both cases. Characters below 'a' still pass the test
		// below: a space gives an offset of (32 - 97) * 9 = -585, which places the strip 585 px
		// right of the clip, so nothing shows. Characters above 'z' draw nothing.
		string = string.toLowerCase();

		for (int i = 0; i < string.length(); i++)
		{
			char c = string.charAt(i);

			if (c <= 'z')
			{
				graphics.setClip(xPos, yPos, 9, 7);
				graphics.drawImage(smallFontImage, xPos - (c - 97) * 9, yPos, Graphics.LEFT | Graphics.TOP);
			}

			xPos += 9;
		}

		// Restores the full clip so the caller's following drawing is not cut to the last cell.
		graphics.setClip(0, 0, screenWidth, screenHeight);
	}

	static int lastCharCode;
	static char curChar;

	/**
	 * Draws text from the bigFontImage strip. Each glyph is shown by clipping a cell at the pen and
	 * shifting the strip left by the glyph's offset. Letters sit at (c - 'A') * 7, so 'C' is at
	 * 14. Lower case is folded to upper first, and unlisted characters draw nothing but still
	 * advance 7 px.
	 */
	final static void drawBigText(String string, int xPos, int yPos, Graphics graphics)
	{
		graphics.setClip(0, 0, screenWidth, screenHeight);

		string = string.toUpperCase();
		for (int i = 0; i < string.length(); i++)
		{
			// curChar and lastCharCode are static scratch fields shared by every call, so
			// overlapping calls from two threads would interfere.
			curChar = string.charAt(i);
			lastCharCode = curChar;
			if (curChar >= 'A' && curChar <= 'Z')
			{
				graphics.setClip(xPos, yPos, 7, 7);
				graphics.drawImage(bigFontImage, -((lastCharCode - 65) * 7) + xPos, yPos, Graphics.LEFT | Graphics.TOP);
			}
			else if (curChar >= '0' && curChar <= '9')
			{
				graphics.setClip(xPos, yPos, 7, 7);
				graphics.drawImage(bigFontImage, -(182) - ((lastCharCode - 48) * 7) + xPos, yPos, Graphics.LEFT | Graphics.TOP);
			}
			else if (curChar == '?')
			{
				graphics.setClip(xPos, yPos, 7, 7);
				graphics.drawImage(bigFontImage, -252 + xPos, yPos, Graphics.LEFT | Graphics.TOP);
			}
			else if (curChar == '&')
			{
				graphics.setClip(xPos, yPos, 7, 7);
				graphics.drawImage(bigFontImage, -259 + xPos, yPos, Graphics.LEFT | Graphics.TOP);
			}
			else if (curChar == '!')
			{
				// Narrow punctuation moves the pen back before drawing: with the 7 px advance at
				// the end, '!', ':' and '.' take 5 px, while ',', ';' and closing brackets take 6
				// px.
				xPos -= 2;
				graphics.setClip(xPos, yPos, 7, 7);
				graphics.drawImage(bigFontImage, -266 + xPos, yPos, Graphics.LEFT | Graphics.TOP);
			}
			else if (curChar == '%')
			{
				graphics.setClip(xPos, yPos, 7, 7);
				graphics.drawImage(bigFontImage, -273 + xPos, yPos, Graphics.LEFT | Graphics.TOP);
			}
			else if (curChar == '(' || curChar == '{' || curChar == '[')
			{
				graphics.setClip(xPos, yPos, 7, 7);
				graphics.drawImage(bigFontImage, -280 + xPos, yPos, Graphics.LEFT | Graphics.TOP);
			}
			else if (curChar == ')' || curChar == '}' || curChar == ']')
			{
				xPos -= 1;
				graphics.setClip(xPos, yPos, 7, 7);
				graphics.drawImage(bigFontImage, -287 + xPos, yPos, Graphics.LEFT | Graphics.TOP);
			}
			else if (curChar == '+')
			{
				graphics.setClip(xPos, yPos, 7, 7);
				graphics.drawImage(bigFontImage, -294 + xPos, yPos, Graphics.LEFT | Graphics.TOP);
			}
			else if (curChar == '-')
			{
				graphics.setClip(xPos, yPos, 7, 7);
				graphics.drawImage(bigFontImage, -301 + xPos, yPos, Graphics.LEFT | Graphics.TOP);
			}
			else if (curChar == '=')
			{
				graphics.setClip(xPos, yPos, 7, 7);
				graphics.drawImage(bigFontImage, -308 + xPos, yPos, Graphics.LEFT | Graphics.TOP);
			}
			else if (curChar == '/')
			{
				// The slash uses a taller 6x9 cell.
				graphics.setClip(xPos, yPos, 6, 9);
				graphics.drawImage(bigFontImage, -402 + xPos, yPos, Graphics.LEFT | Graphics.TOP);
			}
			else if (curChar == ':')
			{
				xPos -= 2;
				graphics.setClip(xPos, yPos, 7, 7);
				graphics.drawImage(bigFontImage, -329 + xPos, yPos, Graphics.LEFT | Graphics.TOP);
			}
			else if (curChar == ';')
			{
				xPos -= 1;
				graphics.setClip(xPos, yPos, 7, 7);
				graphics.drawImage(bigFontImage, -336 + xPos, yPos, Graphics.LEFT | Graphics.TOP);
			}
			else if (curChar == '"')
			{
				graphics.setClip(xPos, yPos, 7, 7);
				graphics.drawImage(bigFontImage, -343 + xPos, yPos, Graphics.LEFT | Graphics.TOP);
			}
			else if (curChar == ',')
			{
				xPos -= 1;
				graphics.setClip(xPos, yPos + 1, 5, 7);
				graphics.drawImage(bigFontImage, -357 + xPos, yPos + 1, Graphics.LEFT | Graphics.TOP);
			}
			else if (curChar == '.')
			{
				xPos -= 2;
				graphics.setClip(xPos, yPos + 4, 7, 3);
				// The full stop reuses the cell at 266 but clips to its lowest three rows, yPos +
				// 4 to yPos + 6.
				graphics.drawImage(bigFontImage, -266 + xPos, yPos, Graphics.LEFT | Graphics.TOP);
			}
			else if (curChar == ' ')
			{
				// A space draws nothing and takes a net 2 px.
				xPos -= 5;
			}
			else if (curChar == '@')
			{
				// '@' is padded by 2 px on each side and drawn one pixel higher in an 8x10 cell,
				// for a net advance of 11 px.
				xPos += 2;
				graphics.setClip(xPos, yPos - 1, 8, 10);
				graphics.drawImage(bigFontImage, -370 + xPos, yPos - 1, Graphics.LEFT | Graphics.TOP);
				xPos += 2;
			}
			else if (curChar == '\u00a9')
			{
				graphics.setClip(xPos, yPos - 1, 8, 10);
				graphics.drawImage(bigFontImage, -362 + xPos, yPos - 1, Graphics.LEFT | Graphics.TOP);
			}
			else if (curChar == '*')
			{
				graphics.setClip(xPos, yPos, 8, 9);
				graphics.drawImage(bigFontImage, -378 + xPos, yPos, Graphics.LEFT | Graphics.TOP);
			}
			else if (curChar == '#')
			{
				graphics.setClip(xPos, yPos, 8, 9);
				graphics.drawImage(bigFontImage, -394 + xPos, yPos, Graphics.LEFT | Graphics.TOP);
			}
			xPos += 7;
		}
		graphics.setClip(0, 0, screenWidth, screenHeight);
	}

	byte loadStep;

	final void loadResources() // loads stores, images and the sound player, one step per call
	{

		// An exception leaves loadStep unchanged, so the failing step is attempted again on the
		// next frame, and again for as long as it keeps failing.
		try
		{
			// Each branch returns right after its step, so the run loop repaints the splash
			// between steps, and the progress bar, which reads loadStep, grows by one box per
			// frame.
			if (loadStep == 0)
			{
				// Store names are the MIDlet name plus "data1" and "settings1", replacing the
				// defaults in scoreStoreName and settingsStoreName; loadStores then reads both
				// stores.
				loadStores(new StringBuffer().append(midlet.getAppProperty("MIDlet-Name")).append("data1").toString(), new StringBuffer().append(midlet.getAppProperty("MIDlet-Name")).append("settings1").toString());
				loadStep++;
				return;
			}
			else if (loadStep == 1)
			{
				title = Image.createImage("/finaltitle.png");
				sidebarImage = Image.createImage("/sidebar.png");
				soundPlayer = new SoundPlayer();

				titleLetter = Image.createImage("/titleletter.png");
				loadStep++;
				return;
			}
			else if (loadStep == 2)
			{
				anubisImage = Image.createImage("/anubis.png");
				loadStep++;
				return;
			}
			else if (loadStep == 3)
			{
				gameplay            = new MenuScreen(this);
				loadStep++;
				return;
			}
			else if (loadStep == 4)
			{
				bigFontImage = Image.createImage("/font3.png");
				Image.createImage("/anykey");
				loadStep++;
				return;
			}
			else if (loadStep == 5)
			{
				smallFontImage = Image.createImage("/fontacaps.png");
				dialogBox = Image.createImage("/menusidebar.png");
				loadStep++;
				return;
			}
			else if (loadStep == 6)
			{
				highlightBar = Image.createImage("/100.png");
				scrollCursor = Image.createImage("/scrollcursor.png");
				loadStep++;
				return;
			}
			else if (loadStep == 7)
			{
				// Steps 7 to 9 only advance the counter, which keeps the splash on screen for
				// three more frames.
				loadStep++;
				return;
			}
			if (loadStep == 8)
			{
				loadStep++;
				return;
			}
			if (loadStep == 9)
			{
				loadStep++;
				return;
			}
			else if (loadStep == 10)
			{
				// Moving to screen 77 stops the run loop from calling this method, so loadStep
				// stays at 10.
				screen = 77;
				soundPlayer.playIntroLoop();
			}
			return;
		}
		catch (Exception exception)
		{
			// Log errors
			log(new StringBuffer().append("error loading resource at ").append(loadStep).append("\n").append(exception).toString());
		}
	}

	final static void log(String strg)
	{
		// Writes to standard output only.
		System.out.println(strg);
	}

	public final void paint(Graphics graphics)
	{
		// Earlier drawing can leave a small clip, so it is reset before any screen draws. Screen
		// values without a case, such as 9, paint nothing.
		graphics.setClip(0, 0, screenWidth, screenHeight);

		switch (screen)
		{
				case 0:
					drawSplash(graphics);
					return;

				case 1:
					drawTitle(graphics);
					return;

				case 2:
					drawMainMenu(graphics);
					return;

				case 7:
					drawAbout(graphics);
					return;

				case 6:
					drawInstructions(graphics);
					return;

				case 3:
					drawPause(graphics);
					return;

				case 4:
					drawSettings(graphics);
					return;

				case 5:
					drawHighScores(graphics);
					return;

				case 99:
					drawCredits(graphics);
					return;

				case 8:
					gameplay.paint(graphics);
					return;

				case 77:
					// While introDone is false the intro text is drawn; afterwards the game's
					// cutscene is painted under the same screen value.
					if (introDone)
						gameplay.game.paintCutscene(graphics);
					else
						drawIntro(graphics);
					return;

				case 10:
					drawNameEntry(graphics);
					return;

				case 11:
					drawSynopsis(graphics);
					return;

				case 12:
					drawResetConfirm(graphics);
					return;

				case 67:
					drawStory(graphics);

			}

			return;
	}

	public final void hideNotify()
	{
		// When the canvas is hidden during play, unless MenuScreen.state is 2, 3, 4 or 5, sound
		// stops, settings are saved with the current region, and the pause dialog is shown.
		if (screen == 8 && MenuScreen.state != 5 && MenuScreen.state != 3 && MenuScreen.state != 2 && MenuScreen.state != 4)
		{
			soundPlayer.stopAll();

			saveSettings(soundOff, GameLevel.hintsOff, gameplay.game.world.regionIndex, (byte) SoundPlayer.volume);

			screen = 3;
		}

		// Repaints on every hide, whatever the screen.
		repaint();
	}

	/**
	 * creditsTimer counts frames, and the application quits once it passes 100. From its initial 70
	 * this leaves 30 frames of the closing logo, about three seconds at the run loop's rate.
	 */
	final void drawCredits(Graphics graphics)
	{
		if (++creditsTimer > 100)
			quitGame();

		graphics.setColor(0);
		graphics.fillRect(0, 0, screenWidth, screenHeight);

		// The scrolling list is drawn only while creditsTimer is below 70, and it moves up 3 px per
		// frame.
		if (creditsTimer < 70)
			for (int i = 0; i < credits.length; i++)
				drawBigText(credits[i], 10, 40 + i * 13 - creditsTimer * 3, graphics);
		else
		{
			graphics.drawImage(titleLetter, screenWidth / 2, 63, Graphics.TOP | Graphics.HCENTER);

			drawBigText("\u00a9 Zentra 2005", screenWidth / 2 - 30, 123, graphics);
			creditScroll += 3;
			graphics.fillRect(0, 60 - creditScroll, screenWidth, 35);
			graphics.fillRect(0, 95 + creditScroll, screenWidth, 40);
		}
	}
	
	final void drawStory(Graphics graphics)
	{
		int k;

		graphics.setColor(0);
		graphics.fillRect(0, 0, screenWidth, screenHeight);

		drawSmallText("The Story", screenWidth / 2 - 40, 5, graphics);

		if (pageIndex * 12 + 12 < storyString.length)
			k = pageIndex * 12 + 12;
		else
			k = storyString.length;

		int j = 0;

		graphics.setFont(boldFont);

		for (int i = pageIndex * 12; i < k; i++)
		{
			graphics.setColor(0xFFBC00);
			graphics.drawString(storyString[i], 5, 20 + j * 15, Graphics.TOP | Graphics.LEFT);
			j++;
		}

		graphics.drawImage(scrollCursor, 4, 210, Graphics.TOP | Graphics.LEFT);

		drawBigText("Press joystick", 41, 210, graphics);

		// The total is length / 12 + 1, the same bound keyPressed uses for pageIndex; 30 lines,
		// for example, would give 3 pages.
		drawBigText((pageIndex + 1) + "/" + (storyString.length / 12 + 1), 153, screenHeight - 10, graphics);
	}
	
	final void drawIntro(Graphics graphics)
	{
		graphics.setColor(0);
		graphics.fillRect(0, 0, screenWidth, screenHeight);

		graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
		graphics.setColor(255,255,255);
		// Each line appears once introTimer passes its threshold; with introTimer rising every
		// third frame, the first line shows after 12 frames, about 1.2 s at the run loop's rate.
		if (introTimer > 3)
			drawBigText("Long long ago", 47, 40, graphics);
		if (introTimer > 10)
			drawBigText("somewhere in egypt", 30, 60, graphics);
		if (introTimer > 15)
			drawBigText("something happened", 26, 100, graphics);
		if (introTimer > 20)
			drawBigText("something strange", 29, 120, graphics);

		introframe++;
		if (introframe % 3 == 0)
		{
			introTimer++;
		}
		// introTimer reaches 36 at frame 108, about 11 s, after which paint shows the cutscene
		// instead.
		if (introTimer > 35)
		{
			introDone = true;
		}

		// The label matches the key handling of screen 77, where key -7 goes to the title.
		drawBigText("skip", screenWidth - 28, screenHeight - 7, graphics);
	}

	final void drawResetConfirm(Graphics graphics)
	{
		drawDialog(graphics);
		graphics.setColor(0);
		graphics.fillRect(0, screenHeight - 12, screenWidth, 12);
		drawBigText("Press Joystick", 43, screenHeight - 9, graphics);

		drawBigText(areUSure[0], screenWidth / 2 - 43, screenHeight / 2 - 10, graphics);
		drawBigText("Yes", screenWidth / 2 - 10, screenHeight / 2 + 20, graphics);
		drawBigText("no", screenWidth / 2 - 6, screenHeight / 2 + 35, graphics);

		// cursor 0 marks Yes at screenHeight / 2 + 18 and cursor 1 marks No 16 px lower; the
		// marker is the 10x11 cell at x 27 of GameScreen.panelImage, visible for 16 of every 25
		// frames.
		if (cursorBlinkTimer >= 0 && cursorBlinkTimer <= 15)
		{
			graphics.setClip(screenWidth / 2 - 25, screenHeight / 2 + 18 + cursor * 16, 10, 11);
			graphics.drawImage(GameScreen.panelImage, screenWidth / 2 - 25 - 27, screenHeight / 2 + 18 + cursor * 16, Graphics.TOP | Graphics.LEFT);
		}

		if (++cursorBlinkTimer == 25)
			cursorBlinkTimer = 0;
	}

	final void drawSplash(Graphics graphics)
	{
		graphics.setColor(255, 255, 255);
		graphics.fillRect(0, 0, screenWidth, screenHeight);
		graphics.drawImage(gamelogo, screenWidth / 2, screenHeight / 2 - gamelogo.getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
		graphics.setColor(0x3C84BE);

		int i   = 0;

		// Twelve box outlines from x 18 to x 150.
		for (; i < 136; i += 12)
			graphics.drawRect(18 + i, screenHeight - 36, 10, 8);

		i = 0;

		// Fills loadStep + 2 boxes: two at step 0 and all twelve at step 10, the last step before
		// the intro.
		for (; i < loadStep * 12 + 18; i += 12)
			graphics.fillRect(18 + i, screenHeight - 36, 10, 8);

		graphics.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL));
		graphics.setColor(0x0);
		graphics.drawString("www.zentra.example", screenWidth / 2, 198, Graphics.TOP | Graphics.HCENTER);
		graphics.setColor(0xFF9900);
		graphics.drawRect(15, screenHeight - 38, 148, 12);
	}

	final void drawTitle(Graphics graphics)
	{
		graphics.setColor(0);
		graphics.fillRect(0, 0, screenWidth, screenHeight);
		graphics.drawImage(title, screenWidth / 2, 10, Graphics.TOP | Graphics.HCENTER);
		graphics.drawImage(sidebarImage, 0, 0, Graphics.TOP | Graphics.LEFT);

		graphics.setClip(0, 0, screenWidth, screenHeight);
		// The ornament is drawn as is at the top left, mirrored at the top right, mirrored and
		// rotated at the bottom left and rotated at the bottom right, so one 88x110 quarter fills
		// the 176x220 screen.
		graphics.drawRegion(sidebarImage, 0, 0, 88, 110, Sprite.TRANS_MIRROR, 88, 0, Graphics.LEFT | Graphics.TOP);
		graphics.drawRegion(sidebarImage, 0, 0, 88, 110, Sprite.TRANS_MIRROR_ROT180, 0, 110, Graphics.LEFT | Graphics.TOP);
		graphics.drawRegion(sidebarImage, 0, 0, 88, 110, Sprite.TRANS_ROT180, 88, 110, Graphics.LEFT | Graphics.TOP);

		titleBlink++;
		if (titleBlink < 10)
		{
			drawBigText("press joystick", screenWidth / 2 - 40, screenHeight - 10, graphics);
		}
		if (titleBlink > 15)
		{
			titleBlink = 0;
		}
	}

	final void drawBackground(Graphics graphics)
	{
		graphics.setColor(backgroundColor);
		graphics.fillRect(0, 0, screenWidth, screenHeight);

		// The heading appears only on the main menu; the other screens reuse the same frame
		// without it.
		if (screen == 2)
		{
			graphics.drawImage(titleLetter, screenWidth / 2, 63, Graphics.TOP | Graphics.HCENTER);
		}
		graphics.drawImage(sidebarImage, 0, 0, Graphics.TOP | Graphics.LEFT);

		graphics.setClip(0, 0, screenWidth, screenHeight);
		graphics.drawRegion(sidebarImage, 0, 0, 88, 110, Sprite.TRANS_MIRROR, 88, 0, Graphics.LEFT | Graphics.TOP);
		graphics.drawRegion(sidebarImage, 0, 0, 88, 110, Sprite.TRANS_MIRROR_ROT180, 0, 110, Graphics.LEFT | Graphics.TOP);
		graphics.drawRegion(sidebarImage, 0, 0, 88, 110, Sprite.TRANS_ROT180, 88, 110, Graphics.LEFT | Graphics.TOP);
		// The entry animation overlays the frame until it ends.
		if (animating)
			drawAnimation(graphics);
	}
	
	final void drawAnimation(Graphics graphics)
	{
		int y = screenHeight / 2 + 25;
		int x;
		// Draws the same frame twice, 20 px apart around the centre. Each animIndex from 1 to 5
		// selects a different clipped region of GameScreen.mum2IntroImage by shifting the image
		// left and up, and frames 0 and 6 draw nothing.
		for (int i = 0; i < 2; i++)
		{
			if (i == 0)
			{
				x = screenWidth / 2 - 20;
			}
			else
			{
				x = screenWidth / 2;
			}

			if (animIndex >= 1 && animIndex <= 2)
			{
				graphics.setClip(x - 4, y - 4, 32, 36);
				graphics.drawImage(GameScreen.mum2IntroImage, x - 4 - 13, y - 4, Graphics.LEFT | Graphics.TOP);
				graphics.setClip(x - 2, y + 8, 32, 36);
			}
			else if (animIndex == 3)
			{
				graphics.setClip(x - 5, y - 10, 30, 31);
				graphics.drawImage(GameScreen.mum2IntroImage, x - 5 - 45, y - 10, Graphics.LEFT | Graphics.TOP);
				graphics.setClip(x - 1, y + 3, 30, 31);
			}
			else if (animIndex == 4)
			{
				// Frame 4 draws two regions, an 8x12 one and a 27x27 one.
				graphics.setClip(x + 12, y + 24, 8, 12);
				graphics.drawImage(GameScreen.mum2IntroImage, x + 12 - 33, y + 24 - 50, Graphics.LEFT | Graphics.TOP);
				graphics.setClip(x + 4, y + 24, 8, 12);

				graphics.setClip(x - 3, y - 12, 27, 27);
				graphics.drawImage(GameScreen.mum2IntroImage, x - 3 - 48, y - 12 - 31, Graphics.LEFT | Graphics.TOP);
				graphics.setClip(x - 3, y - 4, 27, 27);
			}
			else if (animIndex == 5)
			{
				graphics.setClip(x - 1, y - 18, 19, 23);
				graphics.drawImage(GameScreen.mum2IntroImage, x - 1, y - 18 - 54, Graphics.LEFT | Graphics.TOP);
				graphics.setClip(x - 1, y - 9, 19, 23);
			}

		}

		// Seven calls, with animIndex 0 to 6, run before animating is cleared.
		animIndex++;

		if (animIndex == 7)
			animating = false;
	}

	final void drawMainMenu(Graphics graphics)
	{
		drawBackground(graphics);

		// The first two frames after a selection change show the highlight bar: a 22 px slice
		// starting 46 px into the image, then its first 46 px. From the third frame the entry name
		// is drawn instead.
		if (optionsCounter == 0)
		{
			graphics.setClip(screenWidth / 2 - 11, 150, 22, 12);

			graphics.drawImage(highlightBar, screenWidth / 2 - 11 - 46, 150, Graphics.TOP | Graphics.LEFT);
		}
		else if (optionsCounter == 1)
		{
			graphics.setClip(screenWidth / 2 - 23, 150, 46, 12);

			graphics.drawImage(highlightBar, screenWidth / 2 - 23, 150, Graphics.TOP | Graphics.LEFT);
		}
		else
		{
			// Centres the name at 9 px per small-font character: "Settings" is 72 px wide and
			// starts at (176 - 72) / 2 = 52.
			int units   = screenWidth - mainMenu[cursor].length() * 9;
			drawSmallText(mainMenu[cursor], units / 2, 154, graphics);
		}
		optionsCounter++;

		// Arrows on both sides blink together; the left one is the same panelImage cell mirrored.
		if (cursorBlinkTimer >= 0 && cursorBlinkTimer <= 15)
		{
			graphics.setClip(screenWidth - 32, 153, 10, 11);
			graphics.drawImage(GameScreen.panelImage, screenWidth - 32 - 27, 153, Graphics.TOP | Graphics.LEFT);
			graphics.setClip(0, 0, screenWidth, screenHeight);
			graphics.drawRegion(GameScreen.panelImage, 27, 0, 10, 11, Sprite.TRANS_MIRROR, 21, 153, Graphics.LEFT | Graphics.TOP);
		}

		if (++cursorBlinkTimer == 25)
			cursorBlinkTimer = 0;

		drawBigText("Press joystick", 43, 186, graphics);
	}

	final void drawDialog(Graphics graphics)
	{
		graphics.setColor(0);
		// Black panel of 106x120 centred on the screen, drawn before the ornament so the ornament
		// lies on top.
		graphics.fillRect(screenWidth / 2 - 53, screenHeight / 2 - 52, 106, 120);

		graphics.setClip(0, 0, screenWidth, screenHeight);
		graphics.drawImage(dialogBox, screenWidth / 2 - 59, screenHeight / 2 - 55, Graphics.TOP | Graphics.LEFT);
		graphics.setClip(0, 0, screenWidth, screenHeight);
		graphics.drawRegion(dialogBox, 0, 0, 59, 32, Sprite.TRANS_MIRROR, screenWidth / 2, screenHeight / 2 - 55, Graphics.LEFT | Graphics.TOP);

		graphics.setColor(255, 255, 105);

		// Two-tone borders: light outer strips and darker inner strips down both sides, and along
		// the bottom at y 178 and y 176.
		graphics.fillRect(screenWidth / 2 - 53, screenHeight / 2 - 26, 2, 96);

		graphics.fillRect(screenWidth / 2 - 53 + 104, screenHeight / 2 - 26, 2, 96);

		graphics.setColor(225, 185, 66);
		graphics.fillRect(screenWidth / 2 - 51, screenHeight / 2 - 24, 2, 94);

		graphics.fillRect(screenWidth / 2 - 53 + 102, screenHeight / 2 - 24, 2, 94);

		graphics.setColor(255, 255, 105);
		graphics.fillRect(screenWidth / 2 - 53, 178, 106, 2);

		graphics.setColor(225, 185, 66);
		graphics.fillRect(screenWidth / 2 - 51, 176, 102, 2);
	}

	final void drawPause(Graphics graphics)
	{
		String tempStr;

		drawDialog(graphics);
		for (int i = 0; i < pauseItems.length; i++)
		{
			tempStr = pauseItems[i];

			if (i == 1)
			{
				if (soundOff == 0)
					tempStr = new StringBuffer().append(tempStr).append(" on ").toString();
				else
					tempStr = new StringBuffer().append(tempStr).append(" off").toString();
			}
			else if (i == 2)
			{
				// Hints read as on when GameLevel.hintsOff is 0.
				if (GameLevel.hintsOff == 0)
					tempStr = new StringBuffer().append(tempStr).append(" on ").toString();
				else
					tempStr = new StringBuffer().append(tempStr).append(" off").toString();
			}
			// xPos and midX estimate a centre from 9 px per character, and k corrects each row:
			// "Resume" gives 206 - 54 = 152, then 152 / 2 - 4 = 72, then 72 - 12 = 60. "Sound on
			// ", "Hints on " and "Menu" also land on x 60, so the rows line up.
			int xPos            = 206 - tempStr.length() * 9;
			int midX            = xPos / 2 - 4;
			int k               = 2;

			if (i == 0)
				k               = -12;
			if (i == 3)
				k               = -21;
			drawBigText(tempStr, midX + k, screenHeight / 2 - 13 + i * 15, graphics);

			if (i == 1 && soundOff == 0)
			{
				graphics.setColor(253, 184, 61);

				// One bar per 10 of volume, each 2 px right of the last and 1 px taller, rising
				// from y 111: volume 50 gives bars of height 0 to 4. The key handlers step volume
				// by 10 within 20 to 100.
				for (int l = 0; l < SoundPlayer.volume / 10; l++)
				{
					graphics.drawRect(112 + 2 * l, 111 - l, 1, l);
				}
			}
		}
		
		if (cursorBlinkTimer >= 0 && cursorBlinkTimer <= 15)
		{
			// The marker here is 7 px wide and taken 3 px further into panelImage than on the
			// other screens.
			graphics.setClip(screenWidth / 2 - 40, screenHeight / 2 - 15 + cursor * 15, 7, 11);
			graphics.drawImage(GameScreen.panelImage, screenWidth / 2 - 40 - 27 - 3, screenHeight / 2 - 15 + cursor * 15, Graphics.TOP | Graphics.LEFT);
		}

		if (++cursorBlinkTimer == 25)
			cursorBlinkTimer = 0;

		drawBigText("Press joystick", 43, 210, graphics);
	}

	/**
	 * Draws the settings screen 4 opened from the main menu. Its rows match settingsItems and its
	 * cursor values run 0..2.
	 */
	final void drawSettings(Graphics graphics)
	{
		String tempStr;
		drawBackground(graphics);
		graphics.setColor(highlightColor);

		drawSmallText(mainMenu[settingsIndex], screenWidth / 2 - 35, 25, graphics);
		graphics.setFont(smallFont);
		for (int i = 0; i < settingsItems.length; i++)
		{
			graphics.setColor(textColor);
			tempStr = settingsItems[i];
			if (i == 0)
			{

				if (soundOff == 0)
					tempStr = new StringBuffer().append(tempStr).append(" on ").toString();
				else
					tempStr = new StringBuffer().append(tempStr).append(" off").toString();
			}
			else if (i == 1)
			{
				if (GameLevel.hintsOff == 0)
					tempStr = new StringBuffer().append(tempStr).append(" on ").toString();
				else
					tempStr = new StringBuffer().append(tempStr).append(" off").toString();
			}

			// Same on and off suffixes as the pause dialog, with the Sound row first here.
			drawBigText(tempStr, screenWidth / 2 - 25, 80 + i * 16, graphics);

			if (i == 0 && soundOff == 0)
			{
				graphics.setColor(253, 184, 61);
				for (int l = 0; l < SoundPlayer.volume / 10; l++)
				{
					// Volume staircase like the one in drawPause, placed at x 117 and y 85 beside
					// the Sound row.
					graphics.drawRect(117 + 2 * l, 85 - l, 1, l);
				}
			}
		}
		if (cursorBlinkTimer >= 0 && cursorBlinkTimer <= 15)
		{

			// cursor 0 to 2 marks rows 16 px apart starting at y 78, two pixels above each row's
			// text.
			graphics.setClip(screenWidth / 2 - 42, 78 + cursor * 16, 10, 11);
			graphics.drawImage(GameScreen.panelImage, screenWidth / 2 - 42 - 27, 78 + cursor * 16, Graphics.TOP | Graphics.LEFT);

		}

		if (++cursorBlinkTimer == 25)
		{

			cursorBlinkTimer = 0;
		}

		drawBigText("Press joystick", 43, 186, graphics);
	}

	final void drawInstructions(Graphics graphics)
	{
		int k;

		graphics.setColor(0);
		graphics.fillRect(0, 0, screenWidth, screenHeight);

		drawSmallText("instructions", screenWidth / 2 - 55, 5, graphics);
		// Same paging as drawStory: the 16 lines give a first page of 12 and a second of 4, and
		// the counter reads "1/2" then "2/2".
		if (pageIndex * 12 + 12 < instructionsScreenStrings.length)
		{
			k = pageIndex * 12 + 12;
		}
		else
		{
			k = instructionsScreenStrings.length;
		}
		int j = 0;

		graphics.setFont(boldFont);
		for (int i = pageIndex * 12; i < k; i++)
		{

			graphics.setColor(0xFFBC00);
			graphics.drawString(instructionsScreenStrings[i], 8, 18 + j * 15, Graphics.TOP | Graphics.LEFT);
			j++;
		}
		drawBigText("Press joystick", 43, 210, graphics);
		drawBigText((pageIndex + 1) + "/" + (instructionsScreenStrings.length / 12 + 1), 155, screenHeight - 10, graphics);
		graphics.drawImage(scrollCursor, 4, 210, Graphics.TOP | Graphics.LEFT);

	}

	final void drawSynopsis(Graphics graphics)
	{
		int k;

		drawBackground(graphics);
		graphics.setColor(highlightColor);
		graphics.drawString(mainMenu[7], screenWidth / 2, 5, Graphics.TOP | Graphics.HCENTER);
		graphics.setColor(textColor);
		graphics.setFont(boldFont);

		if (pageIndex * 7 + 7 < synopsis.length)
		{
			k = pageIndex + 7;
		}
		else
		{
			k = synopsis.length;
		}
		int j = 0;
		for (int i = pageIndex * 7; i < k; i++)
		{
			graphics.drawString(synopsis[i], screenWidth / 2, 30 + j * 11, Graphics.TOP | Graphics.HCENTER);
			j++;
		}
		// The up or down marker appears only when there are more than 7 lines: "^" once the last
		// line is on screen, "v" before that. With the current 7 lines neither is shown.
		if (synopsis.length > 7 && k == synopsis.length)
		{
			graphics.drawString("^", screenWidth / 2, screenHeight - 10, Graphics.TOP | Graphics.HCENTER);
		}
		else if (synopsis.length > 7)
		{
			graphics.drawString("v", screenWidth / 2, screenHeight - 10, Graphics.TOP | Graphics.HCENTER);
		}
		graphics.setColor(highlightColor);
		graphics.drawString(softKeys[4], 2, screenHeight - 10, Graphics.TOP | Graphics.LEFT);

	}

	final void drawAbout(Graphics graphics)
	{
		drawBackground(graphics);
		graphics.setColor(highlightColor);
		drawSmallText("about", screenWidth / 2 - 21, 25, graphics);
		graphics.setColor(textColor);
		graphics.setFont(boldFont);
		drawBigText("against all odds-1", screenWidth / 2 - 58, 70, graphics);
		// Entries 1 to 6 go on rows 12 px apart from y 82, each with its own fixed x offset.
		drawBigText(aboutScreenStrings[1], screenWidth / 2 - 19, 82, graphics);

		drawBigText(aboutScreenStrings[2], screenWidth / 2 - 49, 94, graphics);
		drawBigText(aboutScreenStrings[3], screenWidth / 2 - 69, 106, graphics);
		drawBigText(aboutScreenStrings[4], screenWidth / 2 - 56, 118, graphics);
		drawBigText(aboutScreenStrings[5], screenWidth / 2 - 32, 130, graphics);
		drawBigText(aboutScreenStrings[6], screenWidth / 2 - 62, 142, graphics);
		drawBigText("Press joystick", 43, 186, graphics);
	}

	final void drawHighScores(Graphics graphics)
	{
		drawBackground(graphics);
		graphics.setColor(highlightColor);

		drawSmallText(mainMenu[highScoresIndex], screenWidth / 2 - 48, 25, graphics);
		graphics.setColor(textColor);
		graphics.setFont(boldFont);

		drawBigText("NAME", screenWidth / 2 - 45, 60, graphics);
		drawBigText("SCORE", screenWidth / 2 + 13, 60, graphics);
		graphics.setFont(smallFont);
		// highScoreNames holds the name column and highScores the score column.
		for (int j = 0; j < highScoreNames.length; j++)
		{
			// Rows are 17 px apart, starting at y 87.
			drawBigText(highScoreNames[j], screenWidth / 2 - 50, 70 + (j + 1) * 17, graphics);
			drawBigText(highScores[j], screenWidth / 2 + 15, 70 + (j + 1) * 17, graphics);
		}
		drawBigText("Menu", 2, screenHeight - 9, graphics);
		// The reset label is drawn once for each positive score, always at the same spot, so it
		// shows when any score is above 0; this is the same condition keyPressed uses for key -7.
		for (int j = 0; j < maxScores; j++)
		{
			if (Integer.valueOf(highScores[j]).intValue() > 0)
			{
				drawBigText("reset", screenWidth - smallFont.stringWidth(softKeys[5]) - 8, screenHeight - 9, graphics);
			}
		}
	}

	public final void drawNameEntry(Graphics graphics)
	{
		drawDialog(graphics);

		drawBigText("Enter your", screenWidth / 2 - 31, screenHeight / 2 - 20, graphics);
		drawBigText("name", screenWidth / 2 - 12, screenHeight / 2, graphics);

		graphics.setColor(11, 133, 206);
		graphics.fillRect(screenWidth / 2 - 40, screenHeight / 2 + 20, 80, 20);

		graphics.setColor(0);
		graphics.drawRect(screenWidth / 2 - 40, screenHeight / 2 + 20, 80, 20);

		graphics.setColor(100, 100, 100);
		graphics.setFont(boldFont);
		// The typed name in the small font, at most 5 characters.
		drawSmallText(name, screenWidth / 2 - 27, screenHeight / 2 + 27, graphics);
		if (nameCaretTick < 15 && name.length() < 5)
		{
			// The caret string starts with a space, which drawSmallText draws as nothing but still
			// advances 9 px, so the "i" glyph lands 9 px after the computed position. It blinks
			// with nameCaretTick and is hidden once the name has 5 characters.
			drawSmallText(" i", screenWidth / 2 - 27 + boldFont.stringWidth(name) - 1, screenHeight / 2 + 27, graphics);
		}
		else if (nameCaretTick >= 30)
			nameCaretTick = 0;

		nameCaretTick++;

		graphics.setColor(0);
		graphics.fillRect(0, screenHeight - 12, screenWidth, 12);
		graphics.setColor(255, 255, 255);
		graphics.setFont(smallFont);
		drawBigText("clear", 2, screenHeight - 10, graphics);
		// "clear" and "submit" label keys -6 and -7, which typeKey handles.
		drawBigText("submit", screenWidth - smallFont.stringWidth("submit") - 12, screenHeight - 10, graphics);
	}

	/**
	 * Stores the name with the current region index as level and player.score as score, then
	 * shows the high scores. An empty name is not stored.
	 */
	final void submitName()
	{
		if (name.length() >= 1)
		{
			addScore(name, gameplay.game.world.regionIndex, gameplay.game.world.player.score);
			screen  = 5;

			// Starts the same music that plays when the score table is opened from the menu.
			soundPlayer.playIntro();
		}
	}

	/**
	 * Lowest main menu cursor value: 0 when a saved region makes Continue available, otherwise 1.
	 */
	static byte minIndex = 1;

	public final void typeKey(int k)
	{
		// Reset on every key, so only the cases below that set it leave a letter group for
		// typeLetter.
		keyLetters = null;
		switch (k)
		{
			// -7 submits the name and -6 clears the whole name.
			case -7:
				if(name != "")
				{
					submitName();
				}
				break;

			case -6:
				name = "";
				break;

			// Key 0 sets a group but types nothing.
			case 48:
				keyLetters = "0";
				break;

			// maxIndex is the last letter the key cycles through, so the digit at the end of each
			// group is never typed: key 2 gives a, b and c, keys 7 and 9 cycle through four
			// letters, and key 8 stops at v.
			case 50:
				keyLetters = "abc2";
				typeLetter(k, 2);
				break;

			case 51:
				keyLetters = "def3";
				typeLetter(k, 2);
				break;

			case 52:
				keyLetters = "ghi4";
				typeLetter(k, 2);
				break;

			case 53:
				keyLetters = "jkl5";
				typeLetter(k, 2);
				break;

			case 54:
				keyLetters = "mno6";
				typeLetter(k, 2);
				break;

			case 55:
				keyLetters = "pqrs7";
				typeLetter(k, 3);
				break;

			case 56:
				keyLetters = "tuv8\u00DC";
				typeLetter(k, 2);
				break;

			case 57:
				keyLetters = "wxyz9";
				typeLetter(k, 3);
				break;
		}

	}

	static long lastKeyTime = 0;

	public final void typeLetter(int k, int maxIndex)
	{
		if (name.length() > 5)
			return;
		// l is the time since the previous digit key of any kind; lastKeyTime is updated right
		// away, so the next press measures from this one.
		long l = System.currentTimeMillis() - lastKeyTime;
		lastKeyTime = System.currentTimeMillis();
		if (lastKey == k)
		{
			// The same key within one second replaces the last character with the next letter of
			// the group, wrapping after maxIndex: pressing 2 three times quickly gives A, B and C,
			// and a fourth press gives A again. This also works on a full 5-character name.
			if (l <= 1000 && name.length() > 0)// keyfaster
			{
				if (letterIndex < maxIndex)
					letterIndex++;
				else
					letterIndex = 0;
				name = new StringBuffer().append(name.substring(0, name.length() - 1)).append(keyLetters.charAt(letterIndex)).toString();
			}
			else
			// key slower
			{
				// A slow repeat or a different key appends the first letter of the group, but only
				// while the name has fewer than 5 characters.
				if (name.length() < 5)
				{
					letterIndex = 0;
					name = new StringBuffer().append(name).append(keyLetters.charAt(letterIndex)).toString();
				}
			}
		}
		else // different key
		{
			if (name.length() < 5)
			{
				letterIndex = 0;
				name = new StringBuffer().append(name).append(keyLetters.charAt(letterIndex)).toString();
			}
		}

		lastKey     = k;
		// Names are kept in upper case; drawSmallText lower-cases them again for drawing.
		name = name.toUpperCase();
	}

	/**
	 * Index within keyLetters of the last character typed; it only matters while lastKey holds the
	 * same key code.
	 */
	static int          letterIndex     = 0;

	static int          lastKey         = 0;

	final void quitGame()
	{
		midlet.quit();
	}

	final void collectGarbage()
	{
		// Requests collection through both entry points; it is called after the logo and title
		// images are released.
		Runtime.getRuntime().gc();
		System.gc();
	}

	protected final void keyPressed(int k)
	{
		// Negative codes are device keys, used here as follows: -1 and -2 for up and down, -3 and
		// -4 for left and right, -5, -6 and KEY_NUM5 to select or go back, and -7 for the second
		// soft key. Number keys 2, 8, 4 and 6 mirror the directions. Screens 0, 11 and 99 ignore
		// keys.
		switch (screen)
		{
				case 5:
					// Leaves the table with the main menu cursor on High scores and stops the
					// music started on entry.
					if (k == -6 || k == -5 || k == Canvas.KEY_NUM5)
					{
						cursor      = highScoresIndex;
						soundPlayer.stopAll();
						optionsCounter  = 0;

						cursorBlinkTimer = 0;
						screen      = 2;
					}
					else if (k == -7)
					{
						// Opens the reset prompt, with the cursor on Yes, only if some score is
						// above 0.
						for (int i = 0; i < maxScores; i++)
						{
							if (Integer.valueOf(highScores[i]).intValue() > 0)
							{
								cursor  = 0;
								screen  = 12;
							}
						}
					}
					return;

				case 6:
					if (k == -1 || k == Canvas.KEY_NUM2)
					{
						if (pageIndex > 0)
							pageIndex--;
					}
					else if (k == -2 || k == Canvas.KEY_NUM8)
					{
						// Paging stops at length / 12, the last page drawInstructions counts.
						if (pageIndex < instructionsScreenStrings.length / 12)
							pageIndex++;
					}
					else if (k == -6 || k == -5 || k == Canvas.KEY_NUM5)
					{
						pageIndex   = 0;

						optionsCounter  = 0;
						cursorBlinkTimer = 0;
						screen      = 2;
					}
					break;

				case 67:
					if (k == -1 || k == Canvas.KEY_NUM2)
					{
						if (pageIndex > 0)
							pageIndex--;
					}
					else if (k == -2 || k == Canvas.KEY_NUM8)
					{
						if (pageIndex < storyString.length / 12)
							pageIndex++;
					}
					else if (k == -6 || k == -5 || k == Canvas.KEY_NUM5)
					{
						pageIndex   = 0;

						optionsCounter  = 0;
						cursorBlinkTimer = 0;
						screen      = 2;
					}
					break;

				case 1:
					if (k == -6 || k == -5 || k == Canvas.KEY_NUM5 )
					{

						// Drops the splash logo and title image before requesting collection;
						// drawSplash and drawTitle draw these, so screens 0 and 1 must not be
						// shown again afterwards.
						gamelogo = null;
						title = null;
						collectGarbage();
						screen      = 2;
						animIndex   = 0;
						animating   = true;

						// The cursor starts on New Game, or on Continue when the settings reread
						// below report a saved region.
						cursor      = 1;
						soundPlayer.stopAll();
						getSettings();
						if (savedRegion > 0)
						{
							minIndex = 0;
							cursor = 0;
						}
						optionsCounter  = 0;
						cursorBlinkTimer = 0;
					}
					break;

				case 2:
					// minIndex is recomputed on every key so that Continue (entry 0) is skipped
					// while savedRegion is 0; left wraps from minIndex to Exit, and right wraps
					// from Exit back to minIndex.
					if (savedRegion > 0)
						minIndex = 0;
					else
						minIndex = 1;

					if (k == -3 || k == Canvas.KEY_NUM4)
					{
						if (cursor > minIndex)
							cursor--;
						else
							cursor = 7;
						optionsCounter  = 0;
						cursorBlinkTimer = 0;
					}
					else if (k == -4 || k == Canvas.KEY_NUM6)
					{
						if (cursor < 7)
							cursor++;
						else
							cursor = minIndex;
						optionsCounter  = 0;
						cursorBlinkTimer = 0;
					}
					else if (k == -6 || k == -5 || k == Canvas.KEY_NUM5)
					{
						switch (cursor)
						{


								case 6:
									screen  = 7;
									break;

								case 5:
									screen  = 67;

									break;

								case 4:
									screen  = 5;
									soundPlayer.playIntro();

									break;

								case 3:
									pageIndex   = 0;
									screen  = 6;
									break;

								case 2:
									cursor  = 0;
									screen = 4;
									break;

								// Continue rereads the settings, marks the run as a continuation
								// and starts the game.
								case 0:
									continueallowed = true;
									getSettings();
									gameplay.startGame();
									screen       = 8;
									break;

								case 1:
									// New Game first saves the settings with the world's current
									// region index, then starts with continueallowed false.
									saveSettings(soundOff, GameLevel.hintsOff, gameplay.game.world.regionIndex, (byte) SoundPlayer.volume);
									continueallowed = false;
									gameplay.startGame();
									screen       = 8; 
									break;

								// Exit runs the credits, which call quitGame when they finish.
								case 7:
									screen = 99;
									break;
						}
					}
					break;

				case 3:
					// The pause cursor wraps over the four rows 0 to 3.
					if (k == -1 || k == Canvas.KEY_NUM2)
					{
						if (cursor > 0)
							cursor--;
						else
							cursor = 3; 
						cursorBlinkTimer = 0;
					}
					else if (k == -2 || k == Canvas.KEY_NUM8)
					{
						if (cursor < 3)
							cursor++;
						else
							cursor = 0;
						cursorBlinkTimer = 0;
					}
					else if (k == -3 || k == Canvas.KEY_NUM4)
					{
						// Volume changes in steps of 10 within 20 to 100, only on the Sound row
						// and only while sound is on.
						if (cursor == 1 && soundOff == 0 && SoundPlayer.volume > 20)
						{
							SoundPlayer.volume -= 10;
						}
					}
					else if (k == -4 || k == Canvas.KEY_NUM6)
					{
						if (cursor == 1 && soundOff == 0 && SoundPlayer.volume < 100)
						{
							SoundPlayer.volume += 10;
						}
					}
					else if (k == -6 || k == -5 || k == Canvas.KEY_NUM5)
					{
						switch (cursor)
						{
								case 0:
									// Resume saves the settings, applies the volume to the player
									// and returns to play.
									saveSettings(soundOff, GameLevel.hintsOff, gameplay.game.world.regionIndex, (byte) SoundPlayer.volume);
									soundPlayer.setVolume();
									screen  = 8;
									break;

								case 1:
									if (soundOff == 0)
									{
										soundOff = 1;
									}
									else
									{
										soundOff = 0;
									}
									break;

								case 3:
									// Menu saves and returns to the main menu with the cursor on
									// New Game, or on Continue when a region is saved.
									cursor      = 1;
									optionsCounter  = 0;

									saveSettings(soundOff, GameLevel.hintsOff, gameplay.game.world.regionIndex, (byte) SoundPlayer.volume);
									if (savedRegion > 0)
									{
										minIndex = 0;
										cursor = 0;
									}
									cursorBlinkTimer = 0;

									screen  = 2;
									break;

								case 2:
									// Toggles only between 0 and 1; any other hintsOff value is
									// left as it is.
									if (GameLevel.hintsOff == 1)
									{
										GameLevel.hintsOff     = 0;
									}
									else if (GameLevel.hintsOff == 0)
									{
										GameLevel.hintsOff = 1;
									}
									break;
						}
					}
					break;

				case 4:
					// Settings follows the same pattern over rows 0 to 2, with the Sound row at 0.
					if (k == -1 || k == Canvas.KEY_NUM2)
					{
						if (cursor > 0)
							cursor--;
						else
							cursor = 2;
						cursorBlinkTimer = 0;
					}
					else if (k == -2 || k == Canvas.KEY_NUM8)
					{
						if (cursor < 2)
							cursor++;
						else
							cursor = 0; 
						cursorBlinkTimer = 0;
					}
					else if (k == -3 || k == Canvas.KEY_NUM4)
					{
						if (cursor == 0 && soundOff == 0 && SoundPlayer.volume > 20)
						{
							SoundPlayer.volume -= 10;
						}
					}
					else if (k == -4 || k == Canvas.KEY_NUM6)
					{
						if (cursor == 0 && soundOff == 0 && SoundPlayer.volume < 100)
						{
							SoundPlayer.volume += 10;
						}
					}
					else if (k == -6 || k == -5 || k == Canvas.KEY_NUM5)
					{
						// Cursor values follow the order of settingsItems; leaving via Menu puts
						// the main menu cursor back on Settings.
						switch (cursor)
						{


								case 2:
									saveSettings(soundOff, GameLevel.hintsOff, gameplay.game.world.regionIndex, (byte) SoundPlayer.volume);
									cursor      = settingsIndex;
									optionsCounter  = 0;
									cursorBlinkTimer = 0;
									soundPlayer.setVolume();
									screen  = 2;
									break;

								case 0:
									if (soundOff == 0)
									{
										soundOff = 1;
									}
									else
									{
										soundOff = 0;
									}
									break;

								case 1:
									if (GameLevel.hintsOff == 1)
									{
										GameLevel.hintsOff     = 0;
									}
									else if (GameLevel.hintsOff == 0)
									{
										GameLevel.hintsOff = 1;
									}
									break;
						}
					}
					break;

				case 8:
					if (k == -7)
					{
						// In gameplay, key -7 is ignored while MenuScreen.state is 2 and opens
						// pause unless the state is 4 or 5; every other key goes to gameplay.
						if (MenuScreen.state == 2)
						{
							return;
						}
						else if (MenuScreen.state != 5 && MenuScreen.state != 4)
						{
							soundPlayer.stopAll();

							cursor = 0;
							screen = 3;
						}
					}
					else
						gameplay.handleKey(k);
					return;

				case 12:

					if (k == -1 || k == Canvas.KEY_NUM2)
					{
						if (cursor > 0)
							cursor--;
						else
							cursor = 1;
						cursorBlinkTimer = 0;
					}
					else if (k == -2 || k == Canvas.KEY_NUM8)
					{
						if (cursor < 1)
							cursor++;
						else
							cursor = 0;
						cursorBlinkTimer = 0;
					}

					else if (k == -6 || k == -5|| k == Canvas.KEY_NUM5)
					{
						switch (cursor)
						{
								// Yes deletes and recreates the score store; both choices return
								// to the table.
								case 0:
									resetScores();
									screen = 5;
									break;

								case 1:
									screen = 5;
									break;
						}
					}
					break;

				case 10:
					typeKey(k);
					break;

				case 7:
					if (k == -6 || k == -5 || k == Canvas.KEY_NUM5)
					{
						optionsCounter  = 0;
						cursorBlinkTimer = 0;
						screen  = 2;
					}
					break;

				case 77:
					// Key -7 skips the intro, or the cutscene shown after it, and starts the title
					// music.
					if (k == -7)
					{
						screen = 1;
						soundPlayer.playTitle();
					}
					break;
		}
	}

	protected final void keyReleased(int k)
	{
		// Only gameplay receives key releases.
		if (screen == 8)
			gameplay.releaseKey(k);
	}

	protected final void keyRepeated(int k)
	{
		// Repeats go straight to the game, bypassing MenuScreen, and are dropped while the
		// player's action is 11.
		if(screen == 8 && gameplay.game.world.player.action != 11)
			gameplay.game.handleKey(k);
	}

	/**
	 * frameStartTime and gameTime bracket one frame's work; sleepTime holds the measured duration,
	 * not the wait.
	 */
	long                frameStartTime, gameTime, sleepTime;
	Thread              thread;

	public final void run()
	{
		try
		{
			while (true)
			{
				// Loading advances one step per frame, and only while the splash is shown.
				if(screen == 0)
					loadResources();

				frameStartTime = System.currentTimeMillis();

				repaint();
				// serviceRepaints blocks until paint has run, so the measured time includes
				// drawing.
				serviceRepaints();

				gameTime        = System.currentTimeMillis();

				sleepTime = gameTime - frameStartTime;

				// Frames are paced to 100 ms: work taking 30 ms is followed by a 70 ms wait, while
				// work of 100 ms or more just yields and starts the next frame at once. wait needs
				// this object's monitor, hence the synchronized block.
				if (sleepTime < 100)
				{
					synchronized (this)
					{
						wait(100 - sleepTime);
					}
					continue;
				}
				Thread.yield();
			}
		}
		catch (Exception exception)
		{
			// Any exception, including an interrupt during wait, ends the loop and with it all
			// repainting.
			log(new StringBuffer().append("App exception: ").append(exception).toString());
			exception.printStackTrace();
		}

	}

	/**
	 * The name being entered, static and shared with typeLetter; an empty string means nothing has
	 * been typed.
	 */
	static String       name            = "";
	static String       keyLetters      = "";
	byte                nameCaretTick;
	/**
	 * Set true by Continue and false by New Game and by loadSettings.
	 */
	static boolean               continueallowed;
	/**
	 * Third field of the settings record; a value above 0 makes Continue selectable.
	 */
	static byte         savedRegion;

	void loadStores(String datastoreName, String settingsStoreName)
	{
		// Order matters: score records are created if missing and then read, the settings record
		// is created if missing, and only then is it parsed by getSettings.
		scoreStoreName = datastoreName;
		this.settingsStoreName = settingsStoreName;
		loadRecords();
		loadSettings();
		getSettings();
	}

	public void resetScores()
	{
		try
		{
			// Deleting the store removes all ranks, and loadRecords then recreates five default
			// rows and rereads them. If the deletion throws, the scores stay as they were.
			RecordStore.deleteRecordStore(scoreStoreName);
			loadRecords();
		}
		catch (Exception exception)
		{
			log(new StringBuffer().append("error in reset").append(exception).toString());
		}
	}

	/**
	 * Default row for each rank, stored as name;level;score, for example "-----;0;0".
	 */
	String[] defaultNames = new String[] { "-----", "-----", "-----", "-----", "-----" };
	String[] defaultLevels = new String[] { "0", "0", "0", "0", "0" };
	String[] defaultScores = new String[] { "0", "0", "0", "0", "0" };

	public void loadRecords()
	{
		try
		{
			dataStore   = RecordStore.openRecordStore(scoreStoreName, true);

			// Rows are appended only when the store has fewer than maxScores records; in a fresh
			// store they get ids 1 to 5, which getRecords reads.
			if (dataStore.getNumRecords() < maxScores)
			{
				for (int i = 0; i < maxScores; i++)
					dataStore.addRecord(new StringBuffer().append(defaultNames[i]).append(";").append(defaultLevels[i]).append(";").append(defaultScores[i]).toString().getBytes(), 0, new StringBuffer().append(defaultNames[i]).append(";").append(defaultLevels[i]).append(";").append(defaultScores[i]).toString().getBytes().length);
			}

			dataStore.closeRecordStore();
			return;
		}
		catch (Exception exception)
		{
			log(new StringBuffer().append("error in load records").append(exception).toString());
			return;
		}
		finally
		{
			// Runs on success and on failure, so the arrays are refreshed either way.
			getRecords();
		}
	}

	public void getRecords()
	{
		// Scratch holding each record while it is split.
		String[] s = new String[maxScores];
		try
		{
			dataStore = RecordStore.openRecordStore(scoreStoreName, true);
			for (int i = 0; i < maxScores; i++)
			{
				// Splits on the first two semicolons: the first field goes to highScoreNames, the
				// second to highScoreLevels and the rest to highScores. Names typed on the keypad
				// hold only letters, so a name never contains the separator. A record without two
				// separators throws here and leaves the remaining ranks as they were.
				s[i]        = new String(dataStore.getRecord(i + 1));
				int j       = s[i].indexOf(";");
				highScoreNames[i]   = s[i].substring(0, j);
				s[i]        = s[i].substring(j + 1, s[i].length());
				j           = s[i].indexOf(";");
				highScoreLevels[i] = s[i].substring(0, j);
				s[i]        = s[i].substring(j + 1, s[i].length());
				highScores[i] = s[i];
			}

			dataStore.closeRecordStore();

			return;
		}
		catch (Exception exception)
		{
			// On failure the arrays keep whatever they held before.
			log("error in database opening");
		}
	}

	public void loadSettings()
	{
		try
		{
			settingsStore = RecordStore.openRecordStore(settingsStoreName, true);
			// Default record "0:0:0:50": sound on, hints on, no saved region, volume 50.
			if (settingsStore.getNumRecords() < 1)
				settingsStore.addRecord(new StringBuffer().append(Integer.toString(0)).append(":").append(Integer.toString(0)).append(":").append(Integer.toString(0)).append(":").append(Integer.toString(50)).toString().getBytes(), 0, new StringBuffer().append(Integer.toString(0)).append(":").append(Integer.toString(0)).append(":").append(Integer.toString(0)).append(":").append(Integer.toString(50)).toString().getBytes().length);
			// Cleared here; getSettings, called right after this in loadStores, sets savedRegion
			// from the stored record.
			continueallowed = false;
			savedRegion     = 0;
			// Logs the raw record.
			log(new String(settingsStore.getRecord(1)));
			settingsStore.closeRecordStore();
			return;
		}
		catch (Exception exception)
		{
			log("error in load settings");
		}
	}

	public void getSettings()
	{
		try
		{
			settingsStore = RecordStore.openRecordStore(settingsStoreName, true);
			String record = new String(settingsStore.getRecord(1));
			// Fixed layout: the first three fields are single characters at positions 0, 2 and 4,
			// each followed by one separator, and the rest is the volume. "0:1:3:70" gives
			// soundOff 0, hintsOff 1, savedRegion 3 and volume 70. A failure leaves the later
			// fields unchanged.
			soundOff = (byte) Integer.parseInt(record.substring(0, 1));
			record    = record.substring(2, record.length());
			GameLevel.hintsOff = (byte) Integer.parseInt(record.substring(0, 1));
			record    = record.substring(2, record.length());
			savedRegion = (byte) Integer.parseInt(record.substring(0, 1));
			record    = record.substring(2, record.length());
			SoundPlayer.volume = (byte) Integer.parseInt(record);
			settingsStore.closeRecordStore();
		}
		catch (Exception exception)
		{
			log(new StringBuffer().append("error in get settings").append(exception).toString());
		}
	}

	public void saveSettings(byte sound, byte hints, byte region, byte volume)
	{
		try
		{
			settingsStore = RecordStore.openRecordStore(settingsStoreName, true);
			// Writes the same colon-separated layout that getSettings parses. The third field gets
			// region, which callers pass as the current region index and which getSettings reads
			// back as savedRegion, so that index must stay within 0..9.
			settingsStore.setRecord(1, new StringBuffer().append(Integer.toString(sound)).append(":").append(Integer.toString(hints)).append(":").append(Integer.toString(region)).append(":").append(Integer.toString(volume)).toString().getBytes(), 0, new StringBuffer().append(Integer.toString(sound)).append(":").append(Integer.toString(hints)).append(":").append(Integer.toString(region)).append(":").append(Integer.toString(volume)).toString().getBytes().length);
			settingsStore.closeRecordStore();
		}
		catch (Exception exception)
		{
			System.out.println(new StringBuffer().append("error in load settings ").append(exception).toString());
		}
		// Rereads the record so the static fields, savedRegion included, match what was stored;
		// this also runs after a failed write.
		getSettings();
	}

	public void addScore(String playerName, int level, int score)
	{
		int len = playerName.length();
		// Pads the name to 5 characters, so "AB" becomes "AB   ".
		for (int i = len; i < 5; i++)
			playerName = new StringBuffer().append(playerName).append(" ").toString();

		// Refreshes the arrays from the store so that the shift below copies the current rows.
		getRecords();
		try
		{
			dataStore = RecordStore.openRecordStore(scoreStoreName, true);
			// Finds the first rank whose stored score is not greater than score, so a tie goes
			// above the existing entry. With 50,40,30,0,0 and score = 40, the new entry takes
			// rank 1, the old 40 and 30 move to ranks 2 and 3, one 0 moves to rank 4 and the last
			// 0 is dropped. A score below all five writes nothing.
			for (int rank = 0; rank < maxScores; rank++)
			{
				if (score < Integer.valueOf(highScores[rank]).intValue())
				{
					continue;
				}
				// Shifts the ranks below rank down by one. It copies from the arrays loaded by
				// getRecords, not from the store, so overwriting records in this order loses
				// nothing. Record ids start at 1, hence j + 1.
				for (int j = rank + 1; j < maxScores; j++)
					dataStore.setRecord(j + 1, new StringBuffer().append(highScoreNames[j - 1]).append(";").append(highScoreLevels[j - 1]).append(";").append(highScores[j - 1]).toString().getBytes(), 0, new StringBuffer().append(highScoreNames[j - 1]).append(";").append(highScoreLevels[j - 1]).append(";").append(highScores[j - 1]).toString().getBytes().length);
				dataStore.setRecord(rank + 1, new StringBuffer().append(playerName).append(";").append(new Integer(level).toString()).append(";").append(new Integer(score).toString()).toString().getBytes(), 0, new StringBuffer().append(playerName).append(";").append(new Integer(level).toString()).append(";").append(new Integer(score).toString()).toString().getBytes().length);
				break;
			}

			dataStore.closeRecordStore();
			getRecords();
		}
		catch (Exception exception)
		{
			log(new StringBuffer().append("Errror in save records").append(exception).toString());
		}
		finally
		{
			// The table is read again here whether or not the write succeeded.
			getRecords();
		}
	}

	/**
	 * Size of the score table. defaultNames, defaultLevels, defaultScores and every array indexed
	 * by rank must have at least this many entries.
	 */
	static byte                     maxScores       = 5;

	String []                       highScoreNames          = new String[maxScores];

	String []                       highScoreLevels        = new String[maxScores];

	/**
	 * Scores are kept as strings and parsed with Integer.valueOf wherever they are compared.
	 */
	static String []                highScores      = new String[maxScores];

	/**
	 * Handle of the score store, opened and closed within each method that uses it.
	 */
	private RecordStore             dataStore;
	/**
	 * Default store names, replaced in load step 0 by names built from the MIDlet name.
	 */
	String                          scoreStoreName  = "ALLODDS_S60";

	private RecordStore             settingsStore;
	String                          settingsStoreName = "ALLODDS_S60_SET";
}
