/*
 * Builds and fills Room UPDATE statements for 24 tables from one class. entityType picks both the
 * SQL text in createQuery and the matching branch in bind, so the two switches must keep the same
 * numbering. Room's adapter prepares the statement from createQuery and then has bind fill it for
 * each entity. bind writes the SET placeholders in column order and ends with the key values for
 * the WHERE clause. Each branch casts the entity to the class for its table, so an object of
 * another type fails with ClassCastException. Values 0 to 22 name tables and every other int falls
 * through to the Work table.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.mellarel.lumefilm.feature.camera.data.whitebalance.CameraWhiteBalanceData;
import com.mellarel.lumefilm.feature.image.data.ImageFilterCategoryData;
import com.mellarel.lumefilm.feature.image.data.ImageFilterData;
import com.mellarel.lumefilm.feature.image.data.ImagePresetCategoryData;
import com.mellarel.lumefilm.feature.image.data.ImagePresetData;
import com.mellarel.lumefilm.feature.image.data.ImageTextFontCategoryData;
import com.mellarel.lumefilm.feature.image.data.ImageTextFontData;
import com.mellarel.lumefilm.feature.image.data.ImageTextStyleCategoryData;
import com.mellarel.lumefilm.feature.image.data.ImageTextStyleData;
import com.mellarel.lumefilm.feature.playground.data.PlaygroundFrameCategoryData;
import com.mellarel.lumefilm.feature.playground.data.PlaygroundFrameData;
import com.mellarel.lumefilm.feature.settings.data.settings.SettingsEntryData;

public final class MultiEntityUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    // Selects which entity table this adapter updates.
    public final int entityType;

    /**
     * No range check is made here, so for example 99 or -1 builds an adapter for the Work table
     * rather than failing.
     */
    public MultiEntityUpdateAdapter(int entityType) {
        this.entityType = entityType;
    }

    /**
     * Returns a constant string for each table. Each query sets every column, key columns
     * included, and repeats the key in the WHERE clause. A row's key is therefore rewritten with
     * its own value, and the placeholder count is the SET column count plus the key column count.
     * For example, ImageFilterCategory has 3 SET columns and 1 key, giving 4 placeholders.
     */
    @Override
    public final String createQuery() {
        switch (this.entityType) {
            case 0:
                return "UPDATE `CameraWhiteBalance` SET `id` = ?,`whiteBalanceId` = ?,`name` = ?,`selectedIcon` = ?,`unselectedIcon` = ?,`url` = ?,`productType` = ?,`isUnlock` = ?,`repKqy` = ? WHERE `id` = ?";
            case 1:
                // DeviceMediaImage has a three-column key, so a row matches only when id,
                // dateModified and length all agree; 4 SET columns plus 3 key columns give 7
                // placeholders.
                return "UPDATE `DeviceMediaImage` SET `isLivePhoto` = ?,`id` = ?,`dateModified` = ?,`length` = ? WHERE `id` = ? AND `dateModified` = ? AND `length` = ?";
            case 2:
                // Same composite key as DeviceMediaImage, with `size` and `duration` in front, for
                // 8 placeholders in all.
                return "UPDATE `DeviceMediaVideo` SET `size` = ?,`duration` = ?,`id` = ?,`dateModified` = ?,`length` = ? WHERE `id` = ? AND `dateModified` = ? AND `length` = ?";
            case 3:
                // `ED` is matched on its `key` column instead of `id`, and that same column is
                // also rewritten in SET.
                return "UPDATE `ED` SET `key` = ?,`value` = ? WHERE `key` = ?";
            case 4:
                return "UPDATE `ImageFilterCategory` SET `id` = ?,`categoryId` = ?,`categoryName` = ? WHERE `id` = ?";
            case 5:
                return "UPDATE `ImageFilter` SET `id` = ?,`filterId` = ?,`filterName` = ?,`preview` = ?,`url` = ?,`productType` = ?,`isUnlock` = ?,`repKqy` = ?,`categoryId` = ?,`favorite` = ? WHERE `id` = ?";
            case 6:
                return "UPDATE `FavoriteImageFilter` SET `id` = ?,`categoryId` = ?,`filterId` = ?,`filterName` = ?,`preview` = ?,`url` = ?,`productType` = ?,`isUnlock` = ?,`repKqy` = ? WHERE `id` = ?";
            case 7:
                return "UPDATE `ImagePresetCategory` SET `id` = ?,`categoryId` = ?,`categoryName` = ? WHERE `id` = ?";
            case 8:
                // ImagePreset sets 11 columns, so the WHERE key is placeholder 12; bind must fill
                // positions 1 to 12 in exactly this column order.
                return "UPDATE `ImagePreset` SET `id` = ?,`presetsId` = ?,`presetsName` = ?,`preview` = ?,`url` = ?,`productType` = ?,`isUnlock` = ?,`repKqy` = ?,`dbCategoryId` = ?,`categoryId` = ?,`favorite` = ? WHERE `id` = ?";
            case 9:
                return "UPDATE `FavoriteImagePreset` SET `id` = ?,`categoryId` = ?,`presetsId` = ?,`presetsName` = ?,`preview` = ?,`url` = ?,`productType` = ?,`isUnlock` = ?,`repKqy` = ? WHERE `id` = ?";
            case 10:
                return "UPDATE `ImageTextFontCategory` SET `id` = ?,`categoryId` = ?,`categoryName` = ? WHERE `id` = ?";
            case 11:
                return "UPDATE `ImageTextFont` SET `id` = ?,`fontId` = ?,`preview` = ?,`url` = ?,`productType` = ?,`isUnlock` = ?,`repKqy` = ?,`categoryId` = ?,`favorite` = ? WHERE `id` = ?";
            case 12:
                return "UPDATE `FavoriteImageTextFont` SET `id` = ?,`categoryId` = ?,`fontId` = ?,`preview` = ?,`url` = ?,`productType` = ?,`isUnlock` = ?,`repKqy` = ? WHERE `id` = ?";
            case 13:
                return "UPDATE `ImageTextStyleCategory` SET `id` = ?,`categoryId` = ?,`categoryName` = ? WHERE `id` = ?";
            case 14:
                return "UPDATE `ImageTextStyle` SET `id` = ?,`textStyleId` = ?,`preview` = ?,`url` = ?,`productType` = ?,`isUnlock` = ?,`repKqy` = ?,`categoryId` = ?,`favorite` = ? WHERE `id` = ?";
            case 15:
                return "UPDATE `FavoriteImageTextStyle` SET `id` = ?,`categoryId` = ?,`textStyleId` = ?,`preview` = ?,`url` = ?,`productType` = ?,`isUnlock` = ?,`repKqy` = ? WHERE `id` = ?";
            case 16:
                return "UPDATE `PlaygroundFrameCategory` SET `id` = ?,`categoryId` = ?,`categoryName` = ? WHERE `id` = ?";
            case 17:
                // PlaygroundFrame also sets 11 columns, including the thumbnail width and height,
                // so its key is placeholder 12 as well.
                return "UPDATE `PlaygroundFrame` SET `id` = ?,`templateId` = ?,`name` = ?,`thumb` = ?,`thumbWidth` = ?,`thumbHeight` = ?,`url` = ?,`productType` = ?,`isUnlock` = ?,`repKqy` = ?,`categoryId` = ? WHERE `id` = ?";
            case 18:
                return "UPDATE `SettingsEntry` SET `id` = ?,`menuId` = ?,`name` = ?,`icon` = ?,`jumpType` = ?,`jumpContent` = ? WHERE `id` = ?";
            case 19:
                return "UPDATE `UserConfig` SET `id` = ?,`name` = ?,`previewImageName` = ?,`createdAt` = ?,`updatedAt` = ?,`detail` = ? WHERE `id` = ?";
            case 20:
                // UserFilterConfig is keyed by `filterId`, not `id`, so bind reuses the filterId
                // value for the WHERE clause.
                return "UPDATE `UserFilterConfig` SET `filterId` = ?,`filterIntensityMultiplier` = ?,`paletteSaturation` = ?,`paletteBrightness` = ? WHERE `filterId` = ?";
            case 21:
                return "UPDATE `UserRctConfig` SET `id` = ?,`previewImageName` = ?,`filter` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
            case 22:
                return "UPDATE `UserRctIntensityConfig` SET `id` = ?,`l` = ?,`a` = ?,`b` = ?,`s` = ? WHERE `id` = ?";
            // Reached by any entityType other than 0 to 22.
            default:
                return "UPDATE `Work` SET `id` = ?,`createdAt` = ?,`updatedAt` = ?,`type` = ?,`imageOriginalFileName` = ?,`imageResultFileName` = ?,`imageConfig` = ?,`livePhotoFileName` = ?,`livePhotoCoverAtMilli` = ? WHERE `id` = ?";
        }
    }

    /**
     * Fills the 1-based placeholders of the query that createQuery returns for the same
     * entityType. Each branch binds values in SET-column order and then binds the key again for
     * the WHERE clause. The key is usually read once into a local, so both positions receive the
     * same number. Each branch ends in return, so only one table's binding runs per call. Some
     * nullable fields are checked and written with bindNull; the rest go straight to bindText,
     * bindLong or bindDouble.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (this.entityType) {
            case 0:
                // The key comes from getId() once and fills both position 1 (`id`) and position 10
                // (the WHERE key).
                CameraWhiteBalanceData cameraWhiteBalanceData = (CameraWhiteBalanceData) entity;
                long cameraWhiteBalanceId = cameraWhiteBalanceData.getId();
                statement.bindLong(1, cameraWhiteBalanceId);
                statement.bindLong(2, cameraWhiteBalanceData.getWhiteBalanceId());
                statement.bindText(3, cameraWhiteBalanceData.getName());
                statement.bindText(4, cameraWhiteBalanceData.getSelectedIcon());
                statement.bindText(5, cameraWhiteBalanceData.getUnselectedIcon());
                statement.bindText(6, cameraWhiteBalanceData.getUrl());
                statement.bindLong(7, cameraWhiteBalanceData.getProductType());
                // isUnlock() is handed to bindLong, so `isUnlock` is written as an integer value;
                // position 9 then fills `repKqy` from getRepKqy().
                statement.bindLong(8, cameraWhiteBalanceData.isUnlock());
                statement.bindText(9, cameraWhiteBalanceData.getRepKqy());
                statement.bindLong(10, cameraWhiteBalanceId);
                return;
            case 1:
                DeviceMediaImageData deviceMediaImageData = (DeviceMediaImageData) entity;
                // `isLivePhoto` is written as 1 or 0, since booleans are bound as longs here.
                statement.bindLong(1, deviceMediaImageData.isLivePhoto ? 1L : 0L);
                // The three key parts come from the nested MediaKey. Positions 2 to 4 set them and
                // 5 to 7 repeat them for the WHERE match. For example, a key of (42, 900, 5120)
                // binds 42, 900, 5120 and then 42, 900, 5120 again.
                MediaKey mediaKey = deviceMediaImageData.key;
                long imageId = mediaKey.id;
                statement.bindLong(2, imageId);
                long imageDateModified = mediaKey.dateModified;
                statement.bindLong(3, imageDateModified);
                long imageLength = mediaKey.length;
                statement.bindLong(4, imageLength);
                statement.bindLong(5, imageId);
                statement.bindLong(6, imageDateModified);
                statement.bindLong(7, imageLength);
                return;
            case 2:
                DeviceMediaVideoEntity deviceMediaVideoEntity = (DeviceMediaVideoEntity) entity;
                MediaKey mediaKey2 = deviceMediaVideoEntity.key;
                // `size` is a nullable String and `duration` a nullable Long; each is written as
                // SQL NULL when absent, otherwise as text or a long.
                String videoSize = deviceMediaVideoEntity.size;
                if (videoSize == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, videoSize);
                }
                Long videoDuration = deviceMediaVideoEntity.duration;
                if (videoDuration == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, videoDuration.longValue());
                }
                // The locals are read in a different order from the binds. The binds themselves
                // follow the query's column order `id`, `dateModified`, `length`, which keeps both
                // the SET and WHERE positions aligned with the SQL.
                long videoId = mediaKey2.id;
                long videoLength = mediaKey2.length;
                long videoDateModified = mediaKey2.dateModified;
                statement.bindLong(3, videoId);
                statement.bindLong(4, videoDateModified);
                statement.bindLong(5, videoLength);
                // Reads id from the key again rather than from the local; it is the same value
                // bound at position 3.
                statement.bindLong(6, mediaKey2.id);
                statement.bindLong(7, videoDateModified);
                statement.bindLong(8, videoLength);
                return;
// pending: data (EncryptionData waits: its buildSecret decodes a hidden string) |             case 3:
// pending: data |                 EncryptionData encryptionData = (EncryptionData) entity;
// pending: data |                 String encryptionUrl = encryptionData.url;
// pending: data |                 // The same url value fills the `key` column and the WHERE key.
// pending: data |                 statement.bindText(1, encryptionUrl);
// pending: data |                 statement.bindText(2, encryptionData.metaData);
// pending: data |                 statement.bindText(3, encryptionUrl);
// pending: data |                 return;
            case 4:
                ImageFilterCategoryData imageFilterCategoryData = (ImageFilterCategoryData) entity;
                // Category tables (types 4, 7, 10, 13 and 16) share this four-position shape: the
                // row id, then categoryId and categoryName, then the row id again for the WHERE
                // clause.
                long filterCategoryLocalId = imageFilterCategoryData.getId();
                statement.bindLong(1, filterCategoryLocalId);
                statement.bindLong(2, imageFilterCategoryData.getCategoryId());
                statement.bindText(3, imageFilterCategoryData.getCategoryName());
                statement.bindLong(4, filterCategoryLocalId);
                return;
            case 5:
                // Position 9 carries getUpdateTime() into the `categoryId` column and position 10
                // carries getSelected() as 1 or 0 into `favorite`. Changing either column means
                // changing the getter used here too.
                ImageFilterData imageFilterData = (ImageFilterData) entity;
                long filterLocalId = imageFilterData.getId();
                statement.bindLong(1, filterLocalId);
                statement.bindLong(2, imageFilterData.getFilterId());
                statement.bindText(3, imageFilterData.getFilterName());
                statement.bindText(4, imageFilterData.getPreview());
                statement.bindText(5, imageFilterData.getUrl());
                statement.bindLong(6, imageFilterData.getProductType());
                statement.bindLong(7, imageFilterData.isUnlock());
                statement.bindText(8, imageFilterData.getRepKqy());
                statement.bindLong(9, imageFilterData.getUpdateTime());
                statement.bindLong(10, imageFilterData.getSelected() ? 1L : 0L);
                statement.bindLong(11, filterLocalId);
                return;
            case 6:
                // Favorite rows read public fields instead of getters. `isUnlock` takes the
                // `unlock` field and `repKqy` takes the `tag` field; the key is bound at 1 and
                // again at 10.
                FavoriteImageFilterData favoriteImageFilterData = (FavoriteImageFilterData) entity;
                long favoriteFilterId = favoriteImageFilterData.id;
                statement.bindLong(1, favoriteFilterId);
                statement.bindLong(2, favoriteImageFilterData.categoryId);
                statement.bindLong(3, favoriteImageFilterData.filterId);
                statement.bindText(4, favoriteImageFilterData.filterName);
                statement.bindText(5, favoriteImageFilterData.preview);
                statement.bindText(6, favoriteImageFilterData.url);
                statement.bindLong(7, favoriteImageFilterData.productType);
                statement.bindLong(8, favoriteImageFilterData.unlock);
                statement.bindText(9, favoriteImageFilterData.tag);
                statement.bindLong(10, favoriteFilterId);
                return;
            case 7:
                ImagePresetCategoryData imagePresetCategoryData = (ImagePresetCategoryData) entity;
                long presetCategoryLocalId = imagePresetCategoryData.getId();
                statement.bindLong(1, presetCategoryLocalId);
                statement.bindLong(2, imagePresetCategoryData.getCategoryId());
                statement.bindText(3, imagePresetCategoryData.getCategoryName());
                statement.bindLong(4, presetCategoryLocalId);
                return;
            case 8:
                // Positions 9 to 11 map getLastUsedTime() to `dbCategoryId`, getDownloadTime() to
                // `categoryId` and getDownloaded(), as 1 or 0, to `favorite`; the key follows at
                // 12.
                ImagePresetData imagePresetData = (ImagePresetData) entity;
                long presetId = imagePresetData.getId();
                statement.bindLong(1, presetId);
                statement.bindLong(2, imagePresetData.getPresetsId());
                statement.bindText(3, imagePresetData.getPresetsName());
                statement.bindText(4, imagePresetData.getPreview());
                statement.bindText(5, imagePresetData.getUrl());
                statement.bindLong(6, imagePresetData.getProductType());
                statement.bindLong(7, imagePresetData.isUnlock());
                statement.bindText(8, imagePresetData.getRepKqy());
                statement.bindLong(9, imagePresetData.getLastUsedTime());
                statement.bindLong(10, imagePresetData.getDownloadTime());
                statement.bindLong(11, imagePresetData.getDownloaded() ? 1L : 0L);
                statement.bindLong(12, presetId);
                return;
            case 9:
                FavoritePresetData favoritePresetData = (FavoritePresetData) entity;
                // Both the `id` column and the WHERE key come from favoriteId, and `isUnlock`
                // reads the `unlocked` field.
                long favoritePresetId = favoritePresetData.favoriteId;
                statement.bindLong(1, favoritePresetId);
                statement.bindLong(2, favoritePresetData.categoryId);
                statement.bindLong(3, favoritePresetData.presetsId);
                statement.bindText(4, favoritePresetData.presetsName);
                statement.bindText(5, favoritePresetData.preview);
                statement.bindText(6, favoritePresetData.url);
                statement.bindLong(7, favoritePresetData.productType);
                statement.bindLong(8, favoritePresetData.unlocked);
                statement.bindText(9, favoritePresetData.repKqy);
                statement.bindLong(10, favoritePresetId);
                return;
            case 10:
                ImageTextFontCategoryData imageTextFontCategoryData = (ImageTextFontCategoryData) entity;
                long fontCategoryId = imageTextFontCategoryData.getId();
                statement.bindLong(1, fontCategoryId);
                statement.bindLong(2, imageTextFontCategoryData.getCategoryId());
                statement.bindText(3, imageTextFontCategoryData.getCategoryName());
                statement.bindLong(4, fontCategoryId);
                return;
            case 11:
                ImageTextFontData imageTextFontData = (ImageTextFontData) entity;
                // This table has no name column, so `preview` moves up to position 3 and the key
                // ends at 10.
                long fontRowId = imageTextFontData.getId();
                statement.bindLong(1, fontRowId);
                statement.bindLong(2, imageTextFontData.getFontId());
                statement.bindText(3, imageTextFontData.getPreview());
                statement.bindText(4, imageTextFontData.getUrl());
                statement.bindLong(5, imageTextFontData.getProductType());
                statement.bindLong(6, imageTextFontData.isUnlock());
                // `repKqy` is null-checked in this branch and written as SQL NULL when missing,
                // whereas the filter and preset branches pass it directly to bindText.
                String fontRepKqy = imageTextFontData.getRepKqy();
                if (fontRepKqy == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, fontRepKqy);
                }
                // Position 8 takes getLocalId() for `categoryId` and position 9 takes
                // getSelected(), as 1 or 0, for `favorite`.
                statement.bindLong(8, imageTextFontData.getLocalId());
                statement.bindLong(9, imageTextFontData.getSelected() ? 1L : 0L);
                statement.bindLong(10, fontRowId);
                return;
            case 12:
                FavoriteImageTextFontData favoriteImageTextFontData = (FavoriteImageTextFontData) entity;
                long favoriteFontId = favoriteImageTextFontData.id;
                statement.bindLong(1, favoriteFontId);
                statement.bindLong(2, favoriteImageTextFontData.categoryId);
                statement.bindLong(3, favoriteImageTextFontData.fontId);
                statement.bindText(4, favoriteImageTextFontData.preview);
                statement.bindText(5, favoriteImageTextFontData.url);
                statement.bindLong(6, favoriteImageTextFontData.productType);
                statement.bindLong(7, favoriteImageTextFontData.isUnlock);
                // `repKqy` is filled from representativeKey and may be NULL. With eight SET
                // columns, the WHERE key moves to position 9.
                String favoriteFontKey = favoriteImageTextFontData.representativeKey;
                if (favoriteFontKey == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, favoriteFontKey);
                }
                statement.bindLong(9, favoriteFontId);
                return;
            case 13:
                ImageTextStyleCategoryData imageTextStyleCategoryData = (ImageTextStyleCategoryData) entity;
                long textStyleCategoryId = imageTextStyleCategoryData.getId();
                statement.bindLong(1, textStyleCategoryId);
                statement.bindLong(2, imageTextStyleCategoryData.getCategoryId());
                statement.bindText(3, imageTextStyleCategoryData.getCategoryName());
                statement.bindLong(4, textStyleCategoryId);
                return;
            case 14:
                ImageTextStyleData imageTextStyleData = (ImageTextStyleData) entity;
                // Same layout as the text-font branch: ten placeholders, with the key at 1 and 10.
                long textStyleRowId = imageTextStyleData.getId();
                statement.bindLong(1, textStyleRowId);
                statement.bindLong(2, imageTextStyleData.getTextStyleId());
                statement.bindText(3, imageTextStyleData.getPreview());
                statement.bindText(4, imageTextStyleData.getUrl());
                statement.bindLong(5, imageTextStyleData.getProductType());
                statement.bindLong(6, imageTextStyleData.isUnlock());
                // Here getRepKqy() goes straight to bindText with no null check. Positions 8 and 9
                // take getLocalId() and getSelected() for `categoryId` and `favorite`.
                statement.bindText(7, imageTextStyleData.getRepKqy());
                statement.bindLong(8, imageTextStyleData.getLocalId());
                statement.bindLong(9, imageTextStyleData.getSelected() ? 1L : 0L);
                statement.bindLong(10, textStyleRowId);
                return;
            case 15:
                FavoriteImageTextStyleEntity favoriteImageTextStyleEntity = (FavoriteImageTextStyleEntity) entity;
                // Eight SET columns plus the key give nine placeholders; `repKqy` is read from the
                // field of the same name.
                long favoriteTextStyleId = favoriteImageTextStyleEntity.id;
                statement.bindLong(1, favoriteTextStyleId);
                statement.bindLong(2, favoriteImageTextStyleEntity.categoryId);
                statement.bindLong(3, favoriteImageTextStyleEntity.textStyleId);
                statement.bindText(4, favoriteImageTextStyleEntity.preview);
                statement.bindText(5, favoriteImageTextStyleEntity.url);
                statement.bindLong(6, favoriteImageTextStyleEntity.productType);
                statement.bindLong(7, favoriteImageTextStyleEntity.isUnlock);
                statement.bindText(8, favoriteImageTextStyleEntity.repKqy);
                statement.bindLong(9, favoriteTextStyleId);
                return;
            case 16:
                PlaygroundFrameCategoryData playgroundFrameCategoryData = (PlaygroundFrameCategoryData) entity;
                long frameCategoryId = playgroundFrameCategoryData.getId();
                statement.bindLong(1, frameCategoryId);
                statement.bindLong(2, playgroundFrameCategoryData.getCategoryId());
                statement.bindText(3, playgroundFrameCategoryData.getCategoryName());
                statement.bindLong(4, frameCategoryId);
                return;
            case 17:
                PlaygroundFrameData playgroundFrameData = (PlaygroundFrameData) entity;
                long frameId = playgroundFrameData.getId();
                statement.bindLong(1, frameId);
                statement.bindLong(2, playgroundFrameData.getTemplateId());
                statement.bindText(3, playgroundFrameData.getName());
                statement.bindText(4, playgroundFrameData.getThumb());
                // The thumbnail width and height are bound as longs at positions 5 and 6.
                statement.bindLong(5, playgroundFrameData.getThumbWidth());
                statement.bindLong(6, playgroundFrameData.getThumbHeight());
                statement.bindText(7, playgroundFrameData.getUrl());
                statement.bindLong(8, playgroundFrameData.getProductType());
                statement.bindLong(9, playgroundFrameData.isUnlock());
                // A missing `repKqy` is written as SQL NULL at position 10.
                String frameRepKqy = playgroundFrameData.getRepKqy();
                if (frameRepKqy == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, frameRepKqy);
                }
                // Position 11 puts getSortOrder() into the `categoryId` column, and the key lands
                // at 12.
                statement.bindLong(11, playgroundFrameData.getSortOrder());
                statement.bindLong(12, frameId);
                return;
            case 18:
                SettingsEntryData settingsEntryData = (SettingsEntryData) entity;
                long settingsEntryId = settingsEntryData.id;
                statement.bindLong(1, settingsEntryId);
                statement.bindLong(2, settingsEntryData.menuId);
                statement.bindText(3, settingsEntryData.name);
                statement.bindText(4, settingsEntryData.icon);
                statement.bindLong(5, settingsEntryData.jumpType);
                // `jumpContent` is the only field this branch explicitly writes as SQL NULL;
                // `name` and `icon` go straight to bindText.
                String jumpContent = settingsEntryData.jumpContent;
                if (jumpContent == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, jumpContent);
                }
                statement.bindLong(7, settingsEntryId);
                return;
            case 19:
                UserConfigEntity userConfigEntity = (UserConfigEntity) entity;
                long userConfigId = userConfigEntity.id;
                statement.bindLong(1, userConfigId);
                statement.bindText(2, userConfigEntity.name);
                // `previewImageName` is written as NULL when absent. `createdAt` and `updatedAt`
                // follow as plain longs, then `detail` as text, with the key at 7.
                String previewImageName = userConfigEntity.previewImageName;
                if (previewImageName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, previewImageName);
                }
                statement.bindLong(4, userConfigEntity.createdAt);
                statement.bindLong(5, userConfigEntity.updatedAt);
                statement.bindText(6, userConfigEntity.detail);
                statement.bindLong(7, userConfigId);
                return;
            case 20:
                UserFilterConfigEntity userFilterConfigEntity = (UserFilterConfigEntity) entity;
                // `filterId` is this table's key, bound at position 1 and again at position 5.
                long userFilterId = userFilterConfigEntity.filterId;
                statement.bindLong(1, userFilterId);
                // The three Float settings are independently nullable, and each becomes NULL when
                // unset. Otherwise the float is widened to double for bindDouble, so 0.5f is
                // stored as exactly 0.5, while 0.1f is stored as the double equal to that float
                // rather than as 0.1.
                Float filterIntensityMultiplier = userFilterConfigEntity.filterIntensityMultiplier;
                if (filterIntensityMultiplier == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindDouble(2, filterIntensityMultiplier.floatValue());
                }
                Float paletteSaturation = userFilterConfigEntity.paletteSaturation;
                if (paletteSaturation == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindDouble(3, paletteSaturation.floatValue());
                }
                Float paletteBrightness = userFilterConfigEntity.paletteBrightness;
                if (paletteBrightness == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindDouble(4, paletteBrightness.floatValue());
                }
                statement.bindLong(5, userFilterId);
                return;
            case 21:
                RctConfigRow rctConfigRow = (RctConfigRow) entity;
                long rctConfigId = rctConfigRow.id;
                statement.bindLong(1, rctConfigId);
                // Same optional-preview handling as UserConfig, but `filter` sits at position 3,
                // and createdAt and updatedAt at 4 and 5.
                String rctPreviewImageName = rctConfigRow.previewImageName;
                if (rctPreviewImageName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, rctPreviewImageName);
                }
                statement.bindText(3, rctConfigRow.filter);
                statement.bindLong(4, rctConfigRow.createdAt);
                statement.bindLong(5, rctConfigRow.updatedAt);
                statement.bindLong(6, rctConfigId);
                return;
            case 22:
                UserRctIntensityConfigEntity userRctIntensityConfigEntity = (UserRctIntensityConfigEntity) entity;
                // The fields l, a, b and s go through bindDouble at positions 2 to 5, in the
                // query's column order, with the key at positions 1 and 6.
                long rctIntensityConfigId = userRctIntensityConfigEntity.id;
                statement.bindLong(1, rctIntensityConfigId);
                statement.bindDouble(2, userRctIntensityConfigEntity.l);
                statement.bindDouble(3, userRctIntensityConfigEntity.a);
                statement.bindDouble(4, userRctIntensityConfigEntity.b);
                statement.bindDouble(5, userRctIntensityConfigEntity.s);
                statement.bindLong(6, rctIntensityConfigId);
                return;
            default:
                WorkData workData = (WorkData) entity;
                // Reached for any entityType outside 0 to 22; the `id` column and the WHERE key
                // are both filled from workId.
                long workId = workData.workId;
                statement.bindLong(1, workId);
                statement.bindLong(2, workData.createdAt);
                statement.bindLong(3, workData.updatedAt);
                statement.bindLong(4, workData.type);
                // The two image file names, imageConfig and livePhotoFileName are each optional
                // and are written as NULL when absent. `livePhotoCoverAtMilli` is always bound as
                // a long at position 9.
                String imageOriginalFileName = workData.imageOriginalFileName;
                if (imageOriginalFileName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, imageOriginalFileName);
                }
                String imageResultFileName = workData.imageResultFileName;
                if (imageResultFileName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, imageResultFileName);
                }
                String imageConfig = workData.imageConfig;
                if (imageConfig == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, imageConfig);
                }
                String livePhotoFileName = workData.livePhotoFileName;
                if (livePhotoFileName == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, livePhotoFileName);
                }
                statement.bindLong(9, workData.livePhotoCoverAtMilli);
                statement.bindLong(10, workId);
                return;
        }
    }
}
