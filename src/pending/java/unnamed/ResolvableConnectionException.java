/*
 * Exception holding an AppEvent result. The constructor passes false to
 * ArgumentChecks.checkArgument unless the result has a nonzero error code and a non-null
 * resolution.
 */
package unnamed;

public final class ResolvableConnectionException extends Exception {
    public final AppEvent result;

    public ResolvableConnectionException(AppEvent result) {
        ArgumentChecks.checkArgument(
                (result.errorCode == 0 || result.resolution == null) ? false : true,
                "ResolvableConnectionException can only be created with a connection result containing a resolution.");
        this.result = result;
    }
}
