/**
 * Holds the player's position, facing (21 or 22), current action code and per-action counters, and
 * moves the player one tick at a time. updateMotion changes posX and posY from the action and its
 * counters. For example, action 2 steps by the per-stage tables and action 8 falls 10 pixels a
 * tick. Except in action 5, it then calls updateAnchors, which sets anchorX, anchorY and anchorX2
 * at fixed offsets from the position for the current facing and action. Some counters, such as
 * stage, phase and actionTimer in actions 2, 6, 11 and 17, are set outside this class.
 * computeCameraTarget fills the shared array that GameScreen's camera moves toward.
 */
class PlayerSprite
{
    byte facing;
    int action;
    int actionTimer;
    byte bobOffset;
    byte maxFrames;
    boolean hasSword;
    byte swordGlint;
    boolean finished;
    boolean altPose;
    boolean exhausted;
    byte fallCount;
    int score;
    /**
     * Indexed by stage in action 2 when facing 22; stage 4 adds 23 to posX and stage 0 adds
     * nothing.
     */
    byte stepRightX[] = {
        0, 7, 6, 8, 23, 10, 8, 24
    };
    /**
     * Indexed by stage in action 2 when facing 21 and subtracted from posX, applied only while
     * posX is above 20.
     */
    byte stepLeftX[] = {
        0, 7, 13, 18, 5, 20, 18, 6
    };
    byte stage;
    byte maxStage;
    byte pauseTimer;
    byte pauseLimit;
    byte phase;
    byte lastPhase;
    byte stepIndex;
    byte stepLimit;
    byte leapTimer;
    byte leapLimit;
    byte swingLimit;
    byte slashLimit;
    byte spinLimit;
    int posX;
    int posY;
    int anchorX;
    int anchorY;
    int anchorX2;
    /**
     * Returned by computeCameraTarget itself, not copied, so GameScreen and this sprite share one
     * array.
     */
    int cameraTarget[];

    PlayerSprite()
    {
        maxFrames = 4;
        // maxStage is 7 for the eight-entry tables, so any stage from 0 to 7 stays inside both
        // step tables.
        maxStage = (byte)(stepRightX.length - 1);
        pauseLimit = 4;
        // Action 6 ends when phase equals 9.
        lastPhase = 9;
        stepLimit = 5;
        leapLimit = 3;
        swingLimit = 5;
        slashLimit = 5;
        spinLimit = 4;
        cameraTarget = new int[2];
    }

    /**
     * A facing other than 21 or 22, or an action with no case, leaves all three anchors as they
     * were. Actions 5 and 11 set only anchorX and anchorY and keep the old anchorX2. For example,
     * action 1 facing 21 at posX 100 gives anchorX 106 and anchorX2 103, with anchorY at posY +
     * 47.
     */
    final void updateAnchors()
    {
        switch(facing)
        {
        case 21:
            if(action == 1)
            {
                anchorX = posX + 6;
                anchorY = posY + 47;
                anchorX2 = posX + 3;
                return;
            }
            if(action == 2)
            {
                // From stage 3 on, the same threshold at which GameScreen shifts the camera,
                // anchorX2 moves 17 further left, to posX - 14.
                if(stage < 3)
                {
                    anchorX = posX + 6;
                    anchorY = posY + 47;
                    anchorX2 = posX + 3;
                    return;
                } else
                {
                    anchorX = posX + 3;
                    anchorY = posY + 47;
                    anchorX2 = posX - 14;
                    return;
                }
            }
            if(action == 17)
            {
                anchorX = posX + 25;
                anchorY = posY + 47;
                anchorX2 = posX + 42;
                return;
            }
            if(action == 6)
            {
                anchorX = posX - 5;
                anchorY = posY - 1;
                anchorX2 = posX - 11;
                return;
            }
            if(action == 5)
            {
                anchorX = posX - 10;
                anchorY = posY + 30;
                return;
            }
            if(action == 8)
            {
                anchorX = posX + 10;
                anchorY = posY + 37;
                anchorX2 = posX - 2;
                return;
            }
            if(action == 4 || action == 10)
            {
                anchorX = posX + 5;
                anchorY = posY + 47;
                anchorX2 = posX - 9;
                return;
            }
            if(action == 11)
            {
                anchorX = posX + 6;
                anchorY = posY + 47;
                return;
            }
            break;

        case 22:
            if(action == 1)
            {
                anchorX = posX + 19;
                anchorY = posY + 47;
                anchorX2 = posX + 38;
                return;
            }
            if(action == 2)
            {
                if(stage < 3)
                {
                    anchorX = posX + 19;
                    anchorY = posY + 47;
                    anchorX2 = posX + 38;
                    return;
                } else
                {
                    // Facing 22 from stage 3 moves anchorX from posX + 19 to posX + 30, while
                    // anchorX2 stays at posX + 38.
                    anchorX = posX + 30;
                    anchorY = posY + 47;
                    anchorX2 = posX + 38;
                    return;
                }
            }
            if(action == 17)
            {
                anchorX = posX + 3;
                anchorY = posY + 47;
                anchorX2 = posX - 15;
                return;
            }
            if(action == 6)
            {
                anchorX = posX + 32;
                anchorY = posY - 1;
                anchorX2 = posX + 38;
                return;
            }
            if(action == 5)
            {
                anchorX = posX + 25;
                anchorY = posY + 30;
                return;
            }
            if(action == 8)
            {
                anchorX = posX + 15;
                anchorY = posY + 37;
                anchorX2 = posX + 30;
                return;
            }
            if(action == 4 || action == 10)
            {
                anchorX = posX + 20;
                anchorY = posY + 47;
                anchorX2 = posX + 30;
                return;
            }
            if(action == 11)
            {
                anchorX = posX + 19;
                anchorY = posY + 47;
                return;
            }
            break;
        }
    }

    /**
     * Call once per tick. Actions 9, 10, 12, 5 and 8 advance their own counters here, while the
     * other actions read counters set elsewhere. Action codes with no case, and facings other than
     * 21 or 22, do not move the player.
     */
    final void updateMotion()
    {
        switch(action)
        {
        case 9:
            // stepIndex rises to stepLimit + 1 = 6 and stays there. Moves happen only at 1, 3 and
            // 5, so action 9 facing 21 without altPose totals x -24 and y -39, and with altPose x
            // -36 and y -23.
            if(stepIndex <= stepLimit)
                stepIndex++;
            switch(facing)
            {
            case 21:
                if(altPose)
                {
                    if(stepIndex == 1)
                    {
                        posX -= 18;
                        posY -= 7;
                    } else
                    if(stepIndex == 3)
                    {
                        posX -= 18;
                        posY -= 12;
                    } else
                    if(stepIndex == 5)
                        posY -= 4;
                } else
                if(stepIndex == 1)
                {
                    posX -= 6;
                    posY -= 21;
                } else
                if(stepIndex == 3)
                {
                    posX -= 18;
                    posY -= 12;
                } else
                if(stepIndex == 5)
                    posY -= 6;
                break;

            case 22:
                // Facing 22 totals x +38 and y -23 with altPose, and x +12 and y -39 without it.
                if(altPose)
                {
                    if(stepIndex == 1)
                    {
                        posX += 24;
                        posY -= 7;
                    } else
                    if(stepIndex == 3)
                    {
                        posX += 12;
                        posY -= 12;
                    } else
                    if(stepIndex == 5)
                    {
                        posX += 2;
                        posY -= 4;
                    }
                } else
                if(stepIndex == 1)
                {
                    posX -= 2;
                    posY -= 21;
                } else
                if(stepIndex == 3)
                {
                    posX += 12;
                    posY -= 12;
                } else
                if(stepIndex == 5)
                {
                    posX += 2;
                    posY -= 6;
                }
                break;
            }
            break;

        case 2:
            switch(facing)
            {
            case 21:
                // At posX 20 or less, action turns to 1 and the return skips updateAnchors for
                // this tick.
                if(posX > 20)
                    posX -= stepLeftX[stage];
                else
                {
                    action = 1;
                    return;
                }
                break;
            case 22:
                // Unlike facing 21, there is no bound on posX when moving this way.
                posX += stepRightX[stage];
                break;
            }
            break;

        case 10:
            // The timer is raised before the checks, so moves happen at timers 1, 3, 4, 5 and 6,
            // for a total of 45 pixels. Facing 21 stops once posX is 15 or less, switching to
            // action 4 with actionTimer 1; the break still lets updateAnchors run.
            actionTimer++;
            switch(facing)
            {
            case 21:
                if(posX > 15)
                {
                    if(actionTimer == 1)
                        posX -= 5;
                    else
                    if(actionTimer == 3)
                        posX -= 10;
                    else
                    if(actionTimer == 4)
                        posX -= 10;
                    else
                    if(actionTimer == 5)
                        posX -= 10;
                    else
                    if(actionTimer == 6)
                        posX -= 10;
                } else
                {
                    actionTimer = 1;
                    action = 4;
                }
                break;
            case 22:
                if(actionTimer == 1)
                    posX += 5;
                else
                if(actionTimer == 3)
                    posX += 10;
                else
                if(actionTimer == 4)
                    posX += 10;
                else
                if(actionTimer == 5)
                    posX += 10;
                else
                if(actionTimer == 6)
                    posX += 10;
                break;
            }
            break;

        case 6:
            switch(facing)
            {
            case 21:
                // Over phases 1 to 8, facing 21 moves x by -88. The -9 steps in phases 2 to 4 and
                // the +9 steps in phases 5 to 7 cancel, so y ends where it started. At phase 9 a
                // further -5 is applied and action 1 is restored.
                if(phase == 1)
                    posX -= 2;
                else
                if(phase >= 2 && phase <= 5)
                    posX -= 12;
                else
                if(phase >= 6 && phase <= 7)
                    posX -= 18;
                else
                if(phase == 8)
                    posX -= 2;
                if(phase >= 2 && phase <= 4)
                    posY -= 9;
                else
                if(phase >= 5 && phase <= 7)
                    posY += 9;
                if(phase == lastPhase)
                {
                    action = 1;
                    posX -= 5;
                }
                break;
            case 22:
                // Facing 22 moves x by +93 over phases 1 to 8, plus 3 at phase 9.
                if(phase == 1)
                    posX += 7;
                else
                if(phase >= 2 && phase <= 5)
                    posX += 12;
                else
                if(phase >= 6 && phase <= 7)
                    posX += 18;
                else
                if(phase == 8)
                    posX += 2;
                if(phase >= 2 && phase <= 4)
                    posY -= 9;
                else
                if(phase >= 5 && phase <= 7)
                    posY += 9;
                if(phase == lastPhase)
                {
                    action = 1;
                    posX += 3;
                }
                break;
            }
            break;

        case 11:
            // Action 11 moves only after finished is set, as handleKey does. Facing 21 then covers
            // -34 by actionTimer 10, and facing 22 covers +33 by actionTimer 16.
            if(finished)
                switch(facing)
                {
                case 21:
                    if(actionTimer == 7)
                        posX -= 15;
                    else
                    if(actionTimer == 10)
                        posX -= 19;
                    break;
                case 22:
                    if(actionTimer == 7)
                        posX += 15;
                    else
                    if(actionTimer == 10)
                        posX += 4;
                    else
                    if(actionTimer == 16)
                        posX += 14;
                    break;
                }
            break;

        case 12:
            switch(facing)
            {
            case 22:
                // leapTimer is tested before it is raised, so the move happens on one tick only,
                // against the facing: 19 away and 20 down. The counter then stops at leapLimit 3.
                if(leapTimer == 1)
                {
                    posX -= 19;
                    posY += 20;
                }
                break;
            case 21:
                if(leapTimer == 1)
                {
                    posX += 19;
                    posY += 20;
                }
                break;
            }
            if(leapTimer < leapLimit)
                leapTimer++;
            break;

        case 17:
            switch(facing)
            {
            case 22:
                // Facing 22 moves -15 at actionTimer 1; facing 21 moves +15 over timers 1 and 3.
                if(actionTimer == 1)
                    posX -= 15;
                break;
            case 21:
                if(actionTimer == 1)
                    posX += 7;
                else
                if(actionTimer == 3)
                    posX += 8;
                break;
            }
            break;

        case 8:
            // Each tick drops 10 pixels. Once fallCount passes 6, bobOffset falls by one every
            // tick, and once it passes 10, exhausted is set and stays set here.
            posY += 10;
            fallCount++;
            if(fallCount > 6)
                bobOffset--;
            if(fallCount > 10)
                exhausted = true;
            break;

        case 5:
            // pauseTimer stops at pauseLimit 4.
            if(pauseTimer < pauseLimit)
                pauseTimer++;
            break;

        case 3:
        case 4:
        case 7:
        case 13:
        case 14:
        case 15:
        case 16:
        default:
            break;
            
        }
        // In action 5, this method leaves the anchors unchanged.
        if(action != 5)
            updateAnchors();
    }

    /**
     * Returns the shared cameraTarget array, which each call overwrites, so anyone holding it sees
     * later changes. With the sprite facing 22 the draw x is 40 left of x, otherwise 112 left; y
     * is 84 above. posX 150 and posY 100 facing 22 give (110, 16).
     */
    final int[] computeCameraTarget(int x, int worldY, int facing, int wHalf)
    {
        if(this.facing == 22)
            cameraTarget[0] = x - 40;
        else
            cameraTarget[0] = x - 112;
        cameraTarget[1] = worldY - 84;
        return cameraTarget;
    }
}
