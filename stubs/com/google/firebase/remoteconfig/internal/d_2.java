// Stand-in for Remote Config's fetch handler; a_2 is a fetch response.
package com.google.firebase.remoteconfig.internal;

public class d_2 {
    /** A fetch response. */
    public static class a_2 {
    }
}
