/*
 * Function that turns a PairEntry into a JSON object, with type taken from name and alg parsed
 * from id.
 */
package passkeys;

import java.util.function.Function;
import org.json.JSONException;
import org.json.JSONObject;

/** Maps a key parameter (type, alg) to its JSON. */
public class EntryMapper implements Function<Object, Object> {
    public final int kind;

    public EntryMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        PasskeyMessages.PairEntry e = (PasskeyMessages.PairEntry) o;
        try {
            // Long.parseLong throws NumberFormatException when id is not numeric.
            return new JSONObject().put("type", e.name).put("alg", Long.parseLong(e.id));
        } catch (JSONException ex) {
            // Function.apply cannot throw checked exceptions, so JSONException is wrapped.
            throw new IllegalArgumentException(ex);
        }
    }
}
