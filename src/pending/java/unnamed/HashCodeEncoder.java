/*
 * Formats a value as its hashCode in hexadecimal, using the formatter's flags.
 */
package unnamed;

public final class HashCodeEncoder extends ValueFormatter {
    public HashCodeEncoder(FormatSpec spec, int position) {
        super(spec, position);
    }

    @Override
    public final void encode(FormatOutput output, Object value) {
        output.appendNumber(value.hashCode(), NumberBase.HEX, flags);
    }
}
