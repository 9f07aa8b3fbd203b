/*
 * Unchecked exception carrying an int errorCode set by each constructor. The codes are 8 for
 * parcel reads with position context, 9 for wrapped throwables, 3 for HTTP responses, 0 for
 * allocation limits and 12 for marked-text messages; other constructors take a caller-given code.
 */
package unnamed;

import android.os.Parcel;

import java.math.BigInteger;

import okhttp3.Response;

public class ParcelReadException extends RuntimeException {
    public final int errorCode;

    public ParcelReadException(String str, Parcel parcel) {
        super(describe(str, parcel));
        this.errorCode = 8;
    }

    private static String describe(String str, Parcel parcel) {
        int dataPosition = parcel.dataPosition();
        int dataSize = parcel.dataSize();
        // Capacity is sized exactly: 13 is the length of " Parcel: pos=" and 6 the length of "
        // size=". For example, "bad" with pos 4 and size 16 gives "bad Parcel: pos=4 size=16",
        // which is 25 chars.
        StringBuilder sb = new StringBuilder(str.length() + 13 + String.valueOf(dataPosition).length() + 6 + String.valueOf(dataSize).length());
        sb.append(str);
        sb.append(" Parcel: pos=");
        sb.append(dataPosition);
        sb.append(" size=");
        sb.append(dataSize);
        return sb.toString();
    }

    // Code 12 skips capturing a stack trace.
    @Override public Throwable fillInStackTrace() {
        // Throwable's constructor calls this before errorCode is assigned, while the field still
        // reads 0, so that call takes the default branch.
        switch (errorCode) {
            case 12:
                synchronized (this) { }
                return this;
            default:
                return super.fillInStackTrace();
        }
    }

    public static ParcelReadException fromPosition(int pos, String message, String json) {
        // Marks exactly one character, the span from pos to pos+1.
        return new ParcelReadException(formatContext(pos, pos + 1, message, json), 12);
    }

    public static ParcelReadException withRange(int start, int end, String message, String json) {
        return new ParcelReadException(formatContext(start, end, message, json), 12);
    }

    /**
     * Builds the message, then ": ", then the text with the span from start to end wrapped in
     * brackets, trimmed on both sides. Example: a 20-char text with start 10 and end 11 gives
     * "...", then chars 5-9, then "[c10]", then chars 11-15, then "...".
     */
    public static String formatContext(int start, int end, String message, String json) {
        // A negative end extends the span to the end of the text.
        if (end < 0) {
            end = json.length();
        }
        StringBuilder builder = Helpers.newBuilderTwo(message, ": ");
        // When more than 8 characters come before start, only the 5 just before it are shown,
        // after "..."; otherwise all of them are shown.
        if (start > 8) {
            builder.append("...");
            builder.append(json, start - 5, start);
        } else {
            builder.append(json, 0, start);
        }
        builder.append('[');
        builder.append(json.substring(start, end));
        builder.append(']');
        // The same trimming is applied after end: 5 characters and then "..." when more than 8
        // remain.
        if (json.length() - end > 8) {
            builder.append(json, end, end + 5);
            builder.append("...");
        } else {
            builder.append(json, end, json.length());
        }
        return builder.toString();
    }

    public ParcelReadException(boolean isNonNull, int errorCode) {
        super();
        this.errorCode = errorCode;
    }

    public ParcelReadException(int errorCode) {
        super();
        this.errorCode = errorCode;
    }

    public ParcelReadException(Throwable th) {
        super(th);
        this.errorCode = 9;
    }

    public ParcelReadException(String str, int errorCode) {
        // Suppression stays enabled, and stack-trace writing is turned off only for code 12.
        super(str, null, true, errorCode != 12);
        this.errorCode = errorCode;
    }

    public ParcelReadException(String str, Throwable th, int errorCode) {
        super(str, th);
        this.errorCode = errorCode;
    }

    public ParcelReadException(HttpResult result) {
        // Builds a message such as "HTTP 404 Not Found" from the response's code and reason text.
        super("HTTP " + result.response.code() + ' ' + result.response.message());
        this.errorCode = 3;
        Response response = result.response;
        response.code();
        response.message();
    }

    public ParcelReadException(int limit, int requested) {
        // %,d groups digits by the default locale, giving for example "Allocation limit 1,000
        // exceeded: 2,500".
        super(String.format("Allocation limit %,d exceeded: %,d", new Object[]{Integer.valueOf(limit), BigInteger.valueOf(requested)}));
        this.errorCode = 0;
    }

    public ParcelReadException(int limit, BigInteger requested, ArithmeticException cause) {
        // Takes the requested size as a BigInteger and keeps the ArithmeticException as the cause.
        super(String.format("Allocation limit %,d exceeded: %,d", new Object[]{Integer.valueOf(limit), requested}), cause);
        this.errorCode = 0;
    }
}
