package results;

/** Boxed result handed to callbacks: value is a plain value or a raw failure. */
public class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /** Raw failure value for an error. */
    public static Object from(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }

    public static Throwable exceptionOrNull(Object value) {
        return vh.p_2.a(value);
    }

    public Throwable exceptionOrNull() {
        return exceptionOrNull(value);
    }

    public boolean isFailure() {
        return exceptionOrNull() != null;
    }
}
