/*
 * Lazily built singleton holding a list of AppConfig entries, each carrying five levels.
 * getInstance loads the stored config or falls back to an empty store, seeds three default entries
 * when the list is empty, and publishes the store only once it is complete. findConfigByName
 * searches that list, and initLevels fills gaps in an entry's levels.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

public final class DouyinConfigStore {
    public static volatile DouyinConfigStore instance;
    public ArrayList configs;

    public DouyinConfigStore() {
    }

    public static AppConfig findConfigByName(String name) {
        ArrayList configs = getInstance().configs;
        int size = configs.size();
        int i = 0;
        while (i < size) {
            Object item = configs.get(i);
            i++;
            AppConfig appConfig = (AppConfig) item;
            // TextUtils.equals treats two nulls as equal, so a null name matches an entry with a
            // null name. The first match wins, and no match gives null.
            if (TextUtils.equals(appConfig.name, name)) {
                return appConfig;
            }
        }
        return null;
    }

    // Adds the missing levels 1..5 and fills in their activity names.
    public static void initLevels(AppConfig appConfig) {
        // Existing levels keep their values. Each missing level from 1 to 5 is appended with
        // status 1 and count 1, and any null activity name is filled from ShareTarget. The levels
        // list must already exist.
        for (int i = 1; i <= 5; i++) {
            ConfigLevel level = appConfig.getLevel(i);
            if (level == null) {
                level = new ConfigLevel();
                level.status = 1;
                level.count = 1;
                level.level = i;
                appConfig.levels.add(level);
            }
            if (level.activityName == null) {
                level.activityName = ShareTarget.activityName(i);
            }
        }
    }

    public static DouyinConfigStore getInstance() {
        DouyinConfigStore store = instance;
        // Double-checked locking: the first read of the volatile field skips the lock once it is
        // set, and the second read inside the lock keeps two threads from both building a store.
        if (store == null) {
            synchronized (DouyinConfigStore.class) {
                store = instance;
                if (store == null) {
                    DouyinConfigStore loaded = (DouyinConfigStore) ConfigStore.getInstance().getConfig(DouyinConfigStore.class, "open_douyin_config");
                    store = loaded;
                    if (loaded == null) {
                        store = new DouyinConfigStore();
                        store.configs = new ArrayList();
                    }
                    ArrayList current = store.configs;
                    ArrayList configList = current;
                    // Only a loaded store can reach here with a null list, because the fallback
                    // store already has one.
                    if (current == null) {
                        configList = new ArrayList();
                        store.configs = configList;
                    }
                    // Seeding happens only for an empty list; a stored list with at least one
                    // entry is used as loaded.
                    if (configList.size() == 0) {
                        ArrayList firstList = store.configs;
                        AppConfig appConfig = new AppConfig();
                        appConfig.status = 1;
                        appConfig.name = "douyin";
                        appConfig.type = 1;
                        appConfig.packageName = "com.ss.android.ugc.aweme";
                        initLevels(appConfig);
                        firstList.add(appConfig);
                        ArrayList secondList = store.configs;
                        AppConfig appConfig2 = new AppConfig();
                        appConfig2.status = 1;
                        appConfig2.name = "douyinLite";
                        appConfig2.type = 2;
                        appConfig2.packageName = "com.ss.android.ugc.aweme.lite";
                        initLevels(appConfig2);
                        appConfig2.getLevel(1).count = 10;
                        secondList.add(appConfig2);
                        ArrayList thirdList = store.configs;
                        AppConfig appConfig3 = new AppConfig();
                        appConfig3.status = 1;
                        appConfig3.name = "dyhts";
                        appConfig3.type = 3;
                        appConfig3.packageName = "com.ss.android.ugc.live";
                        initLevels(appConfig3);
                        appConfig3.getLevel(1).status = 0;
                        thirdList.add(appConfig3);
                    }
                    // Writing the volatile field last means no thread sees the store before its
                    // defaults are in place.
                    instance = store;
                }
            }
        }
        return store;
    }
}
