/*
 * Draws spike rows, spike columns and a row of fire blocks by clipping windows out of shared
 * sprite sheets, and moves three hit boxes to follow the harmful frames. bodyBox is shared by
 * drawLeftColumn, animateRow and animateColumn, and headBox by animateTopColumn, animateBottomRow
 * and animateTopRow. When one instance draws two hazards that share a box, that box holds the last
 * call's values. Each animated method advances its own counter once per call, so animation speed
 * equals call rate.
 */
import javax.microedition.lcdui.Graphics;

final class SpriteAnimator
{
	/**
	 * All three start at y=999 and stay there until a draw method moves them.
	 */
	Box headBox=new Box(0,999,50,50),bodyBox=new Box(0,999,50,50),tailBox=new Box(0,999,50,50);
	/**
	 * The frame counters start at 0, which no branch matches, so the first call of each animated
	 * method draws only the base.
	 */
	byte bottomRowFrame,topColumnFrame,rowFrame,columnFrame,columnIndex,effectStep;
 
	public SpriteAnimator(){}
	
	/**
	 * Static spikes with no counter: bodyBox always covers the whole column, 10 by 40 from x+2,
	 * y+2.
	 */
	final void drawLeftColumn(int x, int y,Graphics g)
	{
		//left column spikes
		bodyBox.x=x+2; bodyBox.y=y+2; bodyBox.width=10; bodyBox.height=40;
		for(int i=0;i<4;i++)
		{
			// Rows are 11 pixels apart, and the negative image offsets pick which part of the
			// sheet shows through each clip.
			g.setClip(x,y+i*11,15,8);
			g.drawImage(GameScreen.spikesImage,x-22,y+i*11,20);
			g.setClip(x+2,y+2+i*11,11,7);
			g.drawImage(GameScreen.spikesImage,x+2-9,y+2+i*11,20);
		}
	}
	
	final void animateRow(int x, int y,Graphics g,int n)
	{
		//bottom row spikes
		for(int i=0;i<n;i++)
		{
			g.setClip(x+i*15,y,15,8);
			g.drawImage(GameScreen.spikesImage,x+i*15-22,y,20);
		}
		
		bodyBox.y=999; //moves the hit box out of reach while the spikes are down
		for(int i=0;i<n;i++)
		{
		 // Over the 39-frame cycle, frames 1 and 20 show short tips, frames 2 to 19 show full
		 // spikes and place bodyBox, and frames 21 to 39 leave only the bases.
		 if(rowFrame==1||rowFrame==20)
		 {
			g.setClip(x+2+i*15,y+3,11,4);
			g.drawImage(GameScreen.spikesImage,x+2+i*15-9,y+3-3,20);
		 }
		 else
		  if(rowFrame>=2 && rowFrame<=19)
		  {
			bodyBox.x=x+2; bodyBox.y=y+1; 
			// For n=3 the row spans 45 pixels and the box covers 40 of them from x+2; any other n
			// gets 55.
			if(n==3) bodyBox.width=40; else bodyBox.width=55; bodyBox.height=8; 
			g.setClip(x+2+i*15,y+2,11,7);
			g.drawImage(GameScreen.spikesImage,x+2+i*15-9,y+2,20);
		  }
		}
		if(++rowFrame==40)
			rowFrame=1;
	}
	
	final void animateColumn(int x, int y,Graphics g)
	{
		//vertical bottom body spikes
		for(int i=0;i<4;i++)
		{
			g.setClip(x,y+i*11,15,8);
			g.drawImage(GameScreen.spikesImage,x-22,y+i*11,20);
		}
		
		// Parked out of reach until a fully raised spike places it.
		bodyBox.y=999; bodyBox.width=10; bodyBox.height=6;
		// Tiers 11 pixels apart rise in turn on frames 1-18, 21-38, 41-58 and 61-78, with short
		// tips on the first and last frame of each and bodyBox placed in between. Frames 79-109
		// show only bases until the wrap at 110.
		if(columnFrame==1||columnFrame==18)
		{
			g.setClip(x+2,y+3,11,4);
			g.drawImage(GameScreen.spikesImage,x+2-9,y+3-3,20);
		}
		else
		if(columnFrame>=2 && columnFrame <=17)
		{
			bodyBox.x=x+2; bodyBox.y=y+2; 
			g.setClip(x+2,y+2,11,7);
			g.drawImage(GameScreen.spikesImage,x+2-9,y+2,20);
		}
		else
		if(columnFrame==21||columnFrame==38)
		{
			g.setClip(x+2,y+3+11,11,4);
			g.drawImage(GameScreen.spikesImage,x+2-9,y+3+11-3,20);
		}
		else
		if(columnFrame>=22 && columnFrame <=37)
		{
			bodyBox.x=x+2; bodyBox.y=y+2+11; 
			g.setClip(x+2,y+2+11,11,7);
			g.drawImage(GameScreen.spikesImage,x+2-9,y+2+11,20);
		}
		else
		if(columnFrame==41||columnFrame==58)
		{
			g.setClip(x+2,y+3+22,11,4);
			g.drawImage(GameScreen.spikesImage,x+2-9,y+3+22-3,20);
		}
		else
		if(columnFrame>=42 && columnFrame <=57)
		{
			bodyBox.x=x+2; bodyBox.y=y+2+22; 
			g.setClip(x+2,y+2+22,11,7);
			g.drawImage(GameScreen.spikesImage,x+2-9,y+2+22,20);
		}
		else
		if(columnFrame==61||columnFrame==78)
		{
			g.setClip(x+2,y+3+33,11,4);
			g.drawImage(GameScreen.spikesImage,x+2-9,y+3+33-3,20);
		}
		else
		if(columnFrame>=62 && columnFrame <=77)
		{
			bodyBox.x=x+2; bodyBox.y=y+2+33; 
			g.setClip(x+2,y+2+33,11,7);
			g.drawImage(GameScreen.spikesImage,x+2-9,y+2+33,20);
		}
		
		if(++columnFrame==110)
			columnFrame=1;
	}
	
	final void animateTopColumn(int x, int y,Graphics g)
	{
		//top header spikes
		for(int i=0;i<6;i++)
		{
			g.setClip(x+i*13,y,13,3);
			g.drawImage(GameScreen.spikesImage,x+i*13-9,y-7,20);
		}

		// Pairs 26 pixels apart rise on frames 1-18, 21-38 and 41-58, and frames 59-79 rest before
		// the wrap at 80. Outside raised frames the box sits at y+10, below the bases. Width 21
		// from x+2 reaches x+23, the second tip's edge.
		headBox.y=y+10; headBox.width=21; headBox.height=10;
		if(topColumnFrame==1||topColumnFrame==18)
		{
			g.setClip(x+1,y-4,9,5);
			g.drawImage(GameScreen.spikesImage,x+1,y-4-1,20);
			g.setClip(x+1+13,y-4,9,5);
			g.drawImage(GameScreen.spikesImage,x+1+13,y-4-1,20);
		}
		else
		if(topColumnFrame>=2 && topColumnFrame <=17)
		{
			headBox.x=x+2; headBox.y=y-10; 
			g.setClip(x+1,y-10,9,12);
			g.drawImage(GameScreen.spikesImage,x+1,y-10-1,20);
			g.setClip(x+1+13,y-10,9,12);
			g.drawImage(GameScreen.spikesImage,x+1+13,y-10-1,20);
		}
		else
		if(topColumnFrame==21||topColumnFrame==38)
		{
			g.setClip(x+1+26,y-4,9,5);
			g.drawImage(GameScreen.spikesImage,x+1+26,y-4-1,20);
			g.setClip(x+1+39,y-4,9,5);
			g.drawImage(GameScreen.spikesImage,x+1+39,y-4-1,20);
		}
		else
		if(topColumnFrame>=22 && topColumnFrame <=37)
		{
			headBox.x=x+28; headBox.y=y-10; 
			g.setClip(x+1+26,y-10,9,12);
			g.drawImage(GameScreen.spikesImage,x+1+26,y-10-1,20);
			g.setClip(x+1+39,y-10,9,12);
			g.drawImage(GameScreen.spikesImage,x+1+39,y-10-1,20);
		}
		else
		if(topColumnFrame==41||topColumnFrame==58)
		{
			g.setClip(x+1+52,y-4,9,5);
			g.drawImage(GameScreen.spikesImage,x+1+52,y-4-1,20);
			g.setClip(x+1+65,y-4,9,5);
			g.drawImage(GameScreen.spikesImage,x+1+65,y-4-1,20);
		}
		else
		if(topColumnFrame>=42 && topColumnFrame <=57)
		{
			headBox.x=x+54; headBox.y=y-10; 
			g.setClip(x+1+52,y-10,9,12);
			g.drawImage(GameScreen.spikesImage,x+1+52,y-10-1,20);
			g.setClip(x+1+65,y-10,9,12);
			g.drawImage(GameScreen.spikesImage,x+1+65,y-10-1,20);
		}		
		
		if(++topColumnFrame==80)
			topColumnFrame=1;
	}
	
	final void animateBottomRow(int x, int y,Graphics g,int n)
	{
		//bottom header spikes
		for(int i=0;i<n;i++)
		{
			g.setClip(x+i*13,y,13,3);
			g.drawImage(GameScreen.spikesImage,x+i*13-9,y-7,20);
		}
		
		for(int i=0;i<n;i++)
		{
		 // All n spikes rise together. headBox drops to y+10 on frames 1 and 20 and stays there
		 // through frames 21-39.
		 if(bottomRowFrame==1||bottomRowFrame==20)
			{
				headBox.y=y+10;
				g.setClip(x+1+i*13,y-4,9,5);
				g.drawImage(GameScreen.spikesImage,x+1+i*13,y-4-1,20);
			}
		 else
			if(bottomRowFrame>=2 && bottomRowFrame<=19)
			{
				headBox.x=x+2; headBox.y=y-10; 
				// For n=4 the tips run from x+1 to x+49, and the box covers x+2 to x+49; otherwise
				// width 34 ends at x+36, matching three tips.
				if(n==4) headBox.width=47; else headBox.width=34; headBox.height=10;
				g.setClip(x+1+i*13,y-10,9,12);
				g.drawImage(GameScreen.spikesImage,x+1+i*13,y-10-1,20);
			}
		}
		if(++bottomRowFrame==40)
			bottomRowFrame=1;		
	}
	final void animateTopRow(int x, int y,Graphics g,int n)
	{
		//top header spikes
		for(int i=0;i<n;i++)
		{
		 g.setClip(x+i*13,y,13,3);
		 g.drawImage(GameScreen.spikesImage,x+i*13-9,y-7,20);
		 // Always raised with no counter, and n=0 leaves the box untouched.
		 headBox.y=y-10;
		 if(n==2) {headBox.x=x+2; headBox.width=23;}
		 else {headBox.x=x-2; headBox.width=56;} 
		 headBox.height=10;
		 g.setClip(x+1+i*13,y-10,9,12);
		 g.drawImage(GameScreen.spikesImage,x+1+i*13,y-10-1,20);
		}
	}
	
	final void drawBlockRow(int x, int y, int n,Graphics g)
	{
		for(byte i = 0; i < n; i++)
		{
			g.setClip(x+i*38, y, 38, 35);
			g.drawImage(GameScreen.fireMummyImage, x+i*38, y, 20); //n blocks
		}

		// Within the 22-step cycle, steps 1 to 4 draw the effect's base on block columnIndex, 38
		// pixels per block. Only steps 2 and 3 place tailBox, first 16 by 13 and then 23 by 19,
		// and steps 6 to 22 draw blocks only.
		if((effectStep >= 1 && effectStep <= 4))
		{
			g.setClip(x+13+columnIndex*38, y+18, 15, 14);
			g.drawImage(GameScreen.fireMummyImage,x+13+columnIndex*38-38,y+18,20);
		}
		tailBox.y=999; //out of reach unless step 2 or 3 places it
		switch(effectStep)
		{
			case 1:
				g.setClip(x+16+columnIndex*38, y+23, 8, 7);
				g.drawImage(GameScreen.fireMummyImage,x+16+columnIndex*38-71,y+23,20);
			break;
			case 2:
				tailBox.x=x+8+columnIndex*38; tailBox.y=y+14; tailBox.width=16; tailBox.height=13;
				g.setClip(x+7+columnIndex*38, y+13, 18, 15);
				g.drawImage(GameScreen.fireMummyImage,x+7+columnIndex*38-53,y+13,20);
			break;
			case 3:
				tailBox.x=x+1+columnIndex*38; tailBox.y=y+1; tailBox.width=23; tailBox.height=19;
				g.setClip(x+columnIndex*38, y + 1, 25, 21);
				g.drawImage(GameScreen.fireMummyImage, x + columnIndex * 38 - 38, y + 1-14, 20);
			break;
			case 4:
				g.setClip(x+columnIndex*38, y-2, 15, 17);
				g.drawImage(GameScreen.fireMummyImage,x+columnIndex*38-63,y-2-15,20);
			break;
			case 5:
				g.setClip(x+columnIndex*38-2, y-3, 12, 13);
				g.drawImage(GameScreen.fireMummyImage,x+columnIndex*38-2-79,y-3,20);
			break;
		}
		
		
		//pick a new random column once the effect cycle ends
		if(++effectStep==23)
		{
			// After step 22 the effect moves to a column drawn from randomRange(0, n-1) and
			// restarts at step 1.
			columnIndex=(byte)GameScreen.randomRange(0,n-1);
			effectStep=1;
		}
	}

}
