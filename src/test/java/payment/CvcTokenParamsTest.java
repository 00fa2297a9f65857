/*
 * Tests that CvcTokenParams puts exactly one "cvc" entry in its parameter map and that a Parcel
 * round trip keeps equality and hashCode, while another CVC value makes the objects differ.
 */
package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Parcel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CvcTokenParamsTest {
    @Test
    public void paramMapHoldsTheCvcAndSurvivesAParcel() {
        CvcTokenParams params = new CvcTokenParams("123");
        assertEquals(Collections.singletonMap("cvc", "123"), params.toParamMap());

        Parcel parcel = Parcel.obtain();
        params.writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from the first byte written.
        parcel.setDataPosition(0);
        CvcTokenParams copy = CvcTokenParams.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(params, copy);
        assertEquals(params.hashCode(), copy.hashCode());
        assertNotEquals(params, new CvcTokenParams("124"));
    }
}
