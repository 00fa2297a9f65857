package analytics;

/** Analytics recorder that listener groups answer. */
public class Recorder {
    /** Timing of one recorded event. */
    public static final class Timing {
    }
}
