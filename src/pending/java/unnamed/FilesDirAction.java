/*
 * Supplies a working directory under the application's files directory and creates it if needed
 * before returning it. Variant 0 yields app-work-draft; every other variant yields app-work.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class FilesDirAction implements Function0 {
    public final int variant;
    public final WhiteBalanceRepository repository;

    public FilesDirAction(WhiteBalanceRepository repository, int variant) {
        this.variant = variant;
        this.repository = repository;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        WhiteBalanceRepository whiteBalanceRepository = this.repository;
        switch (variant) {
            case 0:
                File resolveFile = FileUtils.resolveFile(whiteBalanceRepository.application.getFilesDir(), "app-work-draft");
                // Called on every invoke, so the directory exists even if it was removed after an
                // earlier call.
                FileUtils2.ensureDirectory(resolveFile);
                return resolveFile;
            default:
                File resolveFile2 = FileUtils.resolveFile(whiteBalanceRepository.application.getFilesDir(), "app-work");
                FileUtils2.ensureDirectory(resolveFile2);
                return resolveFile2;
        }
    }
}
