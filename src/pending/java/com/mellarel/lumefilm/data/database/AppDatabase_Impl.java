package com.mellarel.lumefilm.data.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import unnamed.AppDatabaseOpenDelegate;
import unnamed.AutoMigrationStep;
import unnamed.DaoHolder;
import unnamed.DaoInitializer;
import unnamed.DatabaseHolder;
import unnamed.Downloader;
import unnamed.EmptyList2;
import unnamed.EntityUpserter;
import unnamed.FilterDatabaseWriter;
import unnamed.ImageTextCategoryDao;
import unnamed.ImageTextFontDao;
import unnamed.InitialAutoMigration;
import unnamed.LazyFactory;
import unnamed.LutDbRef;
import unnamed.PlaygroundFrameUpserter;
import unnamed.Reflection;
import unnamed.SafeLazy;
import unnamed.SuspendRepository;
import unnamed.UpsertDao;
import unnamed.WorkFlowProvider;

/**
 * Each accessor returns an object created on first use through its SafeLazy.
 */
public final class AppDatabase_Impl extends AppDatabase {
	/**
	 * The DaoInitializer index chooses what is built and does not follow field order:
	 * WorkFlowProvider is 1 and SuspendRepository is 5. Match by number, not position.
	 */
	public final SafeLazy lazyDaoHolder = LazyFactory.create(new DaoInitializer(this,0));

	public final SafeLazy lazySuspendRepository = LazyFactory.create(new DaoInitializer(this,5));

	public final SafeLazy lazyDownloader = LazyFactory.create(new DaoInitializer(this,6));

	public final SafeLazy lazyFilterDatabaseWriter = LazyFactory.create(new DaoInitializer(this,7));

	public final SafeLazy lazyDatabaseHolder = LazyFactory.create(new DaoInitializer(this,8));

	public final SafeLazy lazyLutDbRef = LazyFactory.create(new DaoInitializer(this,9));

	public final SafeLazy lazyImageTextFontDao = LazyFactory.create(new DaoInitializer(this,10));

	public final SafeLazy lazyUpsertDao = LazyFactory.create(new DaoInitializer(this,11));

	public final SafeLazy lazyWorkFlowProvider = LazyFactory.create(new DaoInitializer(this,1));

	public final SafeLazy lazyImageTextCategoryDao = LazyFactory.create(new DaoInitializer(this,2));

	public final SafeLazy lazyEntityUpserter = LazyFactory.create(new DaoInitializer(this,3));

	public final SafeLazy lazyPlaygroundFrameUpserter = LazyFactory.create(new DaoInitializer(this,4));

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
		steps.add(new InitialAutoMigration());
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
		map.put(Reflection.classOf(DaoHolder.class), EmptyList2.INSTANCE);
		map.put(Reflection.classOf(SuspendRepository.class), EmptyList2.INSTANCE);
		map.put(Reflection.classOf(Downloader.class), EmptyList2.INSTANCE);
		map.put(Reflection.classOf(FilterDatabaseWriter.class), EmptyList2.INSTANCE);
		map.put(Reflection.classOf(DatabaseHolder.class), EmptyList2.INSTANCE);
		map.put(Reflection.classOf(LutDbRef.class), EmptyList2.INSTANCE);
		map.put(Reflection.classOf(ImageTextFontDao.class), EmptyList2.INSTANCE);
		map.put(Reflection.classOf(UpsertDao.class), EmptyList2.INSTANCE);
		map.put(Reflection.classOf(WorkFlowProvider.class), EmptyList2.INSTANCE);
		map.put(Reflection.classOf(ImageTextCategoryDao.class), EmptyList2.INSTANCE);
		map.put(Reflection.classOf(EntityUpserter.class), EmptyList2.INSTANCE);
		map.put(Reflection.classOf(PlaygroundFrameUpserter.class), EmptyList2.INSTANCE);
		return map;
	}

	@Override
	public final DaoHolder daoHolder() {
		return (DaoHolder) this.lazyDaoHolder.getValue();
	}

	@Override
	public final SuspendRepository suspendRepository() {
		return (SuspendRepository) this.lazySuspendRepository.getValue();
	}

	@Override
	public final Downloader downloader() {
		return (Downloader) this.lazyDownloader.getValue();
	}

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

	@Override
	public final WorkFlowProvider workFlowProvider() {
		return (WorkFlowProvider) this.lazyWorkFlowProvider.getValue();
	}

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
