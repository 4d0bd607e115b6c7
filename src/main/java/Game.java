/*
 * On start, shows a new GameCanvas and runs its frame loop on a separate thread.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class Game extends MIDlet {

  public void startApp() {
    GameCanvas canvas = new GameCanvas();
    Display.getDisplay(this).setCurrent(canvas);
    new Thread(canvas).start();
  }

  public void pauseApp() {}

  public void destroyApp(boolean unconditional) {}
}
