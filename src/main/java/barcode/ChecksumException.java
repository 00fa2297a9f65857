package barcode;

/** A barcode was found but its errors could not be corrected. */
public final class ChecksumException extends ReaderException {
  public ChecksumException(Throwable cause) {
    super(cause);
  }
}
