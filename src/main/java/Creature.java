/*
 * Animates, moves and places one creature of five kinds on a MIDP Graphics and keeps its three hit
 * boxes in step with the pose it draws. update applies the kind's x steps, each keyed to the
 * current state and frame. drawAll turns world x, y into screen coordinates with GameLevel's
 * camera and draws the pose chosen by state and kind, then the glow, hit overlay, health bar and
 * sight box. The draw methods, not update, advance frame, wrap each cycle, add an end-of-cycle x
 * nudge and return attack and hurt to state 4. Motion is therefore split between the move and draw
 * methods, which share frame and tick. Facing 11 draws mirrored regions through drawRegion, while
 * facing 12 clips the raw sheet and offsets drawImage; bodyBox, headBox and sightBox are rewritten
 * in screen coordinates as the pose draws.
 */
import javax.microedition.lcdui.Graphics;

final class Creature {
    /**
     * Only 11 and 12 are handled. 11 draws every pose mirrored and walks toward larger x; 12 draws
     * the sheet unmirrored and walks toward smaller x. Other values are skipped by the
     * switch-based draws and moves.
     */
    byte facing;
    /**
     * Chooses the animation in drawAll: 1 still, 2 death, 3 attack, 4 walk (or the entry while not
     * engaged), 5 hurt, going by the methods each value reaches. The attack and hurt draws set it
     * back to 4 when their sequence ends; nothing in this class leaves state 2.
     */
    byte state;
    /**
     * Values 1 to 5 pick the sprite set, box sizes and movement. Kinds 4 and 5 share every draw
     * and move method and differ only in hpUnit and the health-bar multiplier.
     */
    short kind;
    /**
     * Health in bar units: drawHealthBar fills hpUnit times a per-kind multiplier in pixels of a
     * 20 px bar, and each kind's starting value fills it exactly.
     */
    byte hpUnit;
    /**
     * World position; drawAll subtracts the camera from it. x is changed both by the move methods
     * and by the cycle wraps inside the draw methods.
     */
    int x;
    int y;
    /**
     * False until drawEntry finishes its intro. For kinds 3 to 5 it hides the health bar and swaps
     * walking for the entry animation and its small jitter.
     */
    boolean engaged;
    /**
     * Read only by moveWolfman: level 1 lets walking steps land on ticks that are multiples of 4
     * instead of 2.
     */
    byte level;
    /**
     * Its size comes from the constructor; the pose draws move it to screen coordinates. In state
     * 2 update parks its y at 999, and drawMummy2Death does so too.
     */
    Box bodyBox;
    /**
     * Positioned only on strike frames of the attack draws. drawAll sets its y to 999 before every
     * draw, so it holds a live position only during a draw that shows a strike.
     */
    Box headBox;
    /**
     * Sized by the constructor's per-kind frame area; placeSightBox moves it at the end of each
     * drawAll.
     */
    Box sightBox;
    /**
     * When false, the mummy draws overlay the 9×8 region at (112,0) of mumWalkImage on each pose.
     * When true that overlay is left out and drawGlow plays its four-piece animation from the same
     * spot instead.
     */
    boolean armed;
    /**
     * Turns on the kind's hit overlay in drawAll; the overlay method clears it once sparkFrame
     * passes its last step. Kinds 4 and 5 have no overlay method.
     */
    boolean effectOn;
    boolean locked;
    /**
     * Animation frame, 1-based in every sequence. It starts at 0, so the first call of a
     * frame-driven draw matches no branch, shows nothing and only advances it to 1. The move
     * methods key their x steps to its current value.
     */
    int frame;
    int stepSize;
    /**
     * Last attack frame shown. drawMummyAttack tests before the increment and drawScorpionAttack
     * tests frame > frameLimit after it, so both end right after drawing frame frameLimit.
     */
    byte frameLimit;
    /**
     * A walk wraps when frame reaches this value after the increment, so frames 1 to cycleLength -
     * 1 are shown: 9 gives kind 1 eight frames, 3 gives kind 2 two.
     */
    byte cycleLength = 18;
    /**
     * Step counter for drawGlow: 0 draws nothing, 1 to 8 show four pieces two steps each, and
     * anything above 8 ends the glow.
     */
    byte glowFrame;
    /**
     * Counts wolfman walk and hurt draws. Those draws advance frame only on even values, and
     * moveWolfman uses it to pace its steps.
     */
    int tick;
    /**
     * Step counter for the hit overlays. They draw while it is in range and clear effectOn once it
     * passes their last step; nothing in this class resets it.
     */
    byte sparkFrame;

    /**
     * A kind outside 1 to 5 gets 0×0 boxes, hpUnit 0 and the default cycleLength 18. level is
     * narrowed to a byte. The boxes start at the spawn point in world coordinates until the draw
     * methods and placeSightBox move them to screen positions.
     */
    public Creature(int startX, int startY, byte state, byte direction, boolean armed, short kind, int level) {
        this.x = startX;
        this.y = startY;
        this.state = state;
        this.facing = direction;
        this.kind = kind;
        this.level = (byte)level;
        int headWidth = 0;
        int headHeight = 0;
        int frameHeight = 0;
        int frameWidth = 0;
        int bodyWidth = 0;
        int bodyHeight = 0;
        // frameLimit is read by drawMummyAttack (kind 1) and drawScorpionAttack (kind 2).
        // cycleLength is read by drawMummyWalk (kind 1) and by drawScorpionWalk and
        // drawScorpionHurt (kind 2). The values set for other kinds are not read in this class.
        if(kind == 1){
            // Health-bar check: 10 units × multiplier 2 = 20 px, a full bar.
            this.hpUnit = 10;
            this.stepSize = 10;
            this.frameLimit = 5;
            this.cycleLength = 9;
            bodyWidth = 13;
            bodyHeight = 30;
            headWidth = 13;
            headHeight = 8;
            frameWidth = 160;
            frameHeight = 30;
        } else if(kind == 2){
            // 5 units × multiplier 4 = 20 px in drawHealthBar, so the smaller count still starts
            // full.
            this.hpUnit = 5;
            this.stepSize = 4;
            this.frameLimit = 6;
            this.cycleLength = 3;
            bodyWidth = 22;
            bodyHeight = 9;
            headWidth = 8;
            headHeight = 3;
            frameWidth = 120;
            frameHeight = 20;
        } else if(kind == 3){
            this.hpUnit = 10;
            this.stepSize = 7;
            this.frameLimit = 6;
            this.cycleLength = 3;
            bodyWidth = 15;
            bodyHeight = 36;
            headWidth = 10;
            headHeight = 5;
            frameWidth = 150;
            frameHeight = 30;
            // engaged is already false by default; kinds 3 to 5 play drawEntry first whenever they
            // are drawn in state 4.
            this.engaged = false;
        } else if(kind == 4 || kind == 5){
            // Kind 5 gets 20 units with multiplier 1, so its bar also starts at 20 px while each
            // unit is half as wide as kind 4's.
            if(kind == 5)
                this.hpUnit = 20;
            else
                this.hpUnit = 10;
            this.stepSize = 7;
            this.frameLimit = 6;
            this.cycleLength = 3;
            bodyWidth = 16;
            bodyHeight = 37;
            headWidth = 18;
            headHeight = 10;
            frameWidth = 120;
            frameHeight = 30;
            this.engaged = false;
        }
        // bodyBox and headBox take the body and head sizes above; sightBox takes the frame size.
        this.bodyBox = new Box(startX, startY, bodyWidth, bodyHeight);
        this.headBox = new Box(startX, startY, headWidth, headHeight);
        this.sightBox = new Box(startX, startY, frameWidth, frameHeight);
    }

    final void drawAll(Graphics graphics) {
        // For example x 120 with cameraX 100 gives sx 20, and y 50 with cameraY 0 gives sy 54
        // after the 4 px shift. A draw method may change x during this call, but sx is already
        // fixed, so a nudge shows on the next draw.
        int sx = this.x - GameLevel.cameraX;
        int sy = this.y - GameLevel.cameraY + 4;
        // Cleared on every draw, so headBox only keeps a position that this draw's strike frame
        // sets.
        this.headBox.y = 999;
        // the state picks the animation, the kind picks the sprite set
        switch (this.state) {
            case 1:
                if (this.kind == 1) {
                    drawMummyStill(sx, sy, graphics);
                } else if (this.kind == 2) {
                    drawScorpionStill(sx, sy, graphics);
                } else if (this.kind == 3) {
                    drawMummy2Still(sx, sy, graphics);
                } else if (this.kind == 4 || this.kind == 5) {
                    drawWolfmanStill(sx, sy, graphics);
                }
                break;
            // State 2 keeps reaching the death draws; each keeps incrementing frame and draws
            // nothing once past its last frame.
            case 2:
                if (this.kind == 1) {
                    drawMummyDeath(sx, sy, graphics);
                } else if (this.kind == 2) {
                    drawScorpionDeath(sx, sy, graphics);
                } else if (this.kind == 3) {
                    drawMummy2Death(sx, sy, graphics);
                } else if (this.kind == 4 || this.kind == 5) {
                    drawWolfmanDeath(sx, sy, graphics);
                }
                break;
            case 3:
                if (this.kind == 1) {
                    drawMummyAttack(sx, sy, graphics);
                } else if (this.kind == 2) {
                    drawScorpionAttack(sx, sy, graphics);
                } else if (this.kind == 3) {
                    drawMummy2Attack(sx, sy, graphics);
                } else if (this.kind == 4 || this.kind == 5) {
                    drawWolfmanAttack(sx, sy, graphics);
                }
                break;
            case 4:
                if (this.kind == 1) {
                    drawMummyWalk(sx, sy, graphics);
                } else if (this.kind == 2) {
                    drawScorpionWalk(sx, sy, graphics);
                } else if (this.kind == 3) {
                    drawMummy2Walk(sx, sy, graphics);
                } else if (this.kind == 4 || this.kind == 5) {
                    drawWolfmanWalk(sx, sy, graphics);
                }
                break;
            case 5:
                if (this.kind == 1) {
                    drawMummyHurt(sx, sy, graphics);
                } else if (this.kind == 2) {
                    drawScorpionHurt(sx, sy, graphics);
                } else if (this.kind == 3) {
                    drawMummy2Hurt(sx, sy, graphics);
                } else if (this.kind == 4 || this.kind == 5) {
                    drawWolfmanHurt(sx, sy, graphics);
                }
                break;
        }
        // Runs for every kind and draws only while armed.
        drawGlow(sx, sy, graphics);
        // Kinds 4 and 5 have no hit overlay, so for them effectOn draws nothing here.
        if (this.effectOn) {
            if (this.kind == 1) {
                drawMummyHit(sx, sy, graphics);
            } else if (this.kind == 2) {
                drawScorpionHit(sx, sy, graphics);
            } else if (this.kind == 3) {
                drawMummy2Hit(sx, sy, graphics);
            }
        }
        // Drawn after the sprite and effects so it lies on top of them.
        drawHealthBar(sx, sy, graphics);
        // The draw methods leave the clip narrowed to their last piece; restoring the full screen
        // keeps later drawing on this Graphics from being cut.
        graphics.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        // Last, with this draw's sx and sy, so sightBox matches what was just drawn and not any x
        // nudged during the draw.
        placeSightBox(sx, sy);
    }
    
    final void drawHealthBar(int i, int j, Graphics g) {
        // On screen 77 no bar is drawn for any kind.
        if (MainCanvas.screen == 77) {
            return;
        }
        // Kinds 3 to 5 show no bar until drawEntry sets engaged.
        if (this.kind == 3 || this.kind == 4 || this.kind == 5) {
            if (!this.engaged) {
                return;
            }
        }
        if (this.state == 2) {
            return;
        }
        // The bar starts 5 px right of the sprite's left edge and sits above it: 17 px up for kind
        // 1, 10 px for the others.
        short x = (short)(i + 5);
        short y = this.kind == 1 ?(short)(j - 17):(short)(j - 10);
        int W = 20;
        int H = 4;
        // mul turns hpUnit into pixels so every kind starts full: 10×2, 5×4 and 20×1 are all 20.
        // For example a kind-2 creature with hpUnit 3 fills 12 of the 20 px.
        int mul = 2;
        if (this.kind == 2) {
            mul = 4;
        } else if (this.kind == 5) {
            mul = 1;
        }
        // drawRect covers W + 1 by H + 1 pixels, so the clip is a little larger than the bar. The
        // clip is left set and drawAll restores it.
        g.setClip(x, y, W + 3, H + 3);
        g.setColor(0);
        g.fillRect(x, y, W, H);
        g.setColor(255, 100, 100);
        // A width of zero or less draws no fill, leaving just the black bar and its outline.
        g.fillRect(x, y, this.hpUnit * mul, H);
        g.setColor(0);
        g.drawRect(x, y, W, H);
    }

    final void startHurt() {
        // Restarts the sequence only when not already hurt, so hits during a hurt neither restart
        // nor lengthen it. tick is left as it is.
        if (this.state != 5) {
            this.frame = 1;
            this.state = 5;
        }
    }

    /**
     * Frames 1 and 2 draw the standing wolfman under pieces of mum2IntroImage, frames 3 to 5 draw
     * only those pieces, and later frames draw nothing. These are the pieces drawEntry lays over
     * the body from frame 6 on.
     */
    final void drawWolfmanDeath(int sx, int sy, Graphics g) {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        if (this.frame >= 1 && this.frame <= 2) {
            switch (this.facing) {
                // Facing 11 mirrors the 31×52 region at (0,1). Facing 12 shows the same area
                // unmirrored by clipping to 31×52 and drawing the sheet 1 px up.
                case 11:
                    g.drawRegion(GameScreen.wolfmanImage, 0, 1, 31, 52, 2, (sx - 5), sy, 20);
                    break;
                case 12:
                    g.setClip(sx, sy, 31, 52);
                    g.drawImage(GameScreen.wolfmanImage, sx, sy - 1, 20);
                    break;
            }
            // Clip and offset: the clip is the target rectangle and the sheet is shifted by the
            // source corner, so region (13,34) lands at (sx+4, sy+33). drawRegion then paints the
            // same region mirrored, since transform 2 is Sprite.TRANS_MIRROR and anchor 20 is TOP
            // | LEFT.
            g.setClip(sx + 4, sy + 33, 18, 20);
            g.drawImage(GameScreen.mum2IntroImage, ((sx + 4) - 13), ((sy + 33) - 34), 20);
            // Reset before each drawRegion so the mirrored copy is not cut by the previous piece's
            // clip.
            g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
            g.drawRegion(GameScreen.mum2IntroImage, 13, 34, 18, 20, 2, sx, (sy + 31), 20);
            g.setClip(sx - 4, sy - 4, 32, 36);
            g.drawImage(GameScreen.mum2IntroImage, ((sx - 4) - 13), (sy - 4), 20);
            g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
            g.drawRegion(GameScreen.mum2IntroImage, 13, 0, 32, 36, 2, (sx - 2), (sy + 8), 20);
        } else if (this.frame == 3) {
            // Frame 3 keeps only two pieces, the 12×13 region at (33,36) and the 30×31 region at
            // (45,0), each drawn as-is and mirrored.
            g.setClip(sx + 7, sy + 30, 12, 13);
            g.drawImage(GameScreen.mum2IntroImage, ((sx + 7) - 33), ((sy + 30) - 36), 20);
            g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
            g.drawRegion(GameScreen.mum2IntroImage, 33, 36, 12, 13, 2, (sx + 7), (sy + 30), 20);
            g.setClip(sx - 5, sy - 10, 30, 31);
            g.drawImage(GameScreen.mum2IntroImage, ((sx - 5) - 45), (sy - 10), 20);
            g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
            g.drawRegion(GameScreen.mum2IntroImage, 45, 0, 30, 31, 2, (sx - 1), (sy + 3), 20);
        } else if (this.frame == 4) {
            g.setClip(sx + 12, sy + 24, 8, 12);
            g.drawImage(GameScreen.mum2IntroImage, ((sx + 12) - 33), ((sy + 24) - 50), 20);
            g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
            g.drawRegion(GameScreen.mum2IntroImage, 33, 50, 8, 12, 2, (sx + 4), (sy + 24), 20);
            g.setClip(sx - 3, sy - 12, 27, 27);
            g.drawImage(GameScreen.mum2IntroImage, ((sx - 3) - 48), ((sy - 12) - 31), 20);
            g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
            g.drawRegion(GameScreen.mum2IntroImage, 48, 31, 27, 27, 2, (sx - 3), (sy - 4), 20);
        } else if (this.frame == 5) {
            // Frame 5 is one 19×23 piece from (0,54), drawn as-is 18 px above sy and mirrored 9 px
            // above it.
            g.setClip(sx - 1, sy - 18, 19, 23);
            g.drawImage(GameScreen.mum2IntroImage, (sx - 1), ((sy - 18) - 54), 20);
            g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
            g.drawRegion(GameScreen.mum2IntroImage, 0, 54, 19, 23, 2, (sx - 1), (sy - 9), 20);
        }
        // Advances with no upper limit, so any frame past 5 draws nothing.
        this.frame++;
    }
    
    /**
     * Uses the same seven poses as drawWolfmanWalk, but reaching frame 8 ends the hurt and returns
     * to state 4 at frame 1. Frames 1 to 7 last two draws each, except the first, which lasts one
     * or two, so a hurt takes 13 or 14 draws.
     */
    final void drawWolfmanHurt(int sx, int sy, Graphics g) {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        // bodyBox keeps one place per facing for the whole hurt; headBox keeps the 999 y that
        // drawAll gave it.
        this.bodyBox.y = sy + 6;
        switch (this.facing) {
            case 11:
                this.bodyBox.x = sx + 3;
                if (this.frame >= 1 && this.frame <= 2) {
                    // Frame pairs 1-2, 3-4, 5-6 and 7-8 pick four poses. frame wraps when it
                    // reaches 8, so the last pose shows only at frame 7.
                    g.drawRegion(GameScreen.wolfmanImage, 31, 0, 32, 53, 2, sx, (sy - 1), 20);
                } else if (this.frame >= 3 && this.frame <= 4) {
                    g.drawRegion(GameScreen.wolfmanImage, 63, 0, 32, 54, 2, sx, (sy - 2), 20);
                } else if (this.frame >= 5 && this.frame <= 6) {
                    g.drawRegion(GameScreen.wolfmanImage, 95, 0, 32, 54, 2, sx, (sy - 2), 20);
                } else if (this.frame >= 7 && this.frame <= 8) {
                    g.drawRegion(GameScreen.wolfmanImage, 81, 54, 32, 54, 2, sx, (sy - 2), 20);
                }
                break;
            case 12:
                this.bodyBox.x = sx + 12;
                if (this.frame >= 1 && this.frame <= 2) {
                    g.setClip(sx, sy - 1, 32, 53);
                    // The sheet is shifted left by the region's x, 31 here, so that the clip at sx
                    // shows that region.
                    g.drawImage(GameScreen.wolfmanImage, (sx - 31), (sy - 1), 20);
                } else if (this.frame >= 3 && this.frame <= 4) {
                    g.setClip(sx, sy - 2, 32, 54);
                    g.drawImage(GameScreen.wolfmanImage, (sx - 63), (sy - 2), 20);
                } else if (this.frame >= 5 && this.frame <= 6) {
                    g.setClip(sx, sy - 2, 32, 54);
                    g.drawImage(GameScreen.wolfmanImage, (sx - 95), (sy - 2), 20);
                } else if (this.frame >= 7 && this.frame <= 8) {
                    g.setClip(sx, sy - 2, 32, 54);
                    // The fourth pose lies on the sheet's second row, so the sheet is also shifted
                    // up by 54.
                    g.drawImage(GameScreen.wolfmanImage, (sx - 81), ((sy - 2) - 54), 20);
                }
                break;
        }
        // tick is shared with moveWolfman, whose state-5 push also fires only on even ticks.
        // startHurt does not reset tick, so the first hurt frame can last one draw or two.
        this.tick++;
        if (this.tick % 2 == 0) {
            this.frame++;
            if (this.frame == 8) {
                this.frame = 1;
                this.state = 4;
            }
        }
    }
    
    /**
     * Frames 1 and 2 draw the 36×51 wind-up, and frames 3 to 5 draw the 45×53 strike and place
     * headBox. The increment to 6 ends the attack and hands back to walking at frame 3, not 1.
     * tick is not used, so the attack advances one frame per draw.
     */
    final void drawWolfmanAttack(int sx, int sy, Graphics g) {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        this.bodyBox.y = sy + 5;
        switch (this.facing) {
            case 11:
                if (this.frame >= 1 && this.frame <= 2) {
                    this.bodyBox.x = sx + 11;
                    g.drawRegion(GameScreen.wolfmanImage, 0, 53, 36, 51, 2, sx, (sy + 1), 20);
                } else if (this.frame >= 3 && this.frame <= 6) {
                    this.bodyBox.x = sx + 6;
                    // This and the facing-12 strike are the only places this sequence gives
                    // headBox a position.
                    this.headBox.x = sx + 26;
                    this.headBox.y = sy + 5;
                    g.drawRegion(GameScreen.wolfmanImage, 36, 55, 45, 53, 2, sx, (sy - 1), 20);
                }
                break;
            case 12:
                if (this.frame >= 1 && this.frame <= 2) {
                    this.bodyBox.x = sx + 8;
                    g.setClip(sx, sy + 1, 36, 51);
                    // The wind-up lies on the sheet's second row, 53 px down.
                    g.drawImage(GameScreen.wolfmanImage, sx, ((sy + 1) - 53), 20);
                } else if (this.frame >= 3 && this.frame <= 6) {
                    this.bodyBox.x = sx + 23;
                    this.headBox.x = sx + 2;
                    this.headBox.y = sy + 5;
                    g.setClip(sx, sy - 1, 45, 53);
                    g.drawImage(GameScreen.wolfmanImage, (sx - 36), ((sy - 1) - 55), 20);
                }
                break;
        }
        this.frame++;
        if (this.frame == 6) {
            if (this.facing == 12) {
                this.x += 16;
            } else {
                this.x -= 3;
            }
            // Together with moveWolfman's frame-3 move, one drop shifts x by -21 + 16 = -5 facing
            // 12, or +11 - 3 = +8 facing 11, if update sees frame 3 once.
            this.frame = 3;
            this.state = 4;
        }
    }
    
    /**
     * This is state 4 for kinds 4 and 5. Until engaged it plays the entry and leaves the body box
     * where it was. Afterwards it loops frames 1 to 7, advancing every second tick, with the same
     * poses as drawWolfmanHurt but without leaving the state.
     */
    final void drawWolfmanWalk(int sx, int sy, Graphics g) {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        if (!this.engaged) {
            drawEntry(g, sx, sy);
            return;
        }
        this.bodyBox.y = sy + 6;
        switch (this.facing) {
            case 11:
                this.bodyBox.x = sx + 3;
                if (this.frame >= 1 && this.frame <= 2) {
                    g.drawRegion(GameScreen.wolfmanImage, 31, 0, 32, 53, 2, sx, (sy - 1), 20);
                } else if (this.frame >= 3 && this.frame <= 4) {
                    g.drawRegion(GameScreen.wolfmanImage, 63, 0, 32, 54, 2, sx, (sy - 2), 20);
                } else if (this.frame >= 5 && this.frame <= 6) {
                    g.drawRegion(GameScreen.wolfmanImage, 95, 0, 32, 54, 2, sx, (sy - 2), 20);
                } else if (this.frame >= 7 && this.frame <= 8) {
                    g.drawRegion(GameScreen.wolfmanImage, 81, 54, 32, 54, 2, sx, (sy - 2), 20);
                }
                break;
            case 12:
                this.bodyBox.x = sx + 12;
                if (this.frame >= 1 && this.frame <= 2) {
                    g.setClip(sx, sy - 1, 32, 53);
                    g.drawImage(GameScreen.wolfmanImage, (sx - 31), (sy - 1), 20);
                } else if (this.frame >= 3 && this.frame <= 4) {
                    g.setClip(sx, sy - 2, 32, 54);
                    g.drawImage(GameScreen.wolfmanImage, (sx - 63), (sy - 2), 20);
                } else if (this.frame >= 5 && this.frame <= 6) {
                    g.setClip(sx, sy - 2, 32, 54);
                    g.drawImage(GameScreen.wolfmanImage, (sx - 95), (sy - 2), 20);
                } else if (this.frame >= 7 && this.frame <= 8) {
                    g.setClip(sx, sy - 2, 32, 54);
                    g.drawImage(GameScreen.wolfmanImage, (sx - 81), ((sy - 2) - 54), 20);
                }
                break;
        }
        this.tick++;
        if (this.tick % 2 == 0) {
            this.frame++;
            if (this.frame == 8) {
                this.frame = 1;
            }
        }
    }
    
    /**
     * Single pose with no frame or tick change; bodyBox.x is sx + 8 mirrored and sx + 5
     * unmirrored.
     */
    final void drawWolfmanStill(int sx, int sy, Graphics g) {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        this.bodyBox.y = sy + 6;
        switch (this.facing) {
            case 11:
                this.bodyBox.x = sx + 8;
                g.drawRegion(GameScreen.wolfmanImage, 0, 0, 31, 52, 2, sx, sy, 20);
                break;
            case 12:
                this.bodyBox.x = sx + 5;
                g.setClip(sx, sy, 31, 52);
                g.drawImage(GameScreen.wolfmanImage, sx, (sy - 1), 20);
                break;
        }
    }
    
    /**
     * This is state 5 for kind 3. Frames 1 to 4 are shown, then x moves 3 px against the facing
     * and state 4 resumes. moveMummy2 adds -6 (facing 11) or +3 (facing 12) at frame 4.
     */
    final void drawMummy2Hurt(int sx, int sy, Graphics g) {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        this.bodyBox.y = sy + 4;
        switch (this.facing) {
            case 11:
                this.bodyBox.x = sx + 9;
                // Frames 1 to 3 show the standing pose and frame 4 the stepped pose; the 4-5
                // branch runs only at frame 4 because reaching 5 ends the hurt. Both poses add the
                // 20×10 region at (65,0) beside the body.
                if (this.frame >= 1 && this.frame <= 3) {
                    g.drawRegion(GameScreen.mummy2Image, 0, 0, 31, 51, 2, sx, sy, 20);
                    g.drawRegion(GameScreen.mummy2Image, 65, 0, 20, 10, 2, sx + 29, sy + 21, 20);
                } else if (this.frame >= 4 && this.frame <= 5) {
                    g.drawRegion(GameScreen.mummy2Image, 31, 0, 33, 50, 2, sx, sy + 1, 20);
                    g.drawRegion(GameScreen.mummy2Image, 65, 0, 20, 10, 2, sx + 28, (sy + 1) + 21, 20);
                }
                break;
            case 12:
                if (this.frame >= 1 && this.frame <= 3) {
                    this.bodyBox.x = sx + 6;
                    g.setClip(sx, sy, 31, 51);
                    g.drawImage(GameScreen.mummy2Image, sx, sy, 20);
                    // Unmirrored, that 20×10 piece sits 17 px left of sx instead of 29 px right of
                    // it.
                    g.setClip(sx - 17, sy + 21, 20, 10);
                    g.drawImage(GameScreen.mummy2Image, (sx - 17) - 65, sy + 21, 20);
                } else if (this.frame >= 4 && this.frame <= 5) {
                    this.bodyBox.x = sx + 9;
                    g.setClip(sx, sy + 1, 33, 50);
                    g.drawImage(GameScreen.mummy2Image, sx - 31, sy + 1, 20);
                    g.setClip(sx - 14, (sy + 1) + 21, 20, 10);
                    g.drawImage(GameScreen.mummy2Image, (sx - 14) - 65, (sy + 1) + 21, 20);
                }
                break;
        }
        this.frame++;
        // Net push per hurt if update sees frame 4 once: -6 - 3 = -9 facing 11, +3 + 3 = +6 facing
        // 12.
        if (this.frame == 5) {
            if (this.facing == 12) {
                this.x += 3;
            } else {
                this.x -= 3;
            }
            this.frame = 1;
            this.state = 4;
        }
    }
    
    /**
     * Seven frames, with frames 4-5 and 6-7 each holding one pose. bodyBox leaves at once, and
     * later frames draw nothing while frame keeps counting.
     */
    final void drawMummy2Death(int sx, int sy, Graphics g) {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        // Parked from the first death frame, before update does the same.
        this.bodyBox.y = 999;
        switch (this.facing) {
            case 11:
                if (this.frame == 1) {
                    g.drawRegion(GameScreen.mummy2Image, 68, 53, 29, 51, 2, sx, sy, 20);
                } else if (this.frame == 2) {
                    g.drawRegion(GameScreen.mummy2Image, 3, 101, 28, 45, 2, sx + 1, sy + 6, 20);
                } else if (this.frame == 3) {
                    g.drawRegion(GameScreen.mummy2Image, 31, 101, 29, 44, 2, sx + 1, sy + 7, 20);
                } else if (this.frame >= 4 && this.frame <= 5) {
                    g.drawRegion(GameScreen.mummy2Image, 64, 20, 26, 26, 2, sx + 4, sy + 25, 20);
                } else if (this.frame >= 6 && this.frame <= 7) {
                    g.drawRegion(GameScreen.mummy2Image, 71, 46, 24, 7, 2, sx + 6, sy + 44, 20);
                }
                break;
            case 12:
                if (this.frame == 1) {
                    g.setClip(sx + 2, sy, 29, 51);
                    g.drawImage(GameScreen.mummy2Image, (sx + 2) - 68, sy - 53, 20);
                } else if (this.frame == 2) {
                    g.setClip(sx + 1, sy + 6, 28, 45);
                    g.drawImage(GameScreen.mummy2Image, (sx + 1) - 3, (sy + 6) - 101, 20);
                } else if (this.frame == 3) {
                    g.setClip(sx, sy + 7, 29, 44);
                    g.drawImage(GameScreen.mummy2Image, sx - 31, (sy + 7) - 101, 20);
                } else if (this.frame >= 4 && this.frame <= 5) {
                    g.setClip(sx, sy + 25, 26, 26);
                    g.drawImage(GameScreen.mummy2Image, sx - 64, (sy + 25) - 20, 20);
                } else if (this.frame >= 6 && this.frame <= 7) {
                    g.setClip(sx, sy + 44, 24, 7);
                    g.drawImage(GameScreen.mummy2Image, sx - 71, (sy + 44) - 46, 20);
                }
        }
        this.frame++;
    }
    
    /**
     * Frames 1 to 5 draw the 37×50 wind-up and frames 6 and 7 the strike, with headBox at sy + 20.
     * Frame 8 is reached only by the increment, which nudges x by 1, resets frame to 1 and returns
     * to state 4.
     */
    final void drawMummy2Attack(int sx, int sy, Graphics g) {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        this.bodyBox.y = sy + 4;
        switch (this.facing) {
            case 11:
                if (this.frame >= 1 && this.frame <= 5) {
                    this.bodyBox.x = sx + 12;
                    // In the wind-up the 20×10 piece sits 31 px right and 22 down. At the strike
                    // the 19×9 region at (65,10) takes its place, and headBox, at sx + 37,
                    // overlaps it.
                    g.drawRegion(GameScreen.mummy2Image, 31, 50, 37, 50, 2, sx, sy + 1, 20);
                    g.drawRegion(GameScreen.mummy2Image, 65, 0, 20, 10, 2, sx + 31, sy + 22, 20);
                } else if (this.frame >= 6 && this.frame <= 8) {
                    this.bodyBox.x = sx + 6;
                    this.headBox.x = sx + 37;
                    this.headBox.y = sy + 20;
                    g.drawRegion(GameScreen.mummy2Image, 0, 51, 31, 49, 2, sx, sy + 2, 20);
                    g.drawRegion(GameScreen.mummy2Image, 65, 10, 19, 9, 2, sx + 31, sy + 20, 20);
                }
                break;
            case 12:
                if (this.frame >= 1 && this.frame <= 5) {
                    this.bodyBox.x = sx + 10;
                    g.setClip(sx, sy + 1, 37, 50);
                    g.drawImage(GameScreen.mummy2Image, sx - 31, (sy + 1) - 50, 20);
                    g.setClip(sx - 12, sy + 22, 20, 10);
                    g.drawImage(GameScreen.mummy2Image, (sx - 12) - 65, sy + 22, 20);
                } else if (this.frame >= 6 && this.frame <= 8) {
                    this.bodyBox.x = sx + 10;
                    this.headBox.x = sx - 18;
                    this.headBox.y = sy + 20;
                    g.setClip(sx, sy + 2, 31, 49);
                    g.drawImage(GameScreen.mummy2Image, sx, (sy + 2) - 51, 20);
                    g.setClip(sx - 19, sy + 20, 19, 9);
                    g.drawImage(GameScreen.mummy2Image, (sx - 19) - 65, (sy + 20) - 10, 20);
                }
                break;
        }
        this.frame++;
        // With moveMummy2's frame-6 step, one attack moves +11 + 1 = +12 facing 11 and -7 - 1 = -8
        // facing 12, if update sees frame 6 once.
        if (this.frame == 8) {
            if (this.facing == 12) {
                this.x--;
            } else {
                this.x++;
            }
            this.frame = 1;
            this.state = 4;
        }
    }
    
    final void drawMummy2Still(int sx, int sy, Graphics g) {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        this.bodyBox.y = sy + 4;
        // Only 12 takes the unmirrored path; any other facing value is drawn mirrored.
        if (this.facing == 12) {
            this.bodyBox.x = sx + 6;
            g.setClip(sx, sy, 31, 51);
            g.drawImage(GameScreen.mummy2Image, sx, sy, 20);
            g.setClip(sx - 17, sy + 21, 20, 10);
            g.drawImage(GameScreen.mummy2Image, (sx - 17) - 65, sy + 21, 20);
        } else {
            this.bodyBox.x = sx + 9;
            g.drawRegion(GameScreen.mummy2Image, 0, 0, 31, 51, 2, sx, sy, 20);
            g.drawRegion(GameScreen.mummy2Image, 65, 0, 20, 10, 2, sx + 29, sy + 21, 20);
        }
    }
    
    /**
     * This is the intro for kinds 3 to 5 while not engaged, reached from their state-4 draw. Its
     * parameters are (g, x, y), unlike the other draw methods. frame runs 1 to 9. On reaching 10
     * it wraps to 1 and sets engaged, which turns on the health bar and the real walk in moveMummy2
     * and moveWolfman. Frames 1 to 5 are the same for every kind. Frames 6 to 9 add the kind's own
     * body under pieces that follow drawWolfmanDeath's sequence.
     */
    final void drawEntry(Graphics g, int i, int j) {
        // frame 0, the starting value, matches neither branch and only advances frame, so the
        // first entry draw is blank.
        if (this.frame >= 1 && this.frame <= 5) {
            // Shows the 31×51 region at (67,103) of mummy2Image 8 px above j, with the 22×15
            // region at (22,62) of mum2IntroImage below it at j + 35.
            g.setClip(i, j - 8, 31, 51);
            g.drawImage(GameScreen.mummy2Image, i - 67, (j - 8) - 103, 20);
            g.setClip(i + 2, (j - 8) + 43, 22, 15);
            g.drawImage(GameScreen.mum2IntroImage, (i + 2) - 22, (j - 8) + 43 - 62, 20);
            // Frame 5 adds the 13×51 region at (0,0) of mum2IntroImage on both sides: as-is at i -
            // 11 and mirrored at i + 20.
            if (this.frame == 5) {
                g.setClip(i - 11, j - 5, 13, 51);
                g.drawImage(GameScreen.mum2IntroImage, i - 11, j - 5, 20);
                g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
                g.drawRegion(GameScreen.mum2IntroImage, 0, 0, 13, 51, 2, i + 20, j - 5, 20);
            }
        } else if (this.frame >= 6) {
            // From frame 6 the kind's standing pose replaces the frames 1 to 5 image. Kind 3 draws
            // the region at (0,0) unmirrored; kinds 4 and 5 follow their facing as in
            // drawWolfmanDeath.
            if (this.kind == 3) {
                g.setClip(i, j, 31, 51);
                g.drawImage(GameScreen.mummy2Image, i, j, 20);
            } else if (this.kind == 4 || this.kind == 5) {
                switch (this.facing) {
                    case 11:
                        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
                        g.drawRegion(GameScreen.wolfmanImage, 0, 1, 31, 52, 2, (i - 5), j, 20);
                        break;
                    case 12:
                        g.setClip(i, j, 31, 52);
                        g.drawImage(GameScreen.wolfmanImage, i, j - 1, 20);
                        break;
                }
            }
            if (this.frame >= 14) {
                g.setClip(i - 17, j + 21, 20, 10);
                g.drawImage(GameScreen.mummy2Image, (i - 17) - 65, j + 21, 20);
            }
            // Frames 6 to 9 lay the same pieces as drawWolfmanDeath frames 1 to 4 over the body,
            // at the same offsets except one mirrored copy at frame 8.
            if (this.frame >= 6 && this.frame <= 7) {
                g.setClip(i + 4, j + 33, 18, 20);
                g.drawImage(GameScreen.mum2IntroImage, (i + 4) - 13, (j + 33) - 34, 20);
                g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
                g.drawRegion(GameScreen.mum2IntroImage, 13, 34, 18, 20, 2, i, (j + 31), 20);
                g.setClip(i - 4, j - 4, 32, 36);
                g.drawImage(GameScreen.mum2IntroImage, (i - 4) - 13, (j - 4), 20);
                g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
                g.drawRegion(GameScreen.mum2IntroImage, 13, 0, 32, 36, 2, (i - 2), (j + 8), 20);
            } else if (this.frame == 8) {
                g.setClip(i + 7, j + 30, 12, 13);
                g.drawImage(GameScreen.mum2IntroImage, (i + 7) - 33, (j + 30) - 36, 20);
                g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
                g.drawRegion(GameScreen.mum2IntroImage, 33, 36, 12, 13, 2, (i + 2), (j + 31), 20);
                g.setClip(i - 5, j - 10, 30, 31);
                g.drawImage(GameScreen.mum2IntroImage, (i - 5) - 45, (j - 10), 20);
                g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
                g.drawRegion(GameScreen.mum2IntroImage, 45, 0, 30, 31, 2, (i - 1), (j + 3), 20);
            } else if (this.frame == 9) {
                g.setClip(i + 12, j + 24, 8, 12);
                g.drawImage(GameScreen.mum2IntroImage, (i + 12) - 33, (j + 24) - 50, 20);
                g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
                g.drawRegion(GameScreen.mum2IntroImage, 33, 50, 8, 12, 2, (i + 4), (j + 24), 20);
                g.setClip(i - 3, j - 12, 27, 27);
                g.drawImage(GameScreen.mum2IntroImage, (i - 3) - 48, (j - 12) - 31, 20);
                g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
                g.drawRegion(GameScreen.mum2IntroImage, 48, 31, 27, 27, 2, (i - 3), (j - 4), 20);
            } else if (this.frame == 10) {
                g.setClip(i - 1, j - 18, 19, 23);
                g.drawImage(GameScreen.mum2IntroImage, (i - 1), (j - 18) - 54, 20);
                g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
                g.drawRegion(GameScreen.mum2IntroImage, 0, 54, 19, 23, 2, (i - 1), (j - 9), 20);
            }
        }
        this.frame++;
        // From the next draw the state-4 method skips this intro and walks from frame 1. The
        // entry's move jitter (-1, +1, -1 at frames 2 to 4) nets -1 if update sees each of those
        // frames once.
        if (this.frame == 10) {
            this.frame = 1;
            this.engaged = true;
        }
    }
    
    /**
     * This is state 4 for kind 3: the entry first, then frames 1 to 4 in a loop. The wrap moves x
     * (-1 facing 12, +3 facing 11) on top of moveMummy2's 6 px at frame 4.
     */
    final void drawMummy2Walk(int sx, int sy, Graphics g) {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        // Set before the engaged check, so bodyBox.y tracks sy even during the entry while
        // bodyBox.x keeps its old value.
        this.bodyBox.y = sy + 4;
        if (!this.engaged) {
            drawEntry(g, sx, sy);
            return;
        }
        // A fixed cycle, not cycleLength: frames 1 to 3 stand, frame 4 steps, and the increment to
        // 5 wraps.
        switch (this.facing) {
            case 11:
                this.bodyBox.x = sx + 9;
                if (this.frame >= 1 && this.frame <= 3) {
                    g.drawRegion(GameScreen.mummy2Image, 0, 0, 31, 51, 2, sx, sy, 20);
                    g.drawRegion(GameScreen.mummy2Image, 65, 0, 20, 10, 2, sx + 29, sy + 21, 20);
                } else if (this.frame >= 4 && this.frame <= 5) {
                    g.drawRegion(GameScreen.mummy2Image, 31, 0, 33, 50, 2, sx, sy + 1, 20);
                    g.drawRegion(GameScreen.mummy2Image, 65, 0, 20, 10, 2, sx + 28, (sy + 1) + 21, 20);
                }
                break;
            case 12:
                if (this.frame >= 1 && this.frame <= 3) {
                    this.bodyBox.x = sx + 6;
                    g.setClip(sx, sy, 31, 51);
                    g.drawImage(GameScreen.mummy2Image, sx, sy, 20);
                    g.setClip(sx - 17, sy + 21, 20, 10);
                    g.drawImage(GameScreen.mummy2Image, (sx - 17) - 65, sy + 21, 20);
                } else if (this.frame >= 4 && this.frame <= 5) {
                    this.bodyBox.x = sx + 9;
                    g.setClip(sx, sy + 1, 33, 50);
                    g.drawImage(GameScreen.mummy2Image, sx - 31, sy + 1, 20);
                    g.setClip(sx - 14, (sy + 1) + 21, 20, 10);
                    g.drawImage(GameScreen.mummy2Image, (sx - 14) - 65, (sy + 1) + 21, 20);
                }
                break;
        }
        // Per cycle with moveMummy2's frame-4 step: +6 + 3 = +9 facing 11, -6 - 1 = -7 facing 12,
        // if update sees frame 4 once.
        this.frame++;
        if (this.frame == 5) {
            if (this.facing == 12) {
                this.x--;
            } else {
                this.x += 3;
            }
            this.frame = 1;
        }
    }

    /**
     * A two-step overlay of the 17×16 region at (60,103) of mumWalkImage, drawn only for facing
     * 12. Other facings draw nothing but still count sparkFrame and clear effectOn after step 2.
     */
    final void drawMummy2Hit(int sx, int sy, Graphics g) {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        if (this.facing == 12) {
            if (this.sparkFrame >= 1 && this.sparkFrame <= 2) {
                g.setClip(sx + 14, sy + 12, 17, 16);
                g.drawImage(GameScreen.mumWalkImage, (sx + 14) - 60, (sy + 12) - 103, 20);
            }
        }
        this.sparkFrame++;
        if (this.sparkFrame > 2) {
            this.effectOn = false;
        }
    }

    /**
     * Six sparkFrame steps show three pieces, two steps each, and effectOn clears once sparkFrame
     * passes 6. The first two pieces, (112,16) and (126,0), match drawGlow's steps 5 to 8 at the
     * same offsets.
     */
    final void drawMummyHit(int sx, int sy, Graphics g) {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        if (this.facing == 12) {
            if (this.sparkFrame >= 1 && this.sparkFrame <= 2) {
                g.setClip(sx + 20, sy + 5, 12, 18);
                g.drawImage(GameScreen.mumWalkImage, (sx + 20) - 112, (sy + 5) - 16, 20);
            } else if (this.sparkFrame >= 3 && this.sparkFrame <= 4) {
                g.setClip(sx + 22, sy + 15, 13, 21);
                g.drawImage(GameScreen.mumWalkImage, (sx + 22) - 126, (sy + 15), 20);
            } else if (this.sparkFrame >= 5 && this.sparkFrame <= 6) {
                g.setClip(sx + 18, sy + 15, 19, 18);
                g.drawImage(GameScreen.mumWalkImage, (sx + 18) - 141, (sy + 15), 20);
            }
        } else if (this.facing == 11) {
            if (this.sparkFrame >= 1 && this.sparkFrame <= 2) {
                g.drawRegion(GameScreen.mumWalkImage, 112, 16, 12, 18, 2, (sx - 6), sy + 5, 20);
            } else if (this.sparkFrame >= 3 && this.sparkFrame <= 4) {
                g.drawRegion(GameScreen.mumWalkImage, 126, 0, 13, 21, 2, (sx - 7), sy + 15, 20);
            } else if (this.sparkFrame >= 5 && this.sparkFrame <= 6) {
                g.drawRegion(GameScreen.mumWalkImage, 141, 0, 19, 18, 2, (sx - 7), sy + 15, 20);
            }
        }
        this.sparkFrame++;
        if (this.sparkFrame > 6) {
            this.effectOn = false;
        }
    }
    
    /**
     * A two-step overlay of the 9×12 region at (45,59) of mum2IntroImage at the sprite's top-left
     * corner, mirrored for facing 11.
     */
    final void drawScorpionHit(int sx, int sy, Graphics g) {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        switch (this.facing) {
            case 11:
                if (this.sparkFrame >= 1 && this.sparkFrame <= 2) {
                    g.drawRegion(GameScreen.mum2IntroImage, 45, 59, 9, 12, 2, sx, sy, 20);
                }
                break;
            case 12:
                if (this.sparkFrame >= 1 && this.sparkFrame <= 2) {
                    g.setClip(sx, sy, 9, 12);
                    g.drawImage(GameScreen.mum2IntroImage, sx - 45, sy - 59, 20);
                }
        }
        this.sparkFrame++;
        if (this.sparkFrame > 2) {
            this.effectOn = false;
        }
    }
    
    /**
     * Runs the kind's move, then for state 2 parks bodyBox.y at 999. The death draws of kinds 1,
     * 2, 4 and 5 never touch bodyBox, so otherwise it would keep its last live position.
     */
    final void update() {
        if (this.kind == 1) {
            moveMummy();
        } else if (this.kind == 2) {
            moveScorpion();
        } else if (this.kind == 3) {
            moveMummy2();
        } else if (this.kind == 4 || this.kind == 5) {
            moveWolfman();
        }
        if (this.state == 2) {
            this.bodyBox.y = 999;
        }
    }
    
    /**
     * Frame-keyed x steps for kinds 4 and 5; states 1 and 2 do not move.
     */
    final void moveWolfman() {
        switch (this.state) {
            case 4:
                // While not engaged only the entry jitter applies, with no regard to facing or
                // tick.
                if (!this.engaged) {
                    if (this.frame == 2) {
                        this.x--;
                    } else if (this.frame == 3) {
                        this.x++;
                    } else if (this.frame == 4) {
                        this.x--;
                    }
                    return;
                }
                // speedMod 2 matches the even-tick frame advance; level 1 raises it to 4 so fewer
                // steps land. For example, facing 11 at frame 3 moves x by 8 on tick 8 with either
                // value, but on tick 6 only with 2.
                int speedMod = 2;
                if (this.level == 1) {
                    speedMod = 4;
                }
                // Facing 11 walks toward larger x, 10 + 8 + 8 + 9 = 35 px over frames 1, 3, 5 and
                // 7 when each step lands once.
                switch (this.facing) {
                    case 11:
                        if (this.tick % speedMod == 0) {
                            if (this.frame == 3) {
                                this.x += 7 + 1;
                            } else if (this.frame == 5) {
                                this.x += 7 + 1;
                            } else if (this.frame == 7) {
                                this.x += 7 + 2;
                            } else if (this.frame == 1) {
                                this.x += 9 + 1;
                            }
                        }
                        break;
                    case 12:
                        if (this.tick % speedMod == 0) {
                            if (this.frame == 3) {
                                this.x -= 7 + 1;
                            } else if (this.frame == 5) {
                                this.x -= 7 + 1;
                            } else if (this.frame == 7) {
                                this.x -= 7 + 2;
                            } else if (this.frame == 1) {
                                this.x -= 9 + 1;
                            }
                        }
                        break;
                }

                return;
            // Hurt pushes the same amounts against the facing, always on even ticks whatever the
            // level.
            case 5:
                switch (this.facing) {
                    case 11:
                        if (this.tick % 2 == 0) {
                            if (this.frame == 3) {
                                this.x -= 7 + 1;
                            } else if (this.frame == 5) {
                                this.x -= 7 + 1;
                            } else if (this.frame == 7) {
                                this.x -= 7 + 2;
                            } else if (this.frame == 1) {
                                this.x -= 9 + 1;
                            }
                        }
                        break;
                    case 12:
                        if (this.tick % 2 == 0) {
                            if (this.frame == 3) {
                                this.x += 7 + 1;
                            } else if (this.frame == 5) {
                                this.x += 7 + 1;
                            } else if (this.frame == 7) {
                                this.x += 7 + 2;
                            } else if (this.frame == 1) {
                                this.x += 9 + 1;
                            }
                        }
                        break;
                }

                return;
            // The attack moves once, at frame 3: +11 facing 11, -21 facing 12; drawWolfmanAttack
            // adds its own nudge when it ends.
            case 3:
                switch (this.facing) {
                    case 11:
                        if (this.frame == 3) {
                            this.x += 11;
                        }
                        break;
                    case 12:
                        if (this.frame == 3) {
                            this.x -= 21;
                        }
                        break;
                }

                return;
        }
    }

    /**
     * Frame-keyed x steps for kind 1.
     */
    final void moveMummy() {
        switch (this.state) {
            // One attack moves +4 + 10 = +14 facing 11 and -4 + 4 - 14 = -14 facing 12, counting
            // drawMummyAttack's end nudge, if update sees frames 1 and 3 once each.
            case 3:
                switch (this.facing) {
                    case 11:
                        if (this.frame == 1) {
                            this.x += 4;
                        }
                        break;
                    case 12:
                        if (this.frame == 1) {
                            this.x -= 4;
                        } else if (this.frame == 3) {
                            this.x += 4;
                        }
                        break;
                }

                return;
            // Together with drawMummyWalk's wrap, one cycle moves -1 + 4 + 4 + 5 = +12 facing 11,
            // or -1 - 6 - 2 - 4 = -13 facing 12, when update sees frames 6 to 8 once each.
            case 4:
                switch (this.facing) {
                    case 11:
                        if (this.frame == 6) {
                            this.x--;
                        } else if (this.frame == 7) {
                            this.x += 4;
                        } else if (this.frame == 8) {
                            this.x += 4;
                        }
                        break;
                    case 12:
                        if (this.frame == 6) {
                            this.x--;
                        } else if (this.frame == 7) {
                            this.x -= 6;
                        } else if (this.frame == 8) {
                            this.x -= 2;
                        }
                        break;
                }

                return;
            // drawMummyHurt ends the hurt on its first draw, so frame 1 is the value update sees
            // here: -6 facing 11 or +4 facing 12, then the draw adds 1, netting -5 or +5.
            case 5:
                switch (this.facing) {
                    case 11:
                        if (this.frame == 1) {
                            this.x -= 6;
                        } else if (this.frame == 2) {
                            this.x -= 4;
                        }
                        break;
                    case 12:
                        if (this.frame == 1) {
                            this.x += 4;
                        } else if (this.frame == 2) {
                            this.x += 3;
                        }
                        break;
                }
        }
    }
    
    /**
     * Frame-keyed x steps for kind 2.
     */
    final void moveScorpion() {
        switch (this.state) {
            // The attack steps 2 px at frame 3, the first strike frame in drawScorpionAttack.
            case 3:
                switch (this.facing) {
                    case 11:
                        if (this.frame == 3) {
                            this.x += 2;
                        }
                        break;
                    case 12:
                        if (this.frame == 3) {
                            this.x -= 2;
                        }
                        break;
                }

                return;
            // drawScorpionWalk wraps when frame reaches 3, so the frames seen here are 1 and 2.
            // With the wrap's 1 px, a cycle nets +2 facing 11 and -2 facing 12.
            case 4:
                switch (this.facing) {
                    case 11:
                        if (this.frame == 2) {
                            this.x++;
                        } else if (this.frame == 3) {
                            this.x += 2;
                        }
                        break;
                    case 12:
                        if (this.frame == 2) {
                            this.x--;
                        } else if (this.frame == 3) {
                            this.x -= 2;
                        }
                        break;
                }

                return;
            // Hurt runs against the facing: -1 at frame 2 plus -1 at drawScorpionHurt's wrap nets
            // -2 facing 11 and +2 facing 12, over two draws.
            case 5:
                switch (this.facing) {
                    case 11:
                        if (this.frame == 2) {
                            this.x--;
                        } else if (this.frame == 3) {
                            this.x -= 2;
                        }
                        break;
                    case 12:
                        if (this.frame == 2) {
                            this.x++;
                        } else if (this.frame == 3) {
                            this.x += 2;
                        }
                        break;
                }

                return;
        }
    }
    
    /**
     * Frame-keyed x steps for kind 3; states 1 and 2 do not move.
     */
    final void moveMummy2() {
        switch (this.state) {
            // The attack moves once, at frame 6, the first strike frame in drawMummy2Attack.
            case 3:
                switch (this.facing) {
                    case 11:
                        if (this.frame == 6) {
                            this.x += 11;
                        }
                        break;
                    case 12:
                        if (this.frame == 6) {
                            this.x -= 7;
                        }
                        break;
                }

                return;
            case 4:
                // Same entry jitter as moveWolfman, again with no regard to facing.
                if (!this.engaged) {
                    if (this.frame == 2) {
                        this.x--;
                    } else if (this.frame == 3) {
                        this.x++;
                    } else if (this.frame == 4) {
                        this.x--;
                    }
                } else {
                    switch (this.facing) {
                        case 11:
                            if (this.frame == 4) {
                                this.x += 6;
                            }
                            break;
                        case 12:
                            if (this.frame == 4) {
                                this.x -= 6;
                            }
                            break;
                    }

                }
                return;
            case 5:
                switch (this.facing) {
                    case 11:
                        if (this.frame == 4) {
                            this.x -= 6;
                        }
                        break;
                    case 12:
                        if (this.frame == 4) {
                            this.x += 3;
                        }
                        break;
                }
        }
    }
    
    /**
     * sightBox follows the sprite in screen space, with offsets that depend on whether GameScreen
     * is in its menu state or its run state. In any other state, and for kinds 4 and 5 on the
     * menu, it keeps its last position. For example, kind 1 running at sx 40 gets sightBox.x -9,
     * 160 px wide.
     */
    final void placeSightBox(int i, int j) {
        if (GameScreen.gameState == GameScreen.stateMenu) {
            if (this.kind == 1) {
                // In the menu state kind 1 reaches 16 px further left than in play, and kind 3
                // sits 30 px further right.
                this.sightBox.x = i - 65;
                this.sightBox.y = j;
            } else if (this.kind == 2) {
                this.sightBox.x = i - 49;
                this.sightBox.y = j - 20;
            } else if (this.kind == 3) {
                this.sightBox.x = i - 15;
                this.sightBox.y = j;
            }
        } else if (GameScreen.gameState == GameScreen.stateRun) {
            if (this.kind == 1) {
                this.sightBox.x = i - 49;
                this.sightBox.y = j;
            } else if (this.kind == 2) {
                this.sightBox.x = i - 49;
                this.sightBox.y = j - 20;
            } else if (this.kind == 3) {
                this.sightBox.x = i - 45;
                this.sightBox.y = j;
            } else if (this.kind == 4 || this.kind == 5) {
                this.sightBox.x = i - 49;
                this.sightBox.y = j;
            }
        }
    }
    
    /**
     * Still pose for kind 1. bodyBox, 13×30, sits 2 px above the sprite top, at sx - 2 mirrored
     * and sx + 13 unmirrored. frame does not change.
     */
    final void drawMummyStill(int localX, int localY, Graphics g) {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        switch (this.facing) {
            case 11:
                this.bodyBox.x = localX - 2;
                this.bodyBox.y = localY - 2;
                g.drawRegion(GameScreen.mumWalkImage, 0, 0, 26, 46, 2, localX, localY, 20);
                if (!this.armed) {
                    g.drawRegion(GameScreen.mumWalkImage, 112, 0, 9, 8, 2, localX + 3, localY - 5, 20);
                }
                break;
            case 12:
                this.bodyBox.x = localX + 13;
                this.bodyBox.y = localY - 2;
                g.setClip(localX, localY, 26, 46);
                g.drawImage(GameScreen.mumWalkImage, localX, localY, 20);
                if (!this.armed) {
                    g.setClip(localX + 12, localY - 5, 9, 8);
                    g.drawImage(GameScreen.mumWalkImage, (localX + 12) - 112, localY - 5, 20);
                }
        }
    }
    
    /**
     * This is state 4 for kind 1. It wraps at cycleLength (9) back to frame 1, adding +5 (facing
     * 11) or -4 (facing 12) on top of moveMummy's steps.
     */
    final void drawMummyWalk(int localX, int localY, Graphics g) {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        this.bodyBox.y = localY - 2;
        switch (this.facing) {
            case 11:
                // Facing 11 moves bodyBox.x with the pose (-3, 0, +3, +1 for frames 1-5, 6, 7, 8);
                // facing 12 keeps it at +13 throughout.
                if (this.frame >= 1 && this.frame <= 5) {
                    this.bodyBox.x = localX - 3;
                    g.drawRegion(GameScreen.mumWalkImage, 0, 0, 26, 46, 2, localX, localY, 20);
                    if (!this.armed) {
                        g.drawRegion(GameScreen.mumWalkImage, 112, 0, 9, 8, 2, localX + 3, localY - 5, 20);
                    }
                } else if (this.frame == 6) {
                    this.bodyBox.x = localX;
                    g.drawRegion(GameScreen.mumWalkImage, 26, 0, 28, 46, 2, localX, localY, 20);
                    if (!this.armed) {
                        g.drawRegion(GameScreen.mumWalkImage, 112, 0, 9, 8, 2, localX + 6, localY - 4, 20);
                    }
                } else if (this.frame == 7) {
                    this.bodyBox.x = localX + 3;
                    g.drawRegion(GameScreen.mumWalkImage, 54, 0, 30, 45, 2, localX, localY + 1, 20);
                    if (!this.armed) {
                        g.drawRegion(GameScreen.mumWalkImage, 112, 0, 9, 8, 2, localX + 9, localY - 4, 20);
                    }
                } else if (this.frame >= 8 && this.frame <= 9) {
                    this.bodyBox.x = localX + 1;
                    g.drawRegion(GameScreen.mumWalkImage, 84, 0, 28, 45, 2, localX, localY + 1, 20);
                    if (!this.armed) {
                        g.drawRegion(GameScreen.mumWalkImage, 112, 0, 9, 8, 2, localX + 6, localY - 5, 20);
                    }
                }
                break;
            case 12:
                this.bodyBox.x = localX + 13;
                if (this.frame >= 1 && this.frame <= 5) {
                    g.setClip(localX, localY, 26, 46);
                    g.drawImage(GameScreen.mumWalkImage, localX, localY, 20);
                    if (!this.armed) {
                        g.setClip(localX + 12, localY - 5, 9, 8);
                        g.drawImage(GameScreen.mumWalkImage, (localX + 12) - 112, localY - 5, 20);
                    }
                } else if (this.frame == 6) {
                    g.setClip(localX, localY, 28, 46);
                    g.drawImage(GameScreen.mumWalkImage, localX - 26, localY, 20);
                    if (!this.armed) {
                        g.setClip(localX + 12, localY - 4, 9, 8);
                        g.drawImage(GameScreen.mumWalkImage, (localX + 12) - 112, localY - 4, 20);
                    }
                } else if (this.frame == 7) {
                    g.setClip(localX, localY + 1, 30, 45);
                    g.drawImage(GameScreen.mumWalkImage, localX - 54, localY + 1, 20);
                    if (!this.armed) {
                        g.setClip(localX + 13, localY - 4, 9, 8);
                        g.drawImage(GameScreen.mumWalkImage, (localX + 13) - 112, localY - 4, 20);
                    }
                } else if (this.frame >= 8 && this.frame <= 9) {
                    g.setClip(localX, localY + 1, 28, 45);
                    g.drawImage(GameScreen.mumWalkImage, localX - 84, localY + 1, 20);
                    if (!this.armed) {
                        g.setClip(localX + 12, localY - 5, 9, 8);
                        g.drawImage(GameScreen.mumWalkImage, (localX + 12) - 112, localY - 5, 20);
                    }
                }
                break;
        }
        this.frame++;
        if (this.frame == this.cycleLength) {
            this.frame = 1;
            if (this.facing == 12) {
                this.x -= 4;
            } else {
                this.x += 5;
            }
        }
    }
    
    /**
     * Kind 1's hurt is a single frame: after drawing frame 1 the increment reaches 2, which adds 1
     * to x for either facing and returns to state 4 at frame 1.
     */
    final void drawMummyHurt(int localX, int localY, Graphics g) {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        switch (this.facing) {
            case 11:
                if (this.frame == 1) {
                    this.bodyBox.x = localX + 1;
                    g.drawRegion(GameScreen.mumWalkImage, 84, 0, 28, 45, 2, localX, localY + 1, 20);
                    if (!this.armed) {
                        g.drawRegion(GameScreen.mumWalkImage, 112, 0, 9, 8, 2, localX + 6, localY - 5, 20);
                    }
                } else if (this.frame == 2) {
                    this.bodyBox.x = localX;
                    g.drawRegion(GameScreen.mumWalkImage, 26, 0, 28, 46, 2, localX, localY, 20);
                    if (!this.armed) {
                        g.drawRegion(GameScreen.mumWalkImage, 112, 0, 9, 8, 2, localX + 6, localY - 4, 20);
                    }
                }
                break;
            case 12:
                this.bodyBox.x = localX + 13;
                if (this.frame == 1) {
                    g.setClip(localX, localY + 1, 28, 45);
                    g.drawImage(GameScreen.mumWalkImage, localX - 84, localY + 1, 20);
                    if (!this.armed) {
                        g.setClip(localX + 12, localY - 5, 9, 8);
                        g.drawImage(GameScreen.mumWalkImage, (localX + 12) - 112, localY - 5, 20);
                    }
                } else if (this.frame == 2) {
                    g.setClip(localX, localY, 28, 46);
                    g.drawImage(GameScreen.mumWalkImage, localX - 26, localY, 20);
                    if (!this.armed) {
                        g.setClip(localX + 12, localY - 4, 9, 8);
                        g.drawImage(GameScreen.mumWalkImage, (localX + 12) - 112, localY - 4, 20);
                    }
                }
                break;
        }
        this.frame++;
        if (this.frame == 2) {
            if (this.facing == 12) {
                this.x++;
            } else {
                this.x++;
            }
            this.frame = 1;
            this.state = 4;
        }
    }
    
    /**
     * Frames 1 and 2 draw the wind-up; frames 3 to 5 draw the strike body with one or two extra
     * pieces per frame. Only frame 3 places headBox, so it holds a position on one draw of the
     * attack.
     */
    final void drawMummyAttack(int sx, int sy, Graphics g) {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        switch (this.facing) {
            case 11:
                if (this.frame == 1 || this.frame == 2) {
                    this.bodyBox.x = sx + 4;
                    // bodyBox.y is sy - 1 in the wind-up and drops to sy + 1 for the strike.
                    this.bodyBox.y = sy - 1;
                    g.drawRegion(GameScreen.mumWalkImage, 0, 46, 26, 45, 2, sx, sy + 1, 20);
                    if (!this.armed) {
                        g.drawRegion(GameScreen.mumWalkImage, 112, 0, 9, 8, 2, sx + 9, sy - 3, 20);
                    }
                } else if ((this.frame >= 3 && this.frame <= 5)) {
                    this.bodyBox.x = sx + 5;
                    this.bodyBox.y = sy + 1;
                    g.drawRegion(GameScreen.mumWalkImage, 26, 47, 22, 44, 2, sx, sy + 2, 20);
                    // Frame 3 adds the 14×9 region at (131,21) exactly where headBox goes: sx + 26
                    // mirrored, sx - 17 unmirrored.
                    if (this.frame == 3) {
                        g.drawRegion(GameScreen.mumWalkImage, 120, 34, 5, 7, 2, sx + 19, sy + 7, 20);
                        this.headBox.x = sx + 26;
                        this.headBox.y = sy + 6;
                        g.drawRegion(GameScreen.mumWalkImage, 131, 21, 14, 9, 2, sx + 26, sy + 6, 20);
                    } else if (this.frame == 4) {
                        g.drawRegion(GameScreen.mumWalkImage, 125, 30, 13, 4, 2, sx + 12, sy + 14, 20);
                    } else if (this.frame == 5) {
                        g.drawRegion(GameScreen.mumWalkImage, 120, 34, 5, 7, 2, sx + 19, sy + 7, 20);
                        g.drawRegion(GameScreen.mumWalkImage, 112, 34, 7, 11, 2, sx + 8, sy + 14, 20);
                    }
                    if (!this.armed) {
                        g.drawRegion(GameScreen.mumWalkImage, 112, 0, 9, 8, 2, sx + 12, sy - 1, 20);
                    }
                }
                break;
            case 12:
                if (this.frame == 1 || this.frame == 2) {
                    this.bodyBox.x = sx + 7;
                    this.bodyBox.y = sy - 1;
                    g.setClip(sx, sy + 1, 26, 45);
                    g.drawImage(GameScreen.mumWalkImage, sx, (sy + 1) - 46, 20);
                    if (!this.armed) {
                        g.setClip(sx + 7, sy - 3, 9, 8);
                        g.drawImage(GameScreen.mumWalkImage, (sx + 7) - 112, sy - 3, 20);
                    }
                } else if ((this.frame >= 3 && this.frame <= 5)) {
                    this.bodyBox.x = sx + 3;
                    this.bodyBox.y = sy + 1;
                    g.setClip(sx, sy + 2, 22, 44);
                    g.drawImage(GameScreen.mumWalkImage, sx - 26, (sy + 2) - 47, 20);
                    if (this.frame == 3) {
                        g.setClip(sx - 2, sy + 7, 5, 7);
                        g.drawImage(GameScreen.mumWalkImage, (sx - 2) - 120, (sy + 7) - 34, 20);
                        this.headBox.x = sx - 17;
                        this.headBox.y = sy + 6;
                        g.setClip(sx - 17, sy + 6, 14, 9);
                        g.drawImage(GameScreen.mumWalkImage, (sx - 17) - 131, (sy + 6) - 21, 20);
                    } else if (this.frame == 4) {
                        g.setClip(sx - 3, sy + 14, 13, 4);
                        g.drawImage(GameScreen.mumWalkImage, (sx - 3) - 125, (sy + 14) - 30, 20);
                    } else if (this.frame == 5) {
                        g.setClip(sx - 2, sy + 7, 5, 7);
                        g.drawImage(GameScreen.mumWalkImage, (sx - 2) - 120, (sy + 7) - 34, 20);
                        g.setClip(sx, sy + 9, 7, 11);
                        g.drawImage(GameScreen.mumWalkImage, sx - 112, (sy + 9) - 34, 20);
                    }
                    if (!this.armed) {
                        g.setClip(sx + 1, sy - 1, 9, 8);
                        g.drawImage(GameScreen.mumWalkImage, (sx + 1) - 112, sy - 1, 20);
                    }
                }
                break;
        }
        // compares the frame before it is advanced
        if (this.frame++ == this.frameLimit) {
            if (this.facing == 12) {
                this.x -= 14;
            } else {
                this.x += 10;
            }
            // frame is not reset here, so it is left at frameLimit + 1, which is 6 for kind 1.
            // drawMummyWalk therefore resumes at its frame-6 pose instead of frame 1.
            this.state = 4;
        }
    }
    
    /**
     * Nine frames, with frames 5 and 6 sharing a pose; from frame 10 nothing is drawn while frame
     * keeps counting. bodyBox is left for update to park.
     */
    final void drawMummyDeath(int sx, int sy, Graphics g) {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        if (this.facing == 12) {
            if (this.frame == 1) {
                g.setClip(sx, sy + 1, 26, 45);
                g.drawImage(GameScreen.mumWalkImage, sx - 48, (sy + 1) - 48, 20);
            } else if (this.frame == 2) {
                g.setClip(sx, sy + 1, 29, 45);
                g.drawImage(GameScreen.mumWalkImage, sx - 74, (sy + 1) - 47, 20);
            } else if (this.frame == 3) {
                g.setClip(sx, sy + 3, 30, 43);
                g.drawImage(GameScreen.mumWalkImage, sx - 101, (sy + 3) - 50, 20);
            } else if (this.frame == 4) {
                g.setClip(sx + 4, sy + 9, 27, 37);
                g.drawImage(GameScreen.mumWalkImage, (sx + 4) - 132, (sy + 9) - 34, 20);
            } else if (this.frame == 5 || this.frame == 6) {
                g.setClip(sx, sy + 35, 33, 11);
                g.drawImage(GameScreen.mumWalkImage, sx, (sy + 35) - 92, 20);
            } else if (this.frame == 7) {
                g.setClip(sx, sy + 35, 41, 11);
                g.drawImage(GameScreen.mumWalkImage, sx - 33, (sy + 35) - 93, 20);
            } else if (this.frame == 8) {
                g.setClip(sx + 32, sy + 35, 25, 10);
                g.drawImage(GameScreen.mumWalkImage, (sx + 32) - 132, (sy + 35) - 71, 20);
            } else if (this.frame == 9) {
                g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
                // The last piece uses transform 1, Sprite.TRANS_MIRROR_ROT180, which flips it
                // vertically. Facing 11 uses 3, TRANS_ROT180, which adds the horizontal mirror
                // every other facing-11 pose has.
                g.drawRegion(GameScreen.mumWalkImage, 132, 80, 15, 7, 1, sx + 52, sy + 38, 20);
            }
        } else if (this.facing == 11) {
            if (this.frame == 1) {
                g.drawRegion(GameScreen.mumWalkImage, 48, 48, 26, 45, 2, sx, sy + 1, 20);
            } else if (this.frame == 2) {
                g.drawRegion(GameScreen.mumWalkImage, 74, 47, 29, 45, 2, sx - 1, sy + 1, 20);
            } else if (this.frame == 3) {
                g.drawRegion(GameScreen.mumWalkImage, 101, 50, 30, 43, 2, sx - 3, sy + 3, 20);
            } else if (this.frame == 4) {
                g.drawRegion(GameScreen.mumWalkImage, 132, 34, 27, 37, 2, sx - 4, sy + 9, 20);
            } else if (this.frame == 5 || this.frame == 6) {
                g.drawRegion(GameScreen.mumWalkImage, 0, 92, 33, 11, 2, sx - 4, sy + 35, 20);
            } else if (this.frame == 7) {
                g.drawRegion(GameScreen.mumWalkImage, 33, 93, 41, 11, 2, sx - 17, sy + 35, 20);
            } else if (this.frame == 8) {
                g.drawRegion(GameScreen.mumWalkImage, 132, 71, 25, 10, 2, sx - 27, sy + 35, 20);
            } else if (this.frame == 9) {
                g.drawRegion(GameScreen.mumWalkImage, 132, 80, 15, 7, 3, sx - 32, sy + 38, 20);
            }
        }
        this.frame++;
    }
    
    /**
     * Plays once while armed: glowFrame 0 draws nothing, 1 to 8 show four growing regions of
     * mumWalkImage two steps each, and above 8 it returns at once. It does not check kind, and
     * nothing here resets glowFrame.
     */
    final void drawGlow(int sx, int sy, Graphics g) {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        if (this.glowFrame > 8) {
            return;
        }
        if (this.armed) {
            if (this.facing == 12) {
                if (this.glowFrame >= 1 && this.glowFrame <= 2) {
                    g.setClip(sx + 15, sy - 6, 9, 8);
                    g.drawImage(GameScreen.mumWalkImage, (sx + 15) - 112, sy - 6, 20);
                } else if (this.glowFrame >= 3 && this.glowFrame <= 4) {
                    // Clip and offset: the 11×8 clip at (sx+18, sy), with the sheet drawn at
                    // (sx+18-112, sy-8), shows region (112,8), the same one the facing-11 branch
                    // mirrors.
                    g.setClip(sx + 18, sy, 11, 8);
                    g.drawImage(GameScreen.mumWalkImage, (sx + 18) - 112, sy - 8, 20);
                } else if (this.glowFrame >= 5 && this.glowFrame <= 6) {
                    g.setClip(sx + 20, sy + 5, 12, 18);
                    g.drawImage(GameScreen.mumWalkImage, (sx + 20) - 112, (sy + 5) - 16, 20);
                } else if (this.glowFrame >= 7 && this.glowFrame <= 8) {
                    g.setClip(sx + 22, sy + 5 + 10, 13, 21);
                    g.drawImage(GameScreen.mumWalkImage, (sx + 22) - 126, (sy + 5 + 10), 20);
                }
            } else if (this.facing == 11) {
                if (this.glowFrame >= 1 && this.glowFrame <= 2) {
                    g.drawRegion(GameScreen.mumWalkImage, 112, 0, 9, 8, 2, sx, sy - 6, 20);
                } else if (this.glowFrame >= 3 && this.glowFrame <= 4) {
                    g.drawRegion(GameScreen.mumWalkImage, 112, 8, 11, 8, 2, sx - 2, sy, 20);
                } else if (this.glowFrame >= 5 && this.glowFrame <= 6) {
                    g.drawRegion(GameScreen.mumWalkImage, 112, 16, 12, 18, 2, sx - 6, sy + 5, 20);
                } else if (this.glowFrame >= 7 && this.glowFrame <= 8) {
                    g.drawRegion(GameScreen.mumWalkImage, 126, 0, 13, 21, 2, sx - 7, sy + 5 + 10, 20);
                }
            }
            // Counts only while armed, so an unarmed creature's glow stays at its current step.
            this.glowFrame++;
        }
    }
    
    /**
     * bodyBox, 22×9, sits 8 px below the sprite top, at sx mirrored and sx + 6 unmirrored.
     */
    final void drawScorpionStill(int sx, int sy, Graphics g) {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        this.bodyBox.y = sy + 8;
        switch (this.facing) {
            case 11:
                this.bodyBox.x = sx;
                g.drawRegion(GameScreen.scorpionImage, 0, 0, 29, 18, 2, sx, sy, 20);
                break;
            case 12:
                this.bodyBox.x = sx + 6;
                g.setClip(sx, sy, 29, 18);
                g.drawImage(GameScreen.scorpionImage, sx, sy, 20);
                break;
        }
    }
    
    final void drawScorpionWalk(int sx, int sy, Graphics g) {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        this.bodyBox.y = sy + 8;
        switch (this.facing) {
            case 11:
                this.bodyBox.x = sx;
                // With cycleLength 3 the frame drawn is 1 or 2, so the 29-px-wide poses at (0,0)
                // and (29,0) alternate.
                if (this.frame == 1) {
                    g.drawRegion(GameScreen.scorpionImage, 0, 0, 29, 18, 2, sx, sy, 20);
                } else if (this.frame == 2) {
                    this.bodyBox.x = sx;
                    g.drawRegion(GameScreen.scorpionImage, 29, 0, 29, 19, 2, sx, (sy - 1), 20);
                } else if (this.frame == 3) {
                    this.bodyBox.x = sx + 3;
                    g.drawRegion(GameScreen.scorpionImage, 58, 0, 29, 18, 2, sx, sy, 20);
                }
                break;
            case 12:
                this.bodyBox.x = sx + 6;
                if (this.frame == 1) {
                    g.setClip(sx, sy, 29, 18);
                    g.drawImage(GameScreen.scorpionImage, sx, sy, 20);
                } else if (this.frame == 2) {
                    g.setClip(sx, sy - 1, 29, 19);
                    g.drawImage(GameScreen.scorpionImage, sx - 29, (sy - 1), 20);
                } else if (this.frame == 3) {
                    g.setClip(sx, sy, 29, 18);
                    g.drawImage(GameScreen.scorpionImage, sx - 58, sy, 20);
                }
        }
        this.frame++;
        // The wrap adds 1 px toward the facing on top of moveScorpion's frame-2 step.
        if (this.frame == this.cycleLength) {
            this.frame = 1;
            if (this.facing == 12) {
                this.x--;
            } else {
                this.x++;
            }
        }
    }
    
    /**
     * This is state 5 for kind 2. It plays the same two frames as drawScorpionWalk, but the wrap
     * moves x against the facing and returns to state 4.
     */
    final void drawScorpionHurt(int sx, int sy, Graphics g) {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        this.bodyBox.y = sy + 8;
        switch (this.facing) {
            case 11:
                this.bodyBox.x = sx;
                if (this.frame == 1) {
                    g.drawRegion(GameScreen.scorpionImage, 0, 0, 29, 18, 2, sx, sy, 20);
                } else if (this.frame == 2) {
                    this.bodyBox.x = sx;
                    g.drawRegion(GameScreen.scorpionImage, 29, 0, 29, 19, 2, sx, (sy - 1), 20);
                } else if (this.frame == 3) {
                    this.bodyBox.x = sx + 3;
                    g.drawRegion(GameScreen.scorpionImage, 58, 0, 29, 18, 2, sx, sy, 20);
                }
                break;
            case 12:
                this.bodyBox.x = sx + 6;
                if (this.frame == 1) {
                    g.setClip(sx, sy, 29, 18);
                    g.drawImage(GameScreen.scorpionImage, sx, sy, 20);
                } else if (this.frame == 2) {
                    g.setClip(sx, sy - 1, 29, 19);
                    g.drawImage(GameScreen.scorpionImage, sx - 29, (sy - 1), 20);
                } else if (this.frame == 3) {
                    g.setClip(sx, sy, 29, 18);
                    g.drawImage(GameScreen.scorpionImage, sx - 58, sy, 20);
                }
        }
        this.frame++;
        // With cycleLength 3 the hurt ends after two draws, pushing 1 px against the facing.
        if (this.frame == this.cycleLength) {
            this.frame = 1;
            if (this.facing == 12) {
                this.x++;
            } else {
                this.x--;
            }
            this.state = 4;
        }
    }
    
    /**
     * Frames 1 and 2 draw the 30×15 wind-up 3 px lower; frames 3 to 6 draw the 29×21 strike 3 px
     * higher, with the 8×3 headBox at sx + 21 mirrored or sx unmirrored. It ends after frame 6, at
     * frame 1 in state 4.
     */
    final void drawScorpionAttack(int sx, int sy, Graphics g) {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        this.bodyBox.y = sy + 8;
        switch (this.facing) {
            case 11:
                this.bodyBox.x = sx;
                if (this.frame >= 1 && this.frame <= 2) {
                    g.drawRegion(GameScreen.scorpionImage, 0, 18, 30, 15, 2, sx, sy + 3, 20);
                } else if (this.frame >= 3 && this.frame <= 6) {
                    this.headBox.y = sy - 3;
                    this.headBox.x = sx + 21;
                    g.drawRegion(GameScreen.scorpionImage, 30, 19, 29, 21, 2, sx, sy - 3, 20);
                }
                break;
            case 12:
                this.bodyBox.x = sx + 6;
                if (this.frame >= 1 && this.frame <= 2) {
                    g.setClip(sx, sy + 3, 30, 15);
                    g.drawImage(GameScreen.scorpionImage, sx, (sy + 3) - 18, 20);
                } else if (this.frame >= 3 && this.frame <= 6) {
                    this.headBox.y = sy - 3;
                    this.headBox.x = sx;
                    g.setClip(sx, sy - 3, 29, 21);
                    g.drawImage(GameScreen.scorpionImage, sx - 30, (sy - 3) - 19, 20);
                }
        }
        this.frame++;
        if (this.frame > this.frameLimit) {
            this.frame = 1;
            this.state = 4;
        }
    }
    
    /**
     * Four frames; frames 3 and 4 draw two pieces each. Later frames draw nothing while frame
     * keeps counting, and bodyBox is left for update to park.
     */
    final void drawScorpionDeath(int sx, int sy, Graphics g) {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        switch (this.facing) {
            case 11:
                if (this.frame == 1) {
                    g.drawRegion(GameScreen.scorpionImage, 59, 18, 31, 18, 2, sx - 2, sy, 20);
                } else if (this.frame == 2) {
                    g.drawRegion(GameScreen.scorpionImage, 0, 33, 30, 22, 2, sx - 2, sy - 4, 20);
                } else if (this.frame == 3) {
                    g.drawRegion(GameScreen.scorpionImage, 50, 43, 14, 10, 2, sx - 2, sy + 8, 20);
                    g.drawRegion(GameScreen.scorpionImage, 64, 36, 13, 17, 2, sx - 4, sy, 20);
                } else if (this.frame == 4) {
                    g.drawRegion(GameScreen.scorpionImage, 31, 45, 8, 6, 2, sx - 3, sy + 8, 20);
                    g.drawRegion(GameScreen.scorpionImage, 40, 41, 9, 12, 2, sx - 7, sy, 20);
                }
                break;
            case 12:
                if (this.frame == 1) {
                    g.setClip(sx, sy, 31, 18);
                    g.drawImage(GameScreen.scorpionImage, sx - 59, sy - 18, 20);
                } else if (this.frame == 2) {
                    g.setClip(sx, sy - 4, 30, 22);
                    g.drawImage(GameScreen.scorpionImage, sx, (sy - 4) - 33, 20);
                } else if (this.frame == 3) {
                    g.setClip(sx - 2, sy + 8, 14, 10);
                    g.drawImage(GameScreen.scorpionImage, (sx - 2) - 50, (sy + 8) - 43, 20);
                    g.setClip(sx + 24, sy, 13, 17);
                    g.drawImage(GameScreen.scorpionImage, (sx + 24) - 64, sy - 36, 20);
                } else if (this.frame == 4) {
                    g.setClip(sx - 3, sy + 8, 8, 6);
                    g.drawImage(GameScreen.scorpionImage, (sx - 3) - 31, (sy + 8) - 45, 20);
                    g.setClip(sx + 30, sy, 9, 12);
                    g.drawImage(GameScreen.scorpionImage, (sx + 30) - 40, sy - 41, 20);
                }
                break;
        }
        this.frame++;
    }
}
