/*
 * Namespace for the method-call reply interface; the private constructor keeps it from being
 * instantiated.
 */
package channel;

/** Method-call replies. */
public final class CallRouter {
    private CallRouter() {}

    public interface Response {
        interface ErrorSink {
            void error(String code, String message, Object details);
        }
    }
}
