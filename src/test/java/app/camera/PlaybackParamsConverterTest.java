/*
 * Checks that PlaybackParamsConverter builds LiveSettings from a Bundle keyed by numeric strings,
 * filling defaults for missing keys, and that createAll returns a single FragmentExtractor with
 * flags 16.
 */
package app.camera;

import static org.junit.Assert.*;

import android.os.Bundle;
import app.dispatch.MediaEntry.LiveSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackParamsConverterTest {
  @Test
  public void fromBundleAndExtractors() {
    Bundle b = new Bundle();
    b.putLong("1", 7);
    b.putFloat("4", 2f);
    LiveSettings s = (LiveSettings) new PlaybackParamsConverter(null, true).fromBundle(b);
    // Key "1" sets minOffsetMs and key "4" sets maxPlaybackSpeed. The unset target offset and
    // minimum speed keep their defaults, -9223372036854775807L and -Float.MAX_VALUE.
    assertEquals(-9223372036854775807L, s.targetOffsetMs);
    assertEquals(7, s.minOffsetMs);
    assertEquals(-Float.MAX_VALUE, s.minPlaybackSpeed, 0);
    assertEquals(2f, s.maxPlaybackSpeed, 0);
    extractors.Extractor[] e = new PlaybackParamsConverter(null, true).createAll();
    assertEquals(16, ((containers.FragmentExtractor) e[0]).flags);
    assertEquals(1, e.length);
  }
}
