package channels;

/** Holds the result of a method call. */
public class ResultHolder {
    public final Result result;

    public ResultHolder(Result result) {
        this.result = result;
    }

    /** Method call result. */
    public interface Result {
        void success(Object value);

        void error(String code, String message, Object details);

        void notImplemented();
    }
}
