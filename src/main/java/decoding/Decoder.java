/*
 * Wraps ZXing's Data Matrix decoder: decode passes the grid's raw bits to it and rewraps its
 * result and its exceptions in this code's own types.
 */
package decoding;

import barcode.ChecksumException;
import barcode.ReaderException;
import common.BitMatrix;
import common.DecoderResult;

/** Decodes a sampled Data Matrix grid through ZXing's decoder; kind is kept as given. */
public final class Decoder {
  public final int kind;
  private final com.google.zxing.datamatrix.decoder.Decoder decoder = new com.google.zxing.datamatrix.decoder.Decoder();

  /**
   * kind is stored but decode never reads it.
   */
  public Decoder(int kind) {
    this.kind = kind;
  }

  public DecoderResult decode(BitMatrix bits) throws ChecksumException, ReaderException {
    try {
      return new DecoderResult(decoder.decode(bits.bits));
    } catch (com.google.zxing.ChecksumException ex) {
      throw new ChecksumException(ex);
    } catch (com.google.zxing.FormatException ex) {
      throw new ReaderException(ex);
    }
  }
}
