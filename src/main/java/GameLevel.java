import javax.microedition.lcdui.Graphics;

final class GameLevel
{
	static int cameraX, cameraY;
	static final int tileHeight = 16;
	static byte phase;
	int endTileY = 10;
	PlayerAnimation player = new PlayerAnimation();
	byte regionIndex;
	int[] scores = new int[8];
	boolean grayDone;
	int stage;
	int bounceFrame;

	final void setCamera(int x, int y) { cameraX = x; cameraY = y; }
	final void resetLevel() {}
	final void paintGame(Graphics g) {}
	final void paintPressPrompt(Graphics g) {}
	final void paintCutscene(Graphics g) {}
	final void paintOpening(Graphics g) {}
	final void onLeftPressed() {}
	final void onRightPressed() {}
	final void moveLeft() {}
	final void moveRight() {}
	final void updateProbePoint() {}
	final void handleLanding() {}
	final boolean tryGrabLedge() { return false; }
	final void updateEnemyReaction() {}
	final void resetRoom() {}
	final void releaseGrab() {}
}
