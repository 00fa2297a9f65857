package transportimpl;

import transport.Transport;

/** Transport bound to a base target. */
public final class TransportImpl<T> implements Transport<T> {
    public final TransportTarget baseTarget;

    public TransportImpl(TransportTarget baseTarget) {
        this.baseTarget = baseTarget;
    }
}
