/*
 * Growable double buffer: b(i) grows it to at least i, doubling when that is larger, and a()
 * returns a copy of the first position entries.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayBuilder extends ih3 {
    public double[] buffer;
    public int position;

    @Override // unnamed.ih3
    public final Object a() {
        return Arrays.copyOf(this.buffer, this.position);
    }

    @Override // unnamed.ih3
    public final void b(int i) {
        double[] dArr = this.buffer;
        if (dArr.length < i) {
            int length = dArr.length * 2;
            // E.g. length 4 with i 5 grows to 8, while i 10 grows to 10.
            if (i >= length) {
                length = i;
            }
            this.buffer = Arrays.copyOf(dArr, length);
        }
    }

    @Override // unnamed.ih3
    public final int d() {
        return this.position;
    }
}
