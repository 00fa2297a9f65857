package barcode;

/** A barcode could not be read. */
public class ReaderException extends Exception {
  public ReaderException(Throwable cause) {
    super(cause);
  }
}
