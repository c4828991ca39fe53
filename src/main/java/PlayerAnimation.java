/*
 * Draws the player once per frame and keeps its body and weapon boxes in step with the pose on
 * screen. render turns posX and posY into screen coordinates with GameLevel's camera, parks both
 * boxes, may draw an ambient cell, then dispatches on action either to inline code or to a draw
 * helper. Each branch picks a pose from a counter (actionTimer, stage, phase, leapTimer,
 * pauseTimer or stepIndex) and draws cells from GameScreen's sheets: facing 21 uses a mirrored
 * drawRegion, and facing 22 clips the screen and shifts the whole sheet. Many branches also
 * advance their counter, and several set action back to 1 (standing) when they finish, so drawing
 * also moves the animation state inherited from PlayerSprite.
 */
import javax.microedition.lcdui.Graphics;

/**
 * Every state field read here (action, facing, posX, posY, hasSword, swordGlint and each timer and
 * limit) comes from PlayerSprite or above. This class adds only the two boxes, the run tables and
 * swordDrawn.
 */
final class PlayerAnimation 
extends PlayerSprite {
  
  /**
   * Body box in screen coordinates, with the camera already subtracted. render and the helpers
   * rewrite its x and y on each frame that shows a pose, and render sets its height to 37 or 27.
   * Nothing here changes its width.
   */
  Box hitbox;
  /**
   * Weapon box. Only the swing, slash and spin frames move it into place and resize it. On every
   * other frame render leaves it at the parked y, so it is live for one or two frames per attack.
   */
  Box attackBox;
  // Per-stage source rectangles of the walk frames in the sprite sheets
  byte[] frameWidths = { 23, 25, 33, 38, 21, 32, 37, 21 };
  /**
   * Each of these tables has eight entries, indexed by stage 0..7 of the run (action 2). An entry
   * gives the source x and width of the cell, frameHeights gives its height, and frameOffsetY
   * gives how many pixels above screenY it is drawn. The source y is 0 for every stage.
   */
  int[] frameOffsetX = { 0, 23, 25, 58, 96, 117, 149, 186 };
  byte[] frameOffsetY = { 4, 4, 2, 2, 1, 2, 2, 1 };
  byte[] frameHeights = { 49, 49, 47, 48, 49, 49, 49, 49 };
  /**
   * When set, standing switches to its looping cycle, and the run and actions 8 and 17 add a sword
   * cell from strikesImage.
   */
  boolean swordDrawn;
  
  /**
   * Starts standing, facing 21, at y 230. posX is not assigned here, so both boxes are built at
   * whatever posX already holds.
   */
  public PlayerAnimation() {
    this.action = 1;
    this.facing = 21;
    this.posY = 230;
    this.hitbox = new Box(this.posX, this.posY, 14, 27);
    this.attackBox = new Box(this.posX, this.posY, 5, 7);
  }
  
  /**
   * Back to standing (action 1) at x 20, y 230. posX is set before the boxes are built so they
   * start there. Rebuilding also restores attackBox to 5x7 after attacks resized it.
   */
  final void reset()
  {
    this.posX = 20;
    this.action = 1;
    this.facing = 21;
    this.posY = 230;
    this.hitbox = new Box(this.posX, this.posY, 14, 27);
    this.attackBox = new Box(this.posX, this.posY, 5, 7);
  }
  
  /**
   * Returns 30 whatever the current action is.
   */
  final int getDuration()
  {
    return 30;
  }
  
  /**
   * Runs once per frame. It places the boxes, may draw the ambient cell, then draws the pose for
   * action and facing and advances that action's counter. An action with no case, or a facing
   * other than 21 or 22, draws no body.
   */
  final void render(Graphics g)
  {
    // World to screen: posX 20 with cameraX 0 gives screenX 20, and with cameraX 15 it gives 5.
    // The extra 4 lowers every pose, and the plain standing frame is drawn 4 higher to cancel it.
    int screenX = -GameLevel.cameraX + this.posX;
    int screenY = -GameLevel.cameraY + this.posY + 4;
    // Both boxes are parked at fixed y values before any pose runs. A frame whose pose does not
    // place a box then leaves it at that value rather than at last frame's spot. This covers
    // attackBox on most frames and hitbox whenever no branch matches the counter.
    this.hitbox.y = 777;
    this.attackBox.y = 999;
    // Standing and the run (actions 1 and 2) get the taller 37 box; every other action
    // uses 27.
    if ((this.action != 1) && (this.action != 2))
      this.hitbox.height = 27;
    else {
      this.hitbox.height = 37;
    }
    // Ambient strike cell at the fixed world point (55, 40), drawn only while the player does not
    // hold the sword. swordGlint 0..7 draws it unflipped and the rest mirrored. The reset at 14
    // means the second range never sees 14.
    if (!this.hasSword)
    {
      if ((this.swordGlint >= 0) && (this.swordGlint <= 7))
      {
        // Unmirrored cell: clip to the 18x19 destination and draw the whole sheet shifted back by
        // the cell's source corner (103, 69), so only that cell falls inside the clip. Every
        // facing 22 branch below uses the same method.
        g.setClip(55 - GameLevel.cameraX, 40 - GameLevel.cameraY, 18, 19);
        g.drawImage(GameScreen.strikesImage, 55 - GameLevel.cameraX - 103, 40 - GameLevel.cameraY - 69, 20);
      }
      else if ((this.swordGlint >= 8) && (this.swordGlint <= 14))
      {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        // Transform 2 is Sprite.TRANS_MIRROR, which draws the same cell flipped. Facing 21 poses
        // use this call throughout.
        g.drawRegion(GameScreen.strikesImage, 103, 69, 18, 19, 2, 55 - GameLevel.cameraX, 40 - GameLevel.cameraY, 20);
      }
      this.swordGlint += 1;
      if (this.swordGlint == 14) {
        this.swordGlint = 0;
      }
    }
    // Cases 1, 4, 10, 11 and 14 to 16 hand off to helpers that take the screen point; the others
    // are drawn inline. Each path sets the full clip or its own clip before drawing.
    switch (this.action) {
    case 1:
      drawStand(screenX, screenY, g);break;
    case 4:
      drawCrouch(screenX, screenY, g);
      break;
    case 10:
      drawRoll(screenX, screenY, g);
      break;
    case 11:
      drawPush(screenX, screenY, g);break;
    case 13:
      // Action 13: the timer climbs to 6 and then holds, so the 5..6 pose stays on screen until
      // action changes. Entering at 0 still shows the first pose on the first frame, because the
      // increment comes before the draw.
      this.hitbox.x = (screenX + 2);
      this.hitbox.y = (screenY + 25);
      if (this.actionTimer < 6)
        this.actionTimer += 1;
      g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
      switch (this.facing)
      {
      case 21:
        if ((this.actionTimer >= 1) && (this.actionTimer <= 2))
        {
          g.drawRegion(GameScreen.paulaFrankImage, 102, 49, 22, 43, 2, screenX, screenY + 2, 20);
        }
        else if ((this.actionTimer >= 3) && (this.actionTimer <= 4))
        {
          g.drawRegion(GameScreen.paulaFrankImage, 169, 50, 23, 33, 2, screenX - 2, screenY + 15, 20);
        }
        else if ((this.actionTimer >= 5) && (this.actionTimer <= 6))
        {
          // The final cell (40, 80, 43x14) is drawn through a clip that starts 22 pixels left of
          // screenX and 31 pixels down.
          g.setClip(screenX - 22, screenY + 31, 43, 14);
          g.drawImage(GameScreen.paulaFrankImage, screenX - 22 - 40, screenY + 31 - 80, 20);
        }
        break;
      case 22:
        if ((this.actionTimer >= 1) && (this.actionTimer <= 2))
        {
          g.setClip(screenX + 2, screenY + 2, 22, 43);
          g.drawImage(GameScreen.paulaFrankImage, screenX + 2 - 102, screenY + 2 - 49, 20);
        }
        else if ((this.actionTimer >= 3) && (this.actionTimer <= 4))
        {
          g.setClip(screenX + 3, screenY + 15, 23, 33);
          g.drawImage(GameScreen.paulaFrankImage, screenX + 3 - 169, screenY + 15 - 50, 20);
        }
        else if ((this.actionTimer >= 5) && (this.actionTimer <= 6))
        {
          // In this action the final cell for facing 22 uses the mirrored drawRegion and starts at
          // screenX + 4, while facing 21 starts 22 pixels to the left.
          g.drawRegion(GameScreen.paulaFrankImage, 40, 80, 43, 14, 2, screenX + 4, screenY + 31, 20);
        }break;
      }break;
    case 14:
      drawSwing(screenX, screenY, g);break;
    case 15:
      drawSlash(screenX, screenY, g);break;
    case 16:
      drawSpin(screenX, screenY, g);break;
    case 17:
      // Action 17 has two poses, at timer 1..2 and at 3..4, because the first test catches timer 2
      // and the overlapping range only sees 3 and 4. Trace from 1: pose A then 2, A then 3, B then
      // 4, B then 5. The value 5 is above 4 and ends the move.
      switch (this.facing)
      {
      case 21:
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        if ((this.actionTimer >= 1) && (this.actionTimer <= 2))
        {
          this.hitbox.x = (screenX + 9);
          this.hitbox.y = screenY;
          g.drawRegion(GameScreen.strikesImage, 91, 110, 36, 23, 2, screenX, screenY - 3, 20);
          // Upper cell from strikesImage with the legs from paulaFrankImage 19 pixels below.
          // Action 8 draws this same pair.
          g.drawRegion(GameScreen.paulaFrankImage, 192, 65, 15, 29, 2, screenX + 7, screenY - 3 + 19, 20);
          if (this.swordDrawn)
          {
            g.drawRegion(GameScreen.strikesImage, 127, 17, 13, 23, 2, screenX + 23, screenY - 9, 20);
          }
        }
        else if ((this.actionTimer >= 2) && (this.actionTimer <= 4))
        {
          this.hitbox.x = (screenX + 5);
          this.hitbox.y = (screenY + 4);
          g.drawRegion(GameScreen.paulaFrankImage, 102, 49, 22, 43, 2, screenX, screenY + 1, 20);
          if (this.swordDrawn)
          {
            g.drawRegion(GameScreen.strikesImage, 103, 69, 18, 19, 2, screenX + 2, screenY + 9, 20);
          }
        }

        break;
      case 22:
        if ((this.actionTimer >= 1) && (this.actionTimer <= 2))
        {
          this.hitbox.x = (screenX + 4);
          this.hitbox.y = screenY;
          // Same layout for facing 22, built from clips: the upper cell starts 8 left of screenX
          // and the legs 14 to the right of that, each clipped to its own cell size.
          g.setClip(screenX - 8, screenY - 3, 36, 23);
          g.drawImage(GameScreen.strikesImage, screenX - 8 - 91, screenY - 3 - 110, 20);
          g.setClip(screenX - 8 + 14, screenY + 19 - 3, 15, 29);
          g.drawImage(GameScreen.paulaFrankImage, screenX - 8 + 14 - 192, screenY + 19 - 3 - 65, 20);
          if (this.swordDrawn)
          {
            g.setClip(screenX - 8, screenY - 9, 13, 23);
            g.drawImage(GameScreen.strikesImage, screenX - 8 - 127, screenY - 9 - 17, 20);
          }
        }
        else if ((this.actionTimer >= 2) && (this.actionTimer <= 4))
        {
          this.hitbox.x = (screenX + 3);
          this.hitbox.y = (screenY + 4);
          g.setClip(screenX, screenY + 1, 22, 43);
          g.drawImage(GameScreen.paulaFrankImage, screenX - 102, screenY + 1 - 49, 20);
          if (this.swordDrawn)
          {
            g.setClip(screenX + 2, screenY + 9, 18, 19);
            g.drawImage(GameScreen.strikesImage, screenX + 2 - 103, screenY + 9 - 69, 20);
          }

        }

        break;
      }
      // After pose 4 the player moves 12 pixels toward facing (minus for 22, plus for 21) and
      // returns to standing with the timer at 1. Entering at 0 costs one blank frame.
      this.actionTimer += 1;
      if (this.actionTimer > 4)
      {
        if (this.facing == 22)
          this.posX -= 12;
        else {
          this.posX += 12;
        }
        this.actionTimer = 1;
        this.action = 1;
      }
      break;
    case 12:
      // Action 12 reads leapTimer and leapLimit but never changes them. Poses appear at 1..2 and
      // at leapLimit. Any other value draws nothing and leaves the hitbox parked. If leapLimit is
      // 1 or 2, the first pose wins.
      g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
      switch (this.facing)
      {
      case 21:
        if ((this.leapTimer >= 1) && (this.leapTimer <= 2))
        {
          this.hitbox.y = (screenY + 8);
          this.hitbox.x = screenX;
          // Two stacked cells: a 17x24 top and a 10x30 piece 21 pixels below it, shifted 4 to the
          // right in the mirrored case.
          g.drawRegion(GameScreen.paulaFrankImage, 52, 49, 17, 24, 2, screenX, screenY, 20);
          g.drawRegion(GameScreen.paulaFrankImage, 42, 49, 10, 30, 2, screenX + 4, screenY + 21, 20);
        }
        else if (this.leapTimer == this.leapLimit)
        {
          this.hitbox.y = (screenY + 13);
          this.hitbox.x = (screenX - 5);
          g.drawRegion(GameScreen.paulaFrankImage, 69, 49, 13, 29, 2, screenX - 3, screenY, 20);
          g.drawRegion(GameScreen.paulaFrankImage, 42, 49, 10, 30, 2, screenX, screenY + 29, 20);
        }

        break;
      case 22:
        if ((this.leapTimer >= 1) && (this.leapTimer <= 2))
        {
          this.hitbox.y = (screenY + 8);
          this.hitbox.x = screenX;
          g.setClip(screenX, screenY, 17, 24);
          g.drawImage(GameScreen.paulaFrankImage, screenX - 52, screenY - 49, 20);
          g.setClip(screenX, screenY + 21, 10, 30);
          g.drawImage(GameScreen.paulaFrankImage, screenX - 42, screenY + 21 - 49, 20);
        }
        else if (this.leapTimer == this.leapLimit)
        {
          this.hitbox.y = (screenY + 13);
          this.hitbox.x = screenX;
          g.setClip(screenX, screenY, 13, 29);
          g.drawImage(GameScreen.paulaFrankImage, screenX - 69, screenY - 49, 20);
          g.setClip(screenX, screenY + 29, 10, 30);
          g.drawImage(GameScreen.paulaFrankImage, screenX - 42, screenY + 29 - 49, 20);
        }

        break;
      }break;
    case 5:
      // Action 5 keys on pauseTimer, which is not changed here. Values 1 and 3 show the same
      // frame, 2 shows a lower one, and pauseLimit shows the same two-cell frame as action 12's
      // last pose. A pauseLimit of 1 to 3 is taken by the earlier equality test.
      g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
      switch (this.facing)
      {
      case 21:
        if (this.pauseTimer == 1)
        {
          this.hitbox.y = (screenY + 8);
          this.hitbox.x = (screenX + 1);
          g.drawRegion(GameScreen.paulaFrankImage, 0, 49, 19, 45, 2, screenX, screenY, 20);
        }
        else if (this.pauseTimer == 2)
        {
          this.hitbox.y = (screenY + 8);
          this.hitbox.x = screenX;
          g.drawRegion(GameScreen.paulaFrankImage, 19, 49, 23, 40, 2, screenX - 2, screenY + 5, 20);
        }
        else if (this.pauseTimer == 3)
        {
          this.hitbox.y = (screenY + 8);
          this.hitbox.x = (screenX + 1);
          g.drawRegion(GameScreen.paulaFrankImage, 0, 49, 19, 45, 2, screenX, screenY, 20);
        }
        else if (this.pauseTimer == this.pauseLimit)
        {
          this.hitbox.y = (screenY + 13);
          this.hitbox.x = (screenX - 5);
          g.drawRegion(GameScreen.paulaFrankImage, 69, 49, 13, 29, 2, screenX - 3, screenY, 20);
          g.drawRegion(GameScreen.paulaFrankImage, 42, 49, 10, 30, 2, screenX, screenY + 29, 20);
        }

        break;
      case 22:
        if (this.pauseTimer == 1)
        {
          this.hitbox.y = (screenY + 8);
          this.hitbox.x = (screenX + 3);
          g.setClip(screenX, screenY, 19, 45);
          // The source corner is (0, 49), so only the y shift is needed.
          g.drawImage(GameScreen.paulaFrankImage, screenX, screenY - 49, 20);
        }
        else if (this.pauseTimer == 2)
        {
          this.hitbox.y = (screenY + 8);
          this.hitbox.x = (screenX + 3);
          g.setClip(screenX - 2, screenY + 5, 23, 40);
          g.drawImage(GameScreen.paulaFrankImage, screenX - 2 - 19, screenY + 5 - 49, 20);
        }
        else if (this.pauseTimer == 3)
        {
          this.hitbox.y = (screenY + 8);
          this.hitbox.x = (screenX + 3);
          g.setClip(screenX, screenY, 19, 45);
          g.drawImage(GameScreen.paulaFrankImage, screenX, screenY - 49, 20);
        }
        else if (this.pauseTimer == this.pauseLimit)
        {
          this.hitbox.y = (screenY + 13);
          this.hitbox.x = screenX;
          g.setClip(screenX, screenY, 13, 29);
          g.drawImage(GameScreen.paulaFrankImage, screenX - 69, screenY - 49, 20);
          g.setClip(screenX, screenY + 29, 10, 30);
          g.drawImage(GameScreen.paulaFrankImage, screenX - 42, screenY + 29 - 49, 20);
        }

        break;
      }break;
    case 6:
      // Action 6 advances its own phase by one per frame through 1, 2..3, 4..5, 6..7 and 8, so
      // each middle pose lasts two frames. Past 8 nothing is drawn and hitbox.x keeps its last
      // value.
      this.hitbox.y = (screenY + 1);
      g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
      switch (this.facing)
      {
      case 21:
        if (this.phase == 1)
        {
          this.hitbox.x = screenX;
          g.setClip(screenX, screenY, 19, 45);
          g.setClip(screenX, screenY, 19, 45);
          g.drawRegion(GameScreen.paulaFrankImage, 0, 49, 19, 45, 2, screenX, screenY, 20);
        }
        else if ((this.phase >= 2) && (this.phase <= 3))
        {
          this.hitbox.x = (screenX + 8);
          // Phases 2 to 7 use the same source x and width as run table entries 2, 3 and 4 (x 25,
          // 58, 96), but taken from paulaFrankImage.
          g.drawRegion(GameScreen.paulaFrankImage, 25, 0, 33, 48, 2, screenX, screenY, 20);
        }
        else if ((this.phase >= 4) && (this.phase <= 5))
        {
          this.hitbox.x = (screenX + 11);
          g.drawRegion(GameScreen.paulaFrankImage, 58, 0, 38, 48, 2, screenX, screenY, 20);
        }
        else if ((this.phase >= 6) && (this.phase <= 7))
        {
          this.hitbox.x = screenX;
          g.drawRegion(GameScreen.paulaFrankImage, 96, 0, 21, 49, 2, screenX, screenY - 1, 20);
        }
        else if (this.phase == 8)
        {
          this.hitbox.x = screenX;
          g.drawRegion(GameScreen.paulaFrankImage, 0, 49, 19, 45, 2, screenX, screenY, 20);
        }

        break;
      case 22:
        if (this.phase == 1)
        {
          this.hitbox.x = (screenX + 4);
          g.setClip(screenX, screenY, 19, 45);
          g.drawImage(GameScreen.paulaFrankImage, screenX, screenY - 49, 20);
        }
        else if ((this.phase >= 2) && (this.phase <= 3))
        {
          this.hitbox.x = (screenX + 9);
          g.setClip(screenX, screenY, 33, 48);
          g.drawImage(GameScreen.paulaFrankImage, screenX - 25, screenY, 20);
        }
        else if ((this.phase >= 4) && (this.phase <= 5))
        {
          this.hitbox.x = (screenX + 11);
          g.setClip(screenX, screenY, 38, 48);
          g.drawImage(GameScreen.paulaFrankImage, screenX - 58, screenY, 20);
        }
        else if ((this.phase >= 6) && (this.phase <= 7))
        {
          this.hitbox.x = (screenX + 6);
          g.setClip(screenX, screenY - 1, 21, 49);
          g.drawImage(GameScreen.paulaFrankImage, screenX - 96, screenY - 1, 20);
        }
        else if (this.phase == 8)
        {
          this.hitbox.x = (screenX + 4);
          g.setClip(screenX, screenY, 19, 45);
          g.drawImage(GameScreen.paulaFrankImage, screenX, screenY - 49, 20);
        }

        break;
      }
      this.phase += 1;
      break;
    case 8:
      // Action 8 holds one pose and zeroes actionTimer every frame. A switch from here to action
      // 17 therefore starts at 0 and spends the blank frame noted there.
      this.actionTimer = 0;
      g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
      switch (this.facing)
      {
      case 21:
        // The same pair as action 17's first pose, with the hitbox one pixel further right and two
        // pixels lower for facing 21.
        this.hitbox.x = (screenX + 10);
        this.hitbox.y = (screenY + 2);
        g.drawRegion(GameScreen.strikesImage, 91, 110, 36, 23, 2, screenX, screenY - 3, 20);
        g.drawRegion(GameScreen.paulaFrankImage, 192, 65, 15, 29, 2, screenX + 7, screenY - 3 + 19, 20);
        if (this.swordDrawn)
        {
          g.drawRegion(GameScreen.strikesImage, 127, 17, 13, 23, 2, screenX + 23, screenY - 9, 20);
        }
        break;
      case 22:
        this.hitbox.x = (screenX + 5);
        this.hitbox.y = (screenY + 2);
        g.setClip(screenX - 8, screenY - 3, 36, 23);
        g.drawImage(GameScreen.strikesImage, screenX - 8 - 91, screenY - 3 - 110, 20);
        g.setClip(screenX - 8 + 14, screenY + 19 - 3, 15, 29);
        g.drawImage(GameScreen.paulaFrankImage, screenX - 8 + 14 - 192, screenY + 19 - 3 - 65, 20);
        if (this.swordDrawn)
        {
          g.setClip(screenX - 8, screenY - 9, 13, 23);
          g.drawImage(GameScreen.strikesImage, screenX - 8 - 127, screenY - 9 - 17, 20);
        }
        break;
      }break;
    case 9:
      // Action 9 keys on stepIndex, which is not changed here. The 1..2 pose reuses the leap
      // cells, 3..4 reuses the crouch cells, and from stepLimit up it shows action 13's first
      // pose. Values from 5 up that are still below stepLimit draw nothing.
      g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
      switch (this.facing)
      {
      case 21:
        if ((this.stepIndex >= 1) && (this.stepIndex <= 2))
        {
          this.hitbox.y = (screenY + 9);
          this.hitbox.x = screenX;
          g.drawRegion(GameScreen.paulaFrankImage, 52, 49, 17, 24, 2, screenX, screenY, 20);
          g.drawRegion(GameScreen.paulaFrankImage, 42, 49, 10, 30, 2, screenX + 4, screenY + 21, 20);
        }
        else if ((this.stepIndex >= 3) && (this.stepIndex <= 4))
        {
          this.hitbox.y = (screenY + 9);
          this.hitbox.x = (screenX + 3);
          g.drawRegion(GameScreen.paulaFrankImage, 82, 49, 20, 36, 2, screenX, screenY, 20);
          g.drawRegion(GameScreen.paulaFrankImage, 58, 30, 19, 8, 2, screenX + 14, screenY + 30, 20);
        }
        else if (this.stepIndex >= this.stepLimit)
        {
          this.hitbox.y = (screenY + 4);
          this.hitbox.x = (screenX + 4);
          g.drawRegion(GameScreen.paulaFrankImage, 102, 49, 22, 43, 2, screenX, screenY - 3, 20);
        }

        break;
      case 22:
        if ((this.stepIndex >= 1) && (this.stepIndex <= 2))
        {
          this.hitbox.y = (screenY + 9);
          this.hitbox.x = screenX;
          g.setClip(screenX, screenY, 17, 24);
          g.drawImage(GameScreen.paulaFrankImage, screenX - 52, screenY - 49, 20);
          g.setClip(screenX, screenY + 21, 10, 30);
          g.drawImage(GameScreen.paulaFrankImage, screenX - 42, screenY + 21 - 49, 20);
        }
        else if ((this.stepIndex >= 3) && (this.stepIndex <= 4))
        {
          this.hitbox.y = (screenY + 9);
          this.hitbox.x = screenX;
          g.setClip(screenX, screenY, 20, 36);
          g.drawImage(GameScreen.paulaFrankImage, screenX - 82, screenY - 49, 20);
          g.setClip(screenX - 11, screenY + 30, 19, 8);
          g.drawImage(GameScreen.paulaFrankImage, screenX - 11 - 58, screenY + 30 - 30, 20);
        }
        else if (this.stepIndex >= this.stepLimit)
        {
          this.hitbox.y = (screenY + 4);
          this.hitbox.x = (screenX + 1);
          g.setClip(screenX, screenY - 3, 22, 43);
          g.drawImage(GameScreen.paulaFrankImage, screenX - 102, screenY - 3 - 49, 20);
        }

        break;
      }break;
    case 2:
      // Action 2, the run: stage picks both the cell and hitbox.x, then advances by one per frame.
      this.hitbox.y = (screenY + 1);
      g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
      switch (this.facing)
      {
      case 21:
        switch (this.stage)
        {
        case 0:
        case 1:
          this.hitbox.x = (screenX + 5); break;
        case 2:
          this.hitbox.x = (screenX + 9); break;
        case 3:
        case 6:
          this.hitbox.x = (screenX + 11); break;
        case 4:
        case 7:
          this.hitbox.x = (screenX + 2); break;
        case 5:
          this.hitbox.x = (screenX + 7);
        }
        if (this.stage == 0)
        {
          int srcY = 0;
          // Stages 0 and 1 come from paulaFrankWalkImage and later stages from paulaFrankImage,
          // all using the same tables. Example, stage 3 with facing 21: source (58, 0) at 38x48,
          // mirrored and drawn 2 pixels above screenY.
          g.drawRegion(GameScreen.paulaFrankWalkImage, this.frameOffsetX[this.stage], 0, this.frameWidths[this.stage], this.frameHeights[this.stage], 2, screenX, screenY - this.frameOffsetY[this.stage], 20);
        }
        else if (this.stage == 1)
        {
          int srcY = 0;
          g.drawRegion(GameScreen.paulaFrankWalkImage, this.frameOffsetX[this.stage], 0, this.frameWidths[this.stage], this.frameHeights[this.stage], 2, screenX, screenY - this.frameOffsetY[this.stage], 20);
        }
        if (this.stage > 1)
        {
          g.drawRegion(GameScreen.paulaFrankImage, this.frameOffsetX[this.stage], 0, this.frameWidths[this.stage], this.frameHeights[this.stage], 2, screenX, screenY - this.frameOffsetY[this.stage], 20);
        }
        if (this.swordDrawn)
        {
          if (this.stage == 0)
            g.drawRegion(GameScreen.strikesImage, 125, 17, 15, 23, 2, screenX + 8, screenY + 2, 20);
          else if (this.stage == 1)
            g.drawRegion(GameScreen.strikesImage, 125, 17, 15, 23, 2, screenX + 9, screenY + 2, 20);
          else if (this.stage == 2)
            g.drawRegion(GameScreen.strikesImage, 125, 17, 15, 23, 2, screenX - 11, screenY - 12, 20);
          else if (this.stage == 3)
            g.drawRegion(GameScreen.strikesImage, 125, 17, 15, 23, 2, screenX - 3, screenY - 8, 20);
          else if (this.stage == 4)
            g.drawRegion(GameScreen.strikesImage, 103, 69, 18, 19, 2, screenX - 5, screenY + 2, 20);
          else if (this.stage == 5)
            g.drawRegion(GameScreen.strikesImage, 128, 45, 18, 19, 2, screenX + 11, screenY + 17, 20);
          else if (this.stage == 6)
            g.drawRegion(GameScreen.strikesImage, 128, 45, 18, 19, 2, screenX + 8, screenY + 21, 20);
          else if (this.stage == 7)
            g.drawRegion(GameScreen.strikesImage, 103, 69, 18, 19, 2, screenX - 5, screenY + 4, 20);

        }

        break;
      case 22:
        switch (this.stage)
        {
        case 0:
        case 1:
          this.hitbox.x = (screenX + 5); break;
        case 2:
          this.hitbox.x = (screenX + 9); break;
        case 3:
        case 5:
        case 6:
          this.hitbox.x = (screenX + 11); break;
        case 4:
          this.hitbox.x = (screenX + 5); break;
        case 7:
          this.hitbox.x = (screenX + 6);
        }
        if (this.stage == 0)
        {
          // The same cell unmirrored: clip to width by height at screenY - offsetY and shift by
          // offsetX only, so the source y stays 0 as in the mirrored branch.
          g.setClip(screenX, screenY - this.frameOffsetY[this.stage], this.frameWidths[this.stage], this.frameHeights[this.stage]);
          g.drawImage(GameScreen.paulaFrankWalkImage, screenX - this.frameOffsetX[this.stage], screenY - this.frameOffsetY[this.stage], 20);
        }
        else if (this.stage == 1)
        {
          g.setClip(screenX, screenY - this.frameOffsetY[this.stage], this.frameWidths[this.stage], this.frameHeights[this.stage]);
          g.drawImage(GameScreen.paulaFrankWalkImage, screenX - this.frameOffsetX[this.stage], screenY - this.frameOffsetY[this.stage], 20);
        }
        else if (this.stage > 1)
        {
          g.setClip(screenX, screenY - this.frameOffsetY[this.stage], this.frameWidths[this.stage], this.frameHeights[this.stage]);
          g.drawImage(GameScreen.paulaFrankImage, screenX - this.frameOffsetX[this.stage], screenY - this.frameOffsetY[this.stage], 20);
        }
        if (this.swordDrawn)
        {
          if (this.stage == 0)
          {
            g.setClip(screenX + 3, screenY + 2, 15, 23);
            g.drawImage(GameScreen.strikesImage, screenX + 3 - 125, screenY + 2 - 17, 20);
          }
          else if (this.stage == 1)
          {
            g.setClip(screenX, screenY, 15, 23);
            g.drawImage(GameScreen.strikesImage, screenX - 125, screenY - 17, 20);
          }
          else if (this.stage == 2)
          {
            g.setClip(screenX + 28, screenY - 12, 15, 23);
            g.drawImage(GameScreen.strikesImage, screenX + 28 - 125, screenY - 12 - 17, 20);
          }
          else if (this.stage == 3)
          {
            g.setClip(screenX + 27, screenY - 8, 15, 23);
            g.drawImage(GameScreen.strikesImage, screenX + 27 - 125, screenY - 8 - 17, 20);
          }
          else if (this.stage == 4)
          {
            g.setClip(screenX + 7, screenY + 2, 18, 19);
            g.drawImage(GameScreen.strikesImage, screenX + 7 - 103, screenY + 2 - 69, 20);
          }
          else if (this.stage == 5)
          {
            g.setClip(screenX + 1, screenY + 17, 18, 19);
            g.drawImage(GameScreen.strikesImage, screenX + 1 - 128, screenY + 17 - 45, 20);
          }
          else if (this.stage == 6)
          {
            g.setClip(screenX + 10, screenY + 21, 18, 19);
            g.drawImage(GameScreen.strikesImage, screenX + 10 - 128, screenY + 21 - 45, 20);
          }
          else if (this.stage == 7)
          {
            g.setClip(screenX + 9, screenY + 4, 18, 19);
            g.drawImage(GameScreen.strikesImage, screenX + 9 - 103, screenY + 4 - 69, 20);
          }

        }

        break;
      }
      // Stages 0 and 1 play once per run, because after maxStage the stage wraps to 2, never to 0.
      // maxStage must be below 8, or the next frame indexes past the tables. Each wrap moves posX,
      // +3 for facing 22 and -9 for facing 21. With maxStage 7, a facing 21 run moves 9 pixels
      // left every six frames.
      this.stage += 1;
      if (this.stage > this.maxStage)
      {
        this.stage = 2;
        if (this.facing == 22) {
          this.posX += 3;
        }
        else
          this.posX -= 9;
      }
    }
    // The method ends with a full-screen clip and white colour for whatever draws next, so no
    // pose's clip stays in force.
    g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
    g.setColor(255, 255, 255);
  }
  
  /**
   * Push: actionTimer picks one of four bands (1..6, 7..9, 10..15, 16..18), each drawn as two
   * cells from strikesImage. hitbox.y sits 15 pixels below the point. A timer of 0 draws nothing.
   */
  final void drawPush(int coordX, int coordY, Graphics g)
  {
    g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
    this.hitbox.y = (coordY + 15);
    switch (this.facing)
    {
    case 21:
      if ((this.actionTimer >= 1) && (this.actionTimer <= 6))
      {
        this.hitbox.x = (coordX - 5);
        g.drawRegion(GameScreen.strikesImage, 33, 96, 27, 15, 2, coordX - 15, coordY + 10, 20);
        g.drawRegion(GameScreen.strikesImage, 84, 88, 26, 20, 2, coordX + 12 - 15, coordY + 15 + 10, 20);
      }
      else if ((this.actionTimer >= 7) && (this.actionTimer <= 9))
      {
        this.hitbox.x = (coordX + 11);
        g.drawRegion(GameScreen.strikesImage, 60, 89, 24, 15, 2, coordX, coordY + 9, 20);
        g.drawRegion(GameScreen.strikesImage, 33, 111, 15, 21, 2, coordX + 11, coordY + 15 + 9, 20);
      }
      else if ((this.actionTimer >= 10) && (this.actionTimer <= 15))
      {
        this.hitbox.x = (coordX + 15);
        g.drawRegion(GameScreen.strikesImage, 33, 96, 27, 15, 2, coordX + 3, coordY + 10, 20);
        g.drawRegion(GameScreen.strikesImage, 63, 108, 26, 20, 2, coordX + 15, coordY + 15 + 10, 20);
      }
      else if ((this.actionTimer >= 16) && (this.actionTimer <= 18))
      {
        this.hitbox.x = (coordX + 12);
        g.drawRegion(GameScreen.strikesImage, 60, 89, 24, 15, 2, coordX, coordY + 9, 20);
        g.drawRegion(GameScreen.strikesImage, 48, 112, 15, 21, 2, coordX + 12, coordY + 15 + 9, 20);
      }

      break;
    case 22:
      if ((this.actionTimer >= 1) && (this.actionTimer <= 6))
      {
        this.hitbox.x = (coordX + 10);
        g.setClip(coordX + 11 + 3, coordY + 10, 27, 15);
        g.drawImage(GameScreen.strikesImage, coordX + 11 + 3 - 33, coordY + 10 - 96, 20);
        g.setClip(coordX + 3, coordY + 15 + 10, 26, 20);
        g.drawImage(GameScreen.strikesImage, coordX + 3 - 84, coordY + 15 + 10 - 88, 20);
      }
      else if ((this.actionTimer >= 7) && (this.actionTimer <= 9))
      {
        this.hitbox.x = coordX;
        g.setClip(coordX + 2, coordY + 9, 24, 15);
        g.drawImage(GameScreen.strikesImage, coordX + 2 - 60, coordY + 9 - 89, 20);
        g.setClip(coordX, coordY + 15 + 9, 15, 21);
        g.drawImage(GameScreen.strikesImage, coordX - 33, coordY + 15 + 9 - 111, 20);
      }
      else if ((this.actionTimer >= 10) && (this.actionTimer <= 15))
      {
        this.hitbox.x = coordX;
        g.setClip(coordX + 11 + 3, coordY + 10, 27, 15);
        g.drawImage(GameScreen.strikesImage, coordX + 11 + 3 - 33, coordY + 10 - 96, 20);
        g.setClip(coordX, coordY + 15 + 10, 26, 20);
        g.drawImage(GameScreen.strikesImage, coordX - 63, coordY + 15 + 10 - 108, 20);
      }
      else if ((this.actionTimer >= 16) && (this.actionTimer <= 18))
      {
        this.hitbox.x = (coordX + 10);
        g.setClip(coordX + 2, coordY + 9, 24, 15);
        g.drawImage(GameScreen.strikesImage, coordX + 2 - 60, coordY + 9 - 89, 20);
        g.setClip(coordX, coordY + 15 + 9, 15, 21);
        g.drawImage(GameScreen.strikesImage, coordX - 48, coordY + 15 + 9 - 112, 20);
      }

      break;
    }

    // The timer moves only while finished is set; otherwise the current pose stays frozen. The
    // wrap happens on the increment to 18, so once cycling the last band shows only 16 and 17, and
    // the loop runs 1..17.
    if (this.finished)
      if (++this.actionTimer == 18)
        this.actionTimer = 1;
  }
  
  /**
   * Spin attack: pose 1 at timer 1, the spin from 2 to spinLimit - 1, then back to standing.
   */
  final void drawSpin(int coordX, int coordY, Graphics g)
  {
    g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
    // Both facings place the hitbox once, before the pose, so it is set even on a timer value that
    // draws nothing.
    this.hitbox.y = (coordY + 5);
    switch (this.facing)
    {
    case 21:
      this.hitbox.x = (coordX - 2);
      if (this.actionTimer == 1)
      {
        g.drawRegion(GameScreen.strikesImage, 28, 75, 27, 21, 2, coordX - 6, coordY + 1, 20);
        g.drawRegion(GameScreen.strikesImage, 103, 44, 25, 23, 2, coordX + 4 - 6, coordY + 21 + 1, 20);
        // The third cell, (103, 69), is the one the ambient cycle also draws. Here it sits 14
        // pixels above the point.
        g.drawRegion(GameScreen.strikesImage, 103, 69, 18, 19, 2, coordX + 2, coordY - 14, 20);
      }
      else if ((this.actionTimer >= 2) && (this.actionTimer <= this.spinLimit))
      {
        // From timer 2 the body cell (0, 94, 33x39) repeats each frame. When the move starts below
        // spinLimit, the spinLimit end of this range is never drawn, because reaching it switches
        // to standing first. With spinLimit 5 the frames shown are 1, 2, 3 and 4, then standing.
        g.drawRegion(GameScreen.strikesImage, 0, 94, 33, 39, 2, coordX - 10, coordY + 6, 20);
        if (this.actionTimer == 2)
        {
          // attackBox is placed only at timer 2. On later frames render parks it again, so the hit
          // lasts one frame. Its 9x33 size (11x33 for facing 22) remains until reset rebuilds the
          // box or another attack resizes it.
          this.attackBox.x = (coordX - 29);
          this.attackBox.y = (coordY + 7);
          this.attackBox.width = 9;
          this.attackBox.height = 33;
          g.drawRegion(GameScreen.strikesImage, 128, 63, 19, 43, 2, coordX - 29, coordY - 4, 20);
        }
        g.drawRegion(GameScreen.strikesImage, 128, 45, 18, 18, 2, coordX - 26, coordY + 26, 20);
      }

      break;
    case 22:
      this.hitbox.x = (coordX + 10);
      if (this.actionTimer == 1)
      {
        g.setClip(coordX + 2 + 1, coordY + 1, 27, 21);
        g.drawImage(GameScreen.strikesImage, coordX + 2 + 1 - 28, coordY + 1 - 75, 20);
        g.setClip(coordX + 1, coordY + 21 + 1, 25, 23);
        g.drawImage(GameScreen.strikesImage, coordX + 1 - 103, coordY + 21 + 1 - 44, 20);
        g.setClip(coordX + 2 + 1, coordY + 1 - 15, 18, 19);
        g.drawImage(GameScreen.strikesImage, coordX + 2 + 1 - 103, coordY + 1 - 15 - 69, 20);
      }
      else if ((this.actionTimer >= 2) && (this.actionTimer <= this.spinLimit))
      {
        g.setClip(coordX + 1, coordY + 5 + 1, 33, 39);
        g.drawImage(GameScreen.strikesImage, coordX + 1, coordY + 5 + 1 - 94, 20);
        if (this.actionTimer == 2)
        {
          this.attackBox.x = (coordX + 40);
          this.attackBox.y = (coordY + 7);
          this.attackBox.width = 11;
          this.attackBox.height = 33;
          g.setClip(coordX + 34 + 1, coordY + 1 - 5, 19, 43);
          g.drawImage(GameScreen.strikesImage, coordX + 34 + 1 - 128, coordY + 1 - 5 - 63, 20);
        }
        g.setClip(coordX + 30 + 1, coordY + 25 + 1, 18, 18);
        g.drawImage(GameScreen.strikesImage, coordX + 30 + 1 - 128, coordY + 25 + 1 - 45, 20);
      }

      break;
    }

    // Equality test: the timer must start below spinLimit, or the spin never hands back to
    // standing.
    if (++this.actionTimer == this.spinLimit)
    {
      this.action = 1;
    }
  }
  
  /**
   * Slash attack keyed on actionTimer; returns to standing at slashLimit.
   */
  final void drawSlash(int coordX, int coordY, Graphics g)
  {
    g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
    // As in the spin, the hitbox is placed before the pose, so a timer value with no pose still
    // positions it.
    this.hitbox.y = (coordY + 5);
    switch (this.facing)
    {
    case 21:
      this.hitbox.x = (coordX - 1);
      if (this.actionTimer == 1)
      {
        g.drawRegion(GameScreen.strikesImage, 96, 0, 29, 44, 2, coordX - 6, coordY + 1, 20);
      }
      else if (this.actionTimer == 2)
      {
        g.drawRegion(GameScreen.strikesImage, 24, 0, 25, 43, 2, coordX + 4 - 6, coordY + 1 + 1, 20);
        g.drawRegion(GameScreen.strikesImage, 25, 62, 29, 6, 2, coordX - 19 - 6, coordY + 15 + 1, 20);
      }
      else if ((this.actionTimer >= 3) && (this.actionTimer <= 4))
      {
        g.drawRegion(GameScreen.strikesImage, 49, 0, 18, 19, 2, coordX + 2 - 6, coordY + 2 + 1, 20);
        g.drawRegion(GameScreen.strikesImage, 103, 44, 25, 23, 2, coordX + 4 - 6, coordY + 21 + 1, 20);
        // The weapon box is live at timers 3 and 4: 20x6 reaching 36 pixels left of the point for
        // facing 21, and 23x6 at 34 pixels to the right for facing 22.
        this.attackBox.x = (coordX - 36);
        this.attackBox.y = (coordY + 15);
        this.attackBox.width = 20;
        this.attackBox.height = 6;
        g.drawRegion(GameScreen.strikesImage, 24, 55, 31, 7, 2, coordX - 30 - 6, coordY + 14 + 1, 20);
      }
      else if (this.actionTimer == this.slashLimit)
      {
        g.drawRegion(GameScreen.strikesImage, 96, 0, 29, 44, 2, coordX - 6, coordY + 1, 20);
      }

      break;
    case 22:
      this.hitbox.x = (coordX + 8);
      if (this.actionTimer == 1)
      {
        g.setClip(coordX + 1, coordY + 1, 29, 44);
        g.drawImage(GameScreen.strikesImage, coordX + 1 - 96, coordY + 1, 20);
      }
      else if (this.actionTimer == 2)
      {
        g.setClip(coordX + 1, coordY + 1 + 1, 25, 43);
        g.drawImage(GameScreen.strikesImage, coordX + 1 - 24, coordY + 1 + 1, 20);
        g.setClip(coordX + 17 + 1, coordY + 15 + 1, 29, 6);
        g.drawImage(GameScreen.strikesImage, coordX + 17 + 1 - 25, coordY + 15 + 1 - 62, 20);
      }
      else if ((this.actionTimer >= 3) && (this.actionTimer <= 4))
      {
        g.setClip(coordX + 9 + 1, coordY + 2 + 1, 18, 19);
        g.drawImage(GameScreen.strikesImage, coordX + 9 + 1 - 49, coordY + 2 + 1, 20);
        g.setClip(coordX + 1, coordY + 21 + 1, 25, 23);
        g.drawImage(GameScreen.strikesImage, coordX + 1 - 103, coordY + 21 + 1 - 44, 20);
        this.attackBox.x = (coordX + 34);
        this.attackBox.y = (coordY + 15);
        this.attackBox.width = 23;
        this.attackBox.height = 6;
        g.setClip(coordX + 27 + 1, coordY + 14 + 1, 31, 7);
        g.drawImage(GameScreen.strikesImage, coordX + 27 + 1 - 24, coordY + 14 + 1 - 55, 20);
      }
      else if (this.actionTimer == this.slashLimit)
      {
        g.setClip(coordX + 1, coordY + 1, 29, 44);
        g.drawImage(GameScreen.strikesImage, coordX + 1 - 96, coordY + 1, 20);
      }

      break;
    }

    // Standing resumes on the frame the timer reaches slashLimit, so the timer must start below it.
    if (++this.actionTimer == this.slashLimit)
    {
      this.action = 1;
    }
  }
  
  /**
   * Swing attack keyed on actionTimer; returns to standing at swingLimit.
   */
  final void drawSwing(int coordX, int coordY, Graphics g)
  {
    g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
    // Layout as in the slash: hitbox first, then a pose by timer, then the standing handoff at
    // swingLimit.
    this.hitbox.y = (coordY + 5);
    switch (this.facing)
    {
    case 21:
      this.hitbox.x = (coordX - 1);
      if (this.actionTimer == 1)
      {
        g.drawRegion(GameScreen.strikesImage, 24, 0, 25, 43, 2, coordX - 2, coordY + 2, 20);
        g.drawRegion(GameScreen.strikesImage, 26, 67, 23, 8, 2, coordX - 2 - 11, coordY + 12 + 2, 20);
      }
      else if (this.actionTimer == 2)
      {
        g.drawRegion(GameScreen.strikesImage, 49, 19, 20, 20, 2, coordX - 2 - 6, coordY + 2, 20);
        g.drawRegion(GameScreen.strikesImage, 103, 44, 25, 23, 2, coordX - 2 - 6 + 6, coordY + 2 + 20, 20);
        // The weapon box is live only at timer 2: 16x11 reaching 36 pixels left for facing 21, and
        // 19x11 at 39 pixels right for facing 22.
        this.attackBox.x = (coordX - 36);
        this.attackBox.y = (coordY + 1);
        this.attackBox.width = 16;
        this.attackBox.height = 11;
        g.drawRegion(GameScreen.strikesImage, 26, 43, 29, 12, 2, coordX - 2 - 7 - 28, coordY + 2 - 1, 20);
      }
      else if ((this.actionTimer >= 3) && (this.actionTimer <= 4))
      {
        g.drawRegion(GameScreen.strikesImage, 69, 0, 27, 41, 2, coordX - 2, coordY + 2 + 2, 20);
        // Timer 3 adds a lower cell over the body; timer 4 shows the body alone.
        if (this.actionTimer == 3)
        {
          g.drawRegion(GameScreen.strikesImage, 125, 0, 19, 17, 2, coordX + 7 - 2, coordY + 21 + 2, 20);
        }
      }
      else if (this.actionTimer == this.swingLimit)
      {
        g.drawRegion(GameScreen.strikesImage, 24, 0, 25, 43, 2, coordX - 2, coordY + 2, 20);
      }

      break;
    case 22:
      this.hitbox.x = (coordX + 10);
      if (this.actionTimer == 1)
      {
        g.setClip(coordX + 1, coordY + 2, 25, 43);
        g.drawImage(GameScreen.strikesImage, coordX + 1 - 24, coordY + 2, 20);
        g.setClip(coordX + 13 + 1, coordY + 12 + 2, 23, 8);
        g.drawImage(GameScreen.strikesImage, coordX + 13 + 1 - 26, coordY + 12 + 2 - 67, 20);
      }
      else if (this.actionTimer == 2)
      {
        g.setClip(coordX + 11 + 1, coordY + 2, 20, 20);
        g.drawImage(GameScreen.strikesImage, coordX + 11 + 1 - 49, coordY + 2 - 19, 20);
        g.setClip(coordX + 1, coordY + 20 + 2, 25, 23);
        g.drawImage(GameScreen.strikesImage, coordX + 1 - 103, coordY + 20 + 2 - 44, 20);
        this.attackBox.x = (coordX + 39);
        this.attackBox.y = (coordY + 1);
        this.attackBox.width = 19;
        this.attackBox.height = 11;
        g.setClip(coordX + 30 + 1, coordY + 2 - 1, 29, 12);
        g.drawImage(GameScreen.strikesImage, coordX + 30 + 1 - 26, coordY + 2 - 1 - 43, 20);
      }
      else if ((this.actionTimer >= 3) && (this.actionTimer <= 4))
      {
        g.setClip(coordX + 1, coordY + 2 + 2, 27, 41);
        g.drawImage(GameScreen.strikesImage, coordX + 1 - 69, coordY + 2 + 2, 20);
        if (this.actionTimer == 3)
        {
          g.setClip(coordX + 1 - 1, coordY + 21 + 2, 19, 17);
          g.drawImage(GameScreen.strikesImage, coordX + 1 - 1 - 125, coordY + 21 + 2, 20);
        }
      }
      else if (this.actionTimer == this.swingLimit)
      {
        g.setClip(coordX + 1, coordY + 2, 25, 43);
        g.drawImage(GameScreen.strikesImage, coordX + 1 - 24, coordY + 2, 20);
      }

      break;
    }

    // Standing resumes on the frame the timer reaches swingLimit, so the timer must start below it.
    if (++this.actionTimer == this.swingLimit)
    {
      this.action = 1;
    }
  }
  
  /**
   * swordDrawn swaps the single standing frame for a four-pose cycle from strikesImage plus an
   * overlay. Its hitbox sits 5 pixels lower.
   */
  final void drawStand(int coordX, int coordY, Graphics g)
  {
    g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
    switch (this.facing)
    {
    case 21:
      if (this.swordDrawn)
      {
        // The four bands alternate three body cells with one overlay at (125, 17), raised by 7, 6,
        // 5 and 6 pixels so it bobs with the body.
        if ((this.actionTimer >= 1) && (this.actionTimer <= 2))
        {
          g.drawRegion(GameScreen.strikesImage, 55, 44, 24, 45, 2, coordX, coordY, 20);
          g.drawRegion(GameScreen.strikesImage, 125, 17, 15, 23, 2, coordX + 5, coordY - 7, 20);
        }
        else if ((this.actionTimer >= 3) && (this.actionTimer <= 4))
        {
          g.drawRegion(GameScreen.strikesImage, 0, 1, 24, 44, 2, coordX, coordY + 1, 20);
          g.drawRegion(GameScreen.strikesImage, 125, 17, 15, 23, 2, coordX + 5, coordY - 6, 20);
        }
        else if ((this.actionTimer >= 5) && (this.actionTimer <= 6))
        {
          g.drawRegion(GameScreen.strikesImage, 79, 44, 24, 43, 2, coordX, coordY + 2, 20);
          g.drawRegion(GameScreen.strikesImage, 125, 17, 15, 23, 2, coordX + 5, coordY - 5, 20);
        }
        else if ((this.actionTimer >= 7) && (this.actionTimer <= 8))
        {
          g.drawRegion(GameScreen.strikesImage, 0, 1, 24, 44, 2, coordX, coordY + 1, 20);
          g.drawRegion(GameScreen.strikesImage, 125, 17, 15, 23, 2, coordX + 5, coordY - 6, 20);
        }

        // The hitbox is placed after the cycle, so it is set even when no pose matched.
        this.hitbox.x = (coordX + 6);
        this.hitbox.y = (coordY + 5);
      }
      else
      {
        this.hitbox.x = (coordX + 6);
        this.hitbox.y = coordY;
        // Drawn 4 pixels higher to undo the +4 in screenY, while the hitbox top stays at coordY.
        g.drawRegion(GameScreen.paulaFrankImage, 0, 0, 25, 49, 2, coordX, coordY - 4, 20);
      }
      break;
    case 22:
      if (this.swordDrawn)
      {
        if ((this.actionTimer >= 1) && (this.actionTimer <= 2))
        {
          g.setClip(coordX, coordY, 24, 45);
          g.drawImage(GameScreen.strikesImage, coordX - 55, coordY - 44, 20);
          g.setClip(coordX + 3, coordY - 7, 15, 23);
          g.drawImage(GameScreen.strikesImage, coordX + 3 - 125, coordY - 7 - 17, 20);
        }
        else if ((this.actionTimer >= 3) && (this.actionTimer <= 4))
        {
          g.setClip(coordX, coordY + 1, 24, 44);
          // The source corner is (0, 1), so only a y shift of 1 is needed.
          g.drawImage(GameScreen.strikesImage, coordX, coordY + 1 - 1, 20);
          g.setClip(coordX + 3, coordY - 6, 15, 23);
          g.drawImage(GameScreen.strikesImage, coordX + 3 - 125, coordY - 6 - 17, 20);
        }
        else if ((this.actionTimer >= 5) && (this.actionTimer <= 6))
        {
          g.setClip(coordX, coordY + 2, 24, 43);
          g.drawImage(GameScreen.strikesImage, coordX - 79, coordY + 2 - 44, 20);
          g.setClip(coordX + 3, coordY - 5, 15, 23);
          g.drawImage(GameScreen.strikesImage, coordX + 3 - 125, coordY - 5 - 17, 20);
        }
        else if ((this.actionTimer >= 7) && (this.actionTimer <= 8))
        {
          g.setClip(coordX, coordY + 1, 24, 44);
          g.drawImage(GameScreen.strikesImage, coordX, coordY + 1 - 1, 20);
          g.setClip(coordX + 3, coordY - 6, 15, 23);
          g.drawImage(GameScreen.strikesImage, coordX + 3 - 125, coordY - 6 - 17, 20);
        }

        this.hitbox.x = (coordX + 2);
        this.hitbox.y = (coordY + 5);
      }
      else
      {
        this.hitbox.x = (coordX + 4);
        this.hitbox.y = coordY;
        g.setClip(coordX, coordY - 4, 25, 49);
        g.drawImage(GameScreen.paulaFrankImage, coordX, coordY - 4, 20);
      }
      break;
    }

    // Only the swordDrawn cycle wraps. Reaching 8 restarts at 1, so the 7..8 pose shows for a
    // single frame. Without swordDrawn the timer keeps climbing. If swordDrawn is then set with the
    // timer past 8, no pose matches, the wrap at 8 is never hit, and only the hitbox gets placed.
    if ((++this.actionTimer == 8) && 
      (this.swordDrawn))
      this.actionTimer = 1;
  }
  
  final void drawCrouch(int coordX, int coordY, Graphics g)
  {
    g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
    // The timer rises to 2 and holds there. From 0, the first frame already shows pose 1, and then
    // pose 2 stays. A timer above 2 on entry matches no pose, so nothing is drawn, hitbox.y stays
    // parked and hitbox.x keeps its last value.
    if (this.actionTimer < 2)
      this.actionTimer += 1;
    switch (this.facing)
    {
    case 21:
      if (this.actionTimer == 1)
      {
        this.hitbox.x = (coordX + 4);
        this.hitbox.y = (coordY + 4);
        g.drawRegion(GameScreen.paulaFrankImage, 102, 49, 22, 43, 2, coordX, coordY + 1, 20);
      }
      else if (this.actionTimer == 2)
      {
        this.hitbox.x = (coordX + 2);
        this.hitbox.y = (coordY + 9);
        g.drawRegion(GameScreen.paulaFrankImage, 82, 49, 20, 36, 2, coordX, coordY + 8, 20);
        g.drawRegion(GameScreen.paulaFrankImage, 58, 30, 19, 8, 2, coordX + 12, coordY + 37, 20);
      }
      break;
    case 22:
      if (this.actionTimer == 1)
      {
        this.hitbox.x = (coordX + 7);
        this.hitbox.y = (coordY + 4);
        g.setClip(coordX + 4, coordY + 1, 22, 43);
        g.drawImage(GameScreen.paulaFrankImage, coordX + 4 - 102, coordY + 1 - 49, 20);
      }
      else if (this.actionTimer == 2)
      {
        this.hitbox.x = (coordX + 9);
        this.hitbox.y = (coordY + 9);
        g.setClip(coordX + 6, coordY + 8, 20, 36);
        g.drawImage(GameScreen.paulaFrankImage, coordX + 6 - 82, coordY + 8 - 49, 20);
        // Foot cell: the clip starts 11 pixels left of coordX + 7, and the sheet is shifted by the
        // source corner (58, 30).
        g.setClip(coordX + 7 - 11, coordY + 7 + 30, 19, 8);
        g.drawImage(GameScreen.paulaFrankImage, coordX + 7 - 11 - 58, coordY + 7 + 30 - 30, 20);
      }

      break;
    }
  }
  
  /**
   * The roll: landing and tumble poses keyed on actionTimer 1..6.
   */
  final void drawRoll(int coordX, int coordY, Graphics g)
  {
    g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
    switch (this.facing)
    {
    case 21:
      // The landing pose covers 1..2. After it, one 22x26 tumble cell at (147, 48) turns in
      // quarter steps through Sprite transforms: 2, 7, 1, 4 for facing 21 (MIRROR, MIRROR_ROT90,
      // MIRROR_ROT180, MIRROR_ROT270) and none, 5, 3, 6 for facing 22 (ROT90, ROT180, ROT270).
      if ((this.actionTimer >= 1) && (this.actionTimer <= 2))
      {
        this.hitbox.x = (coordX + 3);
        this.hitbox.y = (coordY + 9);
        g.drawRegion(GameScreen.paulaFrankImage, 124, 49, 24, 35, 2, coordX, coordY + 9, 20);
      }
      else if (this.actionTimer == 3)
      {
        this.hitbox.x = (coordX + 3);
        this.hitbox.y = (coordY + 19);
        g.drawRegion(GameScreen.paulaFrankImage, 147, 48, 22, 26, 2, coordX, coordY + 19, 20);
      }
      else if (this.actionTimer == 4)
      {
        this.hitbox.x = (coordX + 3);
        this.hitbox.y = (coordY + 25);
        g.drawRegion(GameScreen.paulaFrankImage, 147, 48, 22, 26, 7, coordX, coordY + 23, 20);
      }
      else if (this.actionTimer == 5)
      {
        this.hitbox.x = (coordX + 3);
        this.hitbox.y = (coordY + 20);
        g.drawRegion(GameScreen.paulaFrankImage, 147, 48, 22, 26, 1, coordX, coordY + 19, 20);
      }
      else if (this.actionTimer == 6)
      {
        this.hitbox.x = (coordX + 5);
        this.hitbox.y = (coordY + 25);
        g.drawRegion(GameScreen.paulaFrankImage, 147, 48, 22, 26, 4, coordX, coordY + 23, 20);
      }

      break;
    case 22:
      if ((this.actionTimer >= 1) && (this.actionTimer <= 2))
      {
        this.hitbox.x = (coordX + 4);
        this.hitbox.y = (coordY + 9);
        g.setClip(coordX, coordY + 9, 24, 35);
        g.drawImage(GameScreen.paulaFrankImage, coordX - 124, coordY + 9 - 49, 20);
      }
      else if (this.actionTimer == 3)
      {
        this.hitbox.x = (coordX + 3);
        this.hitbox.y = (coordY + 19);
        g.setClip(coordX, coordY + 19, 22, 26);
        g.drawImage(GameScreen.paulaFrankImage, coordX - 147, coordY + 19 - 48, 20);
      }
      else if (this.actionTimer == 4)
      {
        this.hitbox.x = (coordX + 8);
        this.hitbox.y = (coordY + 25);
        g.drawRegion(GameScreen.paulaFrankImage, 147, 48, 22, 26, 5, coordX, coordY + 23, 20);
      }
      else if (this.actionTimer == 5)
      {
        this.hitbox.x = (coordX + 4);
        this.hitbox.y = (coordY + 20);
        g.drawRegion(GameScreen.paulaFrankImage, 147, 48, 22, 26, 3, coordX, coordY + 19, 20);
      }
      else if (this.actionTimer == 6)
      {
        this.hitbox.x = (coordX + 5);
        this.hitbox.y = (coordY + 25);
        g.drawRegion(GameScreen.paulaFrankImage, 147, 48, 22, 26, 6, coordX, coordY + 23, 20);
      }

      break;
    }

    // This method never advances the timer; it only wraps it. Once pose 6 is drawn the timer
    // returns to 3, so if the timer keeps advancing, the tumble loops 3..6 and the landing pose is
    // not shown again.
    if (this.actionTimer == 6)
    {
      this.actionTimer = 3;
    }
  }
}
