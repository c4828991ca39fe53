/*
 * MIDlet entry point that builds one MainCanvas and shows it on start, while quit clears the
 * display through destroyApp before notifyDestroyed ends the MIDlet.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet 
{	
	public Display display;
	public MainCanvas canvas;
	
	public GameMidlet() {
		display = Display.getDisplay(this);
		canvas = new MainCanvas(this);
	}	
	protected final void startApp() {
		display.setCurrent(canvas);
	}
	protected final void pauseApp() {}
	protected final void destroyApp(boolean unconditional) {		
		display.setCurrent(null);
	}		
	public final void quit(){
		destroyApp(true);
		notifyDestroyed();
	}    
}
