package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.Size;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * One Function1 serving many unrelated lambdas; $r8$classId, fixed at construction, picks the
 * body. Each body casts obj to its own type, so an argument of the wrong type fails with
 * ClassCastException.
 */
public final class ConfigQueryDispatcher implements Function1 {
    public final int $r8$classId;

    public ConfigQueryDispatcher(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = 0;
        Size size = null;
        int classId = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        // Ids 0 to 28 have their own cases; any other value, including a negative one, falls
        // through to WorkSpecDao_Impl.c.
        switch (classId) {
            // pending: library-android-media (library-internal lambda; nothing makes this kind) | case 0: return TimePickerKt.l((SemanticsPropertyReceiver) obj);
            // pending: library-android-media (library-internal lambda; nothing makes this kind) | case 1: return TimePickerKt.L((SemanticsPropertyReceiver) obj);
            // pending: library-android-media (library-internal lambda; nothing makes this kind) | case 2: return ((TimePickerStateImpl.Companion) null).b((List) obj);
            case 3: {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return unit;
            }
            // pending: library-android-media (library-internal lambda; nothing makes this kind) | case 4: return TopAppBarState.b((List) obj);
            // pending: library-android-media (library-internal lambda; nothing makes this kind) | case 5: return TorchControl.b((Result3A) obj);
            // pending: library-android-media (library-internal lambda; nothing makes this kind) | case 6: return TransformGestureDetectorKt.a((PointerInputChange) obj);
            // pending: library-android-media (library-internal lambda; nothing makes this kind) | case 7: return TransformableKt.a((Offset) obj);
            // pending: library-android-media (library-internal lambda; nothing makes this kind) | case 8: return UseCaseUtil.a((UseCase) obj);
            case 9: {
                // With no WHERE clause this removes every row of the table, and one step runs the
                // whole statement. Cases 11 to 13 do the same for their tables.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM UserConfig");
                try {
                    statement.step();
                    return unit;
                } finally {
                    // Closing in finally releases the statement even when step throws, so a failed
                    // delete does not leak it.
                    statement.close();
                }
            }
            case 10: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT COUNT(*) FROM UserConfig");
                try {
                    // COUNT(*) yields one row, but if step returns false the result stays 0. The
                    // cast to int keeps only the low 32 bits of the count.
                    if (statement.step()) {
                        i = (int) statement.getLong(0);
                    }
                    return Integer.valueOf(i);
                } finally {
                    statement.close();
                }
            }
            case 11: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM UserRctConfig");
                try {
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 12: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM UserRctIntensityConfig");
                try {
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 13: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM UserFilterConfig");
                try {
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 14: {
                // Rows come back newest first by createdAt.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM UserRctConfig ORDER BY createdAt DESC");
                try {
                    // Indices are resolved by name once, before the loop. A missing column throws
                    // here, before any row is read, and the statement is still closed.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int previewImageNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewImageName");
                    int filterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filter");
                    int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                    int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        // previewImageName may be NULL and maps to null; filter is read without a
                        // NULL check.
                        String previewImageName = statement.isNull(previewImageNameIndex) ? null : statement.getText(previewImageNameIndex);
                        String filter = statement.getText(filterIndex);
                        long createdAt = statement.getLong(createdAtIndex);
                        long updatedAt = statement.getLong(updatedAtIndex);
                        // The constructor takes previewImageName, filter, id, createdAt,
                        // updatedAt, which is not the order the columns are read above. Keep that
                        // order when editing.
                        arrayList.add(new RctConfigRow(previewImageName, filter, id, createdAt, updatedAt));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 15: {
                // This query names its columns, so the loop reads them by position 0, 1 and 2.
                // Reordering the SELECT list means changing those indexes.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT id, name, previewImageName FROM UserConfig ORDER BY createdAt DESC");
                try {
                    ArrayList arrayList2 = new ArrayList();
                    while (statement.step()) {
                        arrayList2.add(new ListItemData(statement.getLong(0), statement.getText(1), statement.isNull(2) ? null : statement.getText(2)));
                    }
                    return arrayList2;
                } finally {
                    statement.close();
                }
            }
            case 16:
                SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) obj, true);
                return unit;
            case 17:
                // pending: image-editor (ListItemData here is another class with a value field; nothing makes kind 17) | return ((ListItemData) obj).value;
                throw new IllegalArgumentException("No query " + classId);
            case 18: {
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                return unit;
            }
            case 19: {
                MediaMetadataRetriever mediaMetadataRetriever = (MediaMetadataRetriever) obj;
                // A missing or non-numeric value counts as 0.
                String widthText = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                Integer parsedWidth;
                int width = (widthText == null || (parsedWidth = StringsKt.toIntOrNull(widthText, 10)) == null) ? 0 : parsedWidth.intValue();
                // The result is null unless both width and height are positive, and height is only
                // read once width passes.
                if (width > 0) {
                    String heightText = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    Integer parsedHeight;
                    int height = (heightText == null || (parsedHeight = StringsKt.toIntOrNull(heightText, 10)) == null) ? 0 : parsedHeight.intValue();
                    if (height > 0) {
                        String rotationText = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                        if (rotationText != null) {
                            // A missing or unparseable rotation leaves i at 0, so nothing is
                            // swapped. Example: 1920 by 1080 with rotation 90 gives Size(1080,
                            // 1920).
                            Integer parsedRotation = StringsKt.toIntOrNull(rotationText, 10);
                            if (parsedRotation != null) {
                                i = parsedRotation;
                            }
                        }
                        // A rotation of 90 or 270 degrees swaps width and height
                        size = i != 90 && i != 270 ? new Size(width, height) : new Size(height, width);
                    }
                }
                return size;
            }
            // pending: library-android-media (library-internal lambda; nothing makes this kind) | case 20: return ViewfinderEmbeddedExternalSurfaceKt.a((Context) obj);
            // pending: library-android-media (library-internal lambda; nothing makes this kind) | case 21: return ViewfinderExternalSurfaceKt.a((Context) obj);
            // pending: library-android-media (library-internal lambda; nothing makes this kind) | case 22: return ViewfinderExternalSurfaceKt.d((ViewfinderExternalSurfaceKt$ViewfinderExternalSurface$1$1$1) obj);
            case 23:
                ((Boolean) obj).booleanValue();
                return unit;
            // pending: library-android-media (library-internal lambda; nothing makes this kind) | case 24: return WideNavigationRailKt$WideNavigationRailLayout$1$2.b((Placeable.PlacementScope) obj);
            // pending: library-android-media (library-internal lambda; nothing makes this kind) | case 25: return WindowMetricsCalculator.Companion.b((WindowMetricsCalculator) obj);
            // pending: library-android-media (library-internal lambda; nothing makes this kind) | case 26: return WorkConstraintsTracker.a((ConstraintController) obj);
            case 27: {
                // Newest work comes first. Nullable text columns map to null, while id, the
                // timestamps, type and livePhotoCoverAtMilli are read as plain numbers.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM Work ORDER BY createdAt DESC");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                    int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    int originalFileNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageOriginalFileName");
                    int resultFileNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageResultFileName");
                    int imageConfigIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageConfig");
                    int livePhotoFileNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "livePhotoFileName");
                    int livePhotoCoverIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "livePhotoCoverAtMilli");
                    ArrayList arrayList3 = new ArrayList();
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        long createdAt = statement.getLong(createdAtIndex);
                        long updatedAt = statement.getLong(updatedAtIndex);
                        // type is stored as an integer and narrowed to int, which keeps its low 32
                        // bits.
                        int type = (int) statement.getLong(typeIndex);
                        String originalFileName = statement.isNull(originalFileNameIndex) ? null : statement.getText(originalFileNameIndex);
                        String resultFileName = statement.isNull(resultFileNameIndex) ? null : statement.getText(resultFileNameIndex);
                        String imageConfig = statement.isNull(imageConfigIndex) ? null : statement.getText(imageConfigIndex);
                        String livePhotoFileName = statement.isNull(livePhotoFileNameIndex) ? null : statement.getText(livePhotoFileNameIndex);
                        long livePhotoCoverAtMilli = statement.getLong(livePhotoCoverIndex);
                        arrayList3.add(new WorkData(id, createdAt, updatedAt, type, originalFileName, resultFileName, imageConfig, livePhotoFileName, livePhotoCoverAtMilli));
                    }
                    return arrayList3;
                } finally {
                    statement.close();
                }
            }
            // pending: library-android-media (library-internal lambda; nothing makes this kind) | case 28: return WorkSpecDao_Impl.x((SQLiteConnection) obj);
            // pending: library-android-media (library-internal lambda; nothing makes this kind) | default: return WorkSpecDao_Impl.c((SQLiteConnection) obj);
            default:
                throw new IllegalArgumentException("No query " + classId);
        }
    }
}
