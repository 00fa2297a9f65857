/*
 * Tests ConsentStore in three ways: how purpose statuses set from sources or integer codes appear
 * in its string form, how a failed request records its status code through AppMeasurementManager,
 * and how setDelegate behaves when called twice.
 */
package app.consent;

import static org.junit.Assert.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import analytics.ConsentSource;
import app.analytics.*;
import java.io.IOException;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class ConsentStoreTest {
  @Test
  public void purposes() {
    ConsentStore c = new ConsentStore(1);
    c.setPurposeStatus(ConsentType.AD_STORAGE, ConsentSource.MANIFEST);
    c.setPurposeFromCode(ConsentType.ANALYTICS_STORAGE, -30);
    assertEquals("12400", c.toString());
    int[] codes = {-20, -10, 0, 30, 7};
    for (int i = 0; i < codes.length; i++) {
      c.setPurposeFromCode(ConsentType.AD_STORAGE, codes[i]);
      // Index 1 of the string follows AD_STORAGE: codes -20, -10, 0, 30 and 7 give '2', '1', '1',
      // '3' and '0'.
      assertEquals("21130".charAt(i), c.toString().charAt(1));
    }
  }

  @Test
  public void requestFailed() {
    AppMeasurementManager m = new AppMeasurementManager(new AppServices("app"));
    new ConsentStore(m).onRequestFailed("app", 503, new IOException(), null, Map.of());
    // The status code 503 is stored under the app name passed to onRequestFailed.
    assertEquals(503, (int) m.responses.get("app"));
  }

  @Test
  public void delegate() {
    List<Object> bound = new ArrayList<>();
    ConsentStore h = new ConsentStore(0);
    h.setDelegate(o -> bound.add("a:" + o));
    h.setDelegate(o -> bound.add("b:" + o));
    // The first delegate is invoked once, with null. The second is never invoked.
    assertEquals(List.of("a:null"), bound);
  }
}
