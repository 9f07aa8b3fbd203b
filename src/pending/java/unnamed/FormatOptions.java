/*
 * Bit-flag options that also carry a buffer size, a newline string and an indent string. clone
 * builds a new instance from the same flags and copies those three fields, returning null if the
 * flag constructor throws CloneFailure.
 */
package unnamed;

public final class FormatOptions extends BitOptions {
    public int bufferSize;
    public String newline;
    public String indent;

    @Override
    public final Object clone() {
        try {
            FormatOptions options = new FormatOptions(this.flags);
            options.bufferSize = 2048;
            options.newline = "\n";
            options.indent = "  ";
            options.indent = this.indent;
            options.newline = this.newline;
            options.bufferSize = this.bufferSize;
            return options;
        } catch (CloneFailure e) {
            return null;
        }
    }

    @Override
    public final int validBits() {
        return 13168;
    }

    public FormatOptions() {
    }

    public FormatOptions(int flags) throws CloneFailure {
        super(flags);
    }
}
