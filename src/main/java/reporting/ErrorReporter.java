package reporting;

/** Receives framework errors. */
public interface ErrorReporter {
    void report(errors.FrameworkError error);
}
