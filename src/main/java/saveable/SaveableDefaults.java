package saveable;

import camerax.pigeon.SaverRef;

/** Default savers. */
public final class SaveableDefaults {
    private SaveableDefaults() {}

    /** Saves the value as it is. */
    public static final SaverRef AUTO_SAVER = new SaverRef(v -> v, v -> v);
}
