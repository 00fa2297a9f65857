package overlay;

import android.view.View;

/** An overlay over a content view; it can be dismissed. */
public class OverlayHost {
    public final View contentView;
    public boolean dismissed;

    public OverlayHost(View contentView) {
        this.contentView = contentView;
    }

    public void dismiss() {
        dismissed = true;
        contentView.setVisibility(View.GONE);
    }
}
