/*
 * Runs one fixed action chosen by an integer selector, with the stored long as its only argument.
 * Most branches run a single SQL statement on the given connection, binding that long to the
 * statement's one placeholder. A few pass the long and the cast argument to helpers named by
 * single letters, and one draws a rectangle. Single-row lookups return a mapped data object or
 * null, list queries return a mutable list in id order, counts return an Int, and the update,
 * delete and drawing branches return Unit. Selector and key are fixed at construction, and callers
 * must pass the argument type the chosen branch casts to.
 */
package unnamed

import android.os.Build
// pending: data (library-internal lambdas, see kinds 0 to 2 and 5) | import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
// pending: data | import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
// pending: data (library-internal lambdas, see kinds 0 to 2 and 5) | import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import com.mellarel.lumefilm.feature.camera.data.whitebalance.CameraWhiteBalanceData
import com.mellarel.lumefilm.feature.image.data.ImageFilterData
import com.mellarel.lumefilm.feature.image.data.ImagePresetCategoryData
import com.mellarel.lumefilm.feature.image.data.ImagePresetData

/**
 * Runs one of several database queries or drawing actions, selected by [kind],
 * using [key] as its argument.
 */
class RoomQueryFunction(val key: Long, val kind: Int) : (Any?) -> Any? {

    /**
     * Takes a differently typed argument depending on kind: a CacheDrawScope,
     * SupportSQLiteDatabase, SemanticsPropertyReceiver, DrawScope or SQLiteConnection. The result
     * type also varies by branch, so callers must know which kind they built. Each branch casts
     * with `as`, so a null or mismatched argument throws before any statement is prepared.
     */
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 28 each have their own branch. Every other value, including negatives,
        // reaches the final else branch and runs the font favorite lookup, so a mistyped selector
        // does not fail on its own.
        return when (kind) {
// pending: data (library-internal lambdas of compose and room, named by their obfuscated members) |             0 -> AndroidCursorHandle_androidKt.f(key, p1 as CacheDrawScope)
// pending: data |             1 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d(key, p1 as SupportSQLiteDatabase)
// pending: data |             2 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.h(key, p1 as SupportSQLiteDatabase)
            3 -> {
                (p1 as SQLiteConnection).prepare("SELECT * FROM CameraWhiteBalance WHERE whiteBalanceId = ? LIMIT 1").use { statement ->
                    statement.bindLong(1, key)
                    // Column indexes are resolved by name before the first step. A missing column
                    // therefore throws even when no row matches, and the reads below do not depend
                    // on the column order of SELECT *.
                    val _columnIndexOfId = getColumnIndexOrThrow(statement, "id")
                    val _columnIndexOfWhiteBalanceId = getColumnIndexOrThrow(statement, "whiteBalanceId")
                    val _columnIndexOfName = getColumnIndexOrThrow(statement, "name")
                    val _columnIndexOfSelectedIcon = getColumnIndexOrThrow(statement, "selectedIcon")
                    val _columnIndexOfUnselectedIcon = getColumnIndexOrThrow(statement, "unselectedIcon")
                    val _columnIndexOfUrl = getColumnIndexOrThrow(statement, "url")
                    val _columnIndexOfProductType = getColumnIndexOrThrow(statement, "productType")
                    val _columnIndexOfUnlock = getColumnIndexOrThrow(statement, "isUnlock")
                    val _columnIndexOfRepKqy = getColumnIndexOrThrow(statement, "repKqy")
                    // LIMIT 1 means step is true at most once. The built object, or null when no
                    // row has this whiteBalanceId, is returned from invoke directly out of the
                    // inline use block, which still closes the statement.
                    return if (statement.step()) {
                        val _tmpId: Long
                        _tmpId = statement.getLong(_columnIndexOfId)
                        val _tmpWhiteBalanceId: Long
                        _tmpWhiteBalanceId = statement.getLong(_columnIndexOfWhiteBalanceId)
                        val _tmpName: String
                        _tmpName = statement.getText(_columnIndexOfName)
                        val _tmpSelectedIcon: String
                        _tmpSelectedIcon = statement.getText(_columnIndexOfSelectedIcon)
                        val _tmpUnselectedIcon: String
                        _tmpUnselectedIcon = statement.getText(_columnIndexOfUnselectedIcon)
                        val _tmpUrl: String
                        _tmpUrl = statement.getText(_columnIndexOfUrl)
                        val _tmpProductType: Int
                        // The stored integer comes back as a Long and is narrowed with toInt. A
                        // value outside the Int range keeps only its low 32 bits, so for example
                        // 4294967297 becomes 1.
                        _tmpProductType = statement.getLong(_columnIndexOfProductType).toInt()
                        val _tmpUnlock: Int
                        _tmpUnlock = statement.getLong(_columnIndexOfUnlock).toInt()
                        val _tmpRepKqy: String
                        _tmpRepKqy = statement.getText(_columnIndexOfRepKqy)
                        // Every field of the constructor is filled from the same row, in the
                        // column order resolved above.
                        CameraWhiteBalanceData(
                            id = _tmpId,
                            whiteBalanceId = _tmpWhiteBalanceId,
                            name = _tmpName,
                            selectedIcon = _tmpSelectedIcon,
                            unselectedIcon = _tmpUnselectedIcon,
                            url = _tmpUrl,
                            productType = _tmpProductType,
                            isUnlock = _tmpUnlock,
                            repKqy = _tmpRepKqy
                        )
                    } else {
                        // No matching row gives null rather than an exception, so callers must
                        // handle an absent white balance.
                        null
                    }
                }
            }
            // Sets the flag for every row whose whiteBalanceId equals key, so several rows with
            // that id would all change.
            4 -> {
                (p1 as SQLiteConnection).prepare("UPDATE CameraWhiteBalance SET isUnlock = 1 WHERE whiteBalanceId = ?").use { statement ->
                    statement.bindLong(1, key)
                    // A single step executes the UPDATE. The statement yields no rows, so the
                    // Boolean result is dropped.
                    statement.step()
                }
                // Write-only kinds return Unit, whether or not any row matched.
                Unit
            }
// pending: data (library-internal lambda of compose, named by its obfuscated member) |             5 -> CoreTextFieldKt.a(key, p1 as SemanticsPropertyReceiver)
            6 -> {
                (p1 as SQLiteConnection).prepare("DELETE FROM DeviceMediaImage WHERE id = ?").use { statement ->
                    statement.bindLong(1, key)
                    statement.step()
                }
                // Deleting an id that does not exist is not reported; the branch returns Unit
                // either way.
                Unit
            }
            // Same pattern as kind 6, but removes matching rows from DeviceMediaVideo.
            7 -> {
                (p1 as SQLiteConnection).prepare("DELETE FROM DeviceMediaVideo WHERE id = ?").use { statement ->
                    statement.bindLong(1, key)
                    // The statement is closed by use even if step throws, so a failed delete does
                    // not leave the prepared statement open.
                    statement.step()
                }
                Unit
            }
            // Matches on cardId rather than id, so every HomeEntry row sharing that cardId is
            // removed in one call.
            8 -> {
                (p1 as SQLiteConnection).prepare("DELETE FROM HomeEntry WHERE cardId = ?").use { statement ->
                    statement.bindLong(1, key)
                    // The DELETE statement runs in full on this single step.
                    statement.step()
                }
                // Write branches give callers no row count, so any need to confirm the removal
                // requires a separate query.
                Unit
            }
            // Here key is a packed color value rather than a row id, and the argument must be a
            // DrawScope.
            9 -> {
                // No size or offset is passed to drawRect, so the rectangle uses the default size,
                // which covers the scope's full drawing area.
                val scope = p1 as DrawScope
                // Android 12 and later get a translucent white overlay instead of the given color
                if (Build.VERSION.SDK_INT >= 31) {
                    // The alpha of 0.1 makes this a faint wash over whatever is already drawn, and
                    // the key is ignored on this path.
                    scope.drawRect(Color.White.copy(alpha = 0.1f))
                } else {
                    // The long is reinterpreted bit for bit as an unsigned value and passed to the
                    // Color constructor, so its bits decide the color and alpha used below API 31.
                    scope.drawRect(Color(this.key.toULong()))
                }
                // The drawing branch returns Unit, like the write branches.
                Unit
            }
            // Removes ImageFilterCategory rows by categoryId. ImageFilter rows with that
            // categoryId are not touched by this statement.
            10 -> {
                (p1 as SQLiteConnection).prepare("DELETE FROM ImageFilterCategory WHERE categoryId = ?").use { statement ->
                    statement.bindLong(1, key)
                    // Runs the prepared DELETE once.
                    statement.step()
                }
                // Returns Unit whether or not any category matched.
                Unit
            }
            // Deletes by filterId, not by the id primary column, so every row carrying that
            // filterId goes.
            11 -> {
                (p1 as SQLiteConnection).prepare("DELETE FROM ImageFilter WHERE filterId = ?").use { statement ->
                    statement.bindLong(1, key)
                    // Single step executes the DELETE.
                    statement.step()
                }
                // No feedback on how many filters were removed.
                Unit
            }
            // Lists every filter in a category. ORDER BY id gives ascending id order, so the list
            // order is stable across calls.
            12 -> {
                (p1 as SQLiteConnection).prepare("SELECT * FROM ImageFilter WHERE categoryId = ? ORDER BY id").use { statement ->
                    statement.bindLong(1, key)
                    // Ten columns are resolved, including categoryId and favorite, which are not
                    // passed to the constructor but are assigned to properties after it.
                    val _columnIndexOfId = getColumnIndexOrThrow(statement, "id")
                    val _columnIndexOfFilterId = getColumnIndexOrThrow(statement, "filterId")
                    val _columnIndexOfFilterName = getColumnIndexOrThrow(statement, "filterName")
                    val _columnIndexOfPreview = getColumnIndexOrThrow(statement, "preview")
                    val _columnIndexOfUrl = getColumnIndexOrThrow(statement, "url")
                    val _columnIndexOfProductType = getColumnIndexOrThrow(statement, "productType")
                    val _columnIndexOfUnlock = getColumnIndexOrThrow(statement, "isUnlock")
                    val _columnIndexOfRepKqy = getColumnIndexOrThrow(statement, "repKqy")
                    val _columnIndexOfCategoryId = getColumnIndexOrThrow(statement, "categoryId")
                    val _columnIndexOfFavorite = getColumnIndexOrThrow(statement, "favorite")
                    // Starts empty, so a category with no filters yields an empty list, not null.
                    val _result: MutableList<ImageFilterData> = mutableListOf()
                    // Each successful step moves to the next row. The loop ends when step returns
                    // false after the last row.
                    while (statement.step()) {
                        val _item: ImageFilterData
                        val _tmpId: Long
                        _tmpId = statement.getLong(_columnIndexOfId)
                        val _tmpFilterId: Long
                        _tmpFilterId = statement.getLong(_columnIndexOfFilterId)
                        val _tmpFilterName: String
                        _tmpFilterName = statement.getText(_columnIndexOfFilterName)
                        val _tmpPreview: String
                        _tmpPreview = statement.getText(_columnIndexOfPreview)
                        val _tmpUrl: String
                        _tmpUrl = statement.getText(_columnIndexOfUrl)
                        val _tmpProductType: Int
                        _tmpProductType = statement.getLong(_columnIndexOfProductType).toInt()
                        val _tmpUnlock: Int
                        _tmpUnlock = statement.getLong(_columnIndexOfUnlock).toInt()
                        val _tmpRepKqy: String
                        _tmpRepKqy = statement.getText(_columnIndexOfRepKqy)
                        // The constructor takes only the first eight columns; the remaining two
                        // are copied in below.
                        _item =
                            ImageFilterData(
                                id = _tmpId,
                                filterId = _tmpFilterId,
                                filterName = _tmpFilterName,
                                preview = _tmpPreview,
                                url = _tmpUrl,
                                productType = _tmpProductType,
                                isUnlock = _tmpUnlock,
                                repKqy = _tmpRepKqy
                            )
                        val _tmp: Long
                        _tmp = statement.getLong(_columnIndexOfCategoryId)
                        _item.updateTime = _tmp
                        val _tmp_1: Int
                        _tmp_1 = statement.getLong(_columnIndexOfFavorite).toInt()
                        // Any nonzero stored value counts as true, so 1 and 2 both give selected =
                        // true and only 0 gives false.
                        _item.selected = _tmp_1 != 0
                        // Items are appended in row order, which the query fixed as ascending id.
                        _result += _item
                    }
                    // Returns from invoke inside use, so the statement is closed before the list
                    // reaches the caller.
                    return _result
                }
            }
            // Counts filters in a category without loading them.
            13 -> {
                (p1 as SQLiteConnection).prepare("SELECT COUNT(*) FROM ImageFilter WHERE categoryId = ?").use { statement ->
                    statement.bindLong(1, key)
                    // COUNT(*) yields one row even when nothing matches, giving 0. The else 0
                    // covers a step that returns no row. A count above Int.MAX_VALUE would wrap in
                    // toInt.
                    return if (statement.step()) statement.getLong(0).toInt() else 0
                }
            }
            // Deletes favorite entries by filterId. The ImageFilter row itself is not changed
            // here.
            14 -> {
                (p1 as SQLiteConnection).prepare("DELETE FROM FavoriteImageFilter WHERE filterId = ?").use { statement ->
                    statement.bindLong(1, key)
                    // Runs the DELETE in one step.
                    statement.step()
                }
                // Returns Unit even if the filter had no favorite entry.
                Unit
            }
            // Looks up the favorite record for one filter; LIMIT 1 keeps only the first match if
            // several share a filterId.
            15 -> {
                (p1 as SQLiteConnection).prepare("SELECT * FROM FavoriteImageFilter WHERE filterId = ? LIMIT 1").use { statement ->
                    statement.bindLong(1, key)
                    // Nine columns are resolved; unlike ImageFilter there is no favorite column
                    // here.
                    val _columnIndexOfId = getColumnIndexOrThrow(statement, "id")
                    val _columnIndexOfCategoryId = getColumnIndexOrThrow(statement, "categoryId")
                    val _columnIndexOfFilterId = getColumnIndexOrThrow(statement, "filterId")
                    val _columnIndexOfFilterName = getColumnIndexOrThrow(statement, "filterName")
                    val _columnIndexOfPreview = getColumnIndexOrThrow(statement, "preview")
                    val _columnIndexOfUrl = getColumnIndexOrThrow(statement, "url")
                    val _columnIndexOfProductType = getColumnIndexOrThrow(statement, "productType")
                    val _columnIndexOfUnlock = getColumnIndexOrThrow(statement, "isUnlock")
                    val _columnIndexOfRepKqy = getColumnIndexOrThrow(statement, "repKqy")
                    // One step reads the single row if present.
                    return if (statement.step()) {
                        val _tmpId: Long
                        _tmpId = statement.getLong(_columnIndexOfId)
                        val _tmpCategoryId: Long
                        _tmpCategoryId = statement.getLong(_columnIndexOfCategoryId)
                        val _tmpFilterId: Long
                        _tmpFilterId = statement.getLong(_columnIndexOfFilterId)
                        val _tmpFilterName: String
                        _tmpFilterName = statement.getText(_columnIndexOfFilterName)
                        val _tmpPreview: String
                        _tmpPreview = statement.getText(_columnIndexOfPreview)
                        val _tmpUrl: String
                        _tmpUrl = statement.getText(_columnIndexOfUrl)
                        val _tmpProductType: Int
                        _tmpProductType = statement.getLong(_columnIndexOfProductType).toInt()
                        val _tmpUnlock: Int
                        _tmpUnlock = statement.getLong(_columnIndexOfUnlock).toInt()
                        val _tmpRepKqy: String
                        _tmpRepKqy = statement.getText(_columnIndexOfRepKqy)
                        // The constructor is called positionally, so its parameter order must
                        // match id, categoryId, filterId, filterName, preview, url, productType,
                        // isUnlock, repKqy as read above.
                        FavoriteImageFilterData(
                            _tmpId,
                            _tmpCategoryId,
                            _tmpFilterId,
                            _tmpFilterName,
                            _tmpPreview,
                            _tmpUrl,
                            _tmpProductType,
                            _tmpUnlock,
                            _tmpRepKqy
                        )
                    } else {
                        // null means this filter has no favorite entry.
                        null
                    }
                }
            }
            // Sets the flag to 1 for every ImageFilter row with this filterId. Running it twice
            // leaves the same result.
            16 -> {
                (p1 as SQLiteConnection).prepare("UPDATE ImageFilter SET isUnlock = 1 WHERE filterId = ?").use { statement ->
                    statement.bindLong(1, key)
                    // The UPDATE runs in one step.
                    statement.step()
                }
                // Returns Unit whether or not the filter existed.
                Unit
            }
            // Fetches one filter by filterId with the same mapping as the kind 12 list, so both
            // branches must be kept in step when columns change.
            17 -> {
                (p1 as SQLiteConnection).prepare("SELECT * FROM ImageFilter WHERE filterId = ? LIMIT 1").use { statement ->
                    statement.bindLong(1, key)
                    // Columns are resolved up front, as in kind 12.
                    val _columnIndexOfId = getColumnIndexOrThrow(statement, "id")
                    val _columnIndexOfFilterId = getColumnIndexOrThrow(statement, "filterId")
                    val _columnIndexOfFilterName = getColumnIndexOrThrow(statement, "filterName")
                    val _columnIndexOfPreview = getColumnIndexOrThrow(statement, "preview")
                    val _columnIndexOfUrl = getColumnIndexOrThrow(statement, "url")
                    val _columnIndexOfProductType = getColumnIndexOrThrow(statement, "productType")
                    val _columnIndexOfUnlock = getColumnIndexOrThrow(statement, "isUnlock")
                    val _columnIndexOfRepKqy = getColumnIndexOrThrow(statement, "repKqy")
                    val _columnIndexOfCategoryId = getColumnIndexOrThrow(statement, "categoryId")
                    val _columnIndexOfFavorite = getColumnIndexOrThrow(statement, "favorite")
                    // At most one row is read because of LIMIT 1.
                    return if (statement.step()) {
                        val _tmpId: Long
                        _tmpId = statement.getLong(_columnIndexOfId)
                        val _tmpFilterId: Long
                        _tmpFilterId = statement.getLong(_columnIndexOfFilterId)
                        val _tmpFilterName: String
                        _tmpFilterName = statement.getText(_columnIndexOfFilterName)
                        val _tmpPreview: String
                        _tmpPreview = statement.getText(_columnIndexOfPreview)
                        val _tmpUrl: String
                        _tmpUrl = statement.getText(_columnIndexOfUrl)
                        val _tmpProductType: Int
                        _tmpProductType = statement.getLong(_columnIndexOfProductType).toInt()
                        val _tmpUnlock: Int
                        _tmpUnlock = statement.getLong(_columnIndexOfUnlock).toInt()
                        val _tmpRepKqy: String
                        _tmpRepKqy = statement.getText(_columnIndexOfRepKqy)
                        // The constructor fills eight fields; the two properties below are set
                        // afterwards on the same object.
                        val _result: ImageFilterData
                        _result =
                            ImageFilterData(
                                id = _tmpId,
                                filterId = _tmpFilterId,
                                filterName = _tmpFilterName,
                                preview = _tmpPreview,
                                url = _tmpUrl,
                                productType = _tmpProductType,
                                isUnlock = _tmpUnlock,
                                repKqy = _tmpRepKqy
                            )
                        val _tmp: Long
                        _tmp = statement.getLong(_columnIndexOfCategoryId)
                        _result.updateTime = _tmp
                        val _tmp_1: Int
                        _tmp_1 = statement.getLong(_columnIndexOfFavorite).toInt()
                        // Nonzero means true, as in kind 12.
                        _result.selected = _tmp_1 != 0
                        // This object is the value of the if expression and is returned from
                        // invoke.
                        _result
                    } else {
                        // No filter with that filterId gives null.
                        null
                    }
                }
            }
            // Deletes presets by presetsId; every row with that value is removed.
            18 -> {
                (p1 as SQLiteConnection).prepare("DELETE FROM ImagePreset WHERE presetsId = ?").use { statement ->
                    statement.bindLong(1, key)
                    // Runs the DELETE in a single step.
                    statement.step()
                }
                // Returns Unit whatever the number of deleted rows.
                Unit
            }
            // Removes a preset category by categoryId. ImagePreset rows in it are not deleted by
            // this statement.
            19 -> {
                (p1 as SQLiteConnection).prepare("DELETE FROM ImagePresetCategory WHERE categoryId = ?").use { statement ->
                    statement.bindLong(1, key)
                    // One step runs the DELETE.
                    statement.step()
                }
                // Returns Unit in every case.
                Unit
            }
            // Loads one preset by presetsId. It uses the same column mapping as the kind 23 list,
            // so a column change must be applied to both.
            20 -> {
                (p1 as SQLiteConnection).prepare("SELECT * FROM ImagePreset WHERE presetsId = ? LIMIT 1").use { statement ->
                    statement.bindLong(1, key)
                    // Eleven columns are resolved, three of which are assigned after construction.
                    val _columnIndexOfId = getColumnIndexOrThrow(statement, "id")
                    val _columnIndexOfPresetsId = getColumnIndexOrThrow(statement, "presetsId")
                    val _columnIndexOfPresetsName = getColumnIndexOrThrow(statement, "presetsName")
                    val _columnIndexOfPreview = getColumnIndexOrThrow(statement, "preview")
                    val _columnIndexOfUrl = getColumnIndexOrThrow(statement, "url")
                    val _columnIndexOfProductType = getColumnIndexOrThrow(statement, "productType")
                    val _columnIndexOfUnlock = getColumnIndexOrThrow(statement, "isUnlock")
                    val _columnIndexOfRepKqy = getColumnIndexOrThrow(statement, "repKqy")
                    val _columnIndexOfDbCategoryId = getColumnIndexOrThrow(statement, "dbCategoryId")
                    val _columnIndexOfCategoryId = getColumnIndexOrThrow(statement, "categoryId")
                    val _columnIndexOfFavorite = getColumnIndexOrThrow(statement, "favorite")
                    // step is true only if a preset with this presetsId exists.
                    return if (statement.step()) {
                        val _tmpId: Long
                        _tmpId = statement.getLong(_columnIndexOfId)
                        val _tmpPresetsId: Long
                        _tmpPresetsId = statement.getLong(_columnIndexOfPresetsId)
                        val _tmpPresetsName: String
                        _tmpPresetsName = statement.getText(_columnIndexOfPresetsName)
                        val _tmpPreview: String
                        _tmpPreview = statement.getText(_columnIndexOfPreview)
                        val _tmpUrl: String
                        _tmpUrl = statement.getText(_columnIndexOfUrl)
                        val _tmpProductType: Int
                        _tmpProductType = statement.getLong(_columnIndexOfProductType).toInt()
                        val _tmpUnlock: Int
                        _tmpUnlock = statement.getLong(_columnIndexOfUnlock).toInt()
                        val _tmpRepKqy: String
                        _tmpRepKqy = statement.getText(_columnIndexOfRepKqy)
                        // The constructor takes eight values; the remaining three properties are
                        // assigned from the row below.
                        val _result: ImagePresetData
                        _result =
                            ImagePresetData(
                                id = _tmpId,
                                presetsId = _tmpPresetsId,
                                presetsName = _tmpPresetsName,
                                preview = _tmpPreview,
                                url = _tmpUrl,
                                productType = _tmpProductType,
                                isUnlock = _tmpUnlock,
                                repKqy = _tmpRepKqy
                            )
                        val _tmp: Long
                        _tmp = statement.getLong(_columnIndexOfDbCategoryId)
                        _result.lastUsedTime = _tmp
                        val _tmp_1: Long
                        _tmp_1 = statement.getLong(_columnIndexOfCategoryId)
                        _result.downloadTime = _tmp_1
                        _result.downloaded = statement.getLong(_columnIndexOfFavorite).toInt() != 0
                        // The populated preset is the value of the if and is returned from invoke.
                        _result
                    } else {
                        // No match gives null.
                        null
                    }
                }
            }
            // Deletes favorite preset entries by presetsId. The ImagePreset row stays.
            21 -> {
                (p1 as SQLiteConnection).prepare("DELETE FROM FavoriteImagePreset WHERE presetsId = ?").use { statement ->
                    statement.bindLong(1, key)
                    // Runs the DELETE in one step.
                    statement.step()
                }
                // Returns Unit whether or not a favorite existed.
                Unit
            }
            // Fetches a preset category by its categoryId, reading only three columns.
            22 -> {
                (p1 as SQLiteConnection).prepare("SELECT * FROM ImagePresetCategory WHERE categoryId = ? LIMIT 1").use { statement ->
                    statement.bindLong(1, key)
                    // Only id, categoryId and categoryName are resolved; any other column in the
                    // table is ignored.
                    val _columnIndexOfId = getColumnIndexOrThrow(statement, "id")
                    val _columnIndexOfCategoryId = getColumnIndexOrThrow(statement, "categoryId")
                    val _columnIndexOfCategoryName = getColumnIndexOrThrow(statement, "categoryName")
                    // A single step, since at most one row comes back.
                    return if (statement.step()) {
                        val _tmpId: Long
                        _tmpId = statement.getLong(_columnIndexOfId)
                        val _tmpCategoryId: Long
                        _tmpCategoryId = statement.getLong(_columnIndexOfCategoryId)
                        val _tmpCategoryName: String
                        _tmpCategoryName = statement.getText(_columnIndexOfCategoryName)
                        // Built from the three columns read above.
                        ImagePresetCategoryData(
                            id = _tmpId,
                            categoryId = _tmpCategoryId,
                            categoryName = _tmpCategoryName
                        )
                    } else {
                        // null when no category has that categoryId.
                        null
                    }
                }
            }
            // Lists every preset in a category in ascending id order.
            23 -> {
                (p1 as SQLiteConnection).prepare("SELECT * FROM ImagePreset WHERE categoryId = ? ORDER BY id").use { statement ->
                    statement.bindLong(1, key)
                    // Column indexes are resolved once and then reused for every row in the loop.
                    val _columnIndexOfId = getColumnIndexOrThrow(statement, "id")
                    val _columnIndexOfPresetsId = getColumnIndexOrThrow(statement, "presetsId")
                    val _columnIndexOfPresetsName = getColumnIndexOrThrow(statement, "presetsName")
                    val _columnIndexOfPreview = getColumnIndexOrThrow(statement, "preview")
                    val _columnIndexOfUrl = getColumnIndexOrThrow(statement, "url")
                    val _columnIndexOfProductType = getColumnIndexOrThrow(statement, "productType")
                    val _columnIndexOfUnlock = getColumnIndexOrThrow(statement, "isUnlock")
                    val _columnIndexOfRepKqy = getColumnIndexOrThrow(statement, "repKqy")
                    val _columnIndexOfDbCategoryId = getColumnIndexOrThrow(statement, "dbCategoryId")
                    val _columnIndexOfCategoryId = getColumnIndexOrThrow(statement, "categoryId")
                    val _columnIndexOfFavorite = getColumnIndexOrThrow(statement, "favorite")
                    // Starts empty, so an empty category yields an empty list.
                    val _result: MutableList<ImagePresetData> = mutableListOf()
                    // Loops until step returns false, reading one row per pass.
                    while (statement.step()) {
                        val _item: ImagePresetData
                        val _tmpId: Long
                        _tmpId = statement.getLong(_columnIndexOfId)
                        val _tmpPresetsId: Long
                        _tmpPresetsId = statement.getLong(_columnIndexOfPresetsId)
                        val _tmpPresetsName: String
                        _tmpPresetsName = statement.getText(_columnIndexOfPresetsName)
                        val _tmpPreview: String
                        _tmpPreview = statement.getText(_columnIndexOfPreview)
                        val _tmpUrl: String
                        _tmpUrl = statement.getText(_columnIndexOfUrl)
                        val _tmpProductType: Int
                        _tmpProductType = statement.getLong(_columnIndexOfProductType).toInt()
                        val _tmpUnlock: Int
                        _tmpUnlock = statement.getLong(_columnIndexOfUnlock).toInt()
                        val _tmpRepKqy: String
                        _tmpRepKqy = statement.getText(_columnIndexOfRepKqy)
                        _item =
                            ImagePresetData(
                                id = _tmpId,
                                presetsId = _tmpPresetsId,
                                presetsName = _tmpPresetsName,
                                preview = _tmpPreview,
                                url = _tmpUrl,
                                productType = _tmpProductType,
                                isUnlock = _tmpUnlock,
                                repKqy = _tmpRepKqy
                            )
                        val _tmp: Long
                        _tmp = statement.getLong(_columnIndexOfDbCategoryId)
                        _item.lastUsedTime = _tmp
                        val _tmp_1: Long
                        _tmp_1 = statement.getLong(_columnIndexOfCategoryId)
                        _item.downloadTime = _tmp_1
                        // Nonzero stored values give true.
                        _item.downloaded = statement.getLong(_columnIndexOfFavorite).toInt() != 0
                        // Appended in query order, so the list is sorted by id.
                        _result += _item
                    }
                    // Returns the list from invoke; use closes the statement first.
                    return _result
                }
            }
            // Counts presets in a category without loading rows.
            24 -> {
                (p1 as SQLiteConnection).prepare("SELECT COUNT(*) FROM ImagePreset WHERE categoryId = ?").use { statement ->
                    statement.bindLong(1, key)
                    // COUNT(*) returns 0 rather than no row when nothing matches; the else 0
                    // handles a step that finds no row. Values above Int.MAX_VALUE would wrap in
                    // toInt.
                    return if (statement.step()) statement.getLong(0).toInt() else 0
                }
            }
            // Looks up the favorite entry for one preset by presetsId.
            25 -> {
                (p1 as SQLiteConnection).prepare("SELECT * FROM FavoriteImagePreset WHERE presetsId = ? LIMIT 1").use { statement ->
                    statement.bindLong(1, key)
                    // Nine columns are resolved; this table has no favorite, dbCategoryId or
                    // downloaded columns.
                    val _columnIndexOfId = getColumnIndexOrThrow(statement, "id")
                    val _columnIndexOfCategoryId = getColumnIndexOrThrow(statement, "categoryId")
                    val _columnIndexOfPresetsId = getColumnIndexOrThrow(statement, "presetsId")
                    val _columnIndexOfPresetsName = getColumnIndexOrThrow(statement, "presetsName")
                    val _columnIndexOfPreview = getColumnIndexOrThrow(statement, "preview")
                    val _columnIndexOfUrl = getColumnIndexOrThrow(statement, "url")
                    val _columnIndexOfProductType = getColumnIndexOrThrow(statement, "productType")
                    val _columnIndexOfUnlock = getColumnIndexOrThrow(statement, "isUnlock")
                    val _columnIndexOfRepKqy = getColumnIndexOrThrow(statement, "repKqy")
                    // At most one row is read.
                    return if (statement.step()) {
                        val _tmpId: Long
                        _tmpId = statement.getLong(_columnIndexOfId)
                        val _tmpCategoryId: Long
                        _tmpCategoryId = statement.getLong(_columnIndexOfCategoryId)
                        val _tmpPresetsId: Long
                        _tmpPresetsId = statement.getLong(_columnIndexOfPresetsId)
                        val _tmpPresetsName: String
                        _tmpPresetsName = statement.getText(_columnIndexOfPresetsName)
                        val _tmpPreview: String
                        _tmpPreview = statement.getText(_columnIndexOfPreview)
                        val _tmpUrl: String
                        _tmpUrl = statement.getText(_columnIndexOfUrl)
                        val _tmpProductType: Int
                        _tmpProductType = statement.getLong(_columnIndexOfProductType).toInt()
                        val _tmpUnlock: Int
                        _tmpUnlock = statement.getLong(_columnIndexOfUnlock).toInt()
                        val _tmpRepKqy: String
                        _tmpRepKqy = statement.getText(_columnIndexOfRepKqy)
                        // id, categoryId, presetsId, presetsName, preview, url, productType, isUnlock, repKqy
                        FavoritePresetData(_tmpId, _tmpCategoryId, _tmpPresetsId, _tmpPresetsName, _tmpPreview, _tmpUrl, _tmpProductType, _tmpUnlock, _tmpRepKqy)
                    } else {
                        // null means the preset is not a favorite.
                        null
                    }
                }
            }
            // Sets the flag to 1 for every preset row with this presetsId; repeating the call
            // changes nothing further.
            26 -> {
                (p1 as SQLiteConnection).prepare("UPDATE ImagePreset SET isUnlock = 1 WHERE presetsId = ?").use { statement ->
                    statement.bindLong(1, key)
                    // The UPDATE runs in one step.
                    statement.step()
                }
                // Returns Unit regardless of matches.
                Unit
            }
            // Deletes a font category by categoryId. Fonts referring to it are not removed by this
            // statement.
            27 -> {
                (p1 as SQLiteConnection).prepare("DELETE FROM ImageTextFontCategory WHERE categoryId = ?").use { statement ->
                    statement.bindLong(1, key)
                    // One step runs the DELETE.
                    statement.step()
                }
                // Returns Unit in every case.
                Unit
            }
            // Sets the flag to 1 for each ImageTextFont row with this fontId.
            28 -> {
                (p1 as SQLiteConnection).prepare("UPDATE ImageTextFont SET isUnlock = 1 WHERE fontId = ?").use { statement ->
                    statement.bindLong(1, key)
                    // Runs the UPDATE in one step.
                    statement.step()
                }
                // Returns Unit whether or not a font matched.
                Unit
            }
            else -> {
                (p1 as SQLiteConnection).prepare("SELECT * FROM FavoriteImageTextFont WHERE fontId = ? LIMIT 1").use { statement ->
                    statement.bindLong(1, key)
                    // Eight columns are resolved; unlike the other favorite tables there is no
                    // name column here.
                    val _columnIndexOfId = getColumnIndexOrThrow(statement, "id")
                    val _columnIndexOfCategoryId = getColumnIndexOrThrow(statement, "categoryId")
                    val _columnIndexOfFontId = getColumnIndexOrThrow(statement, "fontId")
                    val _columnIndexOfPreview = getColumnIndexOrThrow(statement, "preview")
                    val _columnIndexOfUrl = getColumnIndexOrThrow(statement, "url")
                    val _columnIndexOfProductType = getColumnIndexOrThrow(statement, "productType")
                    val _columnIndexOfUnlock = getColumnIndexOrThrow(statement, "isUnlock")
                    val _columnIndexOfRepKqy = getColumnIndexOrThrow(statement, "repKqy")
                    // LIMIT 1 means at most one step succeeds.
                    return if (statement.step()) {
                        val _tmpId: Long
                        _tmpId = statement.getLong(_columnIndexOfId)
                        val _tmpCategoryId: Long
                        _tmpCategoryId = statement.getLong(_columnIndexOfCategoryId)
                        val _tmpFontId: Long
                        _tmpFontId = statement.getLong(_columnIndexOfFontId)
                        val _tmpPreview: String
                        _tmpPreview = statement.getText(_columnIndexOfPreview)
                        val _tmpUrl: String
                        _tmpUrl = statement.getText(_columnIndexOfUrl)
                        val _tmpProductType: Int
                        _tmpProductType = statement.getLong(_columnIndexOfProductType).toInt()
                        val _tmpUnlock: Int
                        _tmpUnlock = statement.getLong(_columnIndexOfUnlock).toInt()
                        // repKqy is the only column here read with an isNull check, so a NULL in
                        // it becomes a Kotlin null instead of reaching getText.
                        val _tmpRepKqy: String?
                        _tmpRepKqy = if (statement.isNull(_columnIndexOfRepKqy)) null else statement.getText(_columnIndexOfRepKqy)
                        // id, categoryId, fontId, preview, url, productType, isUnlock, repKqy
                        FavoriteImageTextFontData(_tmpId, _tmpCategoryId, _tmpFontId, _tmpPreview, _tmpUrl, _tmpProductType, _tmpUnlock, _tmpRepKqy)
                    } else {
                        // null when the font has no favorite entry, and also the result for any
                        // selector outside 0 to 28 whose key matches no row.
                        null
                    }
                }
            }
        }
    }
}
