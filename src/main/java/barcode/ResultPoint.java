package barcode;

/** A point in the image, readable as the fields x and y. */
public final class ResultPoint extends com.google.zxing.ResultPoint {
  public final float x;
  public final float y;

  public ResultPoint(float x, float y) {
    super(x, y);
    this.x = x;
    this.y = y;
  }
}
