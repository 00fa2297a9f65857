package views;

import android.content.Context;
import android.view.View;

/** A view that can be re-measured and laid out at its current bounds. */
public class LayoutView extends View {
    public LayoutView(Context context) {
        super(context);
    }
}
