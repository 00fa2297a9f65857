package common;

/** A grid of bits over ZXing's BitMatrix; true is black. */
public final class BitMatrix {
  public final com.google.zxing.common.BitMatrix bits;
  public final int width;
  public final int height;

  public BitMatrix(int width, int height) {
    this(new com.google.zxing.common.BitMatrix(width, height));
  }

  public BitMatrix(com.google.zxing.common.BitMatrix bits) {
    this.bits = bits;
    this.width = bits.getWidth();
    this.height = bits.getHeight();
  }

  public boolean get(int x, int y) {
    return bits.get(x, y);
  }

  public void set(int x, int y) {
    bits.set(x, y);
  }

  /** Null when no bit is set. */
  public int[] getTopLeftOnBit() {
    return bits.getTopLeftOnBit();
  }

  public int[] getBottomRightOnBit() {
    return bits.getBottomRightOnBit();
  }
}
