/*
 * Serializable route value identified by a long id, with value equality on that id alone; one
 * constructor builds it directly and the bit-mask one serves deserialization.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class UserConfigEdit implements AppRoute {
    public static final UserConfigEditCompanion Companion = new UserConfigEditCompanion();
    public final long id;

    public UserConfigEdit(int seenFields, long id) {
        // The id field is required
        if (1 != (seenFields & 1)) {
            // Bit 0 of seenFields records whether id was read; e.g. a mask of 0 reaches this call,
            // while 1 or 3 pass. The helper throws the missing-field exception, so construction
            // stops here.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, UserConfigEditSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserConfigEdit)) {
            return false;
        }
        UserConfigEdit that = (UserConfigEdit) other;
        return id == that.id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public final String toString() {
        return "UserConfigEdit(id=" + id + ")";
    }

    public UserConfigEdit(long id) {
        this.id = id;
    }
}
