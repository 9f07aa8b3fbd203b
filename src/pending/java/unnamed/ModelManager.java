/*
 * Builds and dispatches ML Kit model telemetry. The constructor captures the app identity and
 * schedules two background tasks, one for a model id and one for an instance id. The log and
 * report methods hand their data to the worker thread executor. createEventRecord fills shared
 * metadata, using task results once they have succeeded and fallbacks otherwise. Device locale
 * tags are read once and kept in a static field that all instances share.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.Arrays;
import java.util.HashMap;

public final class ModelManager {
    /**
     * Holds the locale tags for the whole process. createEventRecord reads and fills it only while
     * holding the ModelManager class lock.
     */
    public static ListLike cachedLocales;
    public final EventLogger eventLogger;

    public final String modelName;
    public final ModelTask modelIdTask;
    public final String packageName;
    public final SharedPrefManager sharedPrefManager;
    public final ModelTask instanceIdTask;
    public final String appVersion;
    public final int moduleVersion;
    /**
     * Its one key/value pair names a barcode module; moduleVersion becomes -1 whenever "common" is
     * not a key here.
     */
    public static final ConstantMap optionalModules = ConstantMap.create(1, new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, null);
    public ModelManager(Context context, SharedPrefManager sharedPrefManager, EventLogger eventLogger) {
        new HashMap<>();
        new HashMap<>();
        this.packageName = context.getPackageName();
        this.appVersion = CommonUtils.getAppVersion(context);
        this.sharedPrefManager = sharedPrefManager;
        this.eventLogger = eventLogger;
        DisplayConfig.ensureLoaded();
        this.modelName = "common";
        this.modelIdTask = MLTaskExecutor.getInstance().scheduleCallable(new TaskCallable(this, 5));
        this.instanceIdTask = MLTaskExecutor.getInstance().scheduleCallable(new SharedPrefCallable(sharedPrefManager, 1));
        this.moduleVersion = optionalModules.containsKey("common") ? ModuleVersions.getVersion(context, (String) optionalModules.get("common"), false) : -1;
    }

    public final void logWithModelId(final ConfigStore configStore, final LogEvent logEvent) {
        String str;

        ModelTask modelTask = this.modelIdTask;
        // The scheduled id is used only if its task has already succeeded. Otherwise the fixed
        // name common is resolved, so logging does not wait for the task.
        if (modelTask.isSuccessful()) {
            str = (String) modelTask.getResult();
        } else {
            str = this.modelName;
            str = NameResolver.INSTANCE.resolve(str);
        }
        // Logging is posted to the worker executor, so the caller returns before the event is
        // processed.
        MLTaskExecutor.workerThreadExecutor().execute(new TaskRunnable(6, this, configStore, logEvent, str, false));
    }

    public final void reportDownloadFailure(ConfigStore configStore, RemoteModel remoteModel, int failureCode) {
        EventRecordBuilder builder = EventRecord.builder();
        builder.success = false;
        // setFlags is set alongside each assigned field: bit 1 with success here, and bit 4 below
        // with failureCode.
        builder.setFlags |= 1;
        ModelType modelType = remoteModel.getModelType();

        // A remote model without a type takes the assertion branch, and no record is built or
        // dispatched.
        if (modelType != null) {
            builder.modelType = modelType;
            builder.status = EventStatus.FAILED;
            builder.errorCode = ErrorCode.DOWNLOAD_FAILED;
            builder.failureCode = failureCode;
            builder.setFlags |= 4;
            EventRecord record = builder.build();
            MLTaskExecutor.workerThreadExecutor().execute(new TaskRunnable(7, this, configStore, record, remoteModel, false));
        } else {
            Assertions.fail("Null modelType");
        }
    }

    /**
     * Follows the same flow as reportDownloadFailure, but with the type, status, error code and
     * success given by the caller and no failure code. The null check is on the modelType
     * argument, not on remoteModel's type.
     */
    public final void reportModelEvent(ConfigStore configStore, RemoteModel remoteModel, ErrorCode errorCode, boolean success, ModelType modelType, EventStatus eventStatus) {
        EventRecordBuilder builder = EventRecord.builder();
        builder.success = success;
        builder.setFlags |= 1;
        if (modelType != null) {
            builder.modelType = modelType;
            builder.errorCode = errorCode;
            builder.status = eventStatus;
            EventRecord record = builder.build();
            MLTaskExecutor.workerThreadExecutor().execute(new TaskRunnable(7, this, configStore, record, remoteModel, false));
        } else {
            Assertions.fail("Null modelType");
        }
    }

    public final MetadataRecord createEventRecord(String modelTypeName, String tag) {
        MetadataRecord commonLogEntry = new MetadataRecord();
        commonLogEntry.appId = this.packageName;
        commonLogEntry.appVersion = this.appVersion;

        ListLike cachedLocales;
        // The class-level lock means concurrent callers build the locale list at most once and all
        // read the same cached value.
        synchronized (ModelManager.class) {
            cachedLocales = ModelManager.cachedLocales;
            if (cachedLocales == null) {
                LocaleListCompat localeList = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                // The tag array starts at 4 slots and grows through expandedCapacity when a fifth
                // tag is added.
                Object[] languageTags = new Object[4];

                int languageCount = 0;
                for (int localeIndex = 0; localeIndex < localeList.size(); localeIndex++) {
                    String languageTagFromLocale = CommonUtils.languageTagFromLocale(localeList.get(localeIndex));
                    // getClass works as a null check here, so a null tag throws
                    // NullPointerException.
                    languageTagFromLocale.getClass();
                    int requiredCapacity = languageCount + 1;
                    if (languageTags.length < requiredCapacity) {
                        languageTags = Arrays.copyOf(languageTags, MathUtils3.expandedCapacity(languageTags.length, requiredCapacity));
                    }
                    languageTags[languageCount] = languageTagFromLocale;
                    languageCount = requiredCapacity;
                }
                // The filled count is passed along with the array, which may be larger than the
                // number of tags.
                cachedLocales = CachedView.fromArray(languageCount, languageTags);
                ModelManager.cachedLocales = cachedLocales;
            }
        }
        commonLogEntry.languages = cachedLocales;
        commonLogEntry.isEnabled = true;
        commonLogEntry.modelTypeName = modelTypeName;
        commonLogEntry.tag = tag;
        // The scheduled instance id is used once its task has succeeded; otherwise the id is read
        // from shared preferences directly.
        commonLogEntry.instanceId = this.instanceIdTask.isSuccessful() ? (String) this.instanceIdTask.getResult() : this.sharedPrefManager.getMlSdkInstanceId();
        commonLogEntry.schemaVersion = 10;
        commonLogEntry.moduleVersion = this.moduleVersion;
        return commonLogEntry;
    }

}
