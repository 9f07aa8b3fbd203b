package unnamed;

import kotlin.Unit;

// pending: image-editor (library-internal lambdas and the editor state of cases 20 to 26, see below) | import androidx.compose.foundation.gestures.IndirectPointerInputEventSmoother;
// pending: image-editor | import androidx.compose.foundation.text.input.TextFieldBuffer;
// pending: image-editor | import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
// pending: image-editor | import androidx.compose.ui.input.indirect.IndirectPointerInputChange;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.mellarel.lumefilm.feature.image.data.ImageTextFontCategoryData;
import com.mellarel.lumefilm.feature.image.data.ImageTextStyleCategoryData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Shared Function1 implementation; {@link #classId} selects which operation runs. */
public final class ImageTextDatabaseQuery implements Function1 {
    /**
     * Selects the branch of invoke that runs. Values 0 to 28 each have a case, and any other value
     * takes the default branch.
     */
    public final int classId;

    public ImageTextDatabaseQuery(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Stays 0 when a COUNT(*) statement yields no row, so those cases return 0 rather than
        // failing.
        int i = 0;
// pending: image-editor (EditorScreenState waits, see case 20) |         // Stays null when the editor state has no text spec. The copied state then receives null
// pending: image-editor |         // for that field.
// pending: image-editor |         ImageTextStyleSpec state7 = null;
        switch (this.classId) {
            case 0:
                // Cases 0 to 3 tell whether the given key starts with one has-more prefix (case-sensitive).
                return kotlin.text.StringsKt.startsWith((String) obj, "has_more_image_filters", false);
            case 1:
                return kotlin.text.StringsKt.startsWith((String) obj, "has_more_image_presets", false);
            case 2:
                return kotlin.text.StringsKt.startsWith((String) obj, "has_more_image_text_fonts", false);
            case 3:
                return kotlin.text.StringsKt.startsWith((String) obj, "has_more_image_text_styles", false);
            case 4:
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Each statement is closed in a finally block, so it is released even when step
                // throws.
                SQLiteStatement statement = connection.prepare("DELETE FROM ImageTextFont");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            case 5:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                SQLiteStatement statement2 = connection2.prepare("UPDATE ImageTextFont SET isUnlock = 1");
                try {
                    statement2.step();
                } finally {
                    statement2.close();
                }
                return unit;
            case 6:
                SQLiteConnection connection3 = (SQLiteConnection) obj;
                SQLiteStatement statement3 = connection3.prepare("UPDATE FavoriteImageTextFont SET isUnlock = 1");
                try {
                    statement3.step();
                } finally {
                    statement3.close();
                }
                return unit;
            case 7:
                SQLiteConnection connection4 = (SQLiteConnection) obj;
                SQLiteStatement statement4 = connection4.prepare("DELETE FROM FavoriteImageTextFont");
                try {
                    statement4.step();
                } finally {
                    statement4.close();
                }
                return unit;
            case 8:
                SQLiteConnection connection5 = (SQLiteConnection) obj;
                SQLiteStatement statement5 = connection5.prepare("SELECT COUNT(*) FROM ImageTextFontCategory");
                try {
                    if (statement5.step()) {
                        // The long count is narrowed to int. A count above Integer.MAX_VALUE would
                        // wrap to a negative number.
                        i = (int) statement5.getLong(0);
                    }
                    return Integer.valueOf(i);
                } finally {
                    statement5.close();
                }
            case 9:
                SQLiteConnection connection6 = (SQLiteConnection) obj;
                // Highest id comes first. If ids grow with each insert, the most recently added
                // favourite leads the list.
                SQLiteStatement statement6 = connection6.prepare("SELECT * FROM FavoriteImageTextFont ORDER BY id DESC");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "id");
                    int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "categoryId");
                    int fontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "fontId");
                    int previewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "preview");
                    int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "url");
                    int productTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "productType");
                    int isUnlockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "isUnlock");
                    int repKqyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "repKqy");
                    ArrayList favoriteFonts = new ArrayList();
                    while (statement6.step()) {
                        long id = statement6.getLong(idIndex);
                        long categoryId = statement6.getLong(categoryIdIndex);
                        long fontId = statement6.getLong(fontIdIndex);
                        String preview = statement6.getText(previewIndex);
                        String url = statement6.getText(urlIndex);
                        int productType = (int) statement6.getLong(productTypeIndex);
                        int isUnlock = (int) statement6.getLong(isUnlockIndex);
                        // repKqy is nullable here. A SQL NULL is mapped to Java null rather than
                        // read as text.
                        String repKqy = statement6.isNull(repKqyIndex) ? null : statement6.getText(repKqyIndex);
                        favoriteFonts.add(new FavoriteImageTextFontData(id, categoryId, fontId, preview, url, productType, isUnlock, repKqy));
                    }
                    return favoriteFonts;
                } finally {
                    statement6.close();
                }
            case 10:
                SQLiteConnection connection7 = (SQLiteConnection) obj;
                SQLiteStatement statement7 = connection7.prepare("SELECT COUNT(*) FROM FavoriteImageTextFont");
                try {
                    if (statement7.step()) {
                        i = (int) statement7.getLong(0);
                    }
                    return Integer.valueOf(i);
                } finally {
                    statement7.close();
                }
            case 11:
                SQLiteConnection connection8 = (SQLiteConnection) obj;
                // Ascending id keeps category order stable between reads.
                SQLiteStatement statement8 = connection8.prepare("SELECT * FROM ImageTextFontCategory ORDER BY id");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "id");
                    int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "categoryId");
                    int categoryNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "categoryName");
                    ArrayList fontCategories = new ArrayList();
                    while (statement8.step()) {
                        long id = statement8.getLong(idIndex);
                        long categoryId = statement8.getLong(categoryIdIndex);
                        String categoryName = statement8.getText(categoryNameIndex);
                        fontCategories.add(new ImageTextFontCategoryData(id, categoryId, categoryName));
                    }
                    return fontCategories;
                } finally {
                    statement8.close();
                }
            case 12:
                SQLiteConnection connection9 = (SQLiteConnection) obj;
                SQLiteStatement statement9 = connection9.prepare("SELECT * FROM ImageTextStyleCategory ORDER BY id");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "id");
                    int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "categoryId");
                    int categoryNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "categoryName");
                    ArrayList styleCategories = new ArrayList();
                    while (statement9.step()) {
                        long id = statement9.getLong(idIndex);
                        long categoryId = statement9.getLong(categoryIdIndex);
                        String categoryName = statement9.getText(categoryNameIndex);
                        styleCategories.add(new ImageTextStyleCategoryData(id, categoryId, categoryName));
                    }
                    return styleCategories;
                } finally {
                    statement9.close();
                }
            case 13:
                SQLiteConnection _connection9 = (SQLiteConnection) obj;
                final String _sql9 = "UPDATE FavoriteImageTextStyle SET isUnlock = 1";
                final SQLiteStatement _stmt9 = _connection9.prepare(_sql9);
                try {
                    _stmt9.step();
                } finally {
                    _stmt9.close();
                }
                return unit;
            case 14:
                SQLiteConnection connection10 = (SQLiteConnection) obj;
                SQLiteStatement statement10 = connection10.prepare("UPDATE ImageTextStyle SET isUnlock = 1");
                try {
                    statement10.step();
                } finally {
                    statement10.close();
                }
                return unit;
            case 15:
                SQLiteConnection connection11 = (SQLiteConnection) obj;
                SQLiteStatement statement11 = connection11.prepare("DELETE FROM FavoriteImageTextStyle");
                try {
                    statement11.step();
                } finally {
                    statement11.close();
                }
                return unit;
            case 16:
                SQLiteConnection connection12 = (SQLiteConnection) obj;
                SQLiteStatement statement12 = connection12.prepare("SELECT COUNT(*) FROM FavoriteImageTextStyle");
                try {
                    if (statement12.step()) {
                        i = (int) statement12.getLong(0);
                    }
                    return Integer.valueOf(i);
                } finally {
                    statement12.close();
                }
            case 17:
                SQLiteConnection connection13 = (SQLiteConnection) obj;
                SQLiteStatement statement13 = connection13.prepare("SELECT COUNT(*) FROM ImageTextStyleCategory");
                try {
                    if (statement13.step()) {
                        i = (int) statement13.getLong(0);
                    }
                    return Integer.valueOf(i);
                } finally {
                    statement13.close();
                }
            case 18:
                SQLiteConnection connection14 = (SQLiteConnection) obj;
                SQLiteStatement statement14 = connection14.prepare("SELECT * FROM FavoriteImageTextStyle ORDER BY id DESC");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement14, "id");
                    int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement14, "categoryId");
                    int textStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement14, "textStyleId");
                    int previewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement14, "preview");
                    int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement14, "url");
                    int productTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement14, "productType");
                    int isUnlockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement14, "isUnlock");
                    int repKqyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement14, "repKqy");
                    ArrayList favoriteStyles = new ArrayList();
                    while (statement14.step()) {
                        long id = statement14.getLong(idIndex);
                        long categoryId = statement14.getLong(categoryIdIndex);
                        long textStyleId = statement14.getLong(textStyleIdIndex);
                        String preview = statement14.getText(previewIndex);
                        String url = statement14.getText(urlIndex);
                        int productType = (int) statement14.getLong(productTypeIndex);
                        int isUnlock = (int) statement14.getLong(isUnlockIndex);
                        String repKqy = statement14.getText(repKqyIndex);
                        favoriteStyles.add(new FavoriteImageTextStyleEntity(id, categoryId, textStyleId, preview, url, productType, isUnlock, repKqy));
                    }
                    return favoriteStyles;
                } finally {
                    statement14.close();
                }
            case 19:
                SQLiteConnection connection15 = (SQLiteConnection) obj;
                SQLiteStatement statement15 = connection15.prepare("DELETE FROM ImageTextStyle");
                try {
                    statement15.step();
                } finally {
                    statement15.close();
                }
                return unit;
// pending: image-editor (cases 20 to 26 reduce EditorScreenState, another rebuild's editor state, which waits with ImageTextViewModel; 27, 28 and the default are library-internal lambdas named by obfuscated members) |             case 20:
// pending: image-editor |                 // Kotlin copy mask: a set bit keeps the existing field. 12287 is
// pending: image-editor |                 // 0b10_1111_1111_1111, so every bit except bit 12 is set. Only the thirteenth
// pending: image-editor |                 // argument (the second null) replaces a field.
// pending: image-editor |                 return ImageTextStickerEntity.copy$default((ImageTextStickerEntity) obj, 0L, null, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, false, 12287);
// pending: image-editor |             case 21:
// pending: image-editor |                 EditorScreenState it8 = (EditorScreenState) obj;
// pending: image-editor |                 ImageTextStyleSpec text = it8.text;
// pending: image-editor |                 if (text != null) {
// pending: image-editor |                     ImageTextBorderSpec border = text.border;
// pending: image-editor |                     // 1007 has only bit 4 clear among the five arguments, so just the fifth border
// pending: image-editor |                     // field is reset to null. A missing border stays null.
// pending: image-editor |                     ImageTextBorderSpec imageTextBorderSpec3 = border != null ? ImageTextBorderSpec.copy$default(border, null, null, null, null, null, 1007) : null;
// pending: image-editor |                     // Mask 7 is 0b0111, so only the fourth argument, the border, is replaced.
// pending: image-editor |                     state7 = ImageTextStyleSpec.copy$default(text, null, null, null, imageTextBorderSpec3, 7);
// pending: image-editor |                 }
// pending: image-editor |                 return EditorScreenState.copy$default(it8, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, state7, null, false, null, null, false, null, 8323071);
// pending: image-editor |             case 22:
// pending: image-editor |                 EditorScreenState it = (EditorScreenState) obj;
// pending: image-editor |                 ImageTextStyleSpec text2 = it.text;
// pending: image-editor |                 if (text2 != null) {
// pending: image-editor |                     ImageTextFontSpec font = text2.font;
// pending: image-editor |                     // 2031 has bit 4 clear, so only the fifth font field is reset to null. The
// pending: image-editor |                     // other fields keep their values.
// pending: image-editor |                     ImageTextFontSpec copy = font != null ? ImageTextFontSpec.copy$default(font, null, null, null, null, null, null, null, 2031) : null;
// pending: image-editor |                     // Mask 13 is 0b1101, so only the second argument, the font, is replaced.
// pending: image-editor |                     state7 = ImageTextStyleSpec.copy$default(text2, null, copy, null, null, 13);
// pending: image-editor |                 }
// pending: image-editor |                 return EditorScreenState.copy$default(it, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, state7, null, false, null, null, false, null, 8323071);
// pending: image-editor |             case 23:
// pending: image-editor |                 EditorScreenState it2 = (EditorScreenState) obj;
// pending: image-editor |                 ImageTextStyleSpec text3 = it2.text;
// pending: image-editor |                 if (text3 != null) {
// pending: image-editor |                     ImageTextFontSpec font2 = text3.font;
// pending: image-editor |                     // Same as the previous case except the mask 1535, whose only clear bit is bit
// pending: image-editor |                     // 9, so a different font field is reset.
// pending: image-editor |                     ImageTextFontSpec copy2 = font2 != null ? ImageTextFontSpec.copy$default(font2, null, null, null, null, null, null, null, 1535) : null;
// pending: image-editor |                     state7 = ImageTextStyleSpec.copy$default(text3, null, copy2, null, null, 13);
// pending: image-editor |                 }
// pending: image-editor |                 return EditorScreenState.copy$default(it2, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, state7, null, false, null, null, false, null, 8323071);
// pending: image-editor |             case 24:
// pending: image-editor |                 EditorScreenState state8 = (EditorScreenState) obj;
// pending: image-editor |                 Long l = state8.handlingTextStickerId;
// pending: image-editor |                 boolean remove = false;
// pending: image-editor |                 ImageTextStickerEntity imageTextStickerEntity = state8.selectedSticker;
// pending: image-editor |                 // The handled sticker is removed only when the selected sticker has non-null,
// pending: image-editor |                 // blank text. Null text counts as not blank.
// pending: image-editor |                 if (imageTextStickerEntity != null && imageTextStickerEntity.text != null && StringUtils.isBlank(imageTextStickerEntity.text)) {
// pending: image-editor |                     remove = true;
// pending: image-editor |                 }
// pending: image-editor |                 List list = state8.textStickers;
// pending: image-editor |                 if (remove) {
// pending: image-editor |                     List list2 = state8.textStickers;
// pending: image-editor |                     Iterable iterable = list2;
// pending: image-editor |                     ArrayList arrayList = new ArrayList();
// pending: image-editor |                     for (Object element : iterable) {
// pending: image-editor |                         ImageTextStickerEntity it3 = (ImageTextStickerEntity) element;
// pending: image-editor |                         long id = it3.id;
// pending: image-editor |                         // When handlingTextStickerId is null, no id matches, so every sticker is
// pending: image-editor |                         // kept even with remove set.
// pending: image-editor |                         if (l == null || id != l.longValue()) {
// pending: image-editor |                             arrayList.add(element);
// pending: image-editor |                         }
// pending: image-editor |                     }
// pending: image-editor |                     list = arrayList;
// pending: image-editor |                 }
// pending: image-editor |                 // The handled sticker id is cleared only when its blank sticker was removed.
// pending: image-editor |                 // Otherwise the current id is passed through unchanged.
// pending: image-editor |                 return EditorScreenState.copy$default(state8, null, null, null, null, null, list, false, false, null, null, null, null, null, null, null, null, remove ? null : l, false, null, null, false, null, 7995327);
// pending: image-editor |             case 25:
// pending: image-editor |                 EditorScreenState state77 = (EditorScreenState) obj;
// pending: image-editor |                 boolean z = false;
// pending: image-editor |                 ImageTextStickerEntity imageTextStickerEntity2 = state77.selectedSticker;
// pending: image-editor |                 if (imageTextStickerEntity2 != null && imageTextStickerEntity2.text != null && StringUtils.isBlank(imageTextStickerEntity2.text)) {
// pending: image-editor |                     z = true;
// pending: image-editor |                 }
// pending: image-editor |                 List list3 = state77.textStickers;
// pending: image-editor |                 if (z) {
// pending: image-editor |                     List list4 = state77.textStickers;
// pending: image-editor |                     Iterable iterable2 = list4;
// pending: image-editor |                     ArrayList arrayList2 = new ArrayList();
// pending: image-editor |                     for (Object element2 : iterable2) {
// pending: image-editor |                         ImageTextStickerEntity it4 = (ImageTextStickerEntity) element2;
// pending: image-editor |                         long id2 = it4.id;
// pending: image-editor |                         // The id is read from the state on each pass. Since the state is not
// pending: image-editor |                         // modified inside the loop, this filters exactly like the previous case.
// pending: image-editor |                         Long l2 = state77.handlingTextStickerId;
// pending: image-editor |                         if (l2 == null || id2 != l2.longValue()) {
// pending: image-editor |                             arrayList2.add(element2);
// pending: image-editor |                         }
// pending: image-editor |                     }
// pending: image-editor |                     list3 = arrayList2;
// pending: image-editor |                 }
// pending: image-editor |                 return EditorScreenState.copy$default(state77, null, null, null, null, null, list3, false, false, null, null, null, null, null, null, null, null, null, false, null, null, false, null, 7995327);
// pending: image-editor |             case 26:
// pending: image-editor |                 EditorScreenState state = (EditorScreenState) obj;
// pending: image-editor |                 ImageTextStyleSpec text4 = state.text;
// pending: image-editor |                 if (text4 != null) {
// pending: image-editor |                     ImageTextShadowSpec imageTextShadowSpec = text4.shadow;
// pending: image-editor |                     // Mask 11 is 0b1011, so only the third argument, the shadow, is replaced. A
// pending: image-editor |                     // missing shadow stays null.
// pending: image-editor |                     state7 = ImageTextStyleSpec.copy$default(text4, null, null, imageTextShadowSpec != null ? ImageTextShadowSpec.copy(imageTextShadowSpec, null) : null, null, 11);
// pending: image-editor |                 }
// pending: image-editor |                 return EditorScreenState.copy$default(state, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, state7, null, false, null, null, false, null, 8323071);
// pending: image-editor |             case 27:
// pending: image-editor |                 TextFieldBuffer it5 = (TextFieldBuffer) obj;
// pending: image-editor |                 return ImeEditCommand_androidKt.g(it5);
// pending: image-editor |             case 28:
// pending: image-editor |                 IndirectPointerInputChange it6 = (IndirectPointerInputChange) obj;
// pending: image-editor |                 return IndirectPointerInputEventSmoother.a(it6);
// pending: image-editor |             // Covers classId 29 and any value outside 0 to 28.
// pending: image-editor |             default:
// pending: image-editor |                 IndirectPointerInputChange it7 = (IndirectPointerInputChange) obj;
// pending: image-editor |                 return IndirectPointerInputEventSmoother.b(it7);
            default:
                // The editor's cases above wait with the image editor.
                throw new AssertionError(this.classId);
        }
    }
}
