package unnamed;

@SerializableAnnotation
public final class Frame implements st2 {
    public static final SerializerProvider3 Companion = new SerializerProvider3();
    public final long frameId;
    public final String imagePath;
    public final String imageUri;

    public Frame(int seenMask, long frameId, String imagePath, String imageUri) {
        if ((seenMask & 1) == 0) {
            SerializationFailure.reportMissing(ProfileSerializer.INSTANCE.getDescriptor(), seenMask, 1);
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
            if (!z66.d(this.imagePath, frame.imagePath)) {
                return false;
            }
            if (!z66.d(this.imageUri, frame.imageUri)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = Long.hashCode(this.frameId) * 31;
        String path = this.imagePath;
        int combined = (hashCode + (path == null ? 0 : path.hashCode())) * 31;
        String uri = this.imageUri;
        return combined + (uri != null ? uri.hashCode() : 0);
    }

    public final String toString() {
        return Helpers.finish(HashHelper.beginWithLong(this.frameId, "Frame(frameId=", ", imagePath=", this.imagePath), ", imageUri=", this.imageUri, ")");
    }

    public Frame(long frameId, String imagePath, String imageUri) {
        this.frameId = frameId;
        this.imagePath = imagePath;
        this.imageUri = imageUri;
    }
}
