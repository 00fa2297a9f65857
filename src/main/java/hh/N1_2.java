package hh;

import android.content.Context;
import android.view.Display;

/** Pigeon API registrar: instance manager c, context g, texture registry f. */
public class N1_2 {
    public final D_2 c;
    public final Context g;
    public final io.flutter.view.TextureRegistry f;
    public androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public Display display;

    public N1_2(D_2 instanceManager, Context context, io.flutter.view.TextureRegistry textureRegistry) {
        this.c = instanceManager;
        this.g = context;
        this.f = textureRegistry;
    }

    public Context getContext() {
        return g;
    }

    /** The lifecycle owner, or null. */
    public androidx.lifecycle.LifecycleOwner n() {
        return lifecycleOwner;
    }

    /** The display, or null. */
    public Display m() {
        return display;
    }
}
