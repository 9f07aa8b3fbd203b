/*
 * Mutable result holder for a success flag, value, error and item list.
 */
package unnamed;

import java.util.ArrayList;

public final class TaskResult2 {
    public boolean success;
    public Object value;
    public Exception error;
    public ArrayList items;
}
