/*
 * Forwards two files and a string unchanged to AbstractFilePairTask's constructor and adds nothing
 * else.
 */
package unnamed;

import java.io.File;

public final class FilePairTask extends AbstractFilePairTask {
    public FilePairTask(File file, File file2, String str) {
        super(file, file2, str);
    }
}
