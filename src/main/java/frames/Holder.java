package frames;

/** Holds the callbacks of a frame job. */
public class Holder {
    public final Callbacks callbacks;

    public Holder(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Told when the job completes. */
    public interface Callbacks {
        void onComplete();
    }
}
