package functions;

/** Maps an input to a result. */
public interface ValueFunction {
    Object apply(Object input);
}
