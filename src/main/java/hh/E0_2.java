package hh;

/** Metering modes. */
public enum E0_2 {
    AE,
    AF,
    AWB
}
