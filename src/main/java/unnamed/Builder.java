/*
 * Declares chained setters for a name and an enabled flag, each of which may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface Builder {


    public Builder withName(String name) throws IOException;


    public Builder withEnabled(boolean enabled) throws IOException;
}
