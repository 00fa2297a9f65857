package forwarding;

/** Forwards observed values; kind 1 hands zoom states to a ZoomStateCallback. */
public final class ValueForwarder implements util.ValueConsumer {
    public final Object target;
    public final int kind;

    public ValueForwarder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((camerax.ZoomStateCallback) target).onZoomState(value);
    }
}
