package V5;

import java.util.Map;
import java.util.function.Function;

/** Turns a credential descriptor map into JSON. */
public final class b_2 implements Function<Object, Object> {
    @Override
    public Object apply(Object descriptor) {
        return new org.json.JSONObject((Map<?, ?>) descriptor);
    }
}
