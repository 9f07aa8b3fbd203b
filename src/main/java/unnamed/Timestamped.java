/*
 * A mutable holder for one Date, which is null until it is assigned.
 */
package unnamed;

import java.util.Date;

public final class Timestamped {
    public Date date;
}
