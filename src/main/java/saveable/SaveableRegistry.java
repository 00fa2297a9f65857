package saveable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/** Keeps restored values by key and the providers that save the current ones. */
public class SaveableRegistry {
    private final Map<String, List<Object>> restored = new HashMap<>();
    private final Map<String, List<Function0<?>>> providers = new HashMap<>();

    public SaveableRegistry(Map<String, List<Object>> restored) {
        if (restored != null) restored.forEach((k, v) -> this.restored.put(k, new ArrayList<>(v)));
    }

    /** Takes the first restored value of the key, or null. */
    public Object consumeRestored(String key) {
        List<Object> list = restored.get(key);
        return list == null || list.isEmpty() ? null : list.remove(0);
    }

    /** Registers a provider; the returned Runnable unregisters it. */
    public Runnable registerProvider(String key, Function0<?> provider) {
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
        return () -> providers.get(key).remove(provider);
    }

    /** The values of every provider, by key. */
    public Map<String, List<Object>> performSave() {
        Map<String, List<Object>> out = new HashMap<>();
        providers.forEach((k, list) -> {
            List<Object> values = new ArrayList<>();
            for (Function0<?> p : list) values.add(p.invoke());
            if (!values.isEmpty()) out.put(k, values);
        });
        return out;
    }
}
