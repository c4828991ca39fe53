/*
 * Routes painting and key input by the static state byte: 0 draws nothing, 1 is play, 2 the
 * ending, 3 game over, 4 the save-highscore dialog and 5 a message screen. It owns a GameScreen
 * and reports back through MainCanvas statics and the owning canvas's saveSettings. When play or
 * the ending finishes, handleKey adds bonuses to the player's score and calls checkHighscore,
 * which either opens the dialog or sets MainCanvas.screen. Because state is static, all instances
 * share it.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

final class MenuScreen
{  
	GameScreen game;
	MainCanvas owner;
	/**
	 * paint draws nothing for any value outside 1 to 5.
	 */
	static byte state;
	/**
	 * Dialog row, 0 or 1; each step moves the marker 16 pixels down.
	 */
	byte selection;
		
	public MenuScreen(MainCanvas canvas)
	{
		owner = canvas;	
		game = new GameScreen(); 	    	    		
	}
	
	final void startGame()
	{
		state = 1;
		game.world.resetLevel();
	}
	
	final void paint(Graphics g)
	{
		switch(state)
		{
			case 0:
			break;
			case 1:
				game.paint(g);
			break;
			case 2:
				// The ending advances once per repaint, because its update runs inside paint.
				game.update();
				game.world.paintEnding(g); 
			break;			
			case 3:
				drawGameOver(g);
			break;
			case 4:
				drawSaveDialog(g);
			break;
			case 5:
				drawCurseMessage(g);
			break;
		}
	}
	
	final void drawGameOver(Graphics g)
	{
		g.setColor( 0x00000000 );
		g.fillRect(0,0,MainCanvas.screenWidth,MainCanvas.screenHeight);
		
		g.setColor( 0xffffffff);
	
		g.drawString("Game over" , MainCanvas.screenWidth/2, 20, Graphics.HCENTER | Graphics.TOP);
		g.drawString("Press 5" , MainCanvas.screenWidth/2, 100, Graphics.HCENTER | Graphics.TOP);
	}
	final void drawCurseMessage(Graphics g)
	{
		g.setColor( 0x00000000 );
		g.fillRect(0,0,MainCanvas.screenWidth,MainCanvas.screenHeight);
		
		g.setColor( 0xffffffff);
	
		MainCanvas.drawBigText("The Curse is far" , 37, 50,g);
		MainCanvas.drawBigText("from over!" , 55, 70,g);
		MainCanvas.drawBigText("Need to fight further" , 22, 100,g);
		MainCanvas.drawBigText("to survive..." , 50, 120,g);
		MainCanvas.drawBigText("Press joyStick" , MainCanvas.screenWidth/2-45, MainCanvas.screenHeight-7,g);
	}
	
	final void drawSaveDialog(Graphics g)
	{
		g.setColor(0x00000000);
		g.fillRect(MainCanvas.screenWidth/2-53,MainCanvas.screenHeight/2-52,106,120);
		
		// Reset so a smaller clip set earlier on this Graphics, such as the marker's, does not cut
		// off the dialog.
		g.setClip(0,0,MainCanvas.screenWidth,MainCanvas.screenHeight); 

		g.drawImage(MainCanvas.dialogBox, MainCanvas.screenWidth/2 -59, MainCanvas.screenHeight/2 -55, 20);
		
		g.setClip(0,0,MainCanvas.screenWidth,MainCanvas.screenHeight); 
		// The mirrored top-left 59 by 32 region, drawn from the center line, forms the right side
		// of the frame's top; anchor 20 is TOP | LEFT.
		g.drawRegion(MainCanvas.dialogBox,0,0,59,32,Sprite.TRANS_MIRROR, MainCanvas.screenWidth/2, MainCanvas.screenHeight/2 -55,20);
		
		
		g.setColor(0xffffff69);
		g.fillRect(MainCanvas.screenWidth/2-53,MainCanvas.screenHeight/2-26,2,96); 
		g.fillRect(MainCanvas.screenWidth/2-53 +104,MainCanvas.screenHeight/2-26,2,96); 
		g.setColor(0xffe1b942);
		g.fillRect(MainCanvas.screenWidth/2-51,MainCanvas.screenHeight/2-24,2,94);
		g.fillRect(MainCanvas.screenWidth/2-53 +102,MainCanvas.screenHeight/2-24,2,94); 

		g.setColor(0xffffff69);
		g.fillRect(MainCanvas.screenWidth/2-53,178,106,2);
		g.setColor(0xffe1b942);
		g.fillRect(MainCanvas.screenWidth/2-51,176,102,2); 
		
		MainCanvas.drawBigText("save", MainCanvas.screenWidth/2-15, MainCanvas.screenHeight/2-20 +0,g);
		MainCanvas.drawBigText("highscore?", MainCanvas.screenWidth/2-35, MainCanvas.screenHeight/2-5 +0,g);

		MainCanvas.drawBigText("Yes", MainCanvas.screenWidth/2-10, MainCanvas.screenHeight/2+20,g);
		MainCanvas.drawBigText("no", MainCanvas.screenWidth/2-6, MainCanvas.screenHeight/2+35,g);

		//blinking selection marker
		if(MainCanvas.cursorBlinkTimer >= 0 && MainCanvas.cursorBlinkTimer <= 15)
		{
			// The 10 by 11 clip lets only one piece of panelImage show, shifted 27 pixels left to
			// line it up.
			g.setClip(MainCanvas.screenWidth/2-25, MainCanvas.screenHeight/2+18+ selection*16, 10, 11);
			g.drawImage(GameScreen.panelImage, MainCanvas.screenWidth/2-25 -27, MainCanvas.screenHeight/2+18+ selection*16, 20);
		}
		
		// The timer cycles 0 to 24, so the marker shows on 16 of every 25 calls.
		if(++MainCanvas.cursorBlinkTimer == 25) MainCanvas.cursorBlinkTimer=0;

	}
	
	/**
	 * Qualifies when the score is positive and at least the last highScores entry parsed as an
	 * int, then opens the dialog on Yes. A non-numeric or null entry throws and falls back to
	 * screen 2, the same as not qualifying.
	 */
	final void checkHighscore()
	{
		try{			
		//current player score >= lowest highscore and current player score > 0, then save
		if(game.world.player.score >= Integer.parseInt(MainCanvas.highScores[MainCanvas.maxScores-1]) && 
					  game.world.player.score > 0){
			selection = 0;
			state = 4;
		} else{
			MainCanvas.screen =2 ;
		}
		
		}catch(Exception e){MainCanvas.screen =2 ;}
	}
	
	/**
	 * While playing, the early return keeps keys out of the menu switch. Otherwise codes -6, -5
	 * and '5' confirm, -1 and '2' move up, and -2 and '8' move down.
	 */
	final void handleKey(int key)
	{
		if(state == 1)
		{
			// When gameOver is set, the key press only tallies the score. The flag is cleared
			// afterwards, so the bonus is added once.
			if(game.world.gameOver){
				// Adds the eight entries of scores to the player's score.
				for(int i=0; i<8;i++){
					game.world.player.score += game.world.scores[i];
				}
				if(game.world.regionIndex > 0){
					if(MainCanvas.continueallowed){
						// With a continue, only regions from savedRegion onward earn 150 each. For
						// example, regionIndex 4 and savedRegion 2 give +300. Without a continue,
						// regionIndex 4 gives +600.
						if(game.world.regionIndex > MainCanvas.savedRegion){
							for(int i=MainCanvas.savedRegion; i<=game.world.regionIndex-1; i++){
								game.world.player.score += 150;
							}
						}
					} else{
						for(int i=0; i<=game.world.regionIndex-1; i++){
							game.world.player.score += 150;
						}
					}
				}
				checkHighscore();
				game.world.gameOver = false;
				// Stores the current regionIndex, whereas the ending stores 0.
				owner.saveSettings(MainCanvas.soundOff, GameLevel.hintsOff, game.world.regionIndex, (byte)SoundPlayer.volume);
			} else{
				game.handleKey(key);	
			}	
			return;
		}
		switch(key)
		{
			case -6:
			case -5:
			case '5':
			switch(state)
			{   
				case 2:
					// Confirm is ignored until the ending reaches frame 33.
					if(game.world.endingFrame < 33)
						return;
					
					// Same tally as the game-over path plus a flat 195. For example, scores
					// summing to 500 with regionIndex 3 and no continue add 500 + 450 + 195 =
					// 1145.
					for(int i=0; i<8;i++){
						game.world.player.score += game.world.scores[i];
					}
					if(game.world.regionIndex > 0){
						if(MainCanvas.continueallowed){
							if(game.world.regionIndex > MainCanvas.savedRegion){
								for(int i=MainCanvas.savedRegion; i<=game.world.regionIndex-1; i++){
									game.world.player.score += 150;
								}
							}			
						} else{
							for(int i=0; i<=game.world.regionIndex-1; i++){
								game.world.player.score += 150;
							}
						}
					}
					game.world.player.score += 195;
					checkHighscore();
					
					// Clears the continue data and persists region 0.
					MainCanvas.continueallowed = false;
					MainCanvas.savedRegion= 0;
					owner.saveSettings(MainCanvas.soundOff, GameLevel.hintsOff, (byte)0, (byte)SoundPlayer.volume);
					
					// savedRegion was just set to 0, so minIndex always ends as 1 here.
					if(MainCanvas.savedRegion > 0){
						MainCanvas.minIndex = 0;
					} else{
						MainCanvas.minIndex = 1;
					}
					
				break;
				case 3:
					MainCanvas.screen = 2;
				break;
				case 4:
					// Yes sets screen 10 and no sets screen 2, while state stays 4.
					switch(selection)
					{
						
						case 0: //yes
							MainCanvas.screen = 10;
						break;
						case 1: 
							MainCanvas.screen = 2;
						break;
					}
					
					if(MainCanvas.savedRegion > 0){
						MainCanvas.minIndex = 0;
					} else{
						MainCanvas.minIndex = 1;
					}
				break;	
				case 5:
					state =1;
				break;
			}	
			break;
			case -1:
			case '2':
			switch(state)
			{				
				// Up wraps from row 0 to row 1. Resetting the timer to 0 shows the marker at once,
				// since 0 lies in the visible 0 to 15 window.
				case 4: 
					if(selection > 0)
					{
						selection--;
						MainCanvas.cursorBlinkTimer=0;
					}
					else
					{
						selection=1;
						MainCanvas.cursorBlinkTimer=0;
					}
				break;	
				
			}
			break;
			
			case -2:
			case '8':
				switch(state)
				{					
					case 4:
						// Down wraps from row 1 to row 0 without touching the blink timer.
						if(selection < 1)
							selection ++;
						else
							selection = 0;		
					break;
				}
			break;						
		}
	}
	
	final void releaseKey(int key)
	{
		if(state == 1)
		{
			game.onKeyReleased(key);
		}
	}
}
