package camera;

/** Metering mode of a focus point. */
public enum FocusMeteringMode {
    AE, AF, AWB
}
