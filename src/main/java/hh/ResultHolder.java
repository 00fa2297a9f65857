package hh;

/** Holds the caller's callback as tag. */
public class ResultHolder {
    public final Object tag;

    public ResultHolder(Object callback) {
        this.tag = callback;
    }
}
