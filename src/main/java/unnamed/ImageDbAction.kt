package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.unit.Dp
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import com.mellarel.lumefilm.feature.image.data.ImageFilterCategoryData
import com.mellarel.lumefilm.feature.image.data.ImageFilterData
import com.mellarel.lumefilm.feature.image.data.ImagePresetCategoryData
import com.mellarel.lumefilm.feature.image.data.ImagePresetData

/**
 * One function object whose behaviour is picked by kind. Each kind casts o to its own input type,
 * so passing the wrong type throws ClassCastException, and an unknown kind falls to the String
 * branch at the end.
 */
class ImageDbAction(val kind: Int) : (Any?) -> Any? {

  /**
   * Needed for the function-type casts in kind 15, which the compiler cannot check because generic
   * types are erased.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(o: Any?): Any? {
    return when (kind) {
      0 -> {
        // Ordering by id keeps the category list in the same order on every read.
        val statement = (o as SQLiteConnection).prepare("SELECT * FROM ImageFilterCategory ORDER BY id")
        try {
          // Throws if the column is absent, so a schema mismatch fails before any row is read.
          val columnId = getColumnIndexOrThrow(statement, "id")
          val columnCategoryId = getColumnIndexOrThrow(statement, "categoryId")
          val columnCategoryName = getColumnIndexOrThrow(statement, "categoryName")
          val list = ArrayList<ImageFilterCategoryData>()
          while (statement.step()) {
            list.add(
              ImageFilterCategoryData(
                id = statement.getLong(columnId),
                categoryId = statement.getLong(columnCategoryId),
                categoryName = statement.getText(columnCategoryName)
              )
            )
          }
          // An empty table yields an empty list, never null.
          list
        } finally {
          // Closed in finally so the statement is released even if reading a row throws.
          statement.close()
        }
      }
      1 -> {
        // LIMIT 1 means at most the lowest-id row is read.
        val statement = (o as SQLiteConnection).prepare("SELECT * FROM ImageFilter ORDER BY id LIMIT 1")
        try {
          val columnId = getColumnIndexOrThrow(statement, "id")
          val columnFilterId = getColumnIndexOrThrow(statement, "filterId")
          val columnFilterName = getColumnIndexOrThrow(statement, "filterName")
          val columnPreview = getColumnIndexOrThrow(statement, "preview")
          val columnUrl = getColumnIndexOrThrow(statement, "url")
          val columnProductType = getColumnIndexOrThrow(statement, "productType")
          val columnIsUnlock = getColumnIndexOrThrow(statement, "isUnlock")
          val columnRepKqy = getColumnIndexOrThrow(statement, "repKqy")
          val columnCategoryId = getColumnIndexOrThrow(statement, "categoryId")
          val columnFavorite = getColumnIndexOrThrow(statement, "favorite")
          if (statement.step()) {
            ImageFilterData(
              id = statement.getLong(columnId),
              filterId = statement.getLong(columnFilterId),
              filterName = statement.getText(columnFilterName),
              preview = statement.getText(columnPreview),
              url = statement.getText(columnUrl),
              productType = statement.getLong(columnProductType).toInt(),
              isUnlock = statement.getLong(columnIsUnlock).toInt(),
              repKqy = statement.getText(columnRepKqy)
            ).apply {
              updateTime = statement.getLong(columnCategoryId)
              selected = statement.getLong(columnFavorite).toInt() != 0
            }
          } else {
            // Null when the table has no rows.
            null
          }
        } finally {
          statement.close()
        }
      }
      2 -> {
        // Highest id first.
        val statement = (o as SQLiteConnection).prepare("SELECT * FROM FavoriteImageFilter ORDER BY id DESC")
        try {
          val columnId = getColumnIndexOrThrow(statement, "id")
          val columnCategoryId = getColumnIndexOrThrow(statement, "categoryId")
          val columnFilterId = getColumnIndexOrThrow(statement, "filterId")
          val columnFilterName = getColumnIndexOrThrow(statement, "filterName")
          val columnPreview = getColumnIndexOrThrow(statement, "preview")
          val columnUrl = getColumnIndexOrThrow(statement, "url")
          val columnProductType = getColumnIndexOrThrow(statement, "productType")
          val columnIsUnlock = getColumnIndexOrThrow(statement, "isUnlock")
          val columnRepKqy = getColumnIndexOrThrow(statement, "repKqy")
          val list = ArrayList<FavoriteImageFilterData>()
          while (statement.step()) {
            list.add(
              FavoriteImageFilterData(
                statement.getLong(columnId),
                statement.getLong(columnCategoryId),
                statement.getLong(columnFilterId),
                statement.getText(columnFilterName),
                statement.getText(columnPreview),
                statement.getText(columnUrl),
                statement.getLong(columnProductType).toInt(),
                statement.getLong(columnIsUnlock).toInt(),
                statement.getText(columnRepKqy)
              )
            )
          }
          list
        } finally {
          statement.close()
        }
      }
      3 -> {
        val statement = (o as SQLiteConnection).prepare("SELECT COUNT(*) FROM FavoriteImageFilter")
        try {
          // COUNT(*) always yields one row; the 0 fallback only covers a failed step. toInt wraps
          // counts above Int.MAX_VALUE.
          if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
          statement.close()
        }
      }
      4 -> {
        val statement = (o as SQLiteConnection).prepare("UPDATE ImageFilter SET isUnlock = 1")
        try {
          // A single step runs the whole UPDATE; its result is ignored and the branch returns
          // Unit.
          statement.step()
        } finally {
          statement.close()
        }
        Unit
      }
      5 -> {
        val statement = (o as SQLiteConnection).prepare("UPDATE FavoriteImageFilter SET isUnlock = 1")
        try {
          statement.step()
        } finally {
          statement.close()
        }
        Unit
      }
      6 -> {
        // Deletes every row, since there is no WHERE clause.
        val statement = (o as SQLiteConnection).prepare("DELETE FROM FavoriteImageFilter")
        try {
          statement.step()
        } finally {
          statement.close()
        }
        Unit
      }
// pending: media-picker (ListEntry/ImageEntry/RecordEntry/RowItem declared nowhere; nothing makes kinds 7, 8) |       // The prefix keeps image and record ids apart as keys, e.g. id 5 gives "i5" and "r5". Any
// pending: media-picker (ListEntry/ImageEntry/RecordEntry/RowItem declared nowhere; nothing makes kinds 7, 8) |       // other ListEntry subtype throws.
// pending: media-picker (ListEntry/ImageEntry/RecordEntry/RowItem declared nowhere; nothing makes kinds 7, 8) |       7 -> when (val entry = o as ListEntry) {
// pending: media-picker (ListEntry/ImageEntry/RecordEntry/RowItem declared nowhere; nothing makes kinds 7, 8) |         is ImageEntry -> "i" + entry.value.id
// pending: media-picker (ListEntry/ImageEntry/RecordEntry/RowItem declared nowhere; nothing makes kinds 7, 8) |         is RecordEntry -> "r" + entry.value.id
// pending: media-picker (ListEntry/ImageEntry/RecordEntry/RowItem declared nowhere; nothing makes kinds 7, 8) |         else -> throw NoWhenBranchMatchedException()
// pending: media-picker (ListEntry/ImageEntry/RecordEntry/RowItem declared nowhere; nothing makes kinds 7, 8) |       }
// pending: media-picker (ListEntry/ImageEntry/RecordEntry/RowItem declared nowhere; nothing makes kinds 7, 8) |       8 -> (o as RowItem).key
      9 -> {
        val scope = o as ContentDrawScope
        // Content is drawn first so the outline sits on top of it.
        scope.drawContent()
        with(scope) {
          // At density 2 the stroke is 4px, so a 100x100 box gets a rect at (2, 2) sized 96x96. A
          // stroke centred on that edge covers 0 to 100 exactly.
          val strokeWidth = Dp(2.0f).toPx()
          // Inset by half the stroke so the outline stays inside the bounds
          val inset = strokeWidth / 2.0f
          val cornerRadius = Dp(9.0f).toPx()
          // The outline is 40% black with Overlay blending, so its look depends on the pixels
          // beneath it.
          drawRoundRect(
            color = Color.Black,
            topLeft = Offset(inset, inset),
            size = Size(size.width - strokeWidth, size.height - strokeWidth),
            cornerRadius = CornerRadius(cornerRadius, cornerRadius),
            style = Stroke(width = strokeWidth),
            alpha = 0.4f,
            blendMode = BlendMode.Overlay
          )
        }
        Unit
      }
      // Marks the node as a traversal group, so accessibility visits its children together before
      // moving on.
      10 -> {
        (o as SemanticsPropertyReceiver).isTraversalGroup = true
        Unit
      }
      // Kinds 11 to 14 negate their Int input. Kinds 13 and 14 serve as slide offsets in kind 15.
      11 -> -(o as Int)
      12 -> -(o as Int)
      13 -> -(o as Int)
      14 -> -(o as Int)
      15 -> {
        // Kinds 13 and 14 are cast to (Int) -> Int. This works because they return -height, e.g. a
        // 200px child starts at -200 and slides down into place, and exits by sliding up past its
        // top.
        val scope = o as AnimatedContentTransitionScope<*>
        // Fade between two present states, slide when content appears or disappears
        if (scope.initialState != null && scope.targetState != null) {
          fadeIn() togetherWith fadeOut()
        } else {
          (slideInVertically(initialOffsetY = ImageDbAction(13) as (Int) -> Int) + fadeIn()) togetherWith
            (slideOutVertically(targetOffsetY = ImageDbAction(14) as (Int) -> Int) + fadeOut())
        }
      }
      16 -> {
        // Clears ImagePreset completely.
        val statement = (o as SQLiteConnection).prepare("DELETE FROM ImagePreset")
        try {
          statement.step()
        } finally {
          statement.close()
        }
        Unit
      }
      17 -> {
        val statement = (o as SQLiteConnection).prepare("SELECT COUNT(*) FROM ImagePresetCategory")
        try {
          if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
          statement.close()
        }
      }
      18 -> {
        val statement = (o as SQLiteConnection).prepare("SELECT * FROM ImagePresetCategory ORDER BY id")
        try {
          val columnId = getColumnIndexOrThrow(statement, "id")
          val columnCategoryId = getColumnIndexOrThrow(statement, "categoryId")
          val columnCategoryName = getColumnIndexOrThrow(statement, "categoryName")
          val list = ArrayList<ImagePresetCategoryData>()
          while (statement.step()) {
            list.add(
              ImagePresetCategoryData(
                id = statement.getLong(columnId),
                categoryId = statement.getLong(columnCategoryId),
                categoryName = statement.getText(columnCategoryName)
              )
            )
          }
          list
        } finally {
          statement.close()
        }
      }
      19 -> {
        val statement = (o as SQLiteConnection).prepare("SELECT * FROM FavoriteImagePreset ORDER BY id DESC")
        try {
          val columnId = getColumnIndexOrThrow(statement, "id")
          val columnCategoryId = getColumnIndexOrThrow(statement, "categoryId")
          val columnPresetsId = getColumnIndexOrThrow(statement, "presetsId")
          val columnPresetsName = getColumnIndexOrThrow(statement, "presetsName")
          val columnPreview = getColumnIndexOrThrow(statement, "preview")
          val columnUrl = getColumnIndexOrThrow(statement, "url")
          val columnProductType = getColumnIndexOrThrow(statement, "productType")
          val columnIsUnlock = getColumnIndexOrThrow(statement, "isUnlock")
          val columnRepKqy = getColumnIndexOrThrow(statement, "repKqy")
          val list = ArrayList<FavoritePresetData>()
          while (statement.step()) {
            list.add(
              FavoritePresetData(
                statement.getLong(columnId),
                statement.getLong(columnCategoryId),
                statement.getLong(columnPresetsId),
                statement.getText(columnPresetsName),
                statement.getText(columnPreview),
                statement.getText(columnUrl),
                statement.getLong(columnProductType).toInt(),
                statement.getLong(columnIsUnlock).toInt(),
                statement.getText(columnRepKqy)
              )
            )
          }
          list
        } finally {
          statement.close()
        }
      }
      20 -> {
        val statement = (o as SQLiteConnection).prepare("SELECT COUNT(*) FROM FavoriteImagePreset")
        try {
          if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
          statement.close()
        }
      }
      21 -> {
        val statement = (o as SQLiteConnection).prepare("SELECT COUNT(*) FROM ImagePreset")
        try {
          if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
          statement.close()
        }
      }
      22 -> {
        val statement = (o as SQLiteConnection).prepare("UPDATE ImagePreset SET isUnlock = 1")
        try {
          statement.step()
        } finally {
          statement.close()
        }
        Unit
      }
      23 -> {
        // Rows come grouped by dbCategoryId, then by id within each group.
        val statement = (o as SQLiteConnection).prepare("SELECT * FROM ImagePreset ORDER BY dbCategoryId, id")
        try {
          val columnId = getColumnIndexOrThrow(statement, "id")
          val columnPresetsId = getColumnIndexOrThrow(statement, "presetsId")
          val columnPresetsName = getColumnIndexOrThrow(statement, "presetsName")
          val columnPreview = getColumnIndexOrThrow(statement, "preview")
          val columnUrl = getColumnIndexOrThrow(statement, "url")
          val columnProductType = getColumnIndexOrThrow(statement, "productType")
          val columnIsUnlock = getColumnIndexOrThrow(statement, "isUnlock")
          val columnRepKqy = getColumnIndexOrThrow(statement, "repKqy")
          val columnDbCategoryId = getColumnIndexOrThrow(statement, "dbCategoryId")
          val columnCategoryId = getColumnIndexOrThrow(statement, "categoryId")
          val columnFavorite = getColumnIndexOrThrow(statement, "favorite")
          val list = ArrayList<ImagePresetData>()
          while (statement.step()) {
            val data = ImagePresetData(
              id = statement.getLong(columnId),
              presetsId = statement.getLong(columnPresetsId),
              presetsName = statement.getText(columnPresetsName),
              preview = statement.getText(columnPreview),
              url = statement.getText(columnUrl),
              productType = statement.getLong(columnProductType).toInt(),
              isUnlock = statement.getLong(columnIsUnlock).toInt(),
              repKqy = statement.getText(columnRepKqy)
            ).apply {
              lastUsedTime = statement.getLong(columnDbCategoryId)
              downloadTime = statement.getLong(columnCategoryId)
              downloaded = statement.getLong(columnFavorite).toInt() != 0
            }
            list.add(data)
          }
          list
        } finally {
          statement.close()
        }
      }
      24 -> {
        val statement = (o as SQLiteConnection).prepare("UPDATE FavoriteImagePreset SET isUnlock = 1")
        try {
          statement.step()
        } finally {
          statement.close()
        }
        Unit
      }
      25 -> {
        val statement = (o as SQLiteConnection).prepare("DELETE FROM FavoriteImagePreset")
        try {
          statement.step()
        } finally {
          statement.close()
        }
        Unit
      }
// pending: media-picker (GridItem/IdentifiedItem/ListEntry declared nowhere; nothing makes kinds 26-28) |       // The key comes straight from the item, so it must be unique within the grid.
// pending: media-picker (GridItem/IdentifiedItem/ListEntry declared nowhere; nothing makes kinds 26-28) |       26 -> (o as GridItem).key
// pending: media-picker (GridItem/IdentifiedItem/ListEntry declared nowhere; nothing makes kinds 26-28) |       27 -> {
// pending: media-picker (GridItem/IdentifiedItem/ListEntry declared nowhere; nothing makes kinds 26-28) |         // The key joins type and id with a dash, e.g. type "a" and id 7 give "a-7", so equal ids
// pending: media-picker (GridItem/IdentifiedItem/ListEntry declared nowhere; nothing makes kinds 26-28) |         // of different types stay distinct.
// pending: media-picker (GridItem/IdentifiedItem/ListEntry declared nowhere; nothing makes kinds 26-28) |         val item = o as IdentifiedItem
// pending: media-picker (GridItem/IdentifiedItem/ListEntry declared nowhere; nothing makes kinds 26-28) |         "${item.id.type}-${item.id.id}"
// pending: media-picker (GridItem/IdentifiedItem/ListEntry declared nowhere; nothing makes kinds 26-28) |       }
// pending: media-picker (GridItem/IdentifiedItem/ListEntry declared nowhere; nothing makes kinds 26-28) |       28 -> when (val entry = o as ListEntry) {
// pending: media-picker (GridItem/IdentifiedItem/ListEntry declared nowhere; nothing makes kinds 26-28) |         is ImageEntry -> "i" + entry.value.id
// pending: media-picker (GridItem/IdentifiedItem/ListEntry declared nowhere; nothing makes kinds 26-28) |         is RecordEntry -> "r" + entry.value.id
// pending: media-picker (GridItem/IdentifiedItem/ListEntry declared nowhere; nothing makes kinds 26-28) |         else -> throw NoWhenBranchMatchedException()
// pending: media-picker (GridItem/IdentifiedItem/ListEntry declared nowhere; nothing makes kinds 26-28) |       }
      else -> {
        // Any kind not matched above lands here, so o must be a String. The exact key
        // "has_more_image_preset_categories" gives true. Anything else is true when it starts
        // with "has_more_image_presets".
        val s = o as String
        s == "has_more_image_preset_categories" || s.startsWith("has_more_image_presets")
      }
    }
  }
}
