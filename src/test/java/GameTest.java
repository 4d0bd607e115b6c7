/*
 * Boots the game in a headless emulator, then checks menu painting, key navigation and selection
 * by recording calls on a stub Graphics and reading ItemList and GameCanvas statics.
 */
import static org.junit.Assert.*;

import java.io.*;
import javax.microedition.lcdui.*;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class GameTest {

  static GameCanvas canvas;

  static String drawn;

  static Graphics g = new Graphics() {
    // Logs color 0 as a space and any other, such as focus red, as a star.
    public void setColor(int c) { drawn += c == 0 ? " " : " *"; }
    public void drawRegion(Image i, int a, int b, int c, int d, int e, int f, int h, int k) {}
    public void drawString(String s, int x, int y, int a) { drawn += s; }
  };

  static String paint(boolean dirty) {
    drawn = "";
    synchronized (canvas) {
      GameCanvas.dirty = dirty;
      ItemList.paint(g);
    }
    return drawn;
  }

  static void press(int key) throws Exception {
    canvas.keyPressed(key);
    // Leaves the 50 ms game loop several frames to consume the key.
    Thread.sleep(400);
  }

  @Test(timeout = 20000)
  public void menuPaintsMovesAndChooses() throws Exception {
    org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "Game"});
    // Waits until ItemList.baseY is nonzero before touching the canvas.
    while (ItemList.baseY == 0)
      Thread.sleep(50);
    canvas = (GameCanvas) Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
    // Expects a dirty repaint to draw every row and a clean one only the focused row.
    assertEquals(" *Play Scores Help Exit", paint(true));
    assertEquals(" *Play", paint(false));
    press(Canvas.KEY_NUM2);
    assertEquals(3, ItemList.selectedIndex);
    GameCanvas.mode = 1;
    press(Canvas.KEY_NUM8);
    assertEquals(0, ItemList.selectedIndex);
    assertEquals(3, GameCanvas.savedIndex);
    press(Canvas.KEY_NUM8);
    assertEquals(49, ItemList.getSelectedY());
    assertEquals(2, ItemList.rows[1].state);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out));
    press(Canvas.KEY_NUM5);
    assertEquals("Scores", out.toString().trim());
  }
}
