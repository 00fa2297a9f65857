package camera;

/** Receives torch state changes. */
public interface CaptureRequestSet {
    void onTorchState(int state);
}
