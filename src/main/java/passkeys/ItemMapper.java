/*
 * Function that turns a PairEntry into a JSON object, with type taken from name and id copied as a
 * string.
 */
package passkeys;

import java.util.function.Function;
import org.json.JSONException;
import org.json.JSONObject;

/** Maps an excluded credential (type, id) to its JSON. */
public class ItemMapper implements Function<Object, Object> {
    public final int kind;

    public ItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        PasskeyMessages.PairEntry e = (PasskeyMessages.PairEntry) o;
        try {
            return new JSONObject().put("type", e.name).put("id", e.id);
        } catch (JSONException ex) {
            // Rewraps JSONException as unchecked, as Function.apply allows no checked exceptions.
            throw new IllegalArgumentException(ex);
        }
    }
}
