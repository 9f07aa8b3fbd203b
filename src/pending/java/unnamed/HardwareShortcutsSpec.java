/*
 * Value class pairing an enabled flag with a shortcut detector; equality, hashing and the string
 * form all use both fields.
 */
package unnamed;

public final class HardwareShortcutsSpec {
    public final boolean enabled;
    public final ZoomState shortcutDetector;

    public HardwareShortcutsSpec(int flags) {
        // Only bit 0 is read: flags 1 or 3 enable, 0 or 2 leave it disabled.
        boolean bl = (flags & 1) != 0;
        this.enabled = bl;
        // Every instance uses the same shared default detector, whatever flags are given.
        this.shortcutDetector = ShortcutDetectorDefaults.DEFAULT;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HardwareShortcutsSpec)) {
            return false;
        }
        HardwareShortcutsSpec other = (HardwareShortcutsSpec)object;
        if (this.enabled != other.enabled || !this.shortcutDetector.equals(other.shortcutDetector)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; the detector hash is added
        // after multiplying that by 31.
        return Boolean.hashCode(this.enabled) * 31 + this.shortcutDetector.hashCode();
    }

    @Override
    public final String toString() {
        boolean bl = this.enabled;
        ZoomState zoomState = this.shortcutDetector;
        StringBuilder stringBuilder = new StringBuilder("HardwareShortcutsSpec(enabled=");
        stringBuilder.append(bl);
        stringBuilder.append(", shortcutDetector=");
        stringBuilder.append(zoomState);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
