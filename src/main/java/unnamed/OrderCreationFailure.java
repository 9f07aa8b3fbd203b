/*
 * A ScreenState8 variant carrying the Throwable that ended an order creation attempt, with value
 * equality on that throwable.
 */
package unnamed;

public final class OrderCreationFailure implements ScreenState8 {

    public final Throwable exception;
    public OrderCreationFailure(Throwable exception) {
        this.exception=exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj){
            return true;
        }
        // Null and every other ScreenState8 type compare unequal.
        if(!(obj instanceof OrderCreationFailure)){
            return false;
        }
        Throwable exception=this.exception;
        Throwable other=((OrderCreationFailure)obj).exception;
        // Exceptions are compared with equals, not by identity.
        if(!java.util.Objects.equals(exception,other)){
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since equal throwables hash alike; it dereferences exception, so
        // it needs a non-null one.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "CreatingOrderFailure(exception="+this.exception+")";
    }
}
