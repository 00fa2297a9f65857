package U5;

/** Keeps the last failure handed to a. */
public class i_2 {
    public Exception error;

    public void a(Exception e) {
        error = e;
    }
}
