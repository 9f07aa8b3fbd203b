/*
 * Creates two shared static objects when the class loads, a LazyValue over DefaultValueFactory2
 * and a FileOperations, and reads the temp-directory system property.
 */
package unnamed;

import java.io.File;

public abstract class AppConstants {
    public static final LazyValue clientFactory = new LazyValue(new DefaultValueFactory2(1));
    public static final FileOperations dispatcher = new FileOperations(12);

    static {
        String property = System.getProperty("java.io.tmpdir");
        new File(property);
    }
}
