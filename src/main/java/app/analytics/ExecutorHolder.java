package app.analytics;

import java.util.concurrent.Executor;

/** The executor that queued manager work came from. */
public final class ExecutorHolder {
  public final Executor executor;

  public ExecutorHolder(Executor executor) {
    this.executor = executor;
  }
}
