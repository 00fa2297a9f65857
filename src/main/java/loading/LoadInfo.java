package loading;

/** Information about one load. */
public final class LoadInfo {
}
