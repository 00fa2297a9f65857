package app.analytics;

import java.util.regex.Pattern;

/** Small checks on measurement values. */
public final class MeasurementUtils {
  private static final Pattern NUMBER = Pattern.compile("[+-]?(\\d+(\\.\\d*)?|\\.\\d+)");

  /** True for a plain decimal number of at most 310 characters. */
  public static boolean isNumeric(String value) {
    return value != null && value.length() <= 310 && NUMBER.matcher(value).matches();
  }
}
