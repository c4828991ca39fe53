/*
 * Loads five MIDI tracks from /sounds resources into prefetched players, each with a volume
 * control, then starts, loops or stops them on request. Tracks are chosen by index into
 * soundFiles: trackIntro 0, trackBackground 1, trackGame 4. Starting does nothing unless
 * MainCanvas.soundOff is 0. playTitle, playIntro and playIntroLoop stop every player first;
 * playGameTrack does not.
 */
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

final class SoundPlayer
{
    public SoundPlayer()
    {
        // All three arrays are sized 5 to match soundFiles, and they must exist before loadSounds
        // fills them.
        players = new Player[5];
        streams = new InputStream[5];
        volumeControls = new VolumeControl[5];
        loadSounds();
    }

    final void stopAll()
    {
        // Each slot has its own try, so one that throws, such as one left null by loadSounds,
        // still lets the later players stop.
        for(int i = 0; i < 5; i++)
            try
            {
                players[i].stop();
            }
            catch(Exception ex) { }
    }

    public final void playTitle()
    {
        try
        {
            stopAll();
            // The title track is set to play 10 times.
            startTrackLooped(trackBackground, 10);
        }
        catch(Exception ex)
        {
            System.out.println("erroe in playing the title");
        }
    }

    public final void playGameTrack()
    {
        try
        {
            startTrack(trackGame);
        }
        catch(Exception ex)
        {
            System.out.println("error in the play highscore");
        }
    }

    public final void playIntroLoop()
    {
        try
        {
            stopAll();
            // The intro loops 6 times here, while playIntro starts it with no new loop count.
            startTrackLooped(trackIntro, 6);
        }
        catch(Exception ex)
        {
            System.out.println("error in the play highscore");
        }
    }

    public final void playIntro()
    {
        try
        {
            stopAll();
            startTrack(trackIntro);
        }
        catch(Exception ex)
        {
            System.out.println("error in the play highscore");
        }
    }

    /**
     * Sets all five to volume, 50 of 0 to 100 unless the settings change it. There is no catch
     * here, so a failure reaches the caller.
     */
    final void setVolume()
    {
        // The players are stopped before their volume levels change.
        stopAll();
        for(int i = 0; i < 5; i++)
        {
            volumeControls[i].setLevel(volume);
        }

    }

    /**
     * No loop count is set here, so the player keeps whatever count was last set on it.
     */
    final void startTrack(int track)
    {
        try
        {
            if(MainCanvas.soundOff == 0)
            {
                players[track].start();
            }
        }
        catch(Exception ex)
        {
            System.out.println((new StringBuffer()).append("Error in playing  ").append(ex).toString());
        }
    }

    final void startTrackLooped(int track, int loopCount)
    {
        try
        {
            if(MainCanvas.soundOff == 0)
            {
                // The loop count must be set before start for this run to use it.
                players[track].setLoopCount(loopCount);
                players[track].start();
            }
        }
        catch(Exception ex) { }
    }

    public final void loadSounds()
    {
        for(int i = 0; i < 5; i++)
            try
            {
                // The path joins "/sounds" with an entry such as "/intro.mid", giving
                // "/sounds/intro.mid".
                streams[i] = getClass().getResourceAsStream((new StringBuffer()).append("/sounds").append(soundFiles[i]).toString());

                // A failure at any step leaves that slot's later fields unset, and the loop goes
                // on with the next slot.
                players[i] = Manager.createPlayer(streams[i], "audio/midi");
                players[i].realize();
                players[i].prefetch();
                volumeControls[i] = (VolumeControl)players[i].getControl("VolumeControl");
                // Every loaded track starts at level 80; setVolume later applies the volume field.
                volumeControls[i].setLevel(80);
            }
            catch(Exception ex)
            {
                System.out.println((new StringBuffer()).append("error is here at the sound number :").append(i).toString());
                ex.printStackTrace();
            }

    }

    private Player players[];
    public InputStream streams[];
    String soundFiles[] = {
        "/intro.mid", "/bg.mid", "/lose.mid", "/win.mid", "/gamebg.mid"
    };
     static int trackIntro = 0;
     static int trackBackground = 1;
     static int trackGame = 4;
    /**
     * Level on the 0 to 100 scale that setVolume applies to all five players.
     */
    static int volume = 50;
    VolumeControl volumeControls[];

}
