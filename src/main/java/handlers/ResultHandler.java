package handlers;

/** Accepts a result. */
public interface ResultHandler {
    void accept(Object result);
}
