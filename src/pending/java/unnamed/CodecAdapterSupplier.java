/*
 * Supplies the result of an AsynchronousMediaCodecAdapter.Factory method chosen by mode: 0 calls
 * Factory.b, any other value calls Factory.a, each with factoryArg.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;

public final class CodecAdapterSupplier implements Supplier2 {
    public final int mode;
    public final int factoryArg;

    /**
     * Arguments are stored swapped: the first becomes factoryArg and the second becomes mode.
     */
    public CodecAdapterSupplier(int n, int n2) {
        this.mode = n2;
        this.factoryArg = n;
    }

    @Override
    public final Object get() {
        int n = this.mode;
        int n2 = this.factoryArg;
        switch (n) {
            case 0: {
                return AsynchronousMediaCodecAdapter.Factory.b(n2);
            }
            default: {
                return AsynchronousMediaCodecAdapter.Factory.a(n2);
            }
        }
    }
}
