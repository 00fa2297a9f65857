/*
 * Non-instantiable namespace for core-plugin messages; a_2 carries API key, app ID and project ID,
 * which jh.b_2 reads when initializing an app.
 */
package jh;

/** Core plugin messages. */
public final class c_2 {
    private c_2() {
    }

    /** App options sent from Dart. */
    public static final class a_2 {
        public final String apiKey;
        public final String appId;
        public final String projectId;

        public a_2(String apiKey, String appId, String projectId) {
            this.apiKey = apiKey;
            this.appId = appId;
            this.projectId = projectId;
        }
    }
}
