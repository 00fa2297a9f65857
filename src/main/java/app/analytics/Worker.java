package app.analytics;

/** The measurement worker; checkOnWorkerThread fails on any thread but its own. */
public final class Worker {
  public volatile Thread thread = Thread.currentThread();

  public void checkOnWorkerThread() {
    if (Thread.currentThread() != thread) {
      throw new IllegalStateException("Call expected from worker thread");
    }
  }
}
