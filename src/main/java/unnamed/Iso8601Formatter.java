/*
 * Renders a DateTimeValue as ISO 8601 text, reusing one DecimalFormat with English symbols and
 * swapping its pattern for each field so the digits stay ASCII. Output stops early at the first
 * missing part: a zero month yields only the year, and a zero day yields only the year and month.
 * Time, fractional seconds and a UTC offset are appended only when hasDate and hasZone are set.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.TimeZone;

public abstract class Iso8601Formatter {
    public static String format(DateTimeValue value) {
        StringBuffer buffer = new StringBuffer();
        // An incomplete value falls through to the final return and yields an empty string.
        if(value.isComplete) {
            DecimalFormat decimalFormat = new DecimalFormat("0000", new DecimalFormatSymbols(Locale.ENGLISH));
            buffer.append(decimalFormat.format(value.year));
            if(value.month == 0) {
                return buffer.toString();
            }
            // The quoted hyphen in the pattern prefixes each field, so month 3 prints as "-03",
            // and the day on the next lines reuses the same pattern.
            decimalFormat.applyPattern("\'-\'00");
            buffer.append(decimalFormat.format(value.month));
            if(value.day == 0) {
                return buffer.toString();
            }
            buffer.append(decimalFormat.format(value.day));
            if(value.hasDate) {
                buffer.append('T');
                decimalFormat.applyPattern("00");
                buffer.append(decimalFormat.format(value.hour));
                buffer.append(':');
                buffer.append(decimalFormat.format(value.minute));
                // Seconds are left out when both second and nanos are zero; otherwise the nanos
                // are folded into a fraction, e.g. 5 s and 250000000 ns give 5.25, printed as
                // ":05.25" with at most nine fraction digits and no trailing zeros.
                if(value.second != 0 || value.nanos != 0) {
                    double seconds = value.nanos / 1E09 + value.second;
                    decimalFormat.applyPattern(":00.#########");
                    buffer.append(decimalFormat.format(seconds));
                }
                if(value.hasZone) {
                    // The offset is looked up at this value's own instant so that daylight-saving
                    // rules apply, and a zero offset is written as Z.
                    long millis = value.toCalendar().getTimeInMillis();
                    TimeZone zone = value.zone;
                    int offset = zone.getOffset(millis);
                    if(offset == 0) {
                        buffer.append('Z');
                        return buffer.toString();
                    }
                    // Integer division keeps the sign on the hours while the minutes use the
                    // absolute remainder; an offset of -19800000 ms gives hours -5 and minutes 30,
                    // printed as "-05:30" through the positive;negative pattern.
                    int hours = offset / 3600000;
                    int minutes = Math.abs(offset % 3600000 / 60000);
                    decimalFormat.applyPattern("+00;-00");
                    buffer.append(decimalFormat.format(hours));
                    decimalFormat.applyPattern(":00");
                    buffer.append(decimalFormat.format(minutes));
                }
            }
        }
        return buffer.toString();
    }
}
