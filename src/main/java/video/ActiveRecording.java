package video;

/** Stand-in for a running recording; stopping twice is an error. */
public class ActiveRecording {
    public boolean stopped;

    public void stop() {
        if (stopped) throw new IllegalStateException("Recording already stopped");
        stopped = true;
    }
}
