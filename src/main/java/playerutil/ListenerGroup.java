package playerutil;

import app.dispatch.ListenerHost;

/** Group of listeners that answer a host. */
public interface ListenerGroup {
    interface ResponseListener {
        void onResponse(ListenerHost host);
    }
}
