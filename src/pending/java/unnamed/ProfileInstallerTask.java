/*
 * Runnable that passes the diagnostics callback, a stored result code and a data object to one of
 * two ProfileInstaller helpers: kind 0 uses a, and any other kind uses b.
 */
package unnamed;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallerTask implements Runnable {

    public final ProfileInstaller.DiagnosticsCallback callback;
    public final int kind;
    public final int resultCode;
    public final Object data;

    /**
     * Kind comes last here, while the other arguments follow the helpers' parameter order.
     */
    public ProfileInstallerTask(ProfileInstaller.DiagnosticsCallback callback, int resultCode, Object data, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.data;
        ProfileInstaller.DiagnosticsCallback diagnosticsCallback = this.callback;
        switch (i) {
            case 0:
                ProfileInstaller.a(diagnosticsCallback, this.resultCode, obj);
                return;
            default:
                ProfileInstaller.b(diagnosticsCallback, this.resultCode, obj);
                return;
        }
    }
}
