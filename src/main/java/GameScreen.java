/*
 * Holds the game world, loads the sprite images into shared statics, and moves a scrolling camera
 * each frame. paint and paintCutscene both call update before drawing. update measures the time
 * since its last run and, when some has passed, moves the player's camera target. In action 2 past
 * stage 2 or action 6 past phase 1 it shifts the x target by 11 or 14; otherwise it recomputes the
 * target from the player's position. Ten adjustOffsets steps then move camX and camY toward that
 * target, and the result goes to world.setCamera. handleKey turns key codes into player state
 * changes and level calls.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

final class GameScreen
{

    public GameScreen()
    {
        // targetOffsets is a separate two-element array only until the first update that takes the
        // else branch.
        targetOffsets = new int[2];
        world = new GameLevel();
        random = new Random();
        // One try covers every image, so a failed load leaves that image and all later ones null;
        // the message is printed and construction goes on.
        try
        {
            paulaFrankImage = Image.createImage("/paula_frank.png");
            strikesImage = Image.createImage("/strikes.png");
            mumWalkImage = Image.createImage("/mum_walk.png");
            scorpionImage = Image.createImage("/scorpion.png");
            mummy2Image = Image.createImage("/mummy2.png");
            mum2IntroImage = Image.createImage("/mum2intro.png");
            rockImage = Image.createImage("/rock.png");
            planksImage = Image.createImage("/planks.png");
            wolfmanImage = Image.createImage("/wolfman.png");
            spikesImage = Image.createImage("/spikes.png");
            fireMummyImage = Image.createImage("/firemummy.png");
            paulaFrankWalkImage = Image.createImage("/paula_frankwalky.png");
            potionImage = Image.createImage("/potion.png");
            lifeImage = Image.createImage("/life.png");
            panelImage = Image.createImage("/panel.png");
        }
        catch(Exception ex)
        {
            System.out.println("error loading images");
        }
        // The camera starts at x 15 and three tiles above endTileY: endTileY 10 with tileHeight 16
        // gives camY 112.
        camX = 15;
        camY = (world.endTileY - 3) * GameLevel.tileHeight;
    }
    final void paintCutscene(Graphics g)
    {
        // update runs first so the cutscene is drawn with this frame's camera position.
        update();
        world.paintCutscene(g);
    }
    final void paint(Graphics g)
    {
        update();
        if(world.gameOver)
        {
            world.paintGameOver(g);
        } else
        {
            world.paintGame(g);
        }
        // The game track is started after every frame drawn here, game-over frames included.
        MainCanvas.soundPlayer.playGameTrack();
    }

    static final int getScreenWidth()
    {
        return MainCanvas.screenWidth;
    }

    static final int getScreenHeight()
    {
        return MainCanvas.screenHeight;
    }

    public final void update()
    {
        // oldTime is 0 on the first call, so the first elapsed value is the whole clock reading. A
        // second call within the same millisecond gives 0, and the camera is left alone.
        elapsedMillis = System.currentTimeMillis() - oldTime;
        if(elapsedMillis > 0L)
        {
            // In action 2 from stage 3, each update with time elapsed adds 11 to the x target when
            // facing 22 and subtracts 11 otherwise. The shifts build up, so three updates move the
            // target 33 pixels.
            if(world.player.action == 2 && world.player.stage > 2)
            {
                if(world.player.facing == 22)
                {
                    targetOffsets[0] = targetOffsets[0] + 11;
                } else
                {
                    targetOffsets[0] = targetOffsets[0] - 11;
                }
            } else
            if(world.player.action == 6 && world.player.phase > 1)
            {
                if(world.player.facing == 22)
                {
                    targetOffsets[0] = targetOffsets[0] + 14;
                } else
                {
                    targetOffsets[0] = targetOffsets[0] - 14;
                }
            } else
            {
                // The returned array is the player's own cameraTarget, so targetOffsets aliases it
                // from here on and the pushes above write into the player's array.
                targetOffsets = world.player.computeCameraTarget(world.player.posX, world.player.posY, world.player.facing, getScreenWidth() / 3);
            }
            // Ten steps per update cap camera movement at 10 pixels per axis, or 20 when
            // scrollStep is 2. For example, camX 100 with target 135 reaches 110.
            iterations = 10;
            for(int index = 0; index < iterations; index++)
                adjustOffsets();

            // Only updates with elapsed time pass the camera on to the level.
            world.setCamera(camX, camY);
        }
        // oldTime is read after the work, so the time update itself takes is not counted in the
        // next elapsed value.
        oldTime = System.currentTimeMillis();
    }
    final void adjustOffsets() {
        try
        {
            // The step is 2 under the same condition that makes update shift the target by 11.
            int scrollStep;
            if(world.player.action == 2 && world.player.stage > 2)
            {
                scrollStep = 2;
            } else
            {
                scrollStep = 1;
            }
            // The x and y checks are independent, so both axes move in the same step and the
            // camera can travel diagonally. With step 1, camX 100 and target 103 become 101 after
            // one call and 103 after three.
            if(camX < targetOffsets[0])
                camX += scrollStep;
            if(camX > targetOffsets[0])
                camX -= scrollStep;
            if(camY < targetOffsets[1])
                camY += scrollStep;
            if(camY > targetOffsets[1])
                camY -= scrollStep;
        } catch(Exception e) { System.out.println("error in adjust pixels"); }
    }

    /**
     * Each key is handled by the first branch it matches; a key that matches no branch is ignored.
     * Negative device codes share branches with digit codes: -3 and 52 both lead to moveLeft.
     */
    final void handleKey(int key)  {
        // Num 3 (51) and num 1 (49) clear swordDrawn before the level handles right or left.
        if(key == 51) {
            world.player.swordDrawn = false;
            world.onRightPressed();
        } else
        if(key == 49) {
            world.player.swordDrawn = false;
            world.onLeftPressed();
        } else
        if(key == 48) {
            // Num 0 does nothing unless the player holds the sword; in action 1 it toggles
            // swordDrawn and restarts actionTimer only when turning it on.
            if(!world.player.hasSword)
                return;
            // Outside action 1, num 0 changes nothing, even when the player holds the sword.
            if(world.player.action == 1) {
                if(world.player.swordDrawn) {
                    world.player.swordDrawn = false;
                } else
                if(!world.player.swordDrawn) {
                    world.player.actionTimer = 1;
                    world.player.swordDrawn = true;
                }
            }
        } else
            if(key == -3 || key == 52) {
                // In action 11, pressing toward the current facing finishes the action and
                // restarts pushFrame; pressing the other way only turns and returns to action 1.
                // No move follows either way.
                if(world.player.action == 11) {
                    if(world.player.facing == 21) {
                        world.player.finished = true;
                        world.pushFrame = 0;
                    } else {
                        world.player.facing = 21;
                        world.player.action = 1;
                    }
                    return;
                } else
                if(world.player.action == 14 ||
                world.player.action == 15 ||
                world.player.action == 16 ||
                world.player.action == 17)
                    return;
                // A left press during actions 14 to 17 is dropped by the return above, not kept
                // for later.
                world.moveLeft();
            } else
            if(key == -4 || key == 54) {
                // Mirrors the left branch with facing 22 and moveRight.
                if(world.player.action == 11) {
                    if(world.player.facing == 22) {
                        world.player.finished = true;
                        world.pushFrame = 0;
                    } else {
                        world.player.facing = 22;
                        world.player.action = 1;
                    }
                    return;
                } else
                if(world.player.action == 14 ||
                world.player.action == 15 ||
                world.player.action == 16 ||
                world.player.action == 17)
                    return;
                world.moveRight();
            } else
            if(key == -1 || key == 50) {
                // In action 4, up only restores action 1 with actionTimer 1. It neither clears
                // swordDrawn nor calls clingOrClimb.
                if(world.player.action == 4) {
                    world.player.actionTimer = 1;
                    world.player.action = 1;
                    return;
                }
                world.player.swordDrawn = false;
                world.clingOrClimb();
            }else
            if(key == -2 || key == 56) {
                world.player.swordDrawn = false;
                world.crouchOrClimbDown();
            } else
            if(key == -6 || key == -5 || key == 53) {
                // Fire in action 13 with actionTimer exactly 6 resets the room instead of picking
                // up the sword or attacking.
                if(world.player.action == 13 && world.player.actionTimer == 6) {
                    world.resetRoom();
                    return;
                }
                if(!world.player.hasSword) {
                    // The sword can be picked up only near (55, 40): posX 36 to 74 and
                    // posY 11 to 69.
                    if(Math.abs(world.player.posX - 55) < 20 && Math.abs(world.player.posY - 40) < 30) {
                        world.player.hasSword = true;
                        world.player.swordDrawn = true;
                        world.player.actionTimer = 1;
                    }
                } else
                if(!world.tryGrabLedge()) {
                    if(world.player.action == 4)
                        world.player.action = 1;
                    if(world.player.action == 1)
                        world.player.swordDrawn = true;
                    world.attack();
                }
            } 
    }
    
    /**
     * The key value is ignored; any release lets go.
     */
    final void onKeyReleased(int key){
        world.releaseGrab();
    }

    
    public static final int randomRange(int min, int max)
    {
        // >>> 1 clears the sign bit, so the modulo result runs from 0 to max - min. With min 3 and
        // max 7, the result is 3 plus 0 to 4. With max equal to min - 1 the divisor is 0 and an
        // ArithmeticException is thrown.
        return min + Math.abs(random.nextInt() >>> 1) % ((max - min) + 1);
    }

    GameLevel world;
    private long oldTime;
    /**
     * random is static but set in the constructor, so randomRange needs a GameScreen to exist
     * first, and each new GameScreen replaces it.
     */
    static Random random;
    /**
     * The camera position is static and shared; each constructor resets it.
     */
    static int camX;
    static int camY;
    private long elapsedMillis;
    int[] targetOffsets;
    /**
     * Set to 10 on each update that moves the camera.
     */
    int iterations;
    /**
     * The images are static and shared, and each GameScreen constructor loads them again.
     */
    static Image paulaFrankImage;
    static Image paulaFrankWalkImage;
    static Image strikesImage;
    static Image mumWalkImage;
    static Image scorpionImage;
    static Image mummy2Image;
    static Image mum2IntroImage;
    static Image rockImage;
    static Image planksImage;
    static Image wolfmanImage;
    static Image spikesImage;
    static Image fireMummyImage;
    static Image potionImage;
    static Image lifeImage;
    static Image panelImage;
    
    static byte gameState;
    static byte stateMenu = 1;
    static byte stateRun = 2;
    
    
}
