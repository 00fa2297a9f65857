/*
 * Checks how SetCurrentScreenTask, run through a TaskRunner, sets and clears the manager's active
 * screen.
 */
package app.analytics;

import static org.junit.Assert.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetCurrentScreenTaskTest {
  @Test
  public void screen() {
    AppMeasurementManager m = new AppMeasurementManager(new AppServices("app"));
    TaskRunner r = new TaskRunner(m);
    new SetCurrentScreenTask(r, "Home", "HomeActivity", "o", 5).run();
    assertEquals("Home", m.activeScreen.name);
    // A null screen name for a different activity class leaves "Home" in place. The same null name
    // for the active class "HomeActivity" clears the active screen.
    new SetCurrentScreenTask(r, null, "Other", "o", 6).run();
    assertEquals("Home", m.activeScreen.name);
    new SetCurrentScreenTask(r, null, "HomeActivity", "o", 6).run();
    assertNull(m.activeScreen);
  }
}
