// Stand-in for the measurement SDK's error report: logs its message through its client.
package com.google.android.gms.internal.measurement;

public final class K0_2 implements Runnable {
    public final d1_2 client;
    public final String message;
    public final Object details;

    public K0_2(d1_2 client, String message, Object details) {
        this.client = client;
        this.message = message;
        this.details = details;
    }

    @Override
    public void run() {
        android.util.Log.w("FA", message);
        client.messages.add(message);
    }
}
