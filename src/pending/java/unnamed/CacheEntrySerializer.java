/*
 * Reads and writes a cached response entry as newline-terminated text lines: status code, sent
 * time, received time, the total number of header values, and then one name:value line per value.
 * writeEntry emits exactly the layout that readEntry parses. readEntry rebuilds the headers as
 * lists of values keyed by lower-cased name, in first-seen order.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okio.BufferedSink;
import okio.BufferedSource;

public abstract class CacheEntrySerializer {
    public static Endpoint readEntry(BufferedSource bufferedSource) {
        List arrayList;
        try {
            // Each field is a strict line read; a missing newline or a non-numeric value throws,
            // and the catch below rethrows it unchanged and unchecked.
            int i = Integer.parseInt(bufferedSource.readUtf8LineStrict());
            long j = Long.parseLong(bufferedSource.readUtf8LineStrict());
            long j2 = Long.parseLong(bufferedSource.readUtf8LineStrict());
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // This is a count of header lines, not of distinct names. For example, a count of 3
            // with lines vary:x, vary:y and type:a yields two keys, with vary holding [x, y].
            int i2 = Integer.parseInt(bufferedSource.readUtf8LineStrict());
            for (int i3 = 0; i3 < i2; i3++) {
                String utf8LineStrict = bufferedSource.readUtf8LineStrict();
                int iD = xb4.D(utf8LineStrict, ':', 0, 6);
                // A header line without the separator is reported, and the whole entry is
                // discarded as null rather than skipping that line.
                if (iD == -1) {
                    IllegalStateReporter.reportUnexpected("Unexpected header: ".concat(utf8LineStrict));
                    return null;
                }
                String string = xb4.g0(utf8LineStrict.substring(0, iD)).toString();
                // Only the name side is passed through xb4.g0; the value keeps every character
                // after the first colon, so a value may itself contain colons.
                String strSubstring = utf8LineStrict.substring(iD + 1);
                // Locale.ROOT keeps lower-casing independent of the device locale, so Content-Type
                // and content-type always merge into one key.
                String lowerCase = string.toLowerCase(Locale.ROOT);
                Object obj = linkedHashMap.get(lowerCase);
                if (obj == null) {
                    arrayList = new ArrayList();
                    linkedHashMap.put(lowerCase, arrayList);
                } else {
                    arrayList = (List) obj;
                }
                arrayList.add(strSubstring);
            }
            return new Endpoint(i, j, j2, new NetworkHeaders(lu2.o(linkedHashMap)), null, null);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void writeEntry(Endpoint endpoint, BufferedSink bufferedSink) throws IOException {
        bufferedSink.writeDecimalLong(endpoint.code).writeByte(10);
        bufferedSink.writeDecimalLong(endpoint.sentAtMillis).writeByte(10);
        bufferedSink.writeDecimalLong(endpoint.receivedAtMillis).writeByte(10);
        Set setEntrySet = endpoint.headers.data.entrySet();
        int size = 0;
        Iterator it = setEntrySet.iterator();
        while (it.hasNext()) {
            // Sums the list sizes so the count line matches the number of name:value lines written
            // below, which is what readEntry's loop expects.
            size += ((List) ((Map.Entry) it.next()).getValue()).size();
        }
        bufferedSink.writeDecimalLong(size).writeByte(10);
        Iterator it2 = setEntrySet.iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            Iterator it3 = ((List) entry.getValue()).iterator();
            while (it3.hasNext()) {
                // Names are written as stored, so a stored name containing a colon would split at
                // the wrong place when read back.
                bufferedSink.writeUtf8((String) entry.getKey()).writeUtf8(":").writeUtf8((String) it3.next()).writeByte(10);
            }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
