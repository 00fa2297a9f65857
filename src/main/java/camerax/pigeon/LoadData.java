package camerax.pigeon;

/** Data of one load. */
public final class LoadData {
}
