package recording;

/** Holds the callback a VideoRecordEventStart pigeon_newInstance reply reports to. */
public class RecordEventCallback {
    public final Object target;

    public RecordEventCallback(Object target) {
        this.target = target;
    }
}
