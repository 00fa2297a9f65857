/*
 * Checks the string, long, decimal and negation matchers of the audience filter against small
 * filters built by two helpers. Each matcher returns true or false on a decision, or null when the
 * filter or the input cannot be judged. A warning is logged for a bad regular expression.
 */
package app.analytics;

import static app.analytics.AudienceFilter.*;
import static org.junit.Assert.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import android.util.Log;
import com.google.android.gms.internal.measurement.*;
import java.math.BigDecimal;
import java.util.Arrays;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AudienceFilterTest {
  /**
   * Builds a string filter from a match type, an expression, a case flag and an optional
   * expression list, then matches candidate c against it with a fresh logger.
   */
  private static Boolean str(String c, int type, String e, boolean cs, String... list) {
    r1_2 f = new r1_2();
    f.matchType = type;
    f.expression = e;
    f.caseSensitive = cs;
    f.expressions.addAll(Arrays.asList(list));
    return matchString(c, f, new Logger(new AppServices("app")));
  }

  /**
   * Builds a numeric filter from a comparison type and either one value or a min and max, then
   * matches the long c against it.
   */
  private static Boolean num(long c, int type, String v, String min, String max) {
    m1_2 f = new m1_2();
    f.comparisonType = type;
    f.value = v;
    f.min = min;
    f.max = max;
    return matchLong(c, f);
  }

  @Test
  public void strings() {
    // With case ignored, the pattern "a.c" matches "ABC", so type 2 treats the expression as a
    // regular expression.
    assertEquals(true, str("ABC", 2, "a.c", false));
    assertEquals(true, str("ABcd", 3, "ab", false));
    assertEquals(true, str("xyz", 4, "YZ", false));
    assertEquals(true, str("xyz", 5, "y", true));
    assertEquals(false, str("xyz", 6, "xy", true));
    // Type 7 looks the candidate up in the list and ignores case here, so "y" is found through
    // "Y".
    assertEquals(true, str("y", 7, null, false, "x", "Y"));
  }

  @Test
  public void stringNull() {
    // A null candidate, type 1, a missing expression, an empty list or an unparsable pattern each
    // yields null rather than false.
    assertNull(str(null, 5, "a", true));
    assertNull(str("a", 1, "a", true));
    assertNull(str("a", 5, null, true));
    assertNull(str("a", 7, null, true));
    assertNull(str("a", 2, "(", true));
    // Only the invalid pattern "(" logs, so the first entry under the logger tag is its warning.
    ShadowLog.LogItem log = ShadowLog.getLogsForTag(Logger.TAG).get(0);
    assertEquals(Log.WARN, log.type);
    assertTrue(log.msg.startsWith("Invalid regular expression"));
  }

  @Test
  public void numbers() {
    assertEquals(true, num(5, 2, "10", null, null));
    assertEquals(false, num(5, 3, "10", null, null));
    // "10.0" equals 10 under type 4, so a different scale does not matter.
    assertEquals(true, num(10, 4, "10.0", null, null));
    // Range type 5 includes its ends: 3 lies in 1..3, but 4 does not.
    assertEquals(true, num(3, 5, null, "1", "3"));
    assertEquals(false, num(4, 5, null, "1", "3"));
    m1_2 f = new m1_2();
    f.comparisonType = 4;
    f.value = "10";
    // When matchDecimal gets 0.5 as its third argument, 10.9 still counts as equal to 10, but 11
    // does not.
    assertEquals(true, matchDecimal(new BigDecimal("10.9"), f, 0.5));
    assertEquals(false, matchDecimal(new BigDecimal("11"), f, 0.5));
    // A value that cannot be parsed, or a range with no max, yields null.
    assertNull(num(1, 2, "x", null, null));
    assertNull(num(1, 5, null, "1", null));
  }

  @Test
  public void negation() {
    assertEquals(false, negate(true, true));
    assertEquals(true, negate(false, true));
    assertEquals(true, negate(true, false));
    // A null result passes through negate unchanged; only a true flag inverts a decided result.
    assertNull(negate(null, true));
  }
}
