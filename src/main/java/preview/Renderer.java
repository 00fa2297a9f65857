package preview;

import processing.Source;

/** Preview renderer stand-in: refreshes for its current surface and can be released. */
public class Renderer {
    public Source.Listener currentSurface;
    public int refreshes;
    public boolean released;

    public void refreshSurface() {
        if (!released && currentSurface != null) {
            refreshes++;
            currentSurface.onSurfaceChanged();
        }
    }

    public void release() {
        released = true;
        currentSurface = null;
    }
}
