/*
 * Wraps a ZXing PerspectiveTransform; instances come only from the static factory because the
 * constructor is private.
 */
package common;

/** A perspective mapping between quadrilaterals, over ZXing's. */
public final class PerspectiveTransform {
  public final com.google.zxing.common.PerspectiveTransform transform;

  private PerspectiveTransform(com.google.zxing.common.PerspectiveTransform transform) {
    this.transform = transform;
  }

  /**
   * Builds a transform that maps the corners (x0,y0) through (x3,y3) onto the primed corners in
   * the same order, delegating the computation to ZXing.
   */
  public static PerspectiveTransform quadrilateralToQuadrilateral(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3,
      float x0p, float y0p, float x1p, float y1p, float x2p, float y2p, float x3p, float y3p) {
    return new PerspectiveTransform(com.google.zxing.common.PerspectiveTransform.quadrilateralToQuadrilateral(
        x0, y0, x1, y1, x2, y2, x3, y3, x0p, y0p, x1p, y1p, x2p, y2p, x3p, y3p));
  }
}
