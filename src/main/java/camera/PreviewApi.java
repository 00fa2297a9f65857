package camera;

/** Preview pigeon API; the preview controller implements it. */
public interface PreviewApi {
}
