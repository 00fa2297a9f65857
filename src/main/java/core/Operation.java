package core;

/** An operation that ends with a Result. */
public final class Operation {
    private Operation() {}

    public interface Completer {
        void complete(Result result);
    }
}
