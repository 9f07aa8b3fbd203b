/*
 * Parses exactly one JSON element from a TokenReader and maps low-level failures onto Gson's
 * exception types. Syntax and number format errors become JsonSyntaxException, and other I/O
 * errors become JsonIOException.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;

import java.io.EOFException;
import java.io.IOException;

public abstract class JsonElementParser {
    public static JsonElement parse(final TokenReader reader) {
        // Stays true only until peek succeeds, so an EOF on completely empty input returns
        // JsonNull while an EOF mid-element is a syntax error.
        boolean isEmpty = true;
        try {
            reader.peek();
            isEmpty = false;
            return ElementReader.read(reader);
        } catch (EOFException e) {
            if (isEmpty) {
                return JsonNull.INSTANCE;
            }
            throw new JsonSyntaxException(e);
        } catch (BadSyntaxException e2) {
            throw new JsonSyntaxException(e2);
        } catch (IOException e3) {
            throw new JsonIOException(e3);
        } catch (NumberFormatException e4) {
            throw new JsonSyntaxException(e4);
        }
    }
}
