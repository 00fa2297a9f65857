package cb;

import java.util.ArrayDeque;

/** Per-thread queue of deferred work; a task sets a fresh one before it runs. */
public final class i_2 {
  public static final ThreadLocal<ArrayDeque<Object>> D = new ThreadLocal<>();
}
