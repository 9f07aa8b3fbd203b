/*
 * Wraps one app config and answers whether that app can handle a given ability at a required
 * version. getTargets builds the candidate configs from the config store singleton according to a
 * mode table, drops null lookups and wraps each remaining config. canShare first checks the config
 * and level status, then probes the activity chosen by resolveActivity. For ability 2,
 * resolveActivity prefers a name that findExportedActivity cached, so that probe must run first
 * for the cached name to count.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class ShareTarget {
    /**
     * Candidate system-share activity class names that findExportedActivity probes in this order.
     */
    public static final String[] systemShareActivities;
    /**
     * Set by findExportedActivity to the first exported candidate; when non-empty, it overrides
     * the activity used for ability 2.
     */
    public String cachedActivity;
    public final AppConfig config;
    public final Context context;

    static {
        systemShareActivities = new String[]{"com.ss.android.ugc.aweme.share.SystemShareActivity", "com.ss.android.ugc.aweme.opensdk.share.SystemShareActivity"};
    }

    public ShareTarget(Context context, AppConfig config) {
        this.cachedActivity = null;
        this.config = config;
        this.context = context;
    }

    public static ArrayList getTargets(Context context) {
        // A null context yields an empty list rather than an error.
        if(context == null) {
            return new ArrayList();
        }
        DouyinConfigStore configStore = DouyinConfigStore.getInstance();
        ArrayList configs = new ArrayList();
        // The mode is read from ShareTargetTable.modes at SpacerHelper.ordinalOf(1). Mode 1 takes
        // every stored config, sorted by PriorityComparator(20); modes 2 to 10 take one or two
        // configs by name; any other mode leaves the list empty.
        switch(ShareTargetTable.modes[SpacerHelper.ordinalOf(1)]) {
            case 1: {
                ArrayList sorted = new ArrayList(configStore.configs);
                Collections.sort(sorted, new PriorityComparator(20));
                configs.addAll(sorted);
                break;
            }
            case 2: {
                AppConfig config = DouyinConfigStore.findConfigByName("douyin");
                configs.add(config);
                break;
            }
            case 3: {
                AppConfig config = DouyinConfigStore.findConfigByName("douyinLite");
                configs.add(config);
                break;
            }
            case 4: {
                AppConfig config = DouyinConfigStore.findConfigByName("dyhts");
                configs.add(config);
                break;
            }
            case 5: {
                configs.add(DouyinConfigStore.findConfigByName("douyin"));
                AppConfig config = DouyinConfigStore.findConfigByName("douyinLite");
                configs.add(config);
                break;
            }
            case 6: {
                configs.add(DouyinConfigStore.findConfigByName("douyin"));
                AppConfig config = DouyinConfigStore.findConfigByName("dyhts");
                configs.add(config);
                break;
            }
            case 7: {
                configs.add(DouyinConfigStore.findConfigByName("douyinLite"));
                AppConfig config = DouyinConfigStore.findConfigByName("dyhts");
                configs.add(config);
                break;
            }
            case 8: {
                AppConfig config = DouyinConfigStore.findConfigByName("douyinSearch");
                configs.add(config);
                break;
            }
            case 9: {
                AppConfig config = DouyinConfigStore.findConfigByName("douyinSelect");
                configs.add(config);
                break;
            }
            case 10: {
                AppConfig config = DouyinConfigStore.findConfigByName("douyinMaya");
                configs.add(config);
            }
        }
        ArrayList targets = new ArrayList();
        Iterator iterator = configs.iterator();
        while(iterator.hasNext()) {
            Object item = iterator.next();
            // A lookup by name can return null, and such entries are dropped so that each
            // ShareTarget holds a real config.
            if(((AppConfig)item) != null) {
                targets.add(new ShareTarget(context, ((AppConfig)item)));
            }
        }
        return targets;
    }

    public static String activityName(int ability) {
        // Maps ability codes 1 to 5 to their default activity class names; any other code gives an
        // empty string, which then becomes resolveActivity's fallback as well.
        switch(ability) {
            case 1: {
                return "com.ss.android.ugc.aweme.openauthorize.AwemeAuthorizedActivity";
            }
            case 2: {
                return "com.ss.android.ugc.aweme.share.SystemShareActivity";
            }
            case 3: {
                return "com.ss.android.ugc.aweme.openshare.ShareToContactsActivity";
            }
            case 4: {
                return "com.ss.android.ugc.aweme.opensdk.OpenCameraActivity";
            }
            case 5: {
                return "com.ss.android.ugc.aweme.openability.CommonAbilityActivity";
            }
            default: {
                return "";
            }
        }
    }

    public final boolean canShare(int ability, int requiredVersion) {
        AppConfig config = this.config;
        // The app config must have status 1, and the ability's level must exist with status 1;
        // otherwise the answer is false.
        if(config.status != 1) {
            return false;
        }
        ConfigLevel level = config.level(ability);
        if(level != null && level.status == 1) {
            // The version checked is the larger of the caller's requirement and the level's own
            // version, e.g. a requirement of 3 with a level version of 5 checks 5.
            int version = Math.max(requiredVersion, config.level(ability).version);
            Context context = this.context;
            switch(ability) {
                case 1: {
                    // Ability 1 also needs SignatureChecker to accept the package; isEmpty(null)
                    // is always true, so the built-in constant is the value passed.
                    return PackageChecker.isActivitySupported(context, config.packageName, this.resolveActivity(ability), version) && SignatureChecker.matches(context, config.packageName, TextUtils.isEmpty(null) ? "aea615ab910015038f73c47e45d21466" : null);
                }
                case 2: {
                    // Required versions other than 10003, 10007 and 10008 use the plain activity
                    // check; those three take the path below.
                    if(requiredVersion != 10003 && requiredVersion != 10007 && requiredVersion != 10008) {
                        return PackageChecker.isActivitySupported(context, config.packageName, this.resolveActivity(ability), version);
                    }
                    // This check uses the level's own version, not the maximum with
                    // requiredVersion.
                    boolean supported = PackageChecker.isActivitySupported(context, config.packageName, this.resolveActivity(ability), config.level(ability).version);
                    // For 10003 on this one named config, the exported-activity probe decides:
                    // with level version 1 the probe alone suffices, otherwise both the probe and
                    // the support check must pass. The probe also caches the name it finds for
                    // resolveActivity.
                    if(requiredVersion == 10003 && TextUtils.equals(config.name, "douyinLite")) {
                        int levelVersion = config.level(2).version;
                        boolean exported = this.findExportedActivity();
                        return levelVersion == 1 ? exported : exported && supported;
                    }
                    // Otherwise the ability-1 activity must support requiredVersion - 10000 (e.g.
                    // 10007 checks version 7) before the ability-2 result counts.
                    return PackageChecker.isActivitySupported(context, config.packageName, this.resolveActivity(1), requiredVersion - 10000) ? supported : false;
                }
                case 3: 
                case 4: 
                case 5: {
                    return PackageChecker.isActivitySupported(context, config.packageName, this.resolveActivity(ability), version);
                }
                default: {
                    return false;
                }
            }
        }
        return false;
    }

    public final String resolveActivity(int ability) {
        // The cache applies only to ability 2; other abilities ignore it.
        if(ability == 2 && !TextUtils.isEmpty(this.cachedActivity)) {
            return this.cachedActivity;
        }
        ConfigLevel level = this.config.level(ability);
        // A missing level or an empty configured name falls back to the built-in default for that
        // ability.
        return level == null || TextUtils.isEmpty(level.activityName) ? ShareTarget.activityName(ability) : level.activityName;
    }

    public final boolean findExportedActivity() {
        String packageName = this.config.packageName;
        Context context = this.context;
        // Probing happens only when the configured package is installed.
        if(PackageChecker.isInstalled(context, packageName)) {
            // Tries each candidate in order and stops at the first that resolves to an exported
            // activity, caching its name; if none qualifies, the cache is left unchanged and the
            // method returns false.
            for(int i = 0; i < 2; ++i) {
                String activity = ShareTarget.systemShareActivities[i];
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.ss.android.ugc.aweme.lite", activity));
                // 0x10000 is PackageManager.MATCH_DEFAULT_ONLY.
                ActivityInfo info = intent.resolveActivityInfo(context.getPackageManager(), 0x10000);
                if(info != null && info.exported) {
                    this.cachedActivity = activity;
                    return true;
                }
            }
        }
        return false;
    }
}
