/*
 * Keeps remembered values in a list read by a cursor that advances one slot per read, so a pass
 * must read slots in the same order as the last one. changed compares by equals and
 * changedInstance by identity, and each overwrites the slot when the value differs.
 */
package composition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in composer: remembered values live in slots read in call order; endPass() runs the
 * recorded side effects and rewinds for the next pass.
 */
public class RecomposeContext {
    public final Map<Object, Object> locals = new HashMap<>();
    public int keyHash;
    private final List<Object> slots = new ArrayList<>();
    private final List<Function0<?>> sideEffects = new ArrayList<>();
    private int cursor;

    public int compositeKeyHash() {
        return keyHash;
    }

    public Object consume(Object key) {
        return locals.get(key);
    }

    public Object rememberedValue() {
        // The first read past the end grows the list with the EMPTY marker, so a new slot reads as
        // EMPTY.
        if (cursor == slots.size()) slots.add(Defaults.EMPTY);
        return slots.get(cursor++);
    }

    /** Replaces the slot read last. */
    public void updateRememberedValue(Object value) {
        // Must follow a rememberedValue call; with the cursor at 0 the index is -1 and set throws.
        slots.set(cursor - 1, value);
    }

    public boolean changed(Object value) {
        if (Objects.equals(rememberedValue(), value)) return false;
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        if (rememberedValue() == value) return false;
        updateRememberedValue(value);
        return true;
    }

    public void recordSideEffect(Function0<?> effect) {
        sideEffects.add(effect);
    }

    public void endPass() {
        cursor = 0;
        // Copies and clears the list before running, so effects recorded while these run wait for
        // the next endPass.
        List<Function0<?>> run = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Function0<?> e : run) e.invoke();
    }

    public static final class Defaults {
        private Defaults() {}

        public static final Object EMPTY = new Object();
    }
}
