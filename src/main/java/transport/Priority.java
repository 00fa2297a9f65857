package transport;

/** Upload priority. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
