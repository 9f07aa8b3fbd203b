/*
 * Four transport kinds, each with a fixed int code from 0 to 3, which zza returns.
 */
package unnamed;

public enum TransportType implements vc5 {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);
    
    public final int code;

    TransportType(int code) {
        this.code = code;
    }

    @Override // unnamed.vc5
    public final int zza() {
        return this.code;
    }
}
