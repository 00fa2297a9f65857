/*
 * Runs ExecuteOnMainTask in two forms: one reads a per-app config value into a reference, the
 * other hands a runnable to an executor.
 */
package app.analytics;

import static org.junit.Assert.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ExecuteOnMainTaskTest {
  @Test
  public void configValue() {
    AtomicReference<Object> ref = new AtomicReference<>();
    Flags.CONFIG_VALUE.perApp.put("app", "v");
    new ExecuteOnMainTask(new AppMeasurementService(new AppServices("app")), ref).run();
    // The map is cleared before the assert, so a failed check does not leave the value behind for
    // later tests.
    Flags.CONFIG_VALUE.perApp.clear();
    assertEquals("v", ref.get());
  }

  @Test
  public void queue() {
    AppMeasurementManager m = new AppMeasurementManager(new AppServices("app"));
    List<String> ran = new ArrayList<>();
    // Runnable::run runs the task inline, so the list is filled before the assert.
    new ExecuteOnMainTask(new ExecutorHolder(Runnable::run), m, () -> ran.add("r")).run();
    assertEquals(List.of("r"), ran);
  }
}
