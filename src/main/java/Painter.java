/*
 * Draws text in a color chosen by setFocus: red 0xCC0000 for focus 1, black otherwise.
 */
import javax.microedition.lcdui.Graphics;

public final class Painter {

  public static int color;

  public static void setFocus(int focus) { color = focus == 1 ? 0xCC0000 : 0; }

  public static void drawText(Graphics g, String text, int x, int y, int anchor) {
    g.setColor(color);
    g.drawString(text, x, y, anchor);
  }
}
