/*
 * Checks how BundleConverter.fromBundle turns a Bundle with numeric string keys into
 * ClippingProperties. An empty bundle yields start 0 and end Long.MIN_VALUE, keys "0", "1" and "4"
 * override start, end and startsAtKeyFrame, and an invalid end makes it throw.
 */
package app.camera;

import static org.junit.Assert.*;

import android.os.Bundle;
import app.dispatch.MediaEntry.ClippingProperties;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleConverterTest {
  @Test
  public void fromBundle() {
    Bundle b = new Bundle();
    ClippingProperties p = (ClippingProperties) new BundleConverter().fromBundle(b);
    assertEquals(0, p.startPositionMs);
    assertEquals(Long.MIN_VALUE, p.endPositionMs);
    // Start 5 and end 9 are read back unchanged, and relativeToLiveWindow stays false because its
    // key is never set.
    b.putLong("0", 5);
    b.putLong("1", 9);
    b.putBoolean("4", true);
    p = (ClippingProperties) new BundleConverter().fromBundle(b);
    assertEquals(5, p.startPositionMs);
    assertEquals(9, p.endPositionMs);
    assertTrue(p.startsAtKeyFrame && !p.relativeToLiveWindow);
    // An end of -2 is rejected with IllegalArgumentException, while the Long.MIN_VALUE default is
    // accepted above.
    b.putLong("1", -2);
    assertThrows(IllegalArgumentException.class, () -> new BundleConverter().fromBundle(b));
  }
}
