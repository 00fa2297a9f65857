/*
 * Adapts ZXing's white rectangle detector to this code's BitMatrix, ResultPoint and
 * NotFoundException types, wrapping a library detector built from the matrix bits.
 */
package rectangle;

import barcode.NotFoundException;
import barcode.ResultPoint;
import common.BitMatrix;

/** Finds the corners of the black region through ZXing's white rectangle detector. */
public final class WhiteRectangleDetector {
  private final com.google.zxing.common.detector.WhiteRectangleDetector detector;

  public WhiteRectangleDetector(BitMatrix image) throws NotFoundException {
    try {
      // The library's NotFoundException thrown during construction is rewrapped in the local one.
      detector = new com.google.zxing.common.detector.WhiteRectangleDetector(image.bits);
    } catch (com.google.zxing.NotFoundException ex) {
      throw new NotFoundException(ex);
    }
  }

  public ResultPoint[] detect() throws NotFoundException {
    try {
      com.google.zxing.ResultPoint[] found = detector.detect();
      // Copies each library point into a local ResultPoint, keeping their order and coordinates.
      ResultPoint[] points = new ResultPoint[found.length];
      for (int i = 0; i < found.length; i++) {
        points[i] = new ResultPoint(found[i].getX(), found[i].getY());
      }
      return points;
    } catch (com.google.zxing.NotFoundException ex) {
      throw new NotFoundException(ex);
    }
  }
}
