/*
 * Plays a 60 ms tone at note 72 plus id, ignoring media errors.
 */
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;

public final class Sound {

  public void play(int id) {
    try {
      Manager.playTone(72 + id, 60, 80);
    } catch (MediaException e) {}
  }
}
