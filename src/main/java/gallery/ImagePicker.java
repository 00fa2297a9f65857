package gallery;

import android.net.Uri;

/** Image picker types. */
public final class ImagePicker {
    private ImagePicker() {}

    /** Waits for one picked image and answers the pending result with its uri. */
    public static class Picker {
        public boolean awaitingResult;
        public channel.ResultSink pendingResult;

        public void handleResult(Uri uri) {
            channel.ResultSink sink = pendingResult;
            pendingResult = null;
            if (sink != null) sink.success(uri == null ? null : uri.toString());
        }
    }
}
