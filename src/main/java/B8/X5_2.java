package B8;

/** Compose changed-flag helpers. */
public final class X5_2 {
  private static final int LOW_BITS = 0x12492492;
  private static final int HIGH_BITS = LOW_BITS << 1;

  /**
   * Updates $changed flags for a restart: each parameter's "different" state becomes "same", while
   * "same", "static", stable bits and the force bit stay.
   */
  public static int L(int flags) {
    int low = flags & LOW_BITS;
    int high = flags & HIGH_BITS;
    return (flags & ~(LOW_BITS | HIGH_BITS)) | low | (high >> 1) | ((low << 1) & high);
  }
}
