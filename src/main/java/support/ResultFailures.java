package support;

import kotlin.jvm.functions.Function1;

/** Hands a Dart error to a callback as a failed Result. */
public final class ResultFailures {
    private ResultFailures() {}

    public static void deliverError(Throwable error, String apiName, Function1<Object, Object> callback) {
        channels.Channels.send(apiName, callback, results.Wrappers.wrap(results.Result.from(error)));
    }
}
