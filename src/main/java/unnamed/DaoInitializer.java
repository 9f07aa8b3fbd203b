package unnamed;

import com.mellarel.lumefilm.data.database.AppDatabase_Impl;
import com.mellarel.lumefilm.feature.home.data.HomeEntryDao;

import kotlin.jvm.functions.Function0;

/**
 * Builds the DAO object number {@code kind} of AppDatabase_Impl on first use (its lazy fields).
 * The numbers are the ones AppDatabase_Impl gives: WorkFlowProvider is 1, SuspendRepository is 5.
 * Kind 0 (DaoHolder) is HomeEntryDao, kind 3 the CameraWhiteBalance table's EntityUpserter, kind 4
 * the PlaygroundFrame tables' PlaygroundFrameUpserter, kind 7 the filters' FilterDatabaseWriter, kind 8 the
 * presets' DatabaseHolder, kind 9 the text styles' LutDbRef, kind 10 the text fonts' ImageTextFontDao; the
 * other DAO classes wait in src/pending.
 */
public final class DaoInitializer implements Function0<Object> {
    public final AppDatabase_Impl database;
    public final int kind;

    public DaoInitializer(AppDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return new HomeEntryDao(this.database);
// pending: data (WorkFlowProvider's DataFlow and RoomQueryLambda are declared by no file) |             case 1:
// pending: data |                 return new WorkFlowProvider(this.database);
            case 2:
                return new ImageTextCategoryDao(this.database);
            case 3:
                return new EntityUpserter(this.database);
            case 4:
                return new PlaygroundFrameUpserter(this.database);
            case 5:
                return new SuspendRepository(this.database);
// pending: data (the ED table's DAO is declared by no file; its rows hold the packs' hidden passwords) |             case 6:
// pending: data |                 return new Downloader(this.database);
            case 7:
                return new FilterDatabaseWriter(this.database);
            case 8:
                return new DatabaseHolder(this.database);
            case 9:
                return new LutDbRef(this.database);
            case 10:
                return new ImageTextFontDao(this.database);
            default:
                return new UpsertDao(this.database);
        }
    }
}
