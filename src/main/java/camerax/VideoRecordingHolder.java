package camerax;

/** Recording host API. */
public class VideoRecordingHolder {
}
