// Stand-in for libpag's PAGFile (com.tencent.tav:libpag): the real class decodes PAG data in
// native code, which cannot load on the JVM. Load returns null, as the real method does for data
// it cannot decode, so callers fall back to their no-animation path.
package org.libpag;

public class PAGFile {
    private final int width;
    private final int height;

    private PAGFile(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static PAGFile Load(byte[] bytes) {
        return null;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }
}
