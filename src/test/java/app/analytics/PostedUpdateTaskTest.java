/*
 * Applies posted update records to a controller. Each run prepares the record and stores it by
 * key.
 */
package app.analytics;

import static org.junit.Assert.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostedUpdateTaskTest {
  @Test
  public void update() {
    MeasurementController c = new MeasurementController();
    UpdateRecord u = new UpdateRecord("k", 1);
    new PostedUpdateTask(c, u, 10, false).run();
    assertTrue(u.prepared);
    assertSame(u, c.applied.get("k"));
    UpdateRecord older = new UpdateRecord("k", 2);
    // Although its third argument is lower, 5 against 10, a run with the flag set still replaces
    // the stored record.
    new PostedUpdateTask(c, older, 5, true).run();
    assertSame(older, c.applied.get("k"));
  }
}
