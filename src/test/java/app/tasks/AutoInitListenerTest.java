/*
 * Checks that the listener requests a sync only when enabled is true on the object it was built
 * with. The first result, delivered while enabled is false, leaves syncRequests at 0.
 */
package app.tasks;

import static org.junit.Assert.*;

import com.google.firebase.messaging.FirebaseMessaging;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AutoInitListenerTest {
  @Test
  public void syncOnlyWhenAutoInit() {
    var m = new FirebaseMessaging(1, null, false);
    var l = new AutoInitListener(m.f);
    l.onResult(new signals.Signal(null));
    assertEquals(0, m.syncRequests);
    m.f.enabled = true;
    l.onResult(new signals.Signal(null));
    assertEquals(1, m.syncRequests);
  }
}
