/*
 * Immutable ProState value that carries one chosen PaymentType and compares by that value.
 */
package unnamed;

public final class ChangePaymentMethod implements ProState{
        public final PaymentType method;

        public ChangePaymentMethod(PaymentType method) {
                this.method = method;
        }

        @Override
        public boolean equals(Object other) {
                if (this != other) {
                        // method is compared with ==, so two instances are equal only when they
                        // hold the very same PaymentType instance.
                        return other instanceof ChangePaymentMethod && this.method == ((ChangePaymentMethod)other).method;
                } else {
                        return true;
                }
        }

        @Override
        public int hashCode() {
                // Throws NullPointerException when method is null, because the constructor does
                // not check it.
                return this.method.hashCode();
        }

        public String toString() {
                return "ChangePaymentMethod(method=" + this.method + ')';
        }
}
