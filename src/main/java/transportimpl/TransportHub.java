package transportimpl;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firebase's transport backend: holds the uploader shared by all transports. */
public final class TransportHub {
    private static final TransportHub INSTANCE = new TransportHub();
    public final Uploader uploader = new Uploader();

    public static TransportHub getInstance() {
        return INSTANCE;
    }

    /** Upload engine stand-in: keeps each target it is asked to upload. */
    public static final class Uploader {
        public final List<TransportTarget> uploads = new ArrayList<>();

        public synchronized void upload(TransportTarget target, int attempt) {
            uploads.add(target);
        }
    }
}
