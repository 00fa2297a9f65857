package analytics;

/** Where a consent value came from; getCode is its one-character code in the stored string. */
public enum ConsentSource {
  UNSET('0'),
  API('1'),
  MANIFEST('2'),
  INITIALIZATION('3'),
  TCF('4');

  private final char code;

  ConsentSource(char code) {
    this.code = code;
  }

  public char getCode() {
    return code;
  }
}
