/*
 * Animates one image strip: columns of width w are frames, its three equal rows are states, and x,
 * y offset the draw position.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Sprite {

  public Image art;

  public int x, y, w, frame, loops, state;

  public boolean ready;

  public Sprite(Image art, int x, int y, int w) {
    this.art = art;
    this.x = x;
    this.y = y;
    this.w = w;
  }

  public void setState(int state, int frame, int loops) {
    this.state = state;
    this.frame = frame;
    this.loops = loops;
    ready = false;
  }

  public void update() {
    // E.g. with 3 frames and loops 1, it shows frames 0,1,2,0,1,2, then holds on 2 as ready.
    if (!ready && ++frame == art.getWidth() / w) {
      ready = loops-- == 0;
      frame = ready ? frame - 1 : 0;
    }
  }

  public void draw(Graphics g, int x, int y) {
    int h = art.getHeight() / 3;
    g.drawRegion(art, frame * w, state * h, w, h, 0, x - this.x, y - this.y, Graphics.TOP | Graphics.LEFT);
  }
}
