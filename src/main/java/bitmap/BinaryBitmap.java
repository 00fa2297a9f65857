/*
 * Wraps a BitMatrix, and getBlackMatrix hands back that same matrix unchanged.
 */
package bitmap;

import common.BitMatrix;

/** A black-and-white image. */
public final class BinaryBitmap {
  public final BitMatrix matrix;

  public BinaryBitmap(BitMatrix matrix) {
    this.matrix = matrix;
  }

  public BitMatrix getBlackMatrix() {
    return matrix;
  }
}
