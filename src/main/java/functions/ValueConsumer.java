package functions;

/** Accepts one value. */
public interface ValueConsumer extends util.ValueConsumer {
}
