/*
 * Maps an operation code and a long key onto one SQLite statement run on a connection the caller
 * passes in. For the database operations, invoke casts its argument to SQLiteConnection, prepares
 * the SQL for that code, binds key as the only parameter and closes the statement in a finally
 * block. Deletes and updates return kotlin.Unit. Single-row lookups use LIMIT 1 and return a
 * mapped row object or null. Category listings return an ArrayList ordered by id, and counts
 * return a boxed Integer. The instance holds only its two final fields and no connection, so the
 * caller controls transactions and threading.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.mellarel.lumefilm.feature.image.data.ImageTextFontData;
import com.mellarel.lumefilm.feature.image.data.ImageTextStyleData;
import com.mellarel.lumefilm.feature.playground.data.PlaygroundFrameData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of several database queries, or editor state updates, that all take a single
 * long key; {@code operation} selects which one.
 */
public final class StyleQuery implements Function1 {
    /**
     * Chooses the branch of invoke. A value that has no case of its own, such as a negative code
     * or one above 28, reaches the default branch, so it still runs a delete on Work instead of
     * throwing.
     */
    public final int operation;
    /**
     * Bound as the single ? parameter of whatever statement operation selects. Depending on the
     * branch it is compared with fontId, categoryId, textStyleId, templateId, filterId or id, so
     * its meaning depends entirely on operation.
     */
    public final long key;

    /**
     * The key comes first and the operation second, the reverse of the field order. Callers
     * passing two literals must keep that order: new StyleQuery(7L, 4) counts the fonts in
     * category 7, while new StyleQuery(4L, 7) deletes the favorite entry of text style 4.
     */
    public StyleQuery(long key, int operation) {
        this.operation = operation;
        this.key = key;
    }

    /**
     * Each database branch begins by casting obj, so a non-connection argument throws
     * ClassCastException before any SQL runs. It then prepares one statement, binds key at index 1
     * and closes the statement in finally. That releases it on a normal return and also when the
     * column lookup or stepping throws. The return type is Object because branches return Unit, a
     * nullable row, a list or an Integer.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // No case falls through to the next one, because every branch returns from inside its try
        // block.
        switch (this.operation) {
            case 0: {
                // The connection is owned by the caller and is not closed here; only the prepared
                // statement is released by this branch.
                SQLiteConnection connection = (SQLiteConnection) obj;
                long fontId = this.key;
                SQLiteStatement statement = connection.prepare("DELETE FROM FavoriteImageTextFont WHERE fontId = ?");
                try {
                    // SQLite parameter indices start at 1, so the only ? placeholder in the
                    // statement is index 1.
                    statement.bindLong(1, fontId);
                    // For a DELETE, step runs the statement to completion and returns false
                    // because it yields no rows. The result is ignored because only the side
                    // effect matters. Matching zero rows is not an error.
                    statement.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // Runs after the return value has been computed, so the statement is closed
                    // before invoke hands Unit back to the caller.
                    statement.close();
                }
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                long fontId = this.key;
                ImageTextFontData imageTextFontData = null;
                // LIMIT 1 means at most one row is mapped even if several rows share a fontId.
                // With no ORDER BY, SQLite picks which of them comes back.
                SQLiteStatement statement = connection.prepare("SELECT * FROM ImageTextFont WHERE fontId = ? LIMIT 1");
                try {
                    statement.bindLong(1, fontId);
                    // Indices are resolved by name before step, so a renamed or missing column
                    // throws here, even when no row matches. The physical column order of the
                    // table does not matter.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int fontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fontId");
                    int previewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview");
                    int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    int productTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productType");
                    int isUnlockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isUnlock");
                    int repKqyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repKqy");
                    int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
                    int favoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
                    // One step is enough. True means the single allowed row is ready to read.
                    // False means no font has this fontId, and imageTextFontData stays null.
                    if (statement.step()) {
                        long id = statement.getLong(idIndex);
                        // Read from the row rather than reused from key. The WHERE clause makes
                        // the two values equal.
                        long rowFontId = statement.getLong(fontIdIndex);
                        String preview = statement.getText(previewIndex);
                        String url = statement.getText(urlIndex);
                        // productType and isUnlock are read as longs and narrowed to int for the
                        // constructor.
                        int productType = (int) statement.getLong(productTypeIndex);
                        int isUnlock = (int) statement.getLong(isUnlockIndex);
                        // Checking isNull first turns an SQL NULL in repKqy into a Java null
                        // instead of reading it as text.
                        String repKqy = statement.isNull(repKqyIndex) ? null : statement.getText(repKqyIndex);
                        ImageTextFontData data = new ImageTextFontData(id, rowFontId, preview, url, productType, isUnlock, repKqy);
                        // The categoryId column is not a constructor argument. It is stored
                        // through setLocalId, so the constructor and these two setters together
                        // fill the object.
                        data.setLocalId(statement.getLong(categoryIdIndex));
                        // The favorite integer becomes a flag by comparing it with zero. A stored
                        // 0 gives false, and 1 or any other non-zero value gives true.
                        data.setSelected(((int) statement.getLong(favoriteIndex)) != 0);
                        imageTextFontData = data;
                    }
                    // Returning from inside try still runs finally, so the statement is closed
                    // before the caller receives the font or null.
                    return imageTextFontData;
                } finally {
                    statement.close();
                }
            }
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                long fontId = this.key;
                // Deletes the font row itself, keyed by fontId as in the single-font lookup. The
                // favorite entry that operation 0 removes lives in FavoriteImageTextFont and has
                // its own statement.
                SQLiteStatement statement = connection.prepare("DELETE FROM ImageTextFont WHERE fontId = ?");
                try {
                    statement.bindLong(1, fontId);
                    statement.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                long categoryId = this.key;
                // Lists every font in a category. ORDER BY id gives an ascending, repeatable
                // order, so repeated calls return the rows in the same sequence.
                SQLiteStatement statement = connection.prepare("SELECT * FROM ImageTextFont WHERE categoryId = ? ORDER BY id");
                try {
                    statement.bindLong(1, categoryId);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int fontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fontId");
                    int previewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview");
                    int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    int productTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productType");
                    int isUnlockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isUnlock");
                    int repKqyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repKqy");
                    int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
                    int favoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
                    // Created before stepping, so a category with no fonts yields an empty list
                    // rather than null.
                    ArrayList fonts = new ArrayList();
                    // Each step moves to the next row, and the loop ends when step returns false
                    // after the last one. The per-row mapping matches the single-font lookup,
                    // including the NULL handling of repKqy and the favorite flag.
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        long fontId = statement.getLong(fontIdIndex);
                        String preview = statement.getText(previewIndex);
                        String url = statement.getText(urlIndex);
                        int productType = (int) statement.getLong(productTypeIndex);
                        int isUnlock = (int) statement.getLong(isUnlockIndex);
                        String repKqy = statement.isNull(repKqyIndex) ? null : statement.getText(repKqyIndex);
                        ImageTextFontData data = new ImageTextFontData(id, fontId, preview, url, productType, isUnlock, repKqy);
                        data.setLocalId(statement.getLong(categoryIdIndex));
                        data.setSelected(((int) statement.getLong(favoriteIndex)) != 0);
                        fonts.add(data);
                    }
                    return fonts;
                } finally {
                    statement.close();
                }
            }
            case 4: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                long categoryId = this.key;
                // COUNT(*) yields exactly one row even when nothing matches. An empty category
                // therefore gives 0 from the query itself, and the ternary's 0 covers only a step
                // that returns false.
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM ImageTextFont WHERE categoryId = ?");
                try {
                    statement.bindLong(1, categoryId);
                    // Column 0 is read by position because the aggregate has no named column. The
                    // long count is narrowed to int and boxed to fit the Object return type. For
                    // example, three fonts in the category give Integer 3.
                    return Integer.valueOf(statement.step() ? (int) statement.getLong(0) : 0);
                } finally {
                    statement.close();
                }
            }
            case 5: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                long textStyleId = this.key;
                // Sets isUnlock to 1 on all rows with this textStyleId. The value is set rather
                // than toggled, so running it twice leaves the same result. If no row matches,
                // nothing changes and Unit is still returned.
                SQLiteStatement statement = connection.prepare("UPDATE ImageTextStyle SET isUnlock = 1 WHERE textStyleId = ?");
                try {
                    statement.bindLong(1, textStyleId);
                    statement.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 6: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                long textStyleId = this.key;
                // Stays null unless a favorite row exists. This branch passes all eight columns to
                // the entity constructor and uses no setters afterwards.
                FavoriteImageTextStyleEntity favoriteImageTextStyleEntity = null;
                // At most one favorite entry per textStyleId is returned, even if the table holds
                // several.
                SQLiteStatement statement = connection.prepare("SELECT * FROM FavoriteImageTextStyle WHERE textStyleId = ? LIMIT 1");
                try {
                    statement.bindLong(1, textStyleId);
                    // Resolved before step, so a schema mismatch throws even when the text style
                    // has no favorite entry.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
                    int textStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "textStyleId");
                    int previewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview");
                    int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    int productTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productType");
                    int isUnlockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isUnlock");
                    int repKqyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repKqy");
                    // False means no favorite entry exists for this textStyleId, and null is
                    // returned.
                    if (statement.step()) {
                        long id = statement.getLong(idIndex);
                        long categoryId = statement.getLong(categoryIdIndex);
                        long rowTextStyleId = statement.getLong(textStyleIdIndex);
                        String preview = statement.getText(previewIndex);
                        String url = statement.getText(urlIndex);
                        int productType = (int) statement.getLong(productTypeIndex);
                        int isUnlock = (int) statement.getLong(isUnlockIndex);
                        String repKqy = statement.getText(repKqyIndex);
                        // The constructor arguments follow the same order as the column lookups
                        // above (id, categoryId, textStyleId, preview, url, productType, isUnlock,
                        // repKqy), so the mapping can be checked pair by pair.
                        favoriteImageTextStyleEntity = new FavoriteImageTextStyleEntity(id, categoryId, rowTextStyleId, preview, url, productType, isUnlock, repKqy);
                    }
                    return favoriteImageTextStyleEntity;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                long textStyleId = this.key;
                // Clears the favorite entry for a text style, the text-style counterpart of
                // operation 0 for fonts. Zero matching rows still return Unit.
                SQLiteStatement statement = connection.prepare("DELETE FROM FavoriteImageTextStyle WHERE textStyleId = ?");
                try {
                    statement.bindLong(1, textStyleId);
                    statement.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 8: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                long textStyleId = this.key;
                ImageTextStyleData imageTextStyleData = null;
                // Follows the same lookup pattern as the single-font query, but against
                // ImageTextStyle and keyed by textStyleId. No matching row returns null.
                SQLiteStatement statement = connection.prepare("SELECT * FROM ImageTextStyle WHERE textStyleId = ? LIMIT 1");
                try {
                    statement.bindLong(1, textStyleId);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int textStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "textStyleId");
                    int previewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview");
                    int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    int productTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productType");
                    int isUnlockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isUnlock");
                    int repKqyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repKqy");
                    int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
                    int favoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
                    if (statement.step()) {
                        long id = statement.getLong(idIndex);
                        // Taken from the row, and equal to key because of the WHERE clause.
                        long rowTextStyleId = statement.getLong(textStyleIdIndex);
                        String preview = statement.getText(previewIndex);
                        String url = statement.getText(urlIndex);
                        int productType = (int) statement.getLong(productTypeIndex);
                        int isUnlock = (int) statement.getLong(isUnlockIndex);
                        String repKqy = statement.getText(repKqyIndex);
                        ImageTextStyleData data = new ImageTextStyleData(id, rowTextStyleId, preview, url, productType, isUnlock, repKqy);
                        // As with fonts, the categoryId column goes to setLocalId. The next line
                        // turns favorite into a boolean by comparing it with zero.
                        data.setLocalId(statement.getLong(categoryIdIndex));
                        data.setSelected(((int) statement.getLong(favoriteIndex)) != 0);
                        imageTextStyleData = data;
                    }
                    return imageTextStyleData;
                } finally {
                    statement.close();
                }
            }
            case 9: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                long categoryId = this.key;
                // Targets only the ImageTextStyleCategory table, keyed by categoryId. Unit is
                // returned whether or not a row matched.
                SQLiteStatement statement = connection.prepare("DELETE FROM ImageTextStyleCategory WHERE categoryId = ?");
                try {
                    statement.bindLong(1, categoryId);
                    statement.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 10: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                long categoryId = this.key;
                // Same counting pattern as operation 4, applied to ImageTextStyle. An empty
                // category yields Integer 0.
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM ImageTextStyle WHERE categoryId = ?");
                try {
                    statement.bindLong(1, categoryId);
                    return Integer.valueOf(statement.step() ? (int) statement.getLong(0) : 0);
                } finally {
                    statement.close();
                }
            }
            case 11: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                long categoryId = this.key;
                // Lists the text styles of a category in ascending id order. The order is
                // repeatable across calls.
                SQLiteStatement statement = connection.prepare("SELECT * FROM ImageTextStyle WHERE categoryId = ? ORDER BY id");
                try {
                    statement.bindLong(1, categoryId);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int textStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "textStyleId");
                    int previewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview");
                    int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    int productTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productType");
                    int isUnlockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isUnlock");
                    int repKqyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repKqy");
                    int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
                    int favoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
                    // Created before the loop, so a category with no styles returns an empty list
                    // rather than null.
                    ArrayList styles = new ArrayList();
                    // Each row becomes a new ImageTextStyleData. categoryId and favorite reach it
                    // through setters after construction, as in the single-style lookup.
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        long textStyleId = statement.getLong(textStyleIdIndex);
                        String preview = statement.getText(previewIndex);
                        String url = statement.getText(urlIndex);
                        int productType = (int) statement.getLong(productTypeIndex);
                        int isUnlock = (int) statement.getLong(isUnlockIndex);
                        String repKqy = statement.getText(repKqyIndex);
                        ImageTextStyleData data = new ImageTextStyleData(id, textStyleId, preview, url, productType, isUnlock, repKqy);
                        data.setLocalId(statement.getLong(categoryIdIndex));
                        data.setSelected(((int) statement.getLong(favoriteIndex)) != 0);
                        styles.add(data);
                    }
                    return styles;
                } finally {
                    statement.close();
                }
            }
            case 12: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                long textStyleId = this.key;
                // Deletes the text style rows with this textStyleId. Its favorite entry has its
                // own delete in operation 7.
                SQLiteStatement statement = connection.prepare("DELETE FROM ImageTextStyle WHERE textStyleId = ?");
                try {
                    statement.bindLong(1, textStyleId);
                    statement.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
// pending: data (EditorScreenState, another rebuild's editor state, waits with ImageTextViewModel, these cases' only user) |             case 13: {
// pending: data |                 // For cases 13 to 15, obj must be an EditorScreenState. The result is a new state
// pending: data |                 // built by copy; the state passed in is not modified here.
// pending: data |                 EditorScreenState state = (EditorScreenState) obj;
// pending: data |                 ImageTextStyleSpec imageTextStyleSpec = state.text;
// pending: data |                 ImageTextStyleSpec updatedStyleSpec = null;
// pending: data |                 // Without a text spec there is nothing to update, so updatedStyleSpec stays null.
// pending: data |                 if (imageTextStyleSpec != null) {
// pending: data |                     ImageTextFontSpec imageTextFontSpec = imageTextStyleSpec.font;
// pending: data |                     ImageTextFontSpec updatedFontSpec = null;
// pending: data |                     if (imageTextFontSpec != null) {
// pending: data |                         // When the text spec has no font, updatedFontSpec stays null and the
// pending: data |                         // copied text spec is built with a null font.
// pending: data |                         updatedFontSpec = ImageTextFontSpec.copy$default(imageTextFontSpec, null, null, null, null, null, null, this.key, 1023);
// pending: data |                     }
// pending: data |                     updatedStyleSpec = ImageTextStyleSpec.copy$default(imageTextStyleSpec, null, updatedFontSpec, null, null, 13);
// pending: data |                 }
// pending: data |                 return EditorScreenState.copy$default(state, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, updatedStyleSpec, null, false, null, null, false, null, 8323071);
// pending: data |             }
// pending: data |             // This performs the same font update as case 13, with the same null handling for a
// pending: data |             // missing text spec or font.
// pending: data |             case 14: {
// pending: data |                 EditorScreenState state = (EditorScreenState) obj;
// pending: data |                 ImageTextStyleSpec imageTextStyleSpec = state.text;
// pending: data |                 ImageTextStyleSpec updatedStyleSpec = null;
// pending: data |                 if (imageTextStyleSpec != null) {
// pending: data |                     ImageTextFontSpec imageTextFontSpec = imageTextStyleSpec.font;
// pending: data |                     ImageTextFontSpec updatedFontSpec = null;
// pending: data |                     if (imageTextFontSpec != null) {
// pending: data |                         updatedFontSpec = ImageTextFontSpec.copy$default(imageTextFontSpec, null, null, null, null, null, null, this.key, 1023);
// pending: data |                     }
// pending: data |                     updatedStyleSpec = ImageTextStyleSpec.copy$default(imageTextStyleSpec, null, updatedFontSpec, null, null, 13);
// pending: data |                 }
// pending: data |                 return EditorScreenState.copy$default(state, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, updatedStyleSpec, null, false, null, null, false, null, 8323071);
// pending: data |             }
// pending: data |             case 15: {
// pending: data |                 EditorScreenState state = (EditorScreenState) obj;
// pending: data |                 // textStickers must be non-null and hold only ImageTextStickerEntity items,
// pending: data |                 // otherwise the loop or the cast inside it throws.
// pending: data |                 Iterable iterable = state.textStickers;
// pending: data |                 ArrayList remainingStickers = new ArrayList();
// pending: data |                 // Keeps every sticker whose id differs from key, in the original order. All
// pending: data |                 // stickers sharing that id are dropped. If none match, the result holds the same
// pending: data |                 // elements in a new list.
// pending: data |                 for (Object sticker : iterable) {
// pending: data |                     if (((ImageTextStickerEntity) sticker).id != this.key) {
// pending: data |                         remainingStickers.add(sticker);
// pending: data |                     }
// pending: data |                 }
// pending: data |                 return EditorScreenState.copy$default(state, null, null, null, null, null, remainingStickers, false, false, null, null, null, null, null, null, null, null, null, false, null, null, false, null, 7995327);
// pending: data |             }
            case 16: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                long categoryId = this.key;
                // Deletes a playground frame category row by categoryId and returns Unit whether
                // or not a row matched.
                SQLiteStatement statement = connection.prepare("DELETE FROM PlaygroundFrameCategory WHERE categoryId = ?");
                try {
                    statement.bindLong(1, categoryId);
                    statement.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 17: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                long templateId = this.key;
                // Sets isUnlock to 1 for every frame with this templateId. Repeating the call
                // leaves the same state, since the value is assigned, not toggled.
                SQLiteStatement statement = connection.prepare("UPDATE PlaygroundFrame SET isUnlock = 1 WHERE templateId = ?");
                try {
                    statement.bindLong(1, templateId);
                    statement.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 18: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                long templateId = this.key;
                PlaygroundFrameData playgroundFrameData = null;
                // Fetches at most one frame by templateId. The frame table has eleven columns, all
                // resolved by name before stepping.
                SQLiteStatement statement = connection.prepare("SELECT * FROM PlaygroundFrame WHERE templateId = ? LIMIT 1");
                try {
                    statement.bindLong(1, templateId);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int templateIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "templateId");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int thumbIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumb");
                    int thumbWidthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumbWidth");
                    int thumbHeightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumbHeight");
                    int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    int productTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productType");
                    int isUnlockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isUnlock");
                    int repKqyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repKqy");
                    int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
                    // False means no frame has this templateId, and null is returned.
                    if (statement.step()) {
                        long id = statement.getLong(idIndex);
                        long rowTemplateId = statement.getLong(templateIdIndex);
                        String name = statement.getText(nameIndex);
                        String thumb = statement.getText(thumbIndex);
                        // thumbWidth and thumbHeight are read as longs and narrowed to int, like
                        // productType and isUnlock below.
                        int thumbWidth = (int) statement.getLong(thumbWidthIndex);
                        int thumbHeight = (int) statement.getLong(thumbHeightIndex);
                        String url = statement.getText(urlIndex);
                        int productType = (int) statement.getLong(productTypeIndex);
                        int isUnlock = (int) statement.getLong(isUnlockIndex);
                        // repKqy may be NULL here. The check maps it to a Java null instead of
                        // reading text.
                        String repKqy = statement.isNull(repKqyIndex) ? null : statement.getText(repKqyIndex);
                        PlaygroundFrameData data = new PlaygroundFrameData(id, rowTemplateId, name, thumb, thumbWidth, thumbHeight, url, productType, isUnlock, repKqy);
                        // The categoryId column is passed to setSortOrder, not to the constructor,
                        // so the frame receives the category value through that setter.
                        data.setSortOrder(statement.getLong(categoryIdIndex));
                        playgroundFrameData = data;
                    }
                    return playgroundFrameData;
                } finally {
                    statement.close();
                }
            }
            case 19: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                long categoryId = this.key;
                // Lists the frames of a category ordered by id. The per-row mapping matches the
                // single-frame lookup.
                SQLiteStatement statement = connection.prepare("SELECT * FROM PlaygroundFrame WHERE categoryId = ? ORDER BY id");
                try {
                    statement.bindLong(1, categoryId);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int templateIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "templateId");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int thumbIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumb");
                    int thumbWidthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumbWidth");
                    int thumbHeightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumbHeight");
                    int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    int productTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productType");
                    int isUnlockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isUnlock");
                    int repKqyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repKqy");
                    int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
                    // Created before stepping, so no matching frames yields an empty list.
                    ArrayList frames = new ArrayList();
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        long templateId = statement.getLong(templateIdIndex);
                        String name = statement.getText(nameIndex);
                        String thumb = statement.getText(thumbIndex);
                        int thumbWidth = (int) statement.getLong(thumbWidthIndex);
                        int thumbHeight = (int) statement.getLong(thumbHeightIndex);
                        String url = statement.getText(urlIndex);
                        int productType = (int) statement.getLong(productTypeIndex);
                        int isUnlock = (int) statement.getLong(isUnlockIndex);
                        String repKqy = statement.isNull(repKqyIndex) ? null : statement.getText(repKqyIndex);
                        PlaygroundFrameData data = new PlaygroundFrameData(id, templateId, name, thumb, thumbWidth, thumbHeight, url, productType, isUnlock, repKqy);
                        data.setSortOrder(statement.getLong(categoryIdIndex));
                        frames.add(data);
                    }
                    return frames;
                } finally {
                    statement.close();
                }
            }
            case 20: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                long categoryId = this.key;
                // Counts the frames in a category with the same single-row aggregate and the same
                // fallback to 0 as the other count branches.
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM PlaygroundFrame WHERE categoryId = ?");
                try {
                    statement.bindLong(1, categoryId);
                    return Integer.valueOf(statement.step() ? (int) statement.getLong(0) : 0);
                } finally {
                    statement.close();
                }
            }
            case 21: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                long id = this.key;
                // Removes one intensity config row by its id and returns Unit even when none
                // matched.
                SQLiteStatement statement = connection.prepare("DELETE FROM UserRctIntensityConfig WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 22: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                long id = this.key;
                // Reads one intensity config row by id. The columns l, a, b and s are read as
                // doubles and narrowed to float, and they are passed to the constructor in that
                // order after the id.
                SQLiteStatement statement = connection.prepare("SELECT * FROM UserRctIntensityConfig WHERE id = ? LIMIT 1");
                try {
                    statement.bindLong(1, id);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int lIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "l");
                    int aIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "a");
                    int bIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "b");
                    int sIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "s");
                    // A missing row returns null. With a row, the five values go straight into the
                    // entity without intermediate variables.
                    return statement.step() ? new UserRctIntensityConfigEntity(statement.getLong(idIndex), (float) statement.getDouble(lIndex), (float) statement.getDouble(aIndex), (float) statement.getDouble(bIndex), (float) statement.getDouble(sIndex)) : null;
                } finally {
                    statement.close();
                }
            }
            case 23: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                long filterId = this.key;
                // Keyed by filterId, which is also the first value read back from the row.
                SQLiteStatement statement = connection.prepare("SELECT * FROM UserFilterConfig WHERE filterId = ? LIMIT 1");
                try {
                    statement.bindLong(1, filterId);
                    int filterIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filterId");
                    int intensityMultiplierIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filterIntensityMultiplier");
                    int saturationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "paletteSaturation");
                    int brightnessIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "paletteBrightness");
                    // Each of the three tuning columns may be NULL, and a NULL becomes a null
                    // Float, which keeps an unset value distinct from 0. For example, a stored
                    // paletteSaturation of 1.5 becomes Float 1.5f. No row at all returns null.
                    return statement.step() ? new UserFilterConfigEntity(statement.getLong(filterIdIndex), statement.isNull(intensityMultiplierIndex) ? null : Float.valueOf((float) statement.getDouble(intensityMultiplierIndex)), statement.isNull(saturationIndex) ? null : Float.valueOf((float) statement.getDouble(saturationIndex)), statement.isNull(brightnessIndex) ? null : Float.valueOf((float) statement.getDouble(brightnessIndex))) : null;
                } finally {
                    statement.close();
                }
            }
            case 24: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                long id = this.key;
                // Deletes one user config by id. Unit is returned whether or not a row existed.
                SQLiteStatement statement = connection.prepare("DELETE FROM UserConfig WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 25: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                long id = this.key;
                // Reads a full user config row by id. At most one row is returned, and none gives
                // null.
                SQLiteStatement statement = connection.prepare("SELECT * FROM UserConfig WHERE id = ? LIMIT 1");
                try {
                    statement.bindLong(1, id);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int previewImageNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewImageName");
                    // createdAt and updatedAt are read as longs and passed on unchanged.
                    int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                    int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    int detailIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "detail");
                    // The constructor order differs from the column lookup order: name and
                    // previewImageName come first, then id, detail, createdAt and updatedAt. A row
                    // with id 5 and name "A" is passed as ("A", preview, 5, detail, created,
                    // updated). Only previewImageName is checked for NULL.
                    return statement.step() ? new UserConfigEntity(statement.getText(nameIndex), statement.isNull(previewImageNameIndex) ? null : statement.getText(previewImageNameIndex), statement.getLong(idIndex), statement.getText(detailIndex), statement.getLong(createdAtIndex), statement.getLong(updatedAtIndex)) : null;
                } finally {
                    statement.close();
                }
            }
// pending: data (UserConfigRow is declared by no file and no file builds StyleQuery 26) |             case 26: {
// pending: data |                 SQLiteConnection connection = (SQLiteConnection) obj;
// pending: data |                 long id = this.key;
// pending: data |                 // The columns are listed by name instead of *, so the reads below use fixed
// pending: data |                 // positions: 0 for id, 1 for name and 2 for previewImageName. Reordering this list
// pending: data |                 // without changing those positions remaps the fields.
// pending: data |                 SQLiteStatement statement = connection.prepare("SELECT id, name, previewImageName FROM UserConfig WHERE id = ? LIMIT 1");
// pending: data |                 try {
// pending: data |                     statement.bindLong(1, id);
// pending: data |                     return statement.step() ? new UserConfigRow(statement.getLong(0), statement.getText(1), statement.isNull(2) ? null : statement.getText(2)) : null;
// pending: data |                 } finally {
// pending: data |                     statement.close();
// pending: data |                 }
// pending: data |             }
            case 27: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                long id = this.key;
                // Reads one UserRctConfig row by id and returns null when none exists.
                SQLiteStatement statement = connection.prepare("SELECT * FROM UserRctConfig WHERE id = ? LIMIT 1");
                try {
                    statement.bindLong(1, id);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int previewImageNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewImageName");
                    int filterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filter");
                    int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                    int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    // RctConfigRow takes previewImageName, filter, id, createdAt and updatedAt in
                    // that order, which again differs from the lookup order. previewImageName may
                    // be NULL and then becomes null.
                    return statement.step() ? new RctConfigRow(statement.isNull(previewImageNameIndex) ? null : statement.getText(previewImageNameIndex), statement.getText(filterIndex), statement.getLong(idIndex), statement.getLong(createdAtIndex), statement.getLong(updatedAtIndex)) : null;
                } finally {
                    statement.close();
                }
            }
            case 28: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                long id = this.key;
                // Deletes one UserRctConfig row by id and returns Unit.
                SQLiteStatement statement = connection.prepare("DELETE FROM UserRctConfig WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            // Handles every operation value without a case of its own. It deletes the Work row
            // whose id equals key, so an unexpected code still runs this delete rather than
            // throwing.
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                long id = this.key;
                // Keyed by id. Zero matching rows is not an error, and Unit is returned after the
                // statement is closed.
                SQLiteStatement statement = connection.prepare("DELETE FROM Work WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
