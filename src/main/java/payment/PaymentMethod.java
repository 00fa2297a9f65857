/*
 * Value type for a saved payment method known by its id; equals, hashCode and toString all use
 * only id, which may be null.
 */
package payment;

import java.util.Objects;

/** A saved payment method, known by its id. */
public final class PaymentMethod {
  public final String id;

  public PaymentMethod(String id) {
    this.id = id;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof PaymentMethod && Objects.equals(id, ((PaymentMethod) other).id);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(id);
  }

  @Override
  public String toString() {
    return "PaymentMethod(id=" + id + ")";
  }
}
