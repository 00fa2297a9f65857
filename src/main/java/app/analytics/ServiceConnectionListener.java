package app.analytics;

/** Tracks one connection attempt of a connector. */
public final class ServiceConnectionListener {
  public final ServiceConnector connector;
  public boolean connecting;

  public ServiceConnectionListener(ServiceConnector connector) {
    this.connector = connector;
  }
}
