package remoteconfig;

/** Settings sent from Dart, in seconds. */
public class PigeonSettings {
    public long fetchTimeout;
    public long minimumFetchInterval;
}
