/*
 * Tests DataMatrixReader end to end. Text is encoded with the ZXing DataMatrixWriter, the symbol
 * is drawn into a 200 px BitMatrix at a chosen rotation, and the image is decoded with or without
 * a hints map. The assertions cover text, format, corner points and metadata on both paths. They
 * also check the error count after one module is flipped, exceptions for blank, line-only and
 * heavily damaged images, and decoding at several turns and for rectangular symbols.
 */
package app.datamatrix;

import static org.junit.Assert.*;

import barcode.BarcodeFormat;
import barcode.ChecksumException;
import barcode.DecodeHint;
import barcode.NotFoundException;
import barcode.Result;
import barcode.ResultMetadataType;
import barcode.ResultPoint;
import bitmap.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import common.BitMatrix;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataMatrixReaderTest {
  private static final String TEXT = "Hello 123";

  /**
   * Width and height of 0 let the writer return the symbol at its natural size, one matrix cell
   * per module, which image then scales.
   */
  private static com.google.zxing.common.BitMatrix symbol(String text, SymbolShapeHint shape) {
    return new DataMatrixWriter().encode(text, com.google.zxing.BarcodeFormat.DATA_MATRIX, 0, 0,
        Map.of(EncodeHintType.DATA_MATRIX_SHAPE, shape));
  }

  // Draws the symbol with 5 px modules, turned by deg about the centre of a 200 px image.
  private static BinaryBitmap image(com.google.zxing.common.BitMatrix m, double deg) {
    BitMatrix b = new BitMatrix(200, 200);
    double c = Math.cos(Math.toRadians(deg)), s = Math.sin(Math.toRadians(deg));
    for (int y = 0; y < 200; y++) {
      for (int x = 0; x < 200; x++) {
        double dx = x - 100, dy = y - 100;
        // Each image pixel is mapped back to a module by rotating its offset from the centre by
        // -deg, dividing by the 5 px module size and shifting by half the symbol. At 0 degrees a
        // 14-module symbol gives u = 0 at x = 65 and u = 13 up to x = 134.
        int u = (int) Math.floor((dx * c + dy * s) / 5 + m.getWidth() / 2.0);
        int v = (int) Math.floor((dy * c - dx * s) / 5 + m.getHeight() / 2.0);
        // Pixels that fall outside the symbol stay white, which leaves a quiet zone around it.
        if (u >= 0 && v >= 0 && u < m.getWidth() && v < m.getHeight() && m.get(u, v)) {
          b.set(x, y);
        }
      }
    }
    return new BinaryBitmap(b);
  }

  private static Result decode(BinaryBitmap image, boolean pure) throws Exception {
    EnumMap<DecodeHint, Object> hints = new EnumMap<>(DecodeHint.class);
    if (pure) {
      // With pure set, the map holds PURE_BARCODE mapped to FALSE. Otherwise no hints map is
      // passed at all.
      hints.put(DecodeHint.PURE_BARCODE, Boolean.FALSE);
    }
    return new DataMatrixReader().decode(image, pure ? hints : null);
  }

  private static String text(SymbolShapeHint shape, double deg) throws Exception {
    return decode(image(symbol(TEXT, shape), deg), false).text;
  }

  @Test
  public void pureBarcodeDecodesTextAndMetadata() throws Exception {
    // Non-ASCII Latin letters make the result carry a byte segment, compared below with the
    // ISO-8859-1 bytes of the text.
    String text = "\u00e4\u00f6\u00fc\u00df\u00e9\u00e8";
    com.google.zxing.common.BitMatrix m = symbol(text, SymbolShapeHint.FORCE_SQUARE);
    DataMatrixReader reader = new DataMatrixReader();
    EnumMap<DecodeHint, Object> hints = new EnumMap<>(DecodeHint.class);
    hints.put(DecodeHint.PURE_BARCODE, Boolean.TRUE);
    Result r = reader.decode(image(m, 0), hints);
    assertEquals(text, r.text);
    assertEquals(BarcodeFormat.DATA_MATRIX, r.format);
    // This decode reports no result points, while the detected-symbol test expects four corners.
    assertEquals(0, r.resultPoints.length);
    assertArrayEquals(text.getBytes(StandardCharsets.ISO_8859_1),
        (byte[]) ((List<?>) r.metadata.get(ResultMetadataType.BYTE_SEGMENTS)).get(0));
    assertFalse(r.metadata.containsKey(ResultMetadataType.ERROR_CORRECTION_LEVEL));
    assertEquals(0, r.metadata.get(ResultMetadataType.ERRORS_CORRECTED));
    assertEquals("]d1", r.metadata.get(ResultMetadataType.SYMBOLOGY_IDENTIFIER));

    reader.reset();
    // Flipping the single module at (5, 5) adds one error, which the decoder corrects and reports
    // as ERRORS_CORRECTED = 1.
    m.flip(5, 5);
    r = reader.decode(image(m, 0), hints);
    assertEquals(text, r.text);
    assertEquals(1, r.metadata.get(ResultMetadataType.ERRORS_CORRECTED));
  }

  @Test
  public void detectedSymbolDecodesWithCorners() throws Exception {
    Result r = decode(image(symbol(TEXT, SymbolShapeHint.FORCE_SQUARE), 0), false);
    assertEquals(TEXT, r.text);
    assertEquals(BarcodeFormat.DATA_MATRIX, r.format);
    assertFalse(r.metadata.containsKey(ResultMetadataType.BYTE_SEGMENTS));
    assertEquals("]d1", r.metadata.get(ResultMetadataType.SYMBOLOGY_IDENTIFIER));
    // Symbol spans 65..135; corners as top-left, bottom-left, bottom-right, top-right.
    float[][] want = {{65, 65}, {65, 135}, {135, 135}, {135, 65}};
    assertEquals(4, r.resultPoints.length);
    for (int i = 0; i < 4; i++) {
      ResultPoint p = r.resultPoints[i];
      assertEquals(want[i][0], p.x, 3);
      assertEquals(want[i][1], p.y, 3);
    }
  }

  @Test
  public void noSymbolOrDamagedSymbolThrows() throws Exception {
    BinaryBitmap blank = new BinaryBitmap(new BitMatrix(200, 200));
    assertThrows(NotFoundException.class, () -> decode(blank, true));
    assertThrows(NotFoundException.class, () -> decode(blank, false));

    // A single 50 px horizontal line contains no complete symbol, so the decode must fail with
    // NotFoundException.
    BitMatrix line = new BitMatrix(60, 60);
    for (int x = 10; x < 60; x++) {
      line.set(x, 10);
    }
    assertThrows(NotFoundException.class, () -> decode(new BinaryBitmap(line), true));

    com.google.zxing.common.BitMatrix m = symbol(TEXT, SymbolShapeHint.FORCE_SQUARE);
    // Flipping an 8 by 8 block corrupts 64 modules, more than error correction can repair, so both
    // decode paths throw ChecksumException.
    for (int y = 2; y < 10; y++) {
      for (int x = 2; x < 10; x++) {
        m.flip(x, y);
      }
    }
    assertThrows(ChecksumException.class, () -> decode(image(m, 0), true));
    assertThrows(ChecksumException.class, () -> decode(image(m, 0), false));
  }

  @Test
  public void cornersReorderedByTransitionCounts() throws Exception {
    // Each turn makes a different side the one with the fewest transitions.
    for (double deg : new double[] {90, 180, 270, 320}) {
      assertEquals("deg " + deg, TEXT, text(SymbolShapeHint.FORCE_SQUARE, deg));
    }
    // A rectangular symbol turned by 112 degrees, an angle that is not a multiple of 90, must
    // still decode.
    assertEquals(TEXT, text(SymbolShapeHint.FORCE_RECTANGLE, 112));
  }

  @Test
  public void rectangularSymbolKeepsItsDimensions() throws Exception {
    com.google.zxing.common.BitMatrix m = symbol(TEXT, SymbolShapeHint.FORCE_RECTANGLE);
    // At 5 px per module the 32 by 8 symbol covers 160 by 40 px, so it fits the 200 px image both
    // upright and turned 90 degrees.
    assertEquals(32, m.getWidth());
    assertEquals(8, m.getHeight());
    assertEquals(TEXT, text(SymbolShapeHint.FORCE_RECTANGLE, 0));
    assertEquals(TEXT, text(SymbolShapeHint.FORCE_RECTANGLE, 90));
  }
}
