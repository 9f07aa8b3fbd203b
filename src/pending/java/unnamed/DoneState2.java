/*
 * Immutable result state holding one toPro flag with value semantics: instances are equal exactly
 * when their flags match, and the hash and text form come from that flag alone.
 */
package unnamed;

public final class DoneState2 implements ResultState {
    public final boolean toPro;

    public DoneState2(boolean toPro) {
        this.toPro = toPro;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DoneState2) && this.toPro == ((DoneState2) obj).toPro;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.toPro);
    }

    public final String toString() {
        return "Done(toPro=" + this.toPro + ")";
    }
}
