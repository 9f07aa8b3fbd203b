package unnamed;

import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

// pending: library-android-media (the PAG kind's imports; libpag is not in the pom) | import org.libpag.PAGComposition;
// pending: library-android-media | import org.libpag.PAGFile;
// pending: library-android-media | import org.libpag.PAGView;

public final class FavoriteUpdater implements Function1 {
    public final int classId;
    public final boolean $favorite;
    public final long $id;

    public FavoriteUpdater(int classId, long id, boolean favorite) {
        this.classId = classId;
        this.$favorite = favorite;
        this.$id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean favorite = this.$favorite;
        long id = this.$id;
        switch (this.classId) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("UPDATE ImageFilter SET favorite = ? WHERE filterId = ?");
                try {
                    statement.bindLong(1, favorite ? 1L : 0L);
                    statement.bindLong(2, id);
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("UPDATE ImagePreset SET favorite = ? WHERE presetsId = ?");
                try {
                    statement.bindLong(1, favorite ? 1L : 0L);
                    statement.bindLong(2, id);
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("UPDATE ImageTextFont SET favorite = ? WHERE fontId = ?");
                try {
                    statement.bindLong(1, favorite ? 1L : 0L);
                    statement.bindLong(2, id);
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("UPDATE ImageTextStyle SET favorite = ? WHERE textStyleId = ?");
                try {
                    statement.bindLong(1, favorite ? 1L : 0L);
                    statement.bindLong(2, id);
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            default:
// pending: library-android-media (no file builds a kind above 3 (the PAG sticker player); libpag is not in the pom) |                 PAGView pagView = (PAGView) obj;
// pending: library-android-media |                 if (favorite) {
// pending: library-android-media |                     PAGComposition pAGComposition = pagView.getComposition();
// pending: library-android-media |                     // Fall back to 3 seconds when no duration is known
// pending: library-android-media |                     if (id <= 0) {
// pending: library-android-media |                         id = 3000;
// pending: library-android-media |                     }
// pending: library-android-media |                     ((PAGFile) pAGComposition).setDuration(id * 1000);
// pending: library-android-media |                     pagView.setProgress(0.0d);
// pending: library-android-media |                     pagView.play();
// pending: library-android-media |                 }
                return unit;
        }
    }
}
