package barcode;

/** Barcode formats a reader reports. */
public enum BarcodeFormat {
  DATA_MATRIX
}
