package settings;

/** Works out stream specs for use cases; held by CameraDependencies. */
public interface StreamSpecsCalculator {
}
