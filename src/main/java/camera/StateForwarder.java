package camera;

/** Forwards observed values; kind 0 hands torch states to a CaptureRequestSet. */
public final class StateForwarder implements util.ValueConsumer {
    public final Object target;
    public final int kind;

    public StateForwarder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((CaptureRequestSet) target).onTorchState((Integer) value);
    }
}
