package cf;

/** Card brand with its CVC length; u(cvc) is true for a complete CVC. */
public enum h_2 {
    Visa(3), MasterCard(3), AmericanExpress(4), Unknown(4);

    public final int maxCvcLength;

    h_2(int maxCvcLength) {
        this.maxCvcLength = maxCvcLength;
    }

    public boolean u(String cvc) {
        return cvc != null && cvc.trim().length() == maxCvcLength;
    }
}
