package camera;

import video.ActiveRecording;

/** Recording API. */
public class RecordingBridge {
    public void stop(ActiveRecording recording) {
        recording.stop();
    }
}
