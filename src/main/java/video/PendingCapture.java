package video;

/** A recording not yet started. */
public class PendingCapture {
    public boolean isPersistent;
}
