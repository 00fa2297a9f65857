// Stand-in for CameraX ResolutionSelector: a is its allowed resolution mode.
package androidx.camera.core.resolutionselector;

public class ResolutionSelector {
    public final Object a;

    public ResolutionSelector(Object a) {
        this.a = a;
    }
}
