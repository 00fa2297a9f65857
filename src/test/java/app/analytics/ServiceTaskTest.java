/*
 * Exercises ServiceTask in three roles, chosen by what it is constructed with: a TaskRunner with
 * ConsentSettings resets stored analytics rows, a ServiceConnectionListener with a
 * MeasurementService attaches the service, and a q_2 with a binder handles a messenger connection.
 * Tests read the manager's SQLite database directly to see what the reset removed.
 */
package app.analytics;

import static org.junit.Assert.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import Q7.q_2;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.*;
import com.google.android.gms.measurement.internal.*;
import java.util.*;
import java.util.concurrent.Executors;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ServiceTaskTest {
  private final AppServices s = new AppServices("app");
  private final AppMeasurementManager m = new AppMeasurementManager(s);
  /**
   * This is the manager's own database, so rows inserted here are exactly the rows the reset task
   * sees and deletes.
   */
  private final SQLiteDatabase db = m.databaseService.getDatabase();

  /**
   * Inserts one row per named table with the app id in the first of three columns, so every listed
   * table must have that shape.
   */
  private void rows(String app, String... tables) {
    for (String t : tables) {
      db.execSQL("INSERT INTO " + t + " VALUES (?, 0, null)", new Object[] {app});
    }
  }

  private long count(String table) {
    return DatabaseUtils.queryNumEntries(db, table);
  }

  private void wipe(boolean enabled) {
    // Runs one reset for "app" with consent string "11"; only the enabled flag varies between
    // calls.
    new ServiceTask(new TaskRunner(m), new ConsentSettings("app", "11", 1, enabled)).run();
  }

  @Test
  public void wipe() {
    // "app" gets one row in each of four tables and "other" one row in apps. After the reset only
    // the "other" row survives in the three main tables, so the count is 1. The log reports 3
    // records: app's rows in apps, events and upload_queue.
    rows("app", "apps", "events", "upload_queue", "no_data_mode_events");
    rows("other", "apps");
    m.pendingEntries = List.of("x");
    wipe(true);
    assertEquals(1, count("apps") + count("events") + count("upload_queue"));
    // With the NO_DATA_MODE_EVENTS flag off, that table is left alone and keeps its row.
    assertEquals(1, count("no_data_mode_events"));
    assertEquals("Reset analytics data. app, records: app, 3", ShadowLog.getLogsForTag("FA").get(0).msg);
    assertEquals("11", m.apps.get("app").consent);
    // The pending entries set before the reset become the active entries afterwards.
    assertEquals(List.of("x"), m.activeEntries);
  }

  @Test
  public void wipeBranches() {
    rows("app", "no_data_mode_events");
    // The flag is switched on only around the call and cleared before the assertions, so later
    // tests start with it off.
    Flags.NO_DATA_MODE_EVENTS.value = true;
    wipe(false);
    Flags.NO_DATA_MODE_EVENTS.value = false;
    assertEquals(0, count("no_data_mode_events"));
    // With enabled false, no app record is written to the manager.
    assertTrue(m.apps.isEmpty());
    // Dropping "queue" makes the next reset fail. That error is the second FA log entry, after the
    // first call's success line, yet the app record is still stored.
    db.execSQL("DROP TABLE queue");
    wipe(true);
    assertTrue(ShadowLog.getLogsForTag("FA").get(1).msg.startsWith("Error resetting analytics data"));
    assertTrue(m.apps.containsKey("app"));
  }

  @Test
  public void connected() {
    ServiceConnector c = s.connector;
    ServiceConnectionListener l = new ServiceConnectionListener(c);
    // The consent task queued before any service is bound runs once the connection arrives, which
    // is why the service then holds one consent for "app".
    c.enqueue(new SendConsentSettingsTask(c, c.getConsentSettings(false)));
    c.executor = Executors.newSingleThreadExecutor();
    MeasurementService svc = new MeasurementService();
    new ServiceTask(l, svc).run();
    assertSame(svc, c.service);
    assertEquals("app", svc.consents.get(0).appId);
    // The executor is cleared once the connection is handled.
    assertNull(c.executor);
    // A second connection with a different service does not replace the one already attached.
    new ServiceTask(l, new MeasurementService()).run();
    assertSame(svc, c.service);
  }

  @Test
  public void messenger() {
    // The owner runs posted work inline, so the queued message is handled within run() and the
    // queue is empty right after.
    q_2 q = new q_2(new q_2.Owner(Runnable::run));
    q.queue.add(Message.obtain(null, 7));
    new ServiceTask(q, new Messenger(new Handler(Looper.getMainLooper())).getBinder()).run();
    assertEquals(2, q.C);
    assertTrue(q.queue.isEmpty());
    q_2 none = new q_2(q.H);
    // A null binder and a plain Binder with no interface descriptor each record a failure message
    // instead of connecting.
    new ServiceTask(none, null).run();
    assertEquals("Null service connection", none.failure);
    new ServiceTask(none, new Binder()).run();
    assertEquals("Invalid interface descriptor: null", none.failure);
  }
}
