/*
 * Runs one of several unrelated jobs, chosen by the kind set at construction, with its inputs kept
 * in four untyped slots that run() casts back for each case. Kinds 0 and 1 start a tap-to-focus on
 * two different camera back ends, kind 2 writes bytes to a file and posts the outcome to a
 * Handler, kind 3 dispatches one queued event, and kind 4 answers a JavaScript prompt from the
 * sign-in web page. Kinds 5, 6, 7 and any other value fill in and submit telemetry records. Kind 5
 * and the default each keep a lazily built static list of system language tags, guarded by a class
 * lock. No slot is type-checked, so each constructor call must put every object where its case
 * reads it.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PointF;
import android.hardware.Camera;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.JsPromptResult;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(): values 0 to 7 have their own cases, and every other value falls
     * to the language-event logging branch.
     */
    public final int kind;
    /**
     * Slot types depend on kind; for kind 0, first is the CameraController, second the
     * GestureType, third the PointF and fourth the area builder.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind at 1, the CameraSession focus path, with each slot already holding the type that
     * case casts to.
     */
    public TaskRunnable(CameraSession session, GestureType type, PointF point, MoshiBuilder builder) {
        this.kind = 1;
        this.first = session;
        this.second = type;
        this.third = point;
        this.fourth = builder;
    }

    /**
     * Swaps the outer slots: the first argument is stored in fourth and the fourth in first, while
     * second and third stay in place.
     */
    public TaskRunnable(int kind, Object first, Object second, Object third, Object fourth, boolean flag) {
        this.kind = kind;
        this.fourth = first;
        this.second = second;
        this.third = third;
        this.first = fourth;
    }

    /**
     * Rotates the arguments: first stays in place, second goes to fourth, third to second and
     * fourth to third. With this constructor, case 5 expects (tag, logger, task, eventType, 5).
     */
    public TaskRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = second;
        this.second = third;
        this.third = fourth;
    }

    @Override
    public final void run() {
        // Only one case runs per call, so both locale loops below start this index at 0.
        int kind = this.kind;
        int localeIndex = 0;
        switch (kind) {
            case 0: {
                CameraController controller = (CameraController) this.first;
                CameraOrchestrator orchestrator = controller.orchestrator;
                // Without autofocus support the task does nothing: onFocusStart is not called and
                // no timeout is scheduled.
                if (controller.cameraOptions.autoFocusSupported) {
                    CameraAreaMapper mapper = new CameraAreaMapper(controller.angles, controller.preview.getSurfaceSize());
                    // The gesture's areas are mapped through the camera angles and preview size,
                    // then limited to the device maximum for each list.
                    MoshiBuilder areas = ((MoshiBuilder) this.fourth).transform(mapper);
                    Camera.Parameters parameters = controller.camera.getParameters();
                    int maxNumFocusAreas = parameters.getMaxNumFocusAreas();
                    int maxNumMeteringAreas = parameters.getMaxNumMeteringAreas();
                    // A maximum of 0 means the device takes no such areas, so that list is left
                    // unset instead of being passed in.
                    if (maxNumFocusAreas > 0) {
                        parameters.setFocusAreas(areas.toAreas(maxNumFocusAreas, mapper));
                    }
                    if (maxNumMeteringAreas > 0) {
                        parameters.setMeteringAreas(areas.toAreas(maxNumMeteringAreas, mapper));
                    }
                    // The focus mode goes in the same setParameters call as the areas, so a
                    // rejected parameter set stops the attempt before any callback fires.
                    parameters.setFocusMode("auto");
                    try {
                        controller.camera.setParameters(parameters);
                    } catch (RuntimeException runtimeException) {
                        Camera2.LOG.log(3, "startAutoFocus:", "Failed to set camera parameters");
                        // The failure is logged and rethrown as ErrorCodeException2 with code 0,
                        // so neither onFocusStart nor the timeout below runs.
                        throw new ErrorCodeException2(runtimeException, 0);
                    }
                    controller.callback.onFocusStart((GestureType) this.second, (PointF) this.third);
                    // The entry registered as "focus end" is removed before the new 2500 ms one is
                    // added under the same name, so each attempt gets its own timer.
                    orchestrator.remove(0, "focus end");
                    RuntimeDispatcher focusEnd = new RuntimeDispatcher(this, 1);
                    // Ends the focus attempt if the camera does not report back in time
                    orchestrator.scheduleDelayed(2500L, "focus end", new TaskCallable(focusEnd, 0), true);
                    try {
                        // autoFocus errors are only logged; the focus start has already been
                        // reported and the 2500 ms "focus end" task is still scheduled.
                        controller.camera.autoFocus(new FocusEndCallback(this));
                    } catch (RuntimeException runtimeException) {
                        Object[] details = {"startAutoFocus:", "Error calling autoFocus", runtimeException};
                        Camera2.LOG.log(3, details);
                    }
                }
                return;
            }
            case 1: {
                CameraSession session = (CameraSession) this.first;
                // onFocusStart fires before the metering action is built and started, and only
                // when autofocus is supported.
                if (session.cameraOptions.autoFocusSupported) {
                    session.callback.onFocusStart((GestureType) this.second, (PointF) this.third);
                    MeteringAction action = session.createMeteringAction((MoshiBuilder) this.fourth);
                    // The action gets a 5000 ms timeout, double the 2500 ms of the other camera
                    // path, and the result callback is added after start().
                    TaskBuilder taskBuilder = new TaskBuilder(0);
                    taskBuilder.timeoutMs = 5000L;
                    taskBuilder.action = action;
                    taskBuilder.start(session);
                    taskBuilder.addCallback(new EngineCallback(2, this, action));
                }
                return;
            }
            case 2: {
                byte[] bytes = (byte[]) this.fourth;
                File file = (File) this.second;
                // An existing file must be deleted first; if deletion fails the write is skipped
                // and file becomes null. When no file exists, exists() is false and the write goes
                // ahead.
                if (!file.exists() || file.delete()) {
                    try {
                        // try-with-resources closes the buffered stream even when write or flush
                        // throws; an IOException is logged and file is set to null.
                        try (OutputStream stream = new BufferedOutputStream(new FileOutputStream(file))) {
                            stream.write(bytes);
                            stream.flush();
                        }
                    } catch (IOException ioException) {
                        Object[] details = {"writeToFile:", "could not write file.", ioException};
                        CameraFileUtils.LOG.log(3, details);
                        file = null;
                    }
                } else {
                    file = null;
                }
                ((Handler) this.third).post(new CameraEventTask(11, this, false, file));
                return;
            }
            case 3: {
                TagLogger logger = EventNotifier.LOG;
                Object[] details = new Object[3];
                EventNotifier notifier = (EventNotifier) this.first;
                details[0] = notifier.name;
                details[1] = "Notify was called. Executing. pendingEvents:";
                AtomicInteger pendingEvents = (AtomicInteger) this.fourth;
                // The count is logged before dispatch, so it still includes this event.
                details[2] = pendingEvents.intValue();
                logger.log(0, details);
                try {
                    String event = (String) this.second;
                    // this.third is the event payload. pendingEvents drops only when dispatch
                    // returns normally; an exception goes to the notifier's onError and leaves the
                    // count unchanged.
                    notifier.dispatch(this.third, event);
                    pendingEvents.decrementAndGet();
                } catch (Exception exception) {
                    notifier.callback.onError(exception);
                }
                return;
            }
            case 4: {
                // results[0] carries the handler's reply into confirm() below; when no handler
                // matches, it keeps whatever value it already held.
                String[] results = (String[]) this.third;
                OauthWebView webView = ((OauthChromeClient) this.first).webView;
                JsPromptResult promptResult = (JsPromptResult) this.second;
                String message = (String) this.fourth;
                PairHolder action;
                // Parses {"action": {"name", "params"}, "callback": {"name"}} sent by the page
                if (!TextUtils.isEmpty(message)) {
                    try {
                        JSONObject json = new JSONObject(message.toString());
                        // The holder keeps the action name in first and its params as strings in
                        // second; without an "action" object the list stays empty.
                        action = new PairHolder(18, false);
                        action.second = new ArrayList<>();
                        JSONObject actionJson = json.optJSONObject("action");
                        if (actionJson != null) {
                            action.first = actionJson.optString("name");
                            JSONArray paramArray = actionJson.optJSONArray("params");
                            if (paramArray != null) {
                                // Each param goes through optString, so numbers and booleans
                                // arrive in their text form.
                                for (int index = 0; index < paramArray.length(); index++) {
                                    ((ArrayList) action.second).add(paramArray.optString(index));
                                }
                            }
                        }
                        JSONObject callbackJson = json.optJSONObject("callback");
                        if (callbackJson != null) {
                            callbackJson.optString("name");
                        }
                    } catch (JSONException jsonException) {
                        // Malformed JSON is logged and handled like an empty message: action stays
                        // null and the prompt is cancelled below.
                        OauthLog.error(jsonException);
                        action = null;
                    }
                } else {
                    action = null;
                }
                if (action != null) {
                    ArrayList params = (ArrayList) action.second;
                    String actionName = (String) action.first;
                    // The oauth_sso_hash prompt is stored on the web view and, unless cancelled
                    // through a third param, is not confirmed in this method.
                    if ("oauth_sso_hash".equals(actionName)) {
                        webView.ssoHashResult = promptResult;
                    }
                    // A handler runs only for a non-empty name registered in webView.handlers; for
                    // any other name results[0] is left as it was.
                    if (!TextUtils.isEmpty(actionName) && webView.handlers.get(actionName) != null) {
                        JsActionHandler handler = (JsActionHandler) webView.handlers.get(actionName);
                        String response;
                        // handler.kind picks the action; cases 0, 4 and 5 read params.get(0), so
                        // for them the page must send at least one param or an
                        // IndexOutOfBoundsException leaves run().
                        switch (handler.kind) {
                            case 0: {
                                String title = (String) ((ArrayList) action.second).get(0);
                                TitleHolder titleHolder = handler.webView.titleHolder;
                                if (titleHolder != null) {
                                    titleHolder.owner.titleView.setText(title);
                                }
                                response = null;
                                break;
                            }
                            case 1: {
                                OauthWebView target = handler.webView;
                                // Going back is preferred, and the page is closed only when the
                                // web view has no history.
                                if (target.canGoBack()) {
                                    target.goBack();
                                    response = null;
                                    break;
                                }
                                target.closePage();
                                response = null;
                                break;
                            }
                            case 2:
                                // Cases 2 and 3 post their work to the UI thread as a JsActionTask
                                // with different kinds and reply with null.
                                UiThreadRunner.post(new JsActionTask(handler, 0));
                                response = null;
                                break;
                            case 3:
                                UiThreadRunner.post(new JsActionTask(handler, 1));
                                response = null;
                                break;
                            case 4: {
                                int logLevel = OauthWebView.LOG_LEVEL;
                                OauthLog.debug("u45", "user has clicked Authorized login");
                                ObjectHolder callbackHolder = handler.webView.callbackHolder;
                                // With no callback holder set nothing happens; like most of these
                                // cases, this one always replies with null.
                                if (callbackHolder != null) {
                                    SettingsHolder settings = (SettingsHolder) callbackHolder.value;
                                    Object[] details = new Object[1];
                                    String resultJson = (String) ((ArrayList) action.second).get(0);
                                    String loginShown = "1";
                                    WebViewActivity activity = (WebViewActivity) settings.fourth;
                                    int requestFlag = WebViewActivity.h;
                                    details[0] = Strings.concat("the url of BdOauthWebCallback is ", resultJson);
                                    OauthLog.debug("WebViewActivity", details);
                                    Intent intent = new Intent();
                                    try {
                                        JSONObject result = new JSONObject(resultJson);
                                        int errNo = result.optInt("errNo");
                                        // errNo comes from optInt, so a missing field reads as 0
                                        // and takes the success path. For -301 the activity is
                                        // finished at once with result code 0 and activity.e(-205)
                                        // as data.
                                        if (errNo == -301) {
                                            activity.setResult(0, activity.e(-205));
                                            activity.finish();
                                            response = null;
                                            break;
                                        }
                                        // For 80103 and 80104 the authorization URL is posted
                                        // again with a fresh query map on the UI thread; this
                                        // branch breaks before finish(), so the activity stays
                                        // open.
                                        if (errNo == 80103 || errNo == 80104) {
                                            OauthLog.debug("WebViewActivity",
                                                    "oauth_sso_hash is old, just need generate a new value");
                                            HashMap query = new HashMap<>();
                                            query.put("client", "android");
                                            query.put("clientfrom", "native");
                                            query.put("suppcheck", "1");
                                            query.put("oauth_redirect_uri", (String) settings.first);
                                            query.put("getauthorizationcode", "1");
                                            OauthWebView activityWebView = activity.d;
                                            String target = (String) settings.second;
                                            UiThreadRunner.post(new PostUrlTask(activityWebView, query, target));
                                            response = null;
                                            break;
                                        }
                                        // On success, snake_case fields from the page are copied
                                        // to camelCase keys, with scope taken from settings.third
                                        // rather than the page, and -1 (RESULT_OK) is set;
                                        // showLogin is "1" or "0" by activity.f.
                                        JSONObject oauthResult = new JSONObject();
                                        oauthResult.put("accessToken", result.optString("access_token"));
                                        oauthResult.put("openid", result.optString("openid"));
                                        oauthResult.put("expiresIn", result.optString("expires_in"));
                                        oauthResult.put("scope", (String) settings.third);
                                        oauthResult.put("code", result.optString("authorization_code"));
                                        oauthResult.put("showLogin", !activity.f ? "0" : loginShown);
                                        oauthResult.put("state", result.optString("state"));
                                        intent.putExtra("extra_oauth_result_json", oauthResult.toString());
                                        activity.setResult(-1, intent);
                                    } catch (JSONException jsonException) {
                                        // Unparsable result JSON sets result code 0 with
                                        // activity.e(-201) as data; this path and the success path
                                        // both reach finish() below.
                                        OauthLog.error(jsonException);
                                        activity.setResult(0, activity.e(-201));
                                    }
                                    activity.finish();
                                }
                                response = null;
                                break;
                            }
                            case 5: {
                                String key = (String) ((ArrayList) action.second).get(0);
                                // Replies "1" or "0" by whether a handler is registered under the
                                // name in params[0], so the page can probe for support.
                                response = handler.webView.handlers.containsKey(key) ? "1" : "0";
                                break;
                            }
                            case 6:
                                handler.webView.closePage();
                                response = null;
                                break;
                            default:
                                handler.webView.refresh();
                                response = null;
                                break;
                        }
                        results[0] = response;
                    }
                    // A third param equal to "prompt_on_cancel" cancels the prompt even after a
                    // handler has run; otherwise every action except oauth_sso_hash is confirmed
                    // with results[0].
                    if (params.size() > 2 && "prompt_on_cancel".equals(params.get(2))) {
                        promptResult.cancel();
                    } else if (!"oauth_sso_hash".equals(actionName)) {
                        promptResult.confirm(results[0]);
                    }
                } else {
                    // A null action, from an empty or unparsable message, cancels the prompt so
                    // the page's prompt call still returns.
                    promptResult.cancel();
                }
                return;
            }
            case 5: {
                VisionEventLogger logger = (VisionEventLogger) this.fourth;
                DispatchTask dispatchTask = (DispatchTask) this.second;
                VisionEventType eventType = (VisionEventType) this.third;
                String tag = (String) this.first;
                LogEventBuilder builder = (LogEventBuilder) dispatchTask.primary;
                // The event type goes on the task's builder, and the record is attached to the
                // same task further down, so both reach eventLogger.log together.
                builder.eventType = eventType;
                ModelConfig2 modelConfig2 = (ModelConfig2) builder.modelConfig;
                String detail;
                // detail is the config's landingUrl, or "NA" when there is no config or the URL is
                // null or empty.
                if (modelConfig2 != null) {
                    detail = modelConfig2.landingUrl;
                    int mode = StringUtil.MODE;
                    if (detail == null || detail.isEmpty()) {
                        detail = "NA";
                    }
                } else {
                    detail = "NA";
                }
                EventRecord record = new EventRecord();
                record.appId = logger.appId;
                record.appVersion = logger.appVersion;
                LanguageList languages;
                // The tag list is built once under the class lock and kept in the static field;
                // later calls find it set and skip the locale scan.
                synchronized (VisionEventLogger.class) {
                    languages = VisionEventLogger.languageTags;
                    if (languages == null) {
                        LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem()
                                .getConfiguration());
                        Object[] tags = new Object[4];
                        int count = 0;
                        while (localeIndex < locales.size()) {
                            String languageTag = CommonUtils.languageTagFromLocale(locales.get(localeIndex));
                            // getClass() serves as a null check, throwing NullPointerException for
                            // a null tag.
                            languageTag.getClass();
                            int newCount = count + 1;
                            int length = tags.length;
                            // Grows the tag array by about half when it is full
                            if (length < newCount) {
                                // Starting from 4 slots, a fifth tag gives 4 + 2 + 1 = 7 slots,
                                // and an eighth gives 7 + 3 + 1 = 11.
                                int newLength = length + (length >> 1) + 1;
                                // The highest-one-bit doubling applies only when the half-step
                                // falls short, and a length that overflows to a negative value is
                                // clamped to Integer.MAX_VALUE.
                                if (newLength < newCount) {
                                    int highestOneBit = Integer.highestOneBit(count);
                                    newLength = highestOneBit + highestOneBit;
                                }
                                if (newLength < 0) {
                                    newLength = Integer.MAX_VALUE;
                                }
                                tags = Arrays.copyOf(tags, newLength);
                            }
                            tags[count] = languageTag;
                            localeIndex++;
                            count = newCount;
                        }
                        ListCursor emptyCursor = ListSupport.EMPTY_CURSOR;
                        // No locales give the shared EMPTY list; otherwise the list covers the
                        // first count entries of tags, which may have spare slots at the end.
                        languages = count == 0 ? LanguageList.EMPTY : new LanguageList(tags, count);
                        VisionEventLogger.languageTags = languages;
                    }
                }
                record.languages = languages;
                record.enabled = Boolean.TRUE;
                record.detail = detail;
                record.tag = tag;
                // The instance id comes from instanceIdTask when present and otherwise from shared
                // preferences; priority is fixed at 10.
                record.instanceId = logger.instanceIdTask.isPresent()
                        ? (String) logger.instanceIdTask.get()
                        : logger.sharedPrefManager.getMlSdkInstanceId();
                record.priority = 10;
                record.version = logger.sdkVersion;
                // The finished record is stored on the task, and the whole task is handed to
                // eventLogger.
                dispatchTask.secondary = record;
                logger.eventLogger.log(dispatchTask);
                return;
            }
            case 6: {
                ModelManager modelManager = (ModelManager) this.fourth;
                ConfigStore configStore = (ConfigStore) this.second;
                ModelEventType eventType = (ModelEventType) this.third;
                String key = (String) this.first;
                // Kind 6 tags the builder with the event type and builds the record from the model
                // name, or "NA" when it is missing or empty, plus the key held in first.
                ModelDownloadLogEvent builder = (ModelDownloadLogEvent) configStore.builder;
                builder.egl = eventType;
                ModelInfo modelInfo = (ModelInfo) builder.weakHost;
                String modelName;
                if (modelInfo == null || (modelName = modelInfo.modelName) == null || modelName.isEmpty()) {
                    modelName = "NA";
                }
                configStore.record = modelManager.createEventRecord(modelName, key);
                modelManager.eventLogger.log(configStore);
                return;
            }
            case 7: {
                ModelManager modelManager = (ModelManager) this.fourth;
                ConfigStore configStore = (ConfigStore) this.second;
                ModelLoadingLogEvent modelLoadingLogEvent = (ModelLoadingLogEvent) this.third;
                RemoteModel remoteModel = (RemoteModel) this.first;
                // Kind 7 always logs as MODEL_DOWNLOAD, with "NA" as the model name and the id
                // from modelIdTask or, failing that, the registered version for modelName.
                ModelEventType eventType = ModelEventType.MODEL_DOWNLOAD;
                ModelDownloadLogEvent builder = (ModelDownloadLogEvent) configStore.builder;
                builder.egl = eventType;
                OptionalValue modelIdTask = modelManager.modelIdTask;
                String modelId;
                if (modelIdTask.isPresent()) {
                    modelId = (String) modelIdTask.get();
                } else {
                    String modelName = modelManager.modelName;
                    modelId = VersionRegistry.INSTANCE.getVersion(modelName);
                }
                configStore.record = modelManager.createEventRecord("NA", modelId);
                SharedPrefManager sharedPrefManager = modelManager.sharedPrefManager;
                Logger2 logger2 = RemoteModelLogger.LOG;
                ModelType modelType = modelLoadingLogEvent.modelType;
                String modelHash = remoteModel.getModelHash();
                ObjectHolder holder = new ObjectHolder();
                SettingsHolder settings = new SettingsHolder(13);
                settings.first = remoteModel.getModelNameForBackend();
                settings.second = ModelSource.CLOUD;
                // A null model hash is stored as an empty string.
                settings.third = modelHash == null ? "" : modelHash;
                // Model type ordinals map as 2 to BASE_TRANSLATE, 4 to CUSTOM, 5 to
                // BASE_DIGITAL_INK and any other to TYPE_UNKNOWN.
                int ordinal = modelType.ordinal();
                settings.fourth = ordinal != 2
                        ? ordinal != 4 ? ordinal != 5 ? ModelKind.TYPE_UNKNOWN : ModelKind.BASE_DIGITAL_INK : ModelKind.CUSTOM
                        : ModelKind.BASE_TRANSLATE;
                holder.value = new ModelInfoData(settings);
                CacheKey2 cacheKey = new CacheKey2(holder);
                ModelDownloadLogEvent modelDownloadLogEvent = new ModelDownloadLogEvent();
                modelDownloadLogEvent.display = modelLoadingLogEvent.status;
                modelDownloadLogEvent.config = modelLoadingLogEvent.errorCode;
                modelDownloadLogEvent.contextOrAsset = (long) modelLoadingLogEvent.failureStatus;
                modelDownloadLogEvent.weakHost = cacheKey;
                // First-use latency needs a recorded download start; a stored 0 means none, which
                // is logged as an error and leaves the field unset.
                if (modelLoadingLogEvent.recordFirstUse) {
                    long modelDownloadBeginTimeMs = sharedPrefManager.getModelDownloadBeginTimeMs(remoteModel);
                    if (modelDownloadBeginTimeMs == 0L) {
                        logger2.error("RemoteModelUtils", "Model downloaded without its beginning time recorded.");
                    } else {
                        // The first-use time is stored on the first call and reused on later ones,
                        // so the gap stays fixed; e.g. begin 1000 and first use 4000 give 3000 ms.
                        // The mask clears the sign bit, so the stored value is never negative.
                        long modelFirstUseTimeMs = sharedPrefManager.getModelFirstUseTimeMs(remoteModel);
                        if (modelFirstUseTimeMs == 0L) {
                            modelFirstUseTimeMs = SystemClock.elapsedRealtime();
                            sharedPrefManager.setModelFirstUseTimeMs(remoteModel, modelFirstUseTimeMs);
                        }
                        modelDownloadLogEvent.egl = modelFirstUseTimeMs - modelDownloadBeginTimeMs & 0x7fffffffffffffffL;
                    }
                }
                if (modelLoadingLogEvent.recordDownloadTime) {
                    long modelDownloadBeginTimeMs = sharedPrefManager.getModelDownloadBeginTimeMs(remoteModel);
                    if (modelDownloadBeginTimeMs == 0L) {
                        logger2.error("RemoteModelUtils", "Model downloaded without its beginning time recorded.");
                    } else {
                        // Download time runs from the stored begin time to now, with the same
                        // sign-bit mask.
                        modelDownloadLogEvent.surface = SystemClock.elapsedRealtime() - modelDownloadBeginTimeMs & 0x7fffffffffffffffL;
                    }
                }
                // The download data is attached once both timing fields are filled, then the store
                // is logged.
                builder.display = new DownloadEventData(modelDownloadLogEvent);
                modelManager.eventLogger.log(configStore);
                return;
            }
            default: {
                LanguageEventLogger logger = (LanguageEventLogger) this.fourth;
                LogTaskBase taskBase = (LogTaskBase) this.second;
                NlEventType eventType = (NlEventType) this.third;
                String tag = (String) this.first;
                ((EventFields) ((LogTask) taskBase).builder).eventType = eventType;
                LogTask logTask = (LogTask) taskBase;
                NlModelInfo modelInfo = (NlModelInfo) ((EventFields) logTask.builder).info;
                String detail;
                if (modelInfo == null || (detail = modelInfo.modelName) == null || detail.isEmpty()) {
                    detail = "NA";
                }
                EventRecord record = new EventRecord();
                record.appId = logger.appId;
                record.appVersion = logger.appVersion;
                TagList languages;
                synchronized (LanguageEventLogger.class) {
                    languages = LanguageEventLogger.languageTags;
                    if (languages == null) {
                        LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem()
                                .getConfiguration());
                        Object[] tags = new Object[4];
                        int count = 0;
                        while (localeIndex < locales.size()) {
                            String languageTag = CommonUtils.languageTagFromLocale(locales.get(localeIndex));
                            languageTag.getClass();
                            int newCount = count + 1;
                            int length = tags.length;
                            // Grows the tag array by about half when it is full
                            if (length < newCount) {
                                int newLength = length + (length >> 1) + 1;
                                if (newLength < newCount) {
                                    int highestOneBit = Integer.highestOneBit(count);
                                    newLength = highestOneBit + highestOneBit;
                                }
                                if (newLength < 0) {
                                    newLength = Integer.MAX_VALUE;
                                }
                                tags = Arrays.copyOf(tags, newLength);
                            }
                            tags[count] = languageTag;
                            localeIndex++;
                            count = newCount;
                        }
                        TagCursor emptyCursor = TagListSupport.EMPTY_CURSOR;
                        languages = count == 0 ? TagList.EMPTY : new TagList(tags, count);
                        LanguageEventLogger.languageTags = languages;
                    }
                }
                record.languages = languages;
                record.enabled = Boolean.TRUE;
                record.detail = detail;
                record.tag = tag;
                record.instanceId = logger.instanceIdTask.isPresent()
                        ? (String) logger.instanceIdTask.get()
                        : logger.sharedPrefManager.getMlSdkInstanceId();
                record.priority = 10;
                record.version = logger.sdkVersion;
                logTask.record = record;
                logger.eventLogger.log(taskBase);
                return;
            }
        }
    }
}
