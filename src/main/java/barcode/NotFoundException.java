package barcode;

/** No barcode was found in the image. */
public final class NotFoundException extends ReaderException {
  public NotFoundException(Throwable cause) {
    super(cause);
  }

  public static NotFoundException getNotFoundInstance() {
    return new NotFoundException(null);
  }
}
