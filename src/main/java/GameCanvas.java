/*
 * Runs a menu loop of roughly 20 frames a second: keyPressed gathers key bits, each frame hands
 * them to ItemList, redraws and clears them, both under the canvas lock.
 */
import java.io.IOException;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameCanvas extends javax.microedition.lcdui.game.GameCanvas implements Runnable {

  public static Image[] frames = new Image[16];

  public static String[] labels = {"Play", "Scores", "Help", "About", "Exit"};

  public static boolean dirty;

  public static int centerX, mode, keys;

  public static byte savedIndex;

  public static Sound sound = new Sound();

  public GameCanvas() {
    // Passing false keeps key events on, so keyPressed is called.
    super(false);
    centerX = getWidth() / 2;
  }

  public static void setScreen(int id) {
    try {
      // Loads /id.png once and caches it; id must lie in 0..15.
      if (frames[id] == null)
        frames[id] = Image.createImage("/" + id + ".png");
    } catch (IOException e) {
      throw new RuntimeException(e.toString());
    }
  }

  public static boolean isPressed(int mask) { return (keys & mask) != 0; }

  protected synchronized void keyPressed(int key) {
    int action = getGameAction(key);
    // Digits 0 to 9 set bits 0 to 9, e.g. KEY_NUM2 sets 4; UP, DOWN and FIRE set bits 12, 13 and
    // 16.
    keys |= (key >= KEY_NUM0 && key <= KEY_NUM9 ? 1 << key - KEY_NUM0 : 0)
        | (action == UP ? 4096 : action == DOWN ? 8192 : action == FIRE ? 65536 : 0);
  }

  public void run() {
    ItemList.activateList();
    ItemList.initTitleBar();
    ItemList.setItems(new int[] {0, 1, 2, 4}, 0, 40);
    Graphics g = getGraphics();
    while (true) {
      synchronized (this) {
        if (ItemList.handleKeys())
          System.out.println(labels[ItemList.itemIndices[ItemList.selectedIndex]]);
        if (dirty) {
          g.setColor(0);
          g.fillRect(0, 0, getWidth(), getHeight());
        }
        ItemList.titleBar.update();
        ItemList.titleBar.draw(g, 0, 0);
        ItemList.paint(g);
        dirty = false;
        // Cleared each frame, so a press counts only once.
        keys = 0;
        flushGraphics();
      }
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {}
    }
  }
}
