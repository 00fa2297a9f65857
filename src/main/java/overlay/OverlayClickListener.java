package overlay;

import android.view.View;

/** A click outside the content dismisses the overlay. */
public class OverlayClickListener implements View.OnClickListener {
    public final OverlayHost host;

    public OverlayClickListener(OverlayHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.dismiss();
    }
}
