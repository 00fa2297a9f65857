/*
 * Token parameters for a CVC update. The constructor fixes the token type to CvcUpdate through
 * TokenParams. toParamMap turns the value into a map with one entry keyed "cvc". The parcel form
 * stores only the cvc string, and the Creator reads it back with readString.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

import Da.ChannelErrors;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CvcTokenParams extends TokenParams {
    public static final Parcelable.Creator<CvcTokenParams> CREATOR = new Creator();
    public final String cvc;

    public static final class Creator implements Parcelable.Creator<CvcTokenParams> {
        @Override // android.os.Parcelable.Creator
        public final CvcTokenParams createFromParcel(Parcel parel) {
            return new CvcTokenParams(parel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final CvcTokenParams[] newArray(int size) {
            return new CvcTokenParams[size];
        }
    }

    public CvcTokenParams(String cvc) {
        // Every instance carries the same CvcUpdate type, so the token kind never varies with the
        // input.
        super(Token.Type.CvcUpdate);
        this.cvc = cvc;
    }

    @Override // payment.TokenParams
    public final Map<String, Object> toParamMap() {
        // The map has exactly one entry; for example, cvc "123" gives {cvc=123}.
        return MapsKt.mapOf(new Pair<>("cvc", this.cvc));
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CvcTokenParams)) {
            return false;
        }
        return Intrinsics.areEqual(this.cvc, ((CvcTokenParams) obj).cvc);
    }

    public final int hashCode() {
        // Hashes only cvc, which keeps it in line with equals comparing only cvc.
        return this.cvc.hashCode();
    }

    public final String toString() {
        return ChannelErrors.concat(new StringBuilder("CvcTokenParams(cvc="), this.cvc, ")");
    }

    public final void writeToParcel(Parcel out, int flags) {
        // The single string written here is the only thing createFromParcel reads back.
        out.writeString(this.cvc);
    }
}
