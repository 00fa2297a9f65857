package listeners;

import firebasecore.QueryResultReply;

/** Relays a completed query task to its pigeon result. */
public class RelayListener extends ForwardingListener {
    public RelayListener(QueryResultReply result, int kind) {
        super(result, kind);
    }
}
