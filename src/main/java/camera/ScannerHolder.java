package camera;

/** Scanner plugin state: the event sink that errors go to. */
public class ScannerHolder {
    public channel.StreamChannel.StreamHandler.EventSink eventSink;
}
