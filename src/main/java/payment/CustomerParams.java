/*
 * Abstract customer parameters; each subclass supplies its own payment method.
 */
package payment;

public abstract class CustomerParams implements xd.d_2 {
    public abstract PaymentMethod getPaymentMethod();
}
