package com.mellarel.lumefilm.data.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import unnamed.AppDatabaseOpenDelegate;
import unnamed.AutoMigrationStep;
// pending: data (DaoHolder is declared by no file: kind 0, daoHolder(), is HomeEntryDao) import unnamed.DaoHolder;
import unnamed.DaoInitializer;
import com.mellarel.lumefilm.feature.home.data.HomeEntryDao;
import unnamed.DatabaseHolder;
// pending: data (the ED table's DAO is declared by no file; its rows hold the packs' hidden passwords) import unnamed.Downloader;
import unnamed.EntityUpserter;
import unnamed.FilterDatabaseWriter;
import unnamed.ImageTextCategoryDao;
import unnamed.ImageTextFontDao;
import unnamed.LutDbRef;
import unnamed.PlaygroundFrameUpserter;
import unnamed.SuspendRepository;
import unnamed.UpsertDao;
// pending: data (WorkFlowProvider waits: DataFlow and RoomQueryLambda are declared by no file) import unnamed.WorkFlowProvider;

/**
 * Each accessor returns an object created on first use through its SafeLazy.
 */
public final class AppDatabase_Impl extends AppDatabase {
	/**
	 * The DaoInitializer index chooses what is built and does not follow field order:
	 * WorkFlowProvider is 1 and SuspendRepository is 5. Match by number, not position.
	 */
	public final Lazy lazyDaoHolder = LazyKt.lazy(new DaoInitializer(this,0));

	public final Lazy lazySuspendRepository = LazyKt.lazy(new DaoInitializer(this,5));

	// pending: data (the ED table's DAO is declared by no file; its rows hold the packs' hidden passwords) public final Lazy lazyDownloader = LazyKt.lazy(new DaoInitializer(this,6));

	public final Lazy lazyFilterDatabaseWriter = LazyKt.lazy(new DaoInitializer(this,7));

	public final Lazy lazyDatabaseHolder = LazyKt.lazy(new DaoInitializer(this,8));

	public final Lazy lazyLutDbRef = LazyKt.lazy(new DaoInitializer(this,9));

	public final Lazy lazyImageTextFontDao = LazyKt.lazy(new DaoInitializer(this,10));

	public final Lazy lazyUpsertDao = LazyKt.lazy(new DaoInitializer(this,11));

	// pending: data (WorkFlowProvider waits: DataFlow and RoomQueryLambda are declared by no file) public final Lazy lazyWorkFlowProvider = LazyKt.lazy(new DaoInitializer(this,1));

	public final Lazy lazyImageTextCategoryDao = LazyKt.lazy(new DaoInitializer(this,2));

	public final Lazy lazyEntityUpserter = LazyKt.lazy(new DaoInitializer(this,3));

	public final Lazy lazyPlaygroundFrameUpserter = LazyKt.lazy(new DaoInitializer(this,4));

	public static final int version=0;

	@Override
	public final void clearAllTables() {
		// Keep this list of 25 tables identical to the one passed to the InvalidationTracker, so
		// that everything cleared is also tracked.
		performClear(false, "DeviceMediaImage", "DeviceMediaVideo", "ED", "HomeEntry", "ImageFilterCategory", "ImageFilter", "FavoriteImageFilter", "ImagePresetCategory", "ImagePreset", "FavoriteImagePreset", "ImageTextStyleCategory", "ImageTextStyle", "FavoriteImageTextStyle", "ImageTextFontCategory", "ImageTextFont", "FavoriteImageTextFont", "UserConfig", "UserFilterConfig", "UserRctConfig", "UserRctIntensityConfig", "Work", "SettingsEntry", "CameraWhiteBalance", "PlaygroundFrameCategory", "PlaygroundFrame");
	}

	@Override
	public final java.util.List createAutoMigrations(java.util.Map autoMigrationSpecs) {
		// Returns the initial step plus AutoMigrationStep 0 to 6, eight in total.
		// autoMigrationSpecs is not consulted, which matches the empty set of required spec
		// classes below.
		final java.util.ArrayList steps = new java.util.ArrayList();
		steps.add(new AppDatabase_AutoMigration_1_2_Impl());
		steps.add(new AutoMigrationStep(0));
		steps.add(new AutoMigrationStep(1));
		steps.add(new AutoMigrationStep(2));
		steps.add(new AutoMigrationStep(3));
		steps.add(new AutoMigrationStep(4));
		steps.add(new AutoMigrationStep(5));
		steps.add(new AutoMigrationStep(6));
		return steps;
	}

	@Override
	public final InvalidationTracker createInvalidationTracker() {
		// Both maps are empty: no shadow-table mappings and no views. Only the named tables are
		// observed.
		final LinkedHashMap shadowTablesMap = new LinkedHashMap();
		final Map viewTables = new LinkedHashMap();
		return new InvalidationTracker(this, shadowTablesMap, viewTables, "DeviceMediaImage", "DeviceMediaVideo", "ED", "HomeEntry", "ImageFilterCategory", "ImageFilter", "FavoriteImageFilter", "ImagePresetCategory", "ImagePreset", "FavoriteImagePreset", "ImageTextStyleCategory", "ImageTextStyle", "FavoriteImageTextStyle", "ImageTextFontCategory", "ImageTextFont", "FavoriteImageTextFont", "UserConfig", "UserFilterConfig", "UserRctConfig", "UserRctIntensityConfig", "Work", "SettingsEntry", "CameraWhiteBalance", "PlaygroundFrameCategory", "PlaygroundFrame");
	}

	/** Lets the open delegate, which sits in another package, start the invalidation tracking. */
	public final void initInvalidationTracker(androidx.sqlite.SQLiteConnection connection) {
		internalInitInvalidationTracker(connection);
	}

	@Override
	public final RoomOpenDelegateMarker createOpenDelegate() {
		return new AppDatabaseOpenDelegate(this);
	}

	@Override
	public final Set getRequiredAutoMigrationSpecClasses() {
		// No auto-migration spec classes are required, so callers need not supply any.
		return new LinkedHashSet();
	}

	@Override
	public final Map getRequiredTypeConverterClasses() {
		// Every DAO type maps to an empty list, meaning none of them needs a type converter.
		final Map map = new LinkedHashMap();
		map.put(Reflection.getOrCreateKotlinClass(HomeEntryDao.class), java.util.Collections.emptyList());
		map.put(Reflection.getOrCreateKotlinClass(SuspendRepository.class), java.util.Collections.emptyList());
		// pending: data (the ED table's DAO is declared by no file; its rows hold the packs' hidden passwords) map.put(Reflection.getOrCreateKotlinClass(Downloader.class), java.util.Collections.emptyList());
		map.put(Reflection.getOrCreateKotlinClass(FilterDatabaseWriter.class), java.util.Collections.emptyList());
		map.put(Reflection.getOrCreateKotlinClass(DatabaseHolder.class), java.util.Collections.emptyList());
		map.put(Reflection.getOrCreateKotlinClass(LutDbRef.class), java.util.Collections.emptyList());
		map.put(Reflection.getOrCreateKotlinClass(ImageTextFontDao.class), java.util.Collections.emptyList());
		map.put(Reflection.getOrCreateKotlinClass(UpsertDao.class), java.util.Collections.emptyList());
		// pending: data (WorkFlowProvider waits: DataFlow and RoomQueryLambda are declared by no file) map.put(Reflection.getOrCreateKotlinClass(WorkFlowProvider.class), java.util.Collections.emptyList());
		map.put(Reflection.getOrCreateKotlinClass(ImageTextCategoryDao.class), java.util.Collections.emptyList());
		map.put(Reflection.getOrCreateKotlinClass(EntityUpserter.class), java.util.Collections.emptyList());
		map.put(Reflection.getOrCreateKotlinClass(PlaygroundFrameUpserter.class), java.util.Collections.emptyList());
		return map;
	}

	@Override
	public final HomeEntryDao daoHolder() {
		return (HomeEntryDao) this.lazyDaoHolder.getValue();
	}

	@Override
	public final SuspendRepository suspendRepository() {
	return (SuspendRepository) this.lazySuspendRepository.getValue();
	}

	// pending: data (the ED table's DAO is declared by no file; its rows hold the packs' hidden passwords) @Override
	// pending: data (the ED table's DAO is declared by no file; its rows hold the packs' hidden passwords) public final Downloader downloader() {
	// pending: data (the ED table's DAO is declared by no file; its rows hold the packs' hidden passwords) return (Downloader) this.lazyDownloader.getValue();
	// pending: data (the ED table's DAO is declared by no file; its rows hold the packs' hidden passwords) }

	@Override
	public final FilterDatabaseWriter filterDatabaseWriter() {
	return (FilterDatabaseWriter) this.lazyFilterDatabaseWriter.getValue();
	}

	@Override
	public final DatabaseHolder databaseHolder() {
	return (DatabaseHolder) this.lazyDatabaseHolder.getValue();
	}

	@Override
	public final LutDbRef lutDbRef() {
	return (LutDbRef) this.lazyLutDbRef.getValue();
	}

	@Override
	public final ImageTextFontDao imageTextFontDao() {
		return (ImageTextFontDao) this.lazyImageTextFontDao.getValue();
	}

	@Override
	public final UpsertDao upsertDao() {
	return (UpsertDao) this.lazyUpsertDao.getValue();
	}

	// pending: data (WorkFlowProvider waits: DataFlow and RoomQueryLambda are declared by no file) @Override
	// pending: data (WorkFlowProvider waits: DataFlow and RoomQueryLambda are declared by no file) public final WorkFlowProvider workFlowProvider() {
	// pending: data (WorkFlowProvider waits: DataFlow and RoomQueryLambda are declared by no file) return (WorkFlowProvider) this.lazyWorkFlowProvider.getValue();
	// pending: data (WorkFlowProvider waits: DataFlow and RoomQueryLambda are declared by no file) }

	@Override
	public final ImageTextCategoryDao imageTextCategoryDao() {
	return (ImageTextCategoryDao) this.lazyImageTextCategoryDao.getValue();
	}

	@Override
	public final EntityUpserter entityUpserter() {
		return (EntityUpserter) this.lazyEntityUpserter.getValue();
	}

	@Override
	public final PlaygroundFrameUpserter playgroundFrameUpserter() {
		return (PlaygroundFrameUpserter) this.lazyPlaygroundFrameUpserter.getValue();
	}
}
