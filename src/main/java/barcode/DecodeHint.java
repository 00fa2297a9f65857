package barcode;

/** Hints a reader accepts; PURE_BARCODE means the image holds only the symbol, unrotated. */
public enum DecodeHint {
  PURE_BARCODE
}
