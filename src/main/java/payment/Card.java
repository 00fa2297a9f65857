/*
 * Parcelable wrapper around a PaymentMethod; equality, hash and text all follow that payment
 * method, and parceling keeps only its id.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** A customer's card and the payment method it backs. */
public final class Card implements Parcelable {
  public final PaymentMethod paymentMethod;

  public Card(PaymentMethod paymentMethod) {
    this.paymentMethod = paymentMethod;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Card && Objects.equals(paymentMethod, ((Card) other).paymentMethod);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(paymentMethod);
  }

  @Override
  public String toString() {
    return "Card(paymentMethod=" + paymentMethod + ")";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Only the id goes into the parcel; a null payment method writes a null string.
    out.writeString(paymentMethod == null ? null : paymentMethod.id);
  }

  public static final Creator<Card> CREATOR = new Creator<Card>() {
    @Override
    public Card createFromParcel(Parcel in) {
      String id = in.readString();
      // Rebuilds a PaymentMethod from the id alone, so a null id gives a Card with a null payment
      // method.
      return new Card(id == null ? null : new PaymentMethod(id));
    }

    @Override
    public Card[] newArray(int size) {
      return new Card[size];
    }
  };
}
