/*
 * Starts the MIDlet and, once screen 77 is up, waits for the cutscene to set gameState to
 * stateMenu, then checks its three creatures and the title.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class CutsceneTest
{
	@Test
	public void theCutsceneAfterTheIntroEndsInTheTitleByItself()
	{
		Phone.start();
		Phone.waitScreen(77);
		Phone.waitFor("the cutscene", new Phone.Condition()
		{
			public boolean holds()
			{
				return GameScreen.gameState == GameScreen.stateMenu;
			}
		});
		assertTrue(Phone.canvas.introDone);
		assertEquals(3, Phone.canvas.gameplay.game.world.creatures.length);
		// paintCutscene sets MainCanvas.screen to 1 once cutFrame passes 60, with no key pressed.
		Phone.waitScreen(1);
	}
}
