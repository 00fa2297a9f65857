/*
 * Runs DispatchTask in two forms: one applies consent settings to the app, the other registers
 * trigger URIs per source. The second form compares each URI's timestamp with the one stored for
 * its source, keeps the largest, and registers nothing on SDK 29.
 */
package app.analytics;

import static org.junit.Assert.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import android.os.Build;
import java.util.List;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
  @Test
  public void appUpdate() {
    AppMeasurementManager m = new AppMeasurementManager(new AppServices("app"));
    ConsentSettings cs = new ConsentSettings("app", "10", 1, true);
    new DispatchTask(new TaskRunner(m), cs).run();
    // The app's stored settings become the very object passed in.
    assertSame(cs, m.apps.get("app").settings);
  }

  @Test
  public void triggerUris() {
    AppServices s = new AppServices("app");
    AppMeasurementService ms = new AppMeasurementService(s);
    s.preferences.sourceTimestamps.put(1, 100L);
    // Source 1 stores 100, so "a" at 100 is skipped and "b" at 101 is registered; "c" has no
    // stored timestamp and is registered too.
    new DispatchTask(ms, List.of(new TriggerUriParcel("a", 100, 1), new TriggerUriParcel("b", 101, 1),
        new TriggerUriParcel("c", 5, 2))).run();
    assertEquals("b", ms.registeredTriggerUris.get(0).uri);
    assertEquals(101L, (long) s.preferences.sourceTimestamps.get(1));
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
    // At SDK level 29, "d" is not registered, so the count stays at 2.
    new DispatchTask(ms, List.of(new TriggerUriParcel("d", 1, 3))).run();
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    assertEquals(2, ms.registeredTriggerUris.size());
    // In one run both "e" at 300 and "f" at 200 are registered, as f is compared with the value
    // stored before the run; the stored value becomes 300.
    new DispatchTask(ms, List.of(new TriggerUriParcel("e", 300, 5), new TriggerUriParcel("f", 200, 5))).run();
    assertEquals(300L, (long) s.preferences.sourceTimestamps.get(5));
    // Then "g" at 250 is below 300 and skipped, while "h" at 400 becomes the fifth entry.
    new DispatchTask(ms, List.of(new TriggerUriParcel("g", 250, 5), new TriggerUriParcel("h", 400, 5))).run();
    assertEquals("h", ms.registeredTriggerUris.get(4).uri);
    assertEquals(5, ms.registeredTriggerUris.size());
  }
}
