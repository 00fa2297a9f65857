package setup;

/** Configures a builder. */
public interface Configurer {
    void configure(models.Builder builder);
}
