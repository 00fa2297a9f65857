/*
 * Wraps a Card as customer parameters, reporting the card's payment method and carrying the card
 * through an Android Parcel. The Creator rebuilds an instance by reading one Parcelable with this
 * class's loader, matching writeToParcel, which writes only the card. Equality, hashing and text
 * form all depend on the card alone, so two instances holding equal cards are interchangeable.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerCard extends CustomerParams {
    public static final Parcelable.Creator<CustomerCard> CREATOR = new Creator();
    public final Card card;

    public static final class Creator implements Parcelable.Creator<CustomerCard> {
        @Override // android.os.Parcelable.Creator
        public final CustomerCard createFromParcel(Parcel parel) {
            // Reads back the single parcelable that writeToParcel wrote; adding fields to the
            // parcel means reading them here in the same order.
            return new CustomerCard((Card) parel.readParcelable(CustomerCard.class.getClassLoader()));
        }

        @Override // android.os.Parcelable.Creator
        public final CustomerCard[] newArray(int size) {
            return new CustomerCard[size];
        }
    }

    public CustomerCard(Card card) {
        super();
        this.card = card;
    }

    @Override // payment.CustomerParams
    public final PaymentMethod getPaymentMethod() {
        // Adds no payment method of its own and returns whatever the wrapped card holds.
        return this.card.paymentMethod;
    }

    public final int describeContents() {
        // Zero reports that the parcel carries no file descriptors.
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerCard)) {
            return false;
        }
        return Intrinsics.areEqual(this.card, ((CustomerCard) obj).card);
    }

    public final int hashCode() {
        // Hashes only the card, which matches equals comparing only the card.
        return this.card.hashCode();
    }

    public final String toString() {
        return "CustomerCard(card=" + this.card + ")";
    }

    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.card, flags);
    }
}
