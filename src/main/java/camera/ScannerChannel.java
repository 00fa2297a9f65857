package camera;

/** Scanner plugin channel; holds the result waiting for a scan. */
public class ScannerChannel {
    public channel.ResultSink pendingResult;
}
