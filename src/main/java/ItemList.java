/*
 * Runs a vertical menu of text rows, each drawn by its own Sprite whose state marks it as selected
 * or not. setItems must run before handleKeys or paint, because it builds rows and sets
 * itemIndices, which both read. handleKeys advances every row each call, then either moves the
 * selection with wrap-around or reports a confirm press. paint stacks rows 16 pixels apart from
 * baseY.
 */
import javax.microedition.lcdui.Graphics;

public final class ItemList {
  
  public static Sprite[] rows;
  
  public static int baseY;
  
  public static Sprite titleBar;
  
  public static void activateList() {
    GameCanvas.setScreen(5);
  }
  
  public static void initTitleBar() {
    GameCanvas.setScreen(15);
    titleBar = new Sprite(GameCanvas.frames[15], Layout.titleX, Layout.titleY, Layout.titleW);
    titleBar.setState(0, 0, 0);
  }
  
  /**
   * Example: with baseY 40 and selectedIndex 2, the result is 40 + 32 - 7 = 65.
   */
  public static int getSelectedY() { return baseY + selectedIndex * 16 - 7; }
  
  public static int[] itemIndices;

  public static int selectedIndex;

  public static void setItems(int[] items, int selected, int y) {
    itemIndices = items;
    selectedIndex = selected;
    rows = new Sprite[itemIndices.length];
    // The selected row gets state (0,0,1), and every other row gets (1,0,0).
    for (int i = items.length - 1; i >= 0; i--) {
      rows[i] = new Sprite(GameCanvas.frames[5], Layout.rowX, Layout.rowY, Layout.rowW);
      if (selectedIndex == i) {
        rows[i].setState(0, 0, 1);
      } else {
        rows[i].setState(1, 0, 0);
      }
    } 
    baseY = y;
    GameCanvas.dirty = true;
  }
  
  public static boolean handleKeys() {
    for (int i = itemIndices.length - 1; i >= 0; i--) {
      rows[i].update();
      // A row in state 0 switches to state 2 once its Sprite reports ready.
      if (rows[i].state == 0 && rows[i].ready)
        rows[i].setState(2, 0, 0); 
    } 
    if (GameCanvas.isPressed(8448)) {
      GameCanvas.dirty = true;
      if (GameCanvas.mode == 1)
        GameCanvas.savedIndex = (byte)selectedIndex; 
      GameCanvas.sound.play(-3);
      int previous = selectedIndex;
      // The selection wraps: with 3 items, index 2 moves to 0.
      selectedIndex = (selectedIndex < itemIndices.length - 1) ? (selectedIndex + 1) : 0;
      rows[selectedIndex].setState(0, 0, 1);
      rows[previous].setState(1, 0, 0);
    } else if (GameCanvas.isPressed(4100)) {
      GameCanvas.dirty = true;
      if (GameCanvas.mode == 1)
        GameCanvas.savedIndex = (byte)selectedIndex; 
      GameCanvas.sound.play(-3);
      int previous = selectedIndex;
      // The selection wraps: index 0 moves to the last item.
      selectedIndex = (selectedIndex > 0) ? (selectedIndex - 1) : (itemIndices.length - 1);
      rows[selectedIndex].setState(0, 0, 1);
      rows[previous].setState(1, 0, 0);
    } else if (GameCanvas.isPressed(196640)) {
      if (GameCanvas.mode != 2)
        GameCanvas.sound.play(-3); 
      // A confirm press leaves the selection unchanged, and no sound plays in mode 2.
      return true;
    } 
    return false;
  }
  
  public static void paint(Graphics g) {
    int y = baseY;
    // Only the selected row is redrawn unless the whole list is dirty
    for (int j = 0; j < itemIndices.length; j++, y += 16) {
      if (GameCanvas.dirty || j == selectedIndex) {
        rows[j].draw(g, GameCanvas.centerX, y);
        Painter.setFocus(j == selectedIndex ? 1 : 0);
        Painter.drawText(g, GameCanvas.labels[itemIndices[j]], GameCanvas.centerX, y + 1, Graphics.HCENTER | Graphics.VCENTER);
      } 
    } 
  }
}
