/*
 * Routes a conditional property by its value. A value stores it under "app/p"; a null value for
 * the same name removes it.
 */
package app.analytics;

import static org.junit.Assert.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteEventTaskTest {
  @Test
  public void route() {
    AppMeasurementManager m = new AppMeasurementManager(new AppServices("app"));
    ConsentSettings cs = new ConsentSettings("app", null, 0, true);
    ConditionalUserProperty p = new ConditionalUserProperty("app", "o", "p", 1L);
    new RouteEventTask(new TaskRunner(m), p, cs).run();
    assertSame(p, m.conditionalProperties.get("app/p"));
    new RouteEventTask(new TaskRunner(m), new ConditionalUserProperty("app", "o", "p", null), cs).run();
    assertTrue(m.conditionalProperties.isEmpty());
  }
}
