package app.analytics;

/** Base of the measurement parts: the services they belong to and the thread and initialized checks. */
public abstract class Component {
  public final AppServices appServices;
  public boolean initialized = true;

  protected Component(AppServices appServices) {
    this.appServices = appServices;
  }

  public void checkOnWorkerThread() {
    appServices.worker.checkOnWorkerThread();
  }

  public void checkInitialized() {
    if (!initialized) {
      throw new IllegalStateException("Not initialized");
    }
  }
}
