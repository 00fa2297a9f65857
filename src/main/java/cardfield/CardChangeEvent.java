package cardfield;

import java.util.Map;

/** Card change event for the view with the given id. */
public class CardChangeEvent {
    public final int viewId;
    public final Map<String, Object> data;
    public final boolean complete;
    public final boolean exposeFullCardDetails;

    public CardChangeEvent(int viewId, Map<String, Object> data, boolean complete, boolean exposeFullCardDetails) {
        this.viewId = viewId;
        this.data = data;
        this.complete = complete;
        this.exposeFullCardDetails = exposeFullCardDetails;
    }

    public void dispatch(Dispatcher dispatcher) {
        dispatcher.dispatchEvent(this);
    }

    /** Receives the events of the views. */
    public interface Dispatcher {
        void dispatchEvent(CardChangeEvent event);
    }
}
