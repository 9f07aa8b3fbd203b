/*
 * Value object pairing a package name with a flag. Equality and hashing mix these two fields with
 * fixed constants, so two instances match exactly when both the name and the flag match.
 */
package unnamed;

import java.util.Arrays;

public final class ClientIdentity
{
    public final String packageName;
    public final boolean enabled;

    public ClientIdentity(String pkgName, boolean testOnly) {
        // The name goes through Checks.checkNotEmpty before it is stored.
        Checks.checkNotEmpty(pkgName);
        this.packageName = pkgName;
        String gmsPackage = "com.google.android.gms";
        Checks.checkNotEmpty(gmsPackage);
        this.enabled = testOnly;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof ClientIdentity) {
            ClientIdentity other = (ClientIdentity) obj;
            // Only packageName and enabled can differ between instances; the other terms compare
            // constants with each other.
            return ObjectEquality2.equal(this.packageName, other.packageName) && ObjectEquality2.equal("com.google.android.gms", "com.google.android.gms") && ObjectEquality2.equal(null, null) && this.enabled == other.enabled && ObjectEquality2.equal(null, null);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Integer num = 4225;
        Boolean enabled = this.enabled;
        // The hash uses the same two varying fields as equals, plus fixed values, so equal objects
        // hash alike.
        return Arrays.hashCode(new Object[]{this.packageName, "com.google.android.gms", null, num, enabled, null});
    }

    @Override
    public final String toString() {
        String str = this.packageName;
        // A null package name ends in a throw instead of returning a string.
        if (str == null) {
            Checks.checkNotNull(null);
            throw null;
        } else {
            return str;
        }
    }
}
