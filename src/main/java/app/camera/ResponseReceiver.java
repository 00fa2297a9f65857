package app.camera;

/** Receives responses; ReplyHandler answers them. */
public interface ResponseReceiver {
    interface ReplyHandler {
    }
}
