package futures;

/** Maps an input to a future. */
public interface AsyncMapper extends AsyncTransform {
}
