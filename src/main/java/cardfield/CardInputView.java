/*
 * Holds the state behind a card form: the input whose entered CardParams can be read back, a
 * layout that holds the card widget, and a Sink that reaches a CardChangeEvent.Dispatcher through
 * its Owner. It also keeps the stored billing address and payment method card. Every field is
 * public and set from outside, and nothing in this class sends events itself.
 */
package cardfield;

import java.util.HashMap;
import java.util.Map;
import payment.PostalAddress;

/** Card form view state: its input, event sink and the stored card and address. */
public class CardInputView {
    public int id;
    public boolean exposeFullCardDetails;
    public final CardInput cardInput = new CardInput();
    public final Layout layout = new Layout();
    public Sink eventSink;
    public PostalAddress billingAddress;
    public Object paymentMethodCard;

    public static class CardInput {
        /**
         * Null until something assigns it, so getCardParams can return null.
         */
        public CardParams params;

        public CardParams getCardParams() {
            return params;
        }
    }

    /** The entered card. */
    public static class CardParams {
        public final String number;
        public final String cvc;
        public final int expMonth;
        public final int expYear;
        public final Object brand;
        public final PostalAddress address;

        public CardParams(String number, String cvc, int expMonth, int expYear, Object brand, PostalAddress address) {
            this.number = number;
            this.cvc = cvc;
            this.expMonth = expMonth;
            this.expYear = expYear;
            this.brand = brand;
            this.address = address;
        }

        /**
         * Puts the four card values under a single "card" key. For example, expMonth 7 becomes
         * {"card": {"number": number, "cvc": cvc, "exp_month": 7, "exp_year": expYear}}. Brand and
         * address are not copied into the map.
         */
        public Map<String, Object> toParamMap() {
            HashMap<String, Object> card = new HashMap<>();
            card.put("number", number);
            card.put("cvc", cvc);
            card.put("exp_month", expMonth);
            card.put("exp_year", expYear);
            HashMap<String, Object> map = new HashMap<>();
            map.put("card", card);
            return map;
        }
    }

    public static class Layout {
        public final CardWidget cardWidget = new CardWidget();
    }

    public static class CardWidget {
        public Object paymentMethodCard;
    }

    /** Event sink; events go to its owner's dispatcher. */
    public static class Sink {
        public final Owner outer;

        public Sink(Owner outer) {
            this.outer = outer;
        }
    }

    public static class Owner {
        public final CardChangeEvent.Dispatcher dispatcher;

        public Owner(CardChangeEvent.Dispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }
    }
}
