package functions;

import kotlin.jvm.functions.Function1;

/** A one-argument callback. */
public interface Completer extends Function1<Object, Object> {
}
