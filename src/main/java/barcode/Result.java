/*
 * The text, bytes, points and format are fixed at construction, while the metadata map grows with
 * each putMetadata call.
 */
package barcode;

import java.util.EnumMap;
import java.util.Map;

/** A decoded barcode: its text, raw bytes, points, format and metadata. */
public final class Result {
  public final String text;
  public final byte[] rawBytes;
  public final ResultPoint[] resultPoints;
  public final BarcodeFormat format;
  /**
   * EnumMap orders keys by the enum's declaration order, and putting the same type twice keeps
   * only the later value.
   */
  public final Map<ResultMetadataType, Object> metadata = new EnumMap<>(ResultMetadataType.class);

  public Result(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format) {
    this.text = text;
    this.rawBytes = rawBytes;
    this.resultPoints = resultPoints;
    this.format = format;
  }

  public void putMetadata(ResultMetadataType type, Object value) {
    metadata.put(type, value);
  }
}
