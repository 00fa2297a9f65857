/*
 * Copies a ZXing decoder result's fields into final fields at construction, so later reads come
 * from this object.
 */
package common;

import java.util.ArrayList;

/** What the decoder read from a symbol. */
public final class DecoderResult {
  public final String text;
  public final byte[] rawBytes;
  public final ArrayList byteSegments;
  public final String ecLevel;
  public final Integer errorsCorrected;
  public final int symbologyModifier;

  public DecoderResult(com.google.zxing.common.DecoderResult result) {
    text = result.getText();
    rawBytes = result.getRawBytes();
    // A null segment list stays null. Otherwise only the outer list is copied, so the byte arrays
    // inside it are still shared with ZXing's result.
    byteSegments = result.getByteSegments() == null ? null : new ArrayList<>(result.getByteSegments());
    ecLevel = result.getECLevel();
    errorsCorrected = result.getErrorsCorrected();
    symbologyModifier = result.getSymbologyModifier();
  }
}
