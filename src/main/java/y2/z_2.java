package y2;

/** A public-key credential option built from request JSON. */
public final class z_2 {
    public final String requestJson;

    public z_2(String requestJson) {
        this.requestJson = requestJson;
    }
}
