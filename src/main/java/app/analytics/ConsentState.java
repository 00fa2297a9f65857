package app.analytics;

import java.util.EnumMap;

/**
 * Consent decisions. The string form has one character per ConsentType in
 * order: '1' granted, '0' denied, anything else unset. Unset counts as granted.
 */
public final class ConsentState {
  public final EnumMap<ConsentType, Boolean> decisions = new EnumMap<>(ConsentType.class);

  /** The priority is not kept: nothing reads it. */
  public static ConsentState fromString(int priority, String value) {
    ConsentState state = new ConsentState();
    ConsentType[] types = ConsentType.values();
    for (int i = 0; value != null && i < types.length && i < value.length(); i++) {
      char c = value.charAt(i);
      if (c == '1' || c == '0') {
        state.decisions.put(types[i], c == '1');
      }
    }
    return state;
  }

  public boolean isGranted(ConsentType type) {
    return !Boolean.FALSE.equals(decisions.get(type));
  }
}
