package cardfield;

import com.stripe.android.view.q_2;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import payment.PostalAddress;

/** Card entry view: keeps the card input state and sends it on each change. */
public class CardFieldView {
    public boolean cardValid;
    public final Map<String, Object> cardDetails = new HashMap<>();
    public final Binding binding = new Binding();
    public final Widget cardInputWidget = new Widget();
    public Object paymentMethodCard;
    public PostalAddress cardAddress;
    /** The details as last sent by onCardChanged. */
    public Map<String, Object> sentDetails;

    /** "Valid" unless listed invalid; an invalid empty field is "Incomplete". */
    public static String fieldValidity(Set<q_2.a_2> invalid, q_2.a_2 field, Field input) {
        if (!invalid.contains(field)) return "Valid";
        return input.text.isEmpty() ? "Incomplete" : "Invalid";
    }

    public void onCardChanged() {
        sentDetails = new HashMap<>(cardDetails);
    }

    public static class Binding {
        public final Field cardNumberEditText = new Field();
        public final Field cvcEditText = new Field();
        public final Field expiryDateEditText = new Field();
    }

    /** One input field. */
    public static class Field {
        public String text = "";
        public Object cardBrand;

        public Object getCardBrand() {
            return cardBrand;
        }
    }

    /** The card input widget's current values. */
    public static class Widget {
        public Object paymentMethodCard;
        public CardParams cardParams;

        public Object getPaymentMethodCard() {
            return paymentMethodCard;
        }

        public CardParams getCardParams() {
            return cardParams;
        }
    }

    public static class CardParams {
        public Object brand;
        public String number;
    }
}
