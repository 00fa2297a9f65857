/*
 * Holder with no instances for the ResponseListener view-matching interface.
 */
package views;

/** Matches views. */
public final class ViewMatcher {
    private ViewMatcher() {}

    public interface ResponseListener {
        boolean matchesViewType(android.view.View view);
    }
}
