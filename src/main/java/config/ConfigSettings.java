/*
 * Copies a Builder's two values. The defaults are 60 seconds for the fetch timeout and 43200
 * seconds, twelve hours, for the minimum fetch interval.
 */
package config;

/** Remote config fetch settings in seconds. */
public class ConfigSettings {
    public final long fetchTimeout;
    public final long minimumFetchInterval;

    public ConfigSettings(Builder builder) {
        fetchTimeout = builder.fetchTimeout;
        minimumFetchInterval = builder.fetchInterval;
    }

    public static class Builder {
        public long fetchTimeout = 60;
        public long fetchInterval = 43200;

        public void setFetchInterval(long seconds) {
            fetchInterval = seconds;
        }
    }
}
