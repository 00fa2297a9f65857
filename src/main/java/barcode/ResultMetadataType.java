package barcode;

/** Keys of a result's metadata. */
public enum ResultMetadataType {
  BYTE_SEGMENTS,
  ERROR_CORRECTION_LEVEL,
  ERRORS_CORRECTED,
  SYMBOLOGY_IDENTIFIER
}
