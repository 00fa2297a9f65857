package resolution;

/** Aspect ratio, resolution and filter choice of a use case. */
public final class ResolutionSelection {
    public final AspectRatioRule aspectRatio;
    public final ResolutionPolicy resolution;
    public final Object filter;

    public ResolutionSelection(AspectRatioRule aspectRatio, ResolutionPolicy resolution, Object filter) {
        this.aspectRatio = aspectRatio;
        this.resolution = resolution;
        this.filter = filter;
    }
}
