/**
 * Static layout values: title width 176, row x 60, y 7, width 120.
 */
public final class Layout {

  public static int titleX, titleY, titleW = 176, rowX = 60, rowY = 7, rowW = 120;
}
