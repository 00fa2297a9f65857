/*
 * Covers MultiActionTask in three forms: a background run with an eligibility that uploads queued
 * rows, flushes logged events and may start a client upload; sending measurementEnabled through
 * the connector; and handing a bundle to a channel callback. Rows go straight into the queue
 * table, and three shared flags are reset after each test.
 */
package app.analytics;

import static org.junit.Assert.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import android.os.Bundle;
import browser.ChannelCallbackHolder;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.measurement.internal.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MultiActionTaskTest {
  private final AppServices s = new AppServices("app");
  private final AppMeasurementManager m = new AppMeasurementManager(s);

  @After
  public void restore() {
    Flags.UPLOAD_WITH_CUTOFF.value = false;
    Flags.FLUSH_ON_BACKGROUND.value = true;
    ClientUploadHelper.BLOCKED.clear();
  }

  private void queue(String app, long ts) {
    // Rows hold an app id, a timestamp and a null third column.
    m.databaseService.getDatabase().execSQL("INSERT INTO queue VALUES (?, ?, null)", new Object[] {app, ts});
  }

  private void background(int eligibility) {
    // One event is logged first, so there is something to flush.
    m.logEvent(new EventParcel("e", null, "auto", 1), "o");
    new MultiActionTask(new TaskRunner(m), new ConsentSettings("app", null, eligibility, true)).run();
  }

  private void config() {
    // Registers a config with one upload URL for "app", which the client-upload checks depend on.
    J1_2 c = new J1_2();
    c.sgtm = new J1_2.Sgtm();
    c.sgtm.uploadUrls.add("https://u");
    m.configStore.configs.put("app", c);
  }

  @Test
  public void upload() {
    queue("app", 1);
    queue("app", 2);
    // Two rows belong to "app" and one to "other", and two uploads are expected.
    queue("other", 3);
    config();
    background(1);
    assertEquals(2, m.uploads);
    assertEquals("e", m.flushed.get(0).name);
    assertTrue(m.clientUploads.containsKey("app"));
  }

  @Test
  public void cutoff() {
    Flags.UPLOAD_WITH_CUTOFF.value = true;
    Flags.FLUSH_ON_BACKGROUND.value = false;
    long now = System.currentTimeMillis();
    // With the cutoff on, rows at 1, at 60_001 ms ago and at now give two uploads; since flushing
    // on background is off, nothing is flushed.
    queue("a", 1);
    queue("b", now - 60_001);
    queue("app", now);
    background(2);
    assertEquals(2, m.uploads);
    assertTrue(m.flushed.isEmpty());
  }

  @Test
  public void noClientUpload() {
    // Eligibility 1 without config, eligibility 2 with config, and eligibility 1 for a blocked app
    // each leave no client upload.
    background(1);
    config();
    background(2);
    ClientUploadHelper.BLOCKED.add("app");
    background(1);
    assertTrue(m.clientUploads.isEmpty());
  }

  @Test
  public void measurementEnabled() {
    ConsentSettings cs = new ConsentSettings("app", null, 0, true);
    new MultiActionTask(s.connector, cs, 1).run();
    // Without a service the send only logs; once a service is set, it receives the same settings
    // object.
    assertEquals("Failed to send measurementEnabled to service", ShadowLog.getLogsForTag("FA").get(0).msg);
    MeasurementService svc = new MeasurementService();
    s.connector.service = svc;
    new MultiActionTask(s.connector, cs, 1).run();
    assertSame(cs, svc.measurementEnabled.get(0));
  }

  @Test
  public void channelReady() {
    Bundle b = new Bundle();
    Bundle[] got = new Bundle[1];
    new MultiActionTask(new ChannelCallbackHolder(x -> got[0] = x), b, 2).run();
    assertSame(b, got[0]);
  }
}
