/*
 * An ExifTag preset whose field sequence is the shared unmodifiable list PRIMARY followed by
 * SECONDARY. Only the name and number vary per instance, and the remaining superclass arguments
 * are fixed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DefaultGroup extends ExifTag {

    public static final List DEFAULT_SEQUENCE;

    static {
        ArrayList<TagFieldType> list = new ArrayList<>();
        list.add(TagFieldType.PRIMARY);
        list.add(TagFieldType.SECONDARY);

        DEFAULT_SEQUENCE = Collections.unmodifiableList(list);

    }

    public DefaultGroup(String name, int num) {
        super(name, num, DEFAULT_SEQUENCE, 1, null, true, 11);
    }
}
