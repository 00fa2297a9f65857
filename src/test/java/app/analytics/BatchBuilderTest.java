/*
 * Feeds events into a batch builder and checks which ones it accepts by time offset and size, and
 * how two flags change the rules. addEvent reports whether the event was accepted.
 */
package app.analytics;

import static org.junit.Assert.*;

import com.google.android.gms.internal.measurement.p2;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatchBuilderTest {
  private final BatchBuilder b = new BatchBuilder(new AppMeasurementManager(new AppServices("app")));

  /**
   * Puts both flags back to false and 1000 after each test, because they are shared statics.
   */
  @After
  public void restore() {
    Flags.ALLOW_LARGE_FIRST_EVENT.value = false;
    Flags.MAX_BATCH_EVENTS.value = 1000;
  }

  @Test
  public void addEvent() {
    assertTrue(b.addEvent(1, new p2(0, 100)));
    assertTrue(b.addEvent(2, new p2(3_599_999, 100)));
    // The first event sits at 0, so 3_599_999 is still accepted and 3_600_000 is the first offset
    // refused.
    assertFalse(b.addEvent(3, new p2(3_600_000, 100)));
    assertFalse(b.addEvent(4, new p2(10, 65_336)));
    assertEquals(2, b.events.size());
    // The second stored timestamp is 2, the first argument of the second accepted call.
    assertEquals(2L, b.timestamps.get(1));
  }

  @Test
  public void limits() {
    assertFalse(b.addEvent(1, new p2(0, 70_000)));
    assertTrue(b.events.isEmpty());
    Flags.ALLOW_LARGE_FIRST_EVENT.value = true;
    Flags.MAX_BATCH_EVENTS.value = 1;
    // With a large first event allowed and a cap of one event, the 70_000 event is stored even
    // though addEvent returns false.
    assertFalse(b.addEvent(1, new p2(0, 70_000)));
    assertEquals(1, b.events.size());
  }
}
