package t;

import io.flutter.plugins.localauth.c_2;
import io.flutter.plugins.localauth.e_2;
import java.util.concurrent.Executor;

/** Biometric prompt stand-in: keeps its activity, executor, callback and the prompt info shown. */
public class o_2 extends prompts.Responder {
    public final Object activity;
    public final Executor executor;
    public final Object callback;
    public Object shown;

    public o_2(Object activity, Executor executor, Object callback) {
        this.activity = activity;
        this.executor = executor;
        this.callback = callback;
    }

    public void a(Object promptInfo) {
        respond(promptInfo);
    }

    /** Shows the prompt; a re-show after resume comes here too. */
    @Override
    public void respond(Object promptInfo) {
        super.respond(promptInfo);
        shown = promptInfo;
    }

    /** Ends the shown prompt with result (success, failure or an error); the callback hears it on the executor. */
    public void end(e_2.c_2 result) {
        if (shown == null) return;
        shown = null;
        executor.execute(() -> ((c_2) callback).a(result));
    }

    /** Cancels the shown prompt; it ends as a failure. */
    public void c() {
        end(e_2.c_2.FAILURE);
    }
}
