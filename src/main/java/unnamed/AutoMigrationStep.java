package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.mellarel.lumefilm.data.database.AppDatabase_AutoMigration_2_3_Impl;
import com.mellarel.lumefilm.data.database.AppDatabase_AutoMigration_3_4_Impl;
import com.mellarel.lumefilm.data.database.AppDatabase_AutoMigration_4_5_Impl;
import com.mellarel.lumefilm.data.database.AppDatabase_AutoMigration_5_6_Impl;
import com.mellarel.lumefilm.data.database.AppDatabase_AutoMigration_6_7_Impl;

/**
 * Auto-migration step {@code kind} of AppDatabase: kind 0 migrates 2 to 3, kind 6 migrates 8 to 9.
 * Steps 0 to 4 run the generated AppDatabase_AutoMigration_N_M_Impl classes. The classes of steps
 * 5 and 6 are not in the tree: 7 to 8 creates the playground tables (the CREATE statements of
 * AppDatabaseOpenDelegate), 8 to 9 has no statement that the tree shows.
 */
public final class AutoMigrationStep extends Migration {
    public final int kind;

    public AutoMigrationStep(int kind) {
        super(kind + 2, kind + 3);
        this.kind = kind;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        switch (this.kind) {
            case 0:
                new AppDatabase_AutoMigration_2_3_Impl(2, 3).migrate(connection);
                return;
            case 1:
                new AppDatabase_AutoMigration_3_4_Impl(3, 4).migrate(connection);
                return;
            case 2:
                new AppDatabase_AutoMigration_4_5_Impl(4, 5).migrate(connection);
                return;
            case 3:
                new AppDatabase_AutoMigration_5_6_Impl(5, 6).migrate(connection);
                return;
            case 4:
                new AppDatabase_AutoMigration_6_7_Impl(6, 7).migrate(connection);
                return;
            case 5:
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PlaygroundFrameCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PlaygroundFrame` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `templateId` INTEGER NOT NULL, `name` TEXT NOT NULL, `thumb` TEXT NOT NULL, `thumbWidth` INTEGER NOT NULL, `thumbHeight` INTEGER NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repKqy` TEXT, `categoryId` INTEGER NOT NULL)");
                return;
            default:
                return;
        }
    }
}
