// Stand-in for Remote Config's ConfigContainer: a set of configs as JSON.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {
    public final JSONObject configs;

    c_2(JSONObject configs) {
        this.configs = configs;
    }

    public static b_2 c() {
        return new b_2();
    }

    /** Builder: a holds the configs. */
    public static class b_2 {
        public JSONObject a = new JSONObject();

        public c_2 a() throws JSONException {
            return new c_2(new JSONObject(a.toString()));
        }
    }
}
