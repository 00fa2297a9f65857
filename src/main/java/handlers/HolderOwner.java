package handlers;

/** Owns the sink errors are reported to. */
public class HolderOwner {
    public final ErrorSink errorSink;

    public HolderOwner(ErrorSink errorSink) {
        this.errorSink = errorSink;
    }

    /** Receives error messages. */
    public interface ErrorSink {
        void reportError(String message);
    }
}
