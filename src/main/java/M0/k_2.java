package M0;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Compose runtime's composer: records each composed call as its name followed by its arguments. */
public final class k_2 {
  public final List<Object[]> calls = new ArrayList<>();

  public void record(Object... call) {
    calls.add(call);
  }
}
