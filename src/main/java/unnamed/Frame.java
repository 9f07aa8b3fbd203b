/*
 * Serializable navigation route naming one frame by its id, with an optional image path and image
 * URI. One constructor serves deserialization and checks a presence mask, while the other builds
 * the route directly. Equality and hashing cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Frame implements AppRoute {
    public static final SerializerProvider3 Companion = new SerializerProvider3();
    public final long frameId;
    public final String imagePath;
    public final String imageUri;

    /**
     * Deserialization entry point. Bit 1 of seenMask must be set or a missing-field exception is
     * thrown, because frameId is required. Bits 2 and 4 decide whether imagePath and imageUri keep
     * the decoded value or fall back to null. Example: mask 3 keeps the id and path and leaves
     * imageUri null.
     */
    public Frame(int seenMask, long frameId, String imagePath, String imageUri) {
        if ((seenMask & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ProfileSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line only lets the final fields
            // count as assigned on every path.
            throw null;
        }
        this.frameId = frameId;
        if ((seenMask & 2) == 0) {
            this.imagePath = null;
        } else {
            this.imagePath = imagePath;
        }
        if ((seenMask & 4) == 0) {
            this.imageUri = null;
        } else {
            this.imageUri = imageUri;
        }
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Frame)) {
                return false;
            }
            Frame frame = (Frame) obj;
            if (this.frameId != frame.frameId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imagePath, frame.imagePath)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageUri, frame.imageUri)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is (Long.hashCode(frameId)*31 + path hash)*31 + uri hash, with null strings
        // contributing 0.
        int hashCode = Long.hashCode(this.frameId) * 31;
        String path = this.imagePath;
        int combined = (hashCode + (path == null ? 0 : path.hashCode())) * 31;
        String uri = this.imageUri;
        return combined + (uri != null ? uri.hashCode() : 0);
    }

    public final String toString() {
        return "Frame(frameId=" + this.frameId + ", imagePath=" + this.imagePath + ", imageUri=" + this.imageUri + ")";
    }

    public Frame(long frameId, String imagePath, String imageUri) {
        this.frameId = frameId;
        this.imagePath = imagePath;
        this.imageUri = imageUri;
    }
}
