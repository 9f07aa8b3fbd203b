/*
 * Describes one metadata tag: its numeric tag, name, allowed field types, value count, directory
 * type and a required flag. Default encode and decode defer to a field type, and subclasses can
 * override both. describe and toString render the tag in decimal and in hex. The three
 * constructors differ in how they fill the type list and the required flag.
 */
package unnamed;

import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class TagInfo {
    public final String name;
    public final int tag;
    public final List allowedTypes;
    public final int valueCount;
    public final ExifDirectoryType decoder;
    public final boolean required;

    /**
     * Allows only TagFieldType.DEFAULT_TYPE and marks the tag as required.
     */
    public TagInfo(int tag, int valueCount, ExifDirectoryType decoder, String name) {
        this(name, tag, Arrays.asList(new TagFieldType[]{ TagFieldType.DEFAULT_TYPE }), valueCount, decoder, true);
    }

    public TagInfo(String name, int tag, List allowedTypes, int valueCount, ExifDirectoryType decoder, boolean required) {
        this.name = name;
        this.tag = tag;
        // The list is copied before it is wrapped, so later changes to the caller's list do not
        // show up here; a null list throws NullPointerException.
        this.allowedTypes = Collections.unmodifiableList(new ArrayList<>(allowedTypes));
        this.valueCount = valueCount;
        this.decoder = decoder;
        this.required = required;
    }

    /**
     * Allows a single type and marks the tag as not required.
     */
    public TagInfo(String name, int tag, TagFieldType type, int valueCount, ExifDirectoryType decoder) {
        this(name, tag, Arrays.asList(new TagFieldType[]{ type }), valueCount, decoder, false);
    }

    public byte[] encode(TagFieldType type, Object value, ByteOrder order) throws TagException {
        // Ignores this tag's own fields and lets the given type produce the bytes in the given
        // order.
        return type.toBytes(value, order);
    }

    public final String describe() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.tag);
        // For example, tag 274 named X is rendered as "274 (0x112: X): ".
        builder.append(" (0x").append(Integer.toHexString(this.tag)).append(": ");
        builder.append(this.name).append("): ");
        return builder.toString();
    }

    public Object decode(DecodeContext context) throws TagException {
        // Decodes through the field type held by the context, not through allowedTypes.
        return context.fieldType.decode(context);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[TagInfo. tag: ");
        builder.append(this.tag);
        builder.append(" (0x").append(Integer.toHexString(this.tag)).append(", name: ");
        builder.append(this.name).append("]");
        return builder.toString();
    }
}
