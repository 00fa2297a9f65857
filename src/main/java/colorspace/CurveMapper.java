package colorspace;

/** Maps a value through a transfer curve. */
public interface CurveMapper {
    double apply(double x);
}
