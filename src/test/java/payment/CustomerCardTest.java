/*
 * Tests that a CustomerCard exposes its card's payment method and that, after a Parcel round trip,
 * it is equal to the original with the same hashCode and payment method; a card with another
 * method is not equal.
 */
package payment;

import static org.junit.Assert.*;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomerCardTest {
    @Test
    public void givesTheCardsPaymentMethodAndSurvivesAParcel() {
        CustomerCard card = new CustomerCard(new Card(new PaymentMethod("pm_1")));
        assertEquals(new PaymentMethod("pm_1"), card.getPaymentMethod());

        Parcel parcel = Parcel.obtain();
        card.writeToParcel(parcel, 0);
        // The read position must be rewound to 0 after writing, or the creator would read from the
        // end of the data.
        parcel.setDataPosition(0);
        CustomerCard copy = CustomerCard.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(card, copy);
        assertEquals(card.hashCode(), copy.hashCode());
        assertEquals(new PaymentMethod("pm_1"), copy.getPaymentMethod());
        assertNotEquals(card, new CustomerCard(new Card(new PaymentMethod("pm_2"))));
    }
}
