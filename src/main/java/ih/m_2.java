package ih;

import java.util.concurrent.ConcurrentHashMap;

/** Plugin stand-in that keeps string values by key. */
public class m_2 {
    public final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();
}
