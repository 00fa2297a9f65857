package sampling;

import barcode.NotFoundException;
import common.BitMatrix;
import common.PerspectiveTransform;

/** Samples an image into a grid of modules through ZXing's grid sampler. */
public final class GridSampler {
  public static BitMatrix sampleGrid(BitMatrix image, int width, int height, PerspectiveTransform transform) throws NotFoundException {
    try {
      return new BitMatrix(com.google.zxing.common.GridSampler.getInstance().sampleGrid(image.bits, width, height, transform.transform));
    } catch (com.google.zxing.NotFoundException ex) {
      throw new NotFoundException(ex);
    }
  }
}
