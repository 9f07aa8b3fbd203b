/*
 * Value object pairing a MediaKey with a live-photo flag; equality, hashing and toString use
 * exactly these two fields.
 */
package unnamed;

public final class DeviceMediaImageData {
    public final MediaKey key;
    public final boolean isLivePhoto;

    public DeviceMediaImageData(final MediaKey key, boolean isLivePhoto) {
        super();
        this.key = key;
        this.isLivePhoto = isLivePhoto;
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof DeviceMediaImageData && this.key.equals(((DeviceMediaImageData)o).key) && this.isLivePhoto == ((DeviceMediaImageData)o).isLivePhoto);
    }

    @Override
    public int hashCode() {
        // Key hash times 31 plus the flag's hash; a null key makes this and equals throw
        // NullPointerException.
        return (this.key.hashCode() * 31 + Boolean.hashCode(this.isLivePhoto));
    }

    @Override
    public String toString() {
        return "DeviceMediaImageData(key=" + this.key + ", isLivePhoto=" + this.isLivePhoto + ")";
    }
}
