package app.analytics;

/** Holds the session tracker and the session timeout task. */
public final class MeasurementHelper extends Component {
  public final SessionTracker tracker = new SessionTracker(this);
  public final DelayedTask timeoutTask = new DelayedTask();

  public MeasurementHelper(AppServices appServices) {
    super(appServices);
  }
}
