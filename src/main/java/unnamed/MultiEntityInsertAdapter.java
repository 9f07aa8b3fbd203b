/*
 * Serves as a Room insert adapter for many entity tables at once, picking the table from the int
 * passed to the constructor. createQuery returns the INSERT statement for that table, and bind
 * fills its placeholders from one entity object, so for each type the bind positions must line up
 * with the column order in the matching query string. Both methods switch on the same final type
 * field, which is the only state. Values 0 through 22 each pick their own table, and every other
 * value falls to the Work table. Room prepares the statement from createQuery and then calls bind
 * for each entity inserted.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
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

/**
 * Holds no state beyond the selector, so one instance per table type can be reused for any number
 * of inserts.
 */
public final class MultiEntityInsertAdapter extends EntityInsertAdapter {
    /**
     * Table selector read by both bind and createQuery; 0 to 22 map to individual tables, and any
     * other value, negatives included, means Work.
     */
    public final int type;

    /**
     * Stores the selector as given with no range check; an unknown value is not rejected but
     * routes to the Work mapping, where bind then casts the entity to WorkData.
     */
    public MultiEntityInsertAdapter(int i) {
        this.type = i;
    }

    /**
     * Parameters are bound by position only, never by field name.
     */
    @Override // androidx.room.EntityInsertAdapter
    public final void bind(SQLiteStatement statement, Object entity) {
        // Casts entity to the class that goes with the selector, so an entity of another class
        // fails with a ClassCastException before any parameter is bound. SQLite parameter
        // positions start at 1, and each case binds exactly as many values as its query has
        // placeholders.
        switch (this.type) {
            // White-balance rows bind nine values: the numeric ids, productType and isUnlock go
            // through bindLong, and the name, both icons, url and repKqy go through bindText.
            case 0:
                CameraWhiteBalanceData cameraWhiteBalanceData = (CameraWhiteBalanceData) entity;
                statement.bindLong(1, cameraWhiteBalanceData.getId());
                statement.bindLong(2, cameraWhiteBalanceData.getWhiteBalanceId());
                statement.bindText(3, cameraWhiteBalanceData.getName());
                statement.bindText(4, cameraWhiteBalanceData.getSelectedIcon());
                statement.bindText(5, cameraWhiteBalanceData.getUnselectedIcon());
                statement.bindText(6, cameraWhiteBalanceData.getUrl());
                statement.bindLong(7, cameraWhiteBalanceData.getProductType());
                // isUnlock() goes straight to bindLong with no ?1:0 conversion, so it already
                // yields a number, unlike the boolean selected and downloaded flags further down.
                statement.bindLong(8, cameraWhiteBalanceData.isUnlock());
                statement.bindText(9, cameraWhiteBalanceData.getRepKqy());
                return;
            // The image row is keyed by the embedded MediaKey; its id, dateModified and length
            // fill positions 2 to 4 after the live-photo flag, matching the column order of the
            // DeviceMediaImage query.
            case 1:
                DeviceMediaImageData data = (DeviceMediaImageData) entity;
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
                statement.bindLong(1, data.isLivePhoto ? 1L : 0L);
                // key is dereferenced without a null check, so an entity without a MediaKey throws
                // NullPointerException here, after position 1 is already bound.
                MediaKey key = data.key;
                statement.bindLong(2, key.id);
                statement.bindLong(3, key.dateModified);
                statement.bindLong(4, key.length);
                return;
            // Video rows put the optional size and duration first and the MediaKey fields last, so
            // the key columns sit at positions 3 to 5 here rather than 2 to 4 as for images.
            case 2:
                DeviceMediaVideoEntity device_media_video_entity_dao = (DeviceMediaVideoEntity) entity;
                // size and duration are nullable and become SQL NULL when absent.
                String str = device_media_video_entity_dao.size;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, str);
                }
                Long l = device_media_video_entity_dao.duration;
                if (l == null) {
                    statement.bindNull(2);
                } else {
                    // duration is unboxed only after the null check, since calling longValue() on
                    // a null Long would throw.
                    statement.bindLong(2, l.longValue());
                }
                MediaKey key2 = device_media_video_entity_dao.key;
                statement.bindLong(3, key2.id);
                statement.bindLong(4, key2.dateModified);
                statement.bindLong(5, key2.length);
                return;
// pending: data (EncryptionData waits: its buildSecret decodes a hidden string) |             case 3:
// pending: data |                 EncryptionData data2 = (EncryptionData) entity;
// pending: data |                 // url becomes the key column and metaData the value column of ED.
// pending: data |                 statement.bindText(1, data2.url);
// pending: data |                 statement.bindText(2, data2.metaData);
// pending: data |                 return;
            case 4:
                // Category rows for filters, presets, fonts, text styles and frames all share this
                // three-value shape: row id, categoryId and categoryName.
                ImageFilterCategoryData data3 = (ImageFilterCategoryData) entity;
                statement.bindLong(1, data3.getId());
                statement.bindLong(2, data3.getCategoryId());
                statement.bindText(3, data3.getCategoryName());
                return;
            // ImageFilterData is read through getters, while the Favorite entities further down
            // expose public fields; either way, only the order of the bind calls reaches the
            // statement.
            case 5:
                ImageFilterData data4 = (ImageFilterData) entity;
                statement.bindLong(1, data4.getId());
                statement.bindLong(2, data4.getFilterId());
                statement.bindText(3, data4.getFilterName());
                statement.bindText(4, data4.getPreview());
                statement.bindText(5, data4.getUrl());
                statement.bindLong(6, data4.getProductType());
                statement.bindLong(7, data4.isUnlock());
                statement.bindText(8, data4.getRepKqy());
                statement.bindLong(9, data4.getUpdateTime());
                statement.bindLong(10, data4.getSelected() ? 1L : 0L);
                return;
            // Every value of a favorite filter row comes from the entity, including its own id,
            // which still passes through nullif, so a favorite with id 0 gets a fresh row id.
            case 6:
                FavoriteImageFilterData data5 = (FavoriteImageFilterData) entity;
                statement.bindLong(1, data5.id);
                statement.bindLong(2, data5.categoryId);
                statement.bindLong(3, data5.filterId);
                statement.bindText(4, data5.filterName);
                statement.bindText(5, data5.preview);
                statement.bindText(6, data5.url);
                statement.bindLong(7, data5.productType);
                statement.bindLong(8, data5.unlock);
                statement.bindText(9, data5.tag);
                return;
            // Same three-value layout as the filter categories in case 4, only read from
            // ImagePresetCategoryData.
            case 7:
                ImagePresetCategoryData data6 = (ImagePresetCategoryData) entity;
                statement.bindLong(1, data6.getId());
                statement.bindLong(2, data6.getCategoryId());
                statement.bindText(3, data6.getCategoryName());
                return;
            // Preset rows bind eleven values, tied with frames for the most of any case; the last
            // three are the longs from getLastUsedTime and getDownloadTime and the downloaded flag
            // converted to 1 or 0.
            case 8:
                ImagePresetData data7 = (ImagePresetData) entity;
                statement.bindLong(1, data7.getId());
                statement.bindLong(2, data7.getPresetsId());
                statement.bindText(3, data7.getPresetsName());
                statement.bindText(4, data7.getPreview());
                statement.bindText(5, data7.getUrl());
                statement.bindLong(6, data7.getProductType());
                statement.bindLong(7, data7.isUnlock());
                statement.bindText(8, data7.getRepKqy());
                statement.bindLong(9, data7.getLastUsedTime());
                statement.bindLong(10, data7.getDownloadTime());
                statement.bindLong(11, data7.getDownloaded() ? 1L : 0L);
                return;
            // Favorite presets put favoriteId in the id position, so the nullif rule applies to
            // favoriteId, not to presetsId.
            case 9:
                FavoritePresetData data8 = (FavoritePresetData) entity;
                statement.bindLong(1, data8.favoriteId);
                statement.bindLong(2, data8.categoryId);
                statement.bindLong(3, data8.presetsId);
                statement.bindText(4, data8.presetsName);
                statement.bindText(5, data8.preview);
                statement.bindText(6, data8.url);
                statement.bindLong(7, data8.productType);
                statement.bindLong(8, data8.unlocked);
                statement.bindText(9, data8.repKqy);
                return;
            case 10:
                ImageTextFontCategoryData data9 = (ImageTextFontCategoryData) entity;
                statement.bindLong(1, data9.getId());
                statement.bindLong(2, data9.getCategoryId());
                statement.bindText(3, data9.getCategoryName());
                return;
            // Fonts have no name value, so the first text bound is the preview at position 3.
            case 11:
                ImageTextFontData data10 = (ImageTextFontData) entity;
                statement.bindLong(1, data10.getId());
                statement.bindLong(2, data10.getFontId());
                statement.bindText(3, data10.getPreview());
                statement.bindText(4, data10.getUrl());
                statement.bindLong(5, data10.getProductType());
                statement.bindLong(6, data10.isUnlock());
                String str2 = data10.getRepKqy();
                // Fonts null-check repKqy and store SQL NULL when it is missing; frames in case 17
                // do the same.
                if (str2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, str2);
                }
                statement.bindLong(8, data10.getLocalId());
                statement.bindLong(9, data10.getSelected() ? 1L : 0L);
                return;
            // Favorite fonts use the same null handling for their representativeKey field at
            // position 8.
            case 12:
                FavoriteImageTextFontData data11 = (FavoriteImageTextFontData) entity;
                statement.bindLong(1, data11.id);
                statement.bindLong(2, data11.categoryId);
                statement.bindLong(3, data11.fontId);
                statement.bindText(4, data11.preview);
                statement.bindText(5, data11.url);
                statement.bindLong(6, data11.productType);
                statement.bindLong(7, data11.isUnlock);
                String str3 = data11.representativeKey;
                if (str3 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, str3);
                }
                return;
            case 13:
                ImageTextStyleCategoryData data12 = (ImageTextStyleCategoryData) entity;
                statement.bindLong(1, data12.getId());
                statement.bindLong(2, data12.getCategoryId());
                statement.bindText(3, data12.getCategoryName());
                return;
            // Text-style rows mirror the font layout of case 11 position for position, with
            // textStyleId in place of fontId, apart from the null check on repKqy.
            case 14:
                ImageTextStyleData data13 = (ImageTextStyleData) entity;
                statement.bindLong(1, data13.getId());
                statement.bindLong(2, data13.getTextStyleId());
                statement.bindText(3, data13.getPreview());
                statement.bindText(4, data13.getUrl());
                statement.bindLong(5, data13.getProductType());
                statement.bindLong(6, data13.isUnlock());
                statement.bindText(7, data13.getRepKqy());
                statement.bindLong(8, data13.getLocalId());
                statement.bindLong(9, data13.getSelected() ? 1L : 0L);
                return;
            // Favorite text styles bind eight values, one fewer than text styles, as they carry no
            // localId or selected flag but add categoryId.
            case 15:
                FavoriteImageTextStyleEntity favoriteImageTextStyleEntity = (FavoriteImageTextStyleEntity) entity;
                statement.bindLong(1, favoriteImageTextStyleEntity.id);
                statement.bindLong(2, favoriteImageTextStyleEntity.categoryId);
                statement.bindLong(3, favoriteImageTextStyleEntity.textStyleId);
                statement.bindText(4, favoriteImageTextStyleEntity.preview);
                statement.bindText(5, favoriteImageTextStyleEntity.url);
                statement.bindLong(6, favoriteImageTextStyleEntity.productType);
                statement.bindLong(7, favoriteImageTextStyleEntity.isUnlock);
                statement.bindText(8, favoriteImageTextStyleEntity.repKqy);
                return;
            case 16:
                PlaygroundFrameCategoryData playgroundFrameCategoryData = (PlaygroundFrameCategoryData) entity;
                statement.bindLong(1, playgroundFrameCategoryData.getId());
                statement.bindLong(2, playgroundFrameCategoryData.getCategoryId());
                statement.bindText(3, playgroundFrameCategoryData.getCategoryName());
                return;
            // Frame rows include thumbnail width and height as plain longs between the thumb text
            // and the url.
            case 17:
                PlaygroundFrameData playgroundFrameData = (PlaygroundFrameData) entity;
                statement.bindLong(1, playgroundFrameData.getId());
                statement.bindLong(2, playgroundFrameData.getTemplateId());
                statement.bindText(3, playgroundFrameData.getName());
                statement.bindText(4, playgroundFrameData.getThumb());
                statement.bindLong(5, playgroundFrameData.getThumbWidth());
                statement.bindLong(6, playgroundFrameData.getThumbHeight());
                statement.bindText(7, playgroundFrameData.getUrl());
                statement.bindLong(8, playgroundFrameData.getProductType());
                statement.bindLong(9, playgroundFrameData.isUnlock());
                String str4 = playgroundFrameData.getRepKqy();
                if (str4 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, str4);
                }
                statement.bindLong(11, playgroundFrameData.getSortOrder());
                return;
            // Settings rows store jumpType as a number and jumpContent as optional text, which
            // becomes NULL when the field is null.
            case 18:
                SettingsEntryData settingsEntryData = (SettingsEntryData) entity;
                statement.bindLong(1, settingsEntryData.id);
                statement.bindLong(2, settingsEntryData.menuId);
                statement.bindText(3, settingsEntryData.name);
                statement.bindText(4, settingsEntryData.icon);
                statement.bindLong(5, settingsEntryData.jumpType);
                String str5 = settingsEntryData.jumpContent;
                if (str5 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, str5);
                }
                return;
            // UserConfig has no nullif on its id, so the caller's id, 0 included, is stored
            // unchanged; only previewImageName is null-checked.
            case 19:
                UserConfigEntity userConfigEntity = (UserConfigEntity) entity;
                statement.bindLong(1, userConfigEntity.id);
                statement.bindText(2, userConfigEntity.name);
                String str6 = userConfigEntity.previewImageName;
                if (str6 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, str6);
                }
                statement.bindLong(4, userConfigEntity.createdAt);
                statement.bindLong(5, userConfigEntity.updatedAt);
                statement.bindText(6, userConfigEntity.detail);
                return;
            // All three tuning values are boxed Floats, and each becomes SQL NULL on its own when
            // absent; present values are widened to double for bindDouble, so 0.75f is stored as
            // 0.75.
            case 20:
                UserFilterConfigEntity userFilterConfigEntity = (UserFilterConfigEntity) entity;
                statement.bindLong(1, userFilterConfigEntity.filterId);
                Float f = userFilterConfigEntity.filterIntensityMultiplier;
                if (f == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindDouble(2, f.floatValue());
                }
                Float f2 = userFilterConfigEntity.paletteSaturation;
                if (f2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindDouble(3, f2.floatValue());
                }
                Float f3 = userFilterConfigEntity.paletteBrightness;
                if (f3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindDouble(4, f3.floatValue());
                }
                return;
            // previewImageName is the only value null-checked here; filter is bound as text, and
            // both timestamps are bound as longs.
            case 21:
                RctConfigRow rctConfigRow = (RctConfigRow) entity;
                statement.bindLong(1, rctConfigRow.id);
                String str7 = rctConfigRow.previewImageName;
                if (str7 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, str7);
                }
                statement.bindText(3, rctConfigRow.filter);
                statement.bindLong(4, rctConfigRow.createdAt);
                statement.bindLong(5, rctConfigRow.updatedAt);
                return;
            // The fields named l, a, b and s are bound with bindDouble after the row id, which is
            // stored as given because this query has no nullif.
            case 22:
                UserRctIntensityConfigEntity userRctIntensityConfigEntity = (UserRctIntensityConfigEntity) entity;
                statement.bindLong(1, userRctIntensityConfigEntity.id);
                statement.bindDouble(2, userRctIntensityConfigEntity.l);
                statement.bindDouble(3, userRctIntensityConfigEntity.a);
                statement.bindDouble(4, userRctIntensityConfigEntity.b);
                statement.bindDouble(5, userRctIntensityConfigEntity.s);
                return;
            // Any selector outside 0 to 22 lands here and treats the entity as WorkData, whose
            // workId fills the id column directly with no nullif.
            default:
                WorkData workData = (WorkData) entity;
                statement.bindLong(1, workData.workId);
                statement.bindLong(2, workData.createdAt);
                statement.bindLong(3, workData.updatedAt);
                statement.bindLong(4, workData.type);
                // The four file-name and config strings are each optional and become SQL NULL
                // independently of one another.
                String str8 = workData.imageOriginalFileName;
                if (str8 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, str8);
                }
                String str9 = workData.imageResultFileName;
                if (str9 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, str9);
                }
                String str10 = workData.imageConfig;
                if (str10 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, str10);
                }
                String str11 = workData.livePhotoFileName;
                if (str11 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, str11);
                }
                statement.bindLong(9, workData.livePhotoCoverAtMilli);
                return;
        }
    }

    /**
     * Returns a fixed statement per selector; Room prepares it before calling bind, so the
     * placeholder count here sets how many positions bind must fill.
     */
    @Override // androidx.room.EntityInsertAdapter
    public final String createQuery() {
        // No statement carries an OR REPLACE or OR IGNORE clause, so SQLite's default abort
        // applies to any constraint violation.
        switch (this.type) {
            case 0:
                // nullif(?, 0) turns a bound 0 into NULL, so inserting id 0 lets SQLite assign the
                // next row id, while id 7 is stored as 7.
                return "INSERT INTO `CameraWhiteBalance` (`id`,`whiteBalanceId`,`name`,`selectedIcon`,`unselectedIcon`,`url`,`productType`,`isUnlock`,`repKqy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT INTO `DeviceMediaImage` (`isLivePhoto`,`id`,`dateModified`,`length`) VALUES (?,?,?,?)";
            case 2:
                return "INSERT INTO `DeviceMediaVideo` (`size`,`duration`,`id`,`dateModified`,`length`) VALUES (?,?,?,?,?)";
            case 3:
                return "INSERT INTO `ED` (`key`,`value`) VALUES (?,?)";
            case 4:
                return "INSERT INTO `ImageFilterCategory` (`id`,`categoryId`,`categoryName`) VALUES (nullif(?, 0),?,?)";
            case 5:
                return "INSERT INTO `ImageFilter` (`id`,`filterId`,`filterName`,`preview`,`url`,`productType`,`isUnlock`,`repKqy`,`categoryId`,`favorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT INTO `FavoriteImageFilter` (`id`,`categoryId`,`filterId`,`filterName`,`preview`,`url`,`productType`,`isUnlock`,`repKqy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT INTO `ImagePresetCategory` (`id`,`categoryId`,`categoryName`) VALUES (nullif(?, 0),?,?)";
            case 8:
                return "INSERT INTO `ImagePreset` (`id`,`presetsId`,`presetsName`,`preview`,`url`,`productType`,`isUnlock`,`repKqy`,`dbCategoryId`,`categoryId`,`favorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT INTO `FavoriteImagePreset` (`id`,`categoryId`,`presetsId`,`presetsName`,`preview`,`url`,`productType`,`isUnlock`,`repKqy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT INTO `ImageTextFontCategory` (`id`,`categoryId`,`categoryName`) VALUES (nullif(?, 0),?,?)";
            case 11:
                return "INSERT INTO `ImageTextFont` (`id`,`fontId`,`preview`,`url`,`productType`,`isUnlock`,`repKqy`,`categoryId`,`favorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT INTO `FavoriteImageTextFont` (`id`,`categoryId`,`fontId`,`preview`,`url`,`productType`,`isUnlock`,`repKqy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 13:
                return "INSERT INTO `ImageTextStyleCategory` (`id`,`categoryId`,`categoryName`) VALUES (nullif(?, 0),?,?)";
            case 14:
                return "INSERT INTO `ImageTextStyle` (`id`,`textStyleId`,`preview`,`url`,`productType`,`isUnlock`,`repKqy`,`categoryId`,`favorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 15:
                return "INSERT INTO `FavoriteImageTextStyle` (`id`,`categoryId`,`textStyleId`,`preview`,`url`,`productType`,`isUnlock`,`repKqy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 16:
                return "INSERT INTO `PlaygroundFrameCategory` (`id`,`categoryId`,`categoryName`) VALUES (nullif(?, 0),?,?)";
            case 17:
                return "INSERT INTO `PlaygroundFrame` (`id`,`templateId`,`name`,`thumb`,`thumbWidth`,`thumbHeight`,`url`,`productType`,`isUnlock`,`repKqy`,`categoryId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 18:
                return "INSERT INTO `SettingsEntry` (`id`,`menuId`,`name`,`icon`,`jumpType`,`jumpContent`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 19:
                // The ids of these last tables, like those of cases 1 to 3, go in without nullif,
                // so whatever id the entity holds is stored.
                return "INSERT INTO `UserConfig` (`id`,`name`,`previewImageName`,`createdAt`,`updatedAt`,`detail`) VALUES (?,?,?,?,?,?)";
            case 20:
                return "INSERT INTO `UserFilterConfig` (`filterId`,`filterIntensityMultiplier`,`paletteSaturation`,`paletteBrightness`) VALUES (?,?,?,?)";
            case 21:
                return "INSERT INTO `UserRctConfig` (`id`,`previewImageName`,`filter`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?)";
            case 22:
                return "INSERT INTO `UserRctIntensityConfig` (`id`,`l`,`a`,`b`,`s`) VALUES (?,?,?,?,?)";
            default:
                // This default matches the default in bind, so an unknown selector maps to Work in
                // both methods.
                return "INSERT INTO `Work` (`id`,`createdAt`,`updatedAt`,`type`,`imageOriginalFileName`,`imageResultFileName`,`imageConfig`,`livePhotoFileName`,`livePhotoCoverAtMilli`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
    }
}
