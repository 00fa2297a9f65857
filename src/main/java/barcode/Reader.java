package barcode;

import java.util.EnumMap;

import bitmap.BinaryBitmap;

/** Reads a barcode from a black-and-white image. */
public interface Reader {
  Result decode(BinaryBitmap image, EnumMap hints) throws ReaderException, ChecksumException, NotFoundException;

  void reset();
}
