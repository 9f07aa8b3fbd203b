/*
 * A single coroutine body whose state field picks one of seven jobs. The jobs are: sharing an
 * image to Douyin, dispatching UI frame events, launching two worker coroutines, sending pager
 * scroll feedback, checking or requesting media permissions, staging an image and handing it to a
 * share target, and uploading a file and parsing the server reply. create copies the four object
 * slots into a fresh instance with the same state, and invoke runs create then invokeSuspend. The
 * state-5 share path builds and launches a state-0 instance for Douyin once its SDK is configured.
 * Only the default upload branch returns a value other than Unit; every branch rethrows failures
 * through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BundleKt;

import com.bytedance.sdk.open.aweme.base.ImageObject;
import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.core.OpenEventService;
import com.bytedance.sdk.open.aweme.core.OpenHostInfoService;
import com.bytedance.sdk.open.aweme.core.OpenHostSettingService;
import com.bytedance.sdk.open.aweme.core.OpenHostTicketService;
import com.bytedance.sdk.open.aweme.core.OpenImageService;
import com.bytedance.sdk.open.aweme.core.OpenLogService;
import com.bytedance.sdk.open.aweme.core.OpenNetworkService;
import com.bytedance.sdk.open.aweme.core.OpenOptionService;
import com.bytedance.sdk.open.aweme.core.OpenSdkTicketService;
import com.bytedance.sdk.open.aweme.core.OpenServiceManager;
import com.bytedance.sdk.open.aweme.core.impl.SystemOpenLogServiceImpl;
import com.bytedance.sdk.open.aweme.core.service.OpenDouYinAppService;
import com.bytedance.sdk.open.aweme.core.service.OpenHostMobileAuthService;
import com.bytedance.sdk.open.aweme.core.service.OpenSdkFollowService;
import com.bytedance.sdk.open.aweme.core.service.OpenSdkMobileService;
import com.bytedance.sdk.open.aweme.init.DouYinOpenSDKConfig;
import com.bytedance.sdk.open.aweme.init.DouYinSdkContext;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class ShareMediaTask extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in create and invokeSuspend: 0 to 5 pick the numbered cases, and any
     * other value, such as the 6 set by the file constructor, runs the upload branch.
     */
    public final int state;
    /**
     * Not final because create for state 2 stores the coroutine scope here after construction; in
     * the other states it holds the first constructor argument.
     */
    public Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds the upload task with state 6; in invokeSuspend, first is the key prefix, second is
     * used as the upload token and third becomes the x:apitoken metadata value.
     */
    public ShareMediaTask(File file, String workHash, String taskId, String apiToken, Continuation continuation) {
        super(2, continuation);
        this.state = 6;
        this.fourth = file;
        this.first = workHash;
        this.second = taskId;
        this.third = apiToken;
    }

    /**
     * Builds the state-2 task; first stays unset until create puts the coroutine scope into it.
     */
    public ShareMediaTask(Continuation continuation, WorkerHost host, Long delayMillis, String batchId) {
        super(2, continuation);
        this.state = 2;
        this.second = host;
        this.third = delayMillis;
        this.fourth = batchId;
    }

    /**
     * Generic constructor for states 0 to 5; the meaning of a to d depends on type and matches the
     * casts in create and invokeSuspend.
     */
    public ShareMediaTask(Object a, Object b, Object c, Object d, Continuation continuation, int type) {
        super(2, continuation);
        this.state = type;
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
    }

    /**
     * Makes a fresh instance carrying the same slots and state, so each run of the lambda starts
     * from clean state. Only state 2 keeps value, the receiver scope, which its branch later
     * launches children into.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int type = this.state;
        Object third = this.third;
        Object second = this.second;
        Object fourth = this.fourth;

        switch (type) {
            case 0: return new ShareMediaTask((SessionHolder) this.first, (Activity) second, (Uri) third, (File) fourth, continuation, 0);
            case 1: return new ShareMediaTask((ExpandableState) this.first, (Function1) second, (ScrollState3) third, (Function1) fourth, continuation, 1);
            case 2: {
                // The scope argument must be stored in first, because the state-2 branch reads it
                // as the CoroutineScope to launch into.
                ShareMediaTask copy = new ShareMediaTask(continuation, (WorkerHost) second, (Long) third, (String) fourth);
                copy.first = value;
                return copy;
            }
            case 3: return new ShareMediaTask((PagerState) this.first, (FeedbackCallback) second, (State) third, (State) fourth, continuation, 3);
            case 4: return new ShareMediaTask((Context) this.first, (MediaPickerViewModel) second, (ManagedActivityResultLauncher) third, (MutableState) fourth, continuation, 4);
            case 5: return new ShareMediaTask((ShareLauncher) this.first, (Activity) second, (String) third, (SharingApp) fourth, continuation, 5);
            // The file constructor expects the file first, so the slots are reordered here to
            // rebuild the same first/second/third/fourth layout.
            default: return new ShareMediaTask((File) fourth, (String) this.first, (String) second, (String) third, continuation);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int type = this.state;
        Unit res = Unit.INSTANCE;
        CoroutineScope scopeObj = (CoroutineScope) scope;
        Continuation contArg = (Continuation) continuation;

        switch (type) {
            // For states 0 to 5 the result of invokeSuspend is thrown away and Unit is returned,
            // so a null from an unsupported branch never reaches the caller.
            case 0: { ((ShareMediaTask) create(scopeObj, contArg)).invokeSuspend(res); return res; }
            case 1: { ((ShareMediaTask) create(scopeObj, contArg)).invokeSuspend(res); return res; }
            case 2: { ((ShareMediaTask) create(scopeObj, contArg)).invokeSuspend(res); return res; }
            case 3: { ((ShareMediaTask) create(scopeObj, contArg)).invokeSuspend(res); return res; }
            case 4: { ((ShareMediaTask) create(scopeObj, contArg)).invokeSuspend(res); return res; }
            case 5: { ((ShareMediaTask) create(scopeObj, contArg)).invokeSuspend(res); return res; }
            // Only the upload state passes invokeSuspend's result through, which is the parsed API
            // data.
            default: return ((ShareMediaTask) create(scopeObj, contArg)).invokeSuspend(res);
        }
    }

    /**
     * Runs the branch chosen by state in one pass with no suspension points; each branch first
     * calls throwOnFailure so a failed resume result is rethrown before any work starts.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int type = this.state;
            Unit res = Unit.INSTANCE;
            Object third = this.third;
            Object second = this.second;
            Object fourth = this.fourth;

            switch (type) {
                case 0: {
                    File file = (File) fourth;
                    Context context = (Activity) second;
                    Uri uri = (Uri) third;
                    ResultKt.throwOnFailure(result);
                    
                    SessionHolder holder = (SessionHolder) this.first;
                    // Lists the share targets known for the session's activity; an empty list
                    // skips straight to the cache-copy fallback.
                    ArrayList<LevelNameProvider> apps = LevelNameProvider.getTargets((Context) ((SdkSession) holder).activityRef.get());
                    String contentUri = null;

                    Iterator<LevelNameProvider> it = apps.iterator();
                    while (it.hasNext()) {
                        LevelNameProvider app = it.next();
                        // The first target that accepts these arguments makes the content URI
                        // usable directly; the loop stops there.
                        if (app.canShare(2, 10007)) {
                            // Mode 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, granted to both the
                            // full and the lite package so either can read the URI.
                            context.grantUriPermission("com.ss.android.ugc.aweme", uri, 1);
                            context.grantUriPermission("com.ss.android.ugc.aweme.lite", uri, 1);
                            contentUri = uri.toString();
                            break;
                        }
                    }

                    // No installed app takes the content URI, so share a copy from the external cache
                    if (contentUri == null) {
                        try {
                            // With no external cache directory, contentUri stays null and nothing
                            // is shared.
                            File cacheDir = context.getExternalCacheDir();
                            if (cacheDir != null) {
                               if (!cacheDir.exists()) {
                                    cacheDir.mkdirs();
                               }
                               // The name is fixed, so an earlier copy is deleted and overwritten
                               // each time. A jpg input becomes share-to-dou-yin.jpg.
                               File newImg = FileUtils.newFile(cacheDir, "share-to-dou-yin." + FileUtils.extension(file));
                               if (newImg.exists()) {
                                   newImg.delete();
                               }
                               FileUtils.copyFile(file, newImg, 6);
                               // Set only after copyFile returns, so a failed copy leaves
                               // contentUri null and the share is skipped silently.
                               contentUri = newImg.getCanonicalPath();
                            }
                        } catch (Throwable t) {
                        }
                    }

                    // A blank URI or path also stops the share here, with no log.
                    if (contentUri != null && !StringsKt.isBlank(contentUri) && holder != null) {
                        ShareRequest shareReq = new ShareRequest();
                        shareReq.needsLogin = false;
                        // This request type is what the second target scan below checks canShare
                        // against.
                        shareReq.requestType = 10003;
                        shareReq.actionType = 1;
                        
                        MediaContent mediaContent = new MediaContent();
                        ImageObject imageObj = new ImageObject();
                        ArrayList<String> imagePaths = new ArrayList<>();
                        // The list carries exactly one entry, either a content URI string or a
                        // canonical file path from the cache copy.
                        imagePaths.add(contentUri);
                        imageObj.mImagePaths = imagePaths;
                        mediaContent.mMediaObject = imageObj;
                        shareReq.mediaContent = mediaContent;
                        
                        OpenApiBase Impl = (SdkSession) holder;
                        Reference activityRef = Impl.activityRef;
                        // Counts the share call before any target is found, so it is reported even
                        // when no app handles it.
                        SdkReporter.reportApiInvoke("share");

                        String clientKey = Impl.clientKey;
                        // The tracker travels with the request as openExtraData and records the
                        // stage timestamp taken just before the host app is launched.
                        OpenExtraTracker etracker = new OpenExtraTracker();
                        etracker.enabled = false;
                        etracker.stages = new ArrayList<>();
                        etracker.params = new JSONObject();

                        etracker.putParam("client_key", clientKey);
                        etracker.putParam("sdk_name", "opensdk-china-external");
                        etracker.putParam("sdk_version", "0.2.0.10");
                        OpenTimelineUtils.fillBaseParams(etracker, "share");

                        // A second scan, this time against the request type 10003; targets are
                        // re-read from the activity reference.
                        Object iter = LevelNameProvider.getTargets((Context) activityRef.get()).iterator();
                        while(((Iterator)iter).hasNext()) {
                            LevelNameProvider app = (LevelNameProvider) ((Iterator)iter).next();
                            if (app.canShare(2, shareReq.requestType)) {
                                String actName = app.activityName(2);
                                AppConfig config = app.config;
                                String remotePkg = config.packageName;
                                String localName = config.hostName;
                                
                                etracker.putParam("call_host_name", localName);
                                
                                CallerInfo caller = Impl.callerInfo;
                                Activity act = (Activity) activityRef.get();
                                Context callerCtx = caller.context;
                                
                                // A null activity, an empty remote package or failed argument
                                // checks each end the share after a warning; no other target is
                                // tried.
                                if (act == null) {
                                    Logger2.warn("ShareImpl", "share: activity is null");
                                } else {
                                    if (TextUtils.isEmpty(remotePkg)) {
                                        Logger2.warn("ShareImpl", "share: remotePackageName is " + remotePkg);
                                    } else {
                                        if (!shareReq.checkArgs()) {
                                            Logger2.warn("ShareImpl", "share: checkArgs fail");
                                        } else {
                                            // The stage is recorded only once the arguments are
                                            // valid, so the timestamp marks the actual call to the
                                            // host app.
                                            long now = System.currentTimeMillis();
                                            etracker.recordStage(new KeyTimeout("sdk_call_host_app", now));
                                            shareReq.openExtraData = etracker;
                                            
                                            Bundle data = new Bundle();
                                            // The request writes its own fields first; the caller
                                            // keys added after it take precedence for any shared
                                            // names.
                                            shareReq.toBundle(data);
                                            
                                            data.putString("_aweme_open_sdk_params_client_key", caller.clientKey);
                                            data.putString("_aweme_open_sdk_params_caller_package", callerCtx.getPackageName());
                                            data.putString("_aweme_open_sdk_params_caller_sdk_version", "1");

                                            // When the request gives no local entry, the default
                                            // points at <caller
                                            // package>.douyinapi.DouYinEntryActivity, the activity
                                            // expected to receive the reply.
                                            if (TextUtils.isEmpty(shareReq.callerLocalEntry)) {
                                                data.putString("_aweme_open_sdk_params_caller_local_entry", callerCtx.getPackageName() + ".douyinapi.DouYinEntryActivity");
                                            }

                                            Bundle extraData = shareReq.extras;
                                            if (extraData != null) {
                                                data.putBundle("_bytedance_params_extra", extraData);
                                            }

                                            data.putString("_aweme_params_caller_open_sdk_name", "opensdk-china-external");
                                            data.putString("_aweme_params_caller_open_sdk_version", "0.2.0.10");

                                            Intent intent = new Intent();
                                            intent.setComponent(new ComponentName(remotePkg, actName));
                                            intent.putExtras(data);
                                            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, applied
                                            // to the explicit component intent.
                                            intent.addFlags(67108864);

                                            try {
                                                // Request code 103 identifies this share in the
                                                // activity's result callback. The host call is
                                                // reported only when the launch does not throw.
                                                act.startActivityForResult(intent, 103);
                                                SdkReporter.reportHostCall(remotePkg, "share");
                                            } catch (Exception ex) {
                                                Logger2.warn("ShareImpl", "fail to startActivity", ex);
                                            }
                                            // Leaves the scan whether the launch worked or not, so
                                            // at most one target is attempted.
                                            break;
                                        }
                                    }
                                }
                                // Reached when an earlier check failed; it still ends the scan at
                                // the first matching target.
                                break;
                            }
                        }
                    }
                    return res;
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    Iterable<FrameEvent> events = (Iterable<FrameEvent>) ((ExpandableState) this.first).events;
                    Function1 onCollapse = (Function1) second;
                    ScrollState3 onExpand = (ScrollState3) third;
                    
                    Function1 handler = (Function1) fourth;

                    // Events are handled in order. The handler in fourth receives each event
                    // wrapped, after the type-specific callback has run.
                    for (FrameEvent e : events) {
                        if (e instanceof ActionEvent) {
                            onCollapse.invoke(((ActionEvent) e).value);
                        } else if (e instanceof ErrorEvent) {
                            onExpand.showError(((ErrorEvent) e).value);
                        } else {
                            // Any event that is neither an action nor an error makes
                            // throwUnsupported run; the branch then returns null without calling
                            // the handler or processing later events.
                            UiLogger.throwUnsupported();
                            return null;
                        }
                        handler.invoke(new EventWrapper(e));
                    }
                    return res;
                }
                case 2: {
                    // The scope stored by create; both launches below become its children and run
                    // alongside each other.
                    CoroutineScope scope = (CoroutineScope) this.first;
                    ResultKt.throwOnFailure(result);
                    WorkerHost host = (WorkerHost) second;
                    // The write loop starts first; this branch returns Unit right after both
                    // launches without waiting for either.
                    ContextExecutor.launch$default(scope, null, null, new WriteLoopCoroutine(host, null, 12), 3);
                    Long id = (Long) third;
                    String str = (String) fourth;
                    ContextExecutor.launch$default(scope, null, null, new LaunchedEffectBlock(null, host, id, str), 3);
                    return res;
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    State itemState = (State) third;
                    ItemModel item = (ItemModel) itemState.getValue();
                    // Feedback is sent only while the current item is a placeholder and the pager
                    // is idle, so swipes in progress do not trigger it.
                    if (item instanceof PlaceholderItem) {
                        PagerState state = (PagerState) this.first;
                        if (!state.isScrollInProgress()) {
                             FeedbackCallback cb = (FeedbackCallback) second;
                             State isForwardState = (State) fourth;
                             boolean isForward = ((Boolean) isForwardState.getValue()).booleanValue();
                             // The boolean in fourth picks the direction: true sends the forward
                             // instance, false the back one.
                             cb.handleEvent(isForward ? ScrollDirectionForward.instance : ScrollDirectionBack.instance);
                        }
                    }
                    return res;
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    Context ctx = (Context) this.first;
                    int apiLevel = Build.VERSION.SDK_INT;
                    MediaCollectionLevel level;

                    // Full access on API 33+ needs both image and video read grants; having only
                    // one of them falls through to the checks below.
                    if (apiLevel >= 33 && apiLevel >= 33 && PermissionUtils.isGranted(ctx, "android.permission.READ_MEDIA_IMAGES") && PermissionUtils.isGranted(ctx, "android.permission.READ_MEDIA_VIDEO")) {
                         level = MediaCollectionLevel.Full;
                    } else if (apiLevel < 34 || !PermissionUtils.isGranted(ctx, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                         if (PermissionUtils.isGranted(ctx, "android.permission.READ_EXTERNAL_STORAGE")) {
                              level = MediaCollectionLevel.Full;
                         } else {
                              level = MediaCollectionLevel.No;
                         }
                    } else {
                         level = MediaCollectionLevel.Partial;
                    }

                    // Which of Full, Partial and No maps to ordinals 0, 1 and 2 is fixed by the
                    // enum's declaration order. Ordinals 0 and 1 refresh the view model, and 2
                    // asks for permissions.
                    int idx = level.ordinal();
                    if (idx == 0 || idx == 1) {
                         MediaPickerViewModel vm = (MediaPickerViewModel) second;
                         vm.refresh();
                    } else if (idx == 2) {
                         ((MutableState) fourth).setValue(Boolean.TRUE);
                         ActivityResultLauncher launcher = (ManagedActivityResultLauncher) third;
                         
                         MutableSetBuilder perms = new MutableSetBuilder();
                         // The requested set follows the API level. API 34 asks for images, video
                         // and user-selected; API 33 asks for images and video; API 29 asks for
                         // read plus write external storage.
                         if (apiLevel >= 34) {
                              perms.add("android.permission.READ_MEDIA_IMAGES");
                              perms.add("android.permission.READ_MEDIA_VIDEO");
                              perms.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
                         } else if (apiLevel >= 33) {
                              perms.add("android.permission.READ_MEDIA_IMAGES");
                              perms.add("android.permission.READ_MEDIA_VIDEO");
                         } else {
                              perms.add("android.permission.READ_EXTERNAL_STORAGE");
                         }
                         
                         // Write access is added below API 30 on top of whichever read permission
                         // was chosen.
                         if (apiLevel < 30) {
                              perms.add("android.permission.WRITE_EXTERNAL_STORAGE");
                         }
                         
                         // The set is copied into a String array because the launcher here takes
                         // an array of permission names.
                         launcher.launch((String[]) CollectionHelper.asCollection(perms).toArray(new String[0]));
                    } else {
                         // Any other ordinal makes throwUnsupported run and the branch returns
                         // null.
                         UiLogger.throwUnsupported();
                         res = null;
                    }
                    return res;
                }
                case 5: {
                    SharingApp app = (SharingApp) fourth;
                    ResultKt.throwOnFailure(result);
                    Activity acti = (Activity) second;
                    String path = (String) third;
                    File f = new File(path);
                    String finalPath = null;

                    // A missing or empty source file leaves finalPath null and nothing is shared.
                    if (f.exists() && f.length() != 0) {
                         File photoDir = ShareContentStore.shareContentDir(acti);
                         // A file already inside the share content directory is used in place; any
                         // other file is copied there first.
                         if (Intrinsics.areEqual(f.getParentFile(), photoDir)) {
                              finalPath = f.getCanonicalPath();
                         } else {
                              // Copies are named by the current time in milliseconds plus the
                              // original extension, for example 1700000000000.png.
                              File newFile = FileUtils.newFile(photoDir, System.currentTimeMillis() + "." + FileUtils.extension(f));
                              if (newFile.exists()) {
                                   newFile.delete();
                              }
                              FileUtils.copyFile(f, newFile, 6);
                              // A copy that is missing or empty afterwards is removed and the
                              // share is dropped.
                              if (newFile.exists() && newFile.length() > 0) {
                                   finalPath = newFile.getCanonicalPath();
                              } else {
                                   if (newFile.exists()) {
                                        newFile.delete();
                                   }
                                   finalPath = null;
                              }
                         }
                    }

                    if (finalPath != null) {
                        File finalFile = new File(finalPath);
                        // The target app picks the route. WeChat, QQ and Douyin use their own
                        // flows; other apps go through the system share intent.
                        if (app == SharingApp.WeChat) {
                            Uri uri = FileProvider.getUriForFile(acti, AuthorityProvider.getAuthority(acti), new File(finalPath));
                            ShareImageToWeChatTask wxTask = new ShareImageToWeChatTask(acti, uri, finalFile, null);
                            ContextExecutor.launch$default(ScopeProvider.get(), null, null, wxTask, 3);
                        } else if (app == SharingApp.Qq && finalFile.length() < 5242880) {
                             // Set before createInstance; if createInstance returns null, the
                             // share is skipped without a message.
                             Tencent.setIsPermissionGranted(true);
                             String qqAppId = AdConstants.clientKey;
                             Tencent tencent = Tencent.createInstance(ComposeErrors.scramble("333133303332333833313333333233313332", "\n", ""), acti.getApplicationContext(), AuthorityProvider.getAuthority(acti));
                             if (tencent != null) {
                                  // req_type 5 is passed with the local image path and the app's
                                  // display name.
                                  Bundle qqParams = BundleKt.bundleOf(
                                       new Pair("req_type", 5),
                                       new Pair("imageLocalUrl", finalFile.getCanonicalPath()),
                                       new Pair("appName", acti.getString(com.mellarel.lumefilm.R.string.app_name))
                                  );
                                  tencent.shareToQQ(acti, qqParams, new QqShareListener());
                             }
                             
                        } else if (app == SharingApp.DouYin) {
                            // The content URI is built before SDK setup and handed to the state-0
                            // task, which grants read access on it to the Douyin packages.
                            Uri uri = FileProvider.getUriForFile(acti, AuthorityProvider.getAuthority(acti), new File(finalPath));
                            
                            DouYinOpenSDKConfig.Builder builder = new DouYinOpenSDKConfig.Builder().context(acti);
                            String dyKey = AdConstants.clientKey;
                            String decoded = TextMatcher.decodeString("3631373737333639363533393731366137373331363237303731363933303664", "\n", "");
                            DouYinOpenSDKConfig config = builder.clientKey(Codec.decode(Codec.decode(decoded))).build();

                            // SDK Init start
                            if (FlagHolder.initialized) {
                                Logger2.info("DouYinOpenSDKInit", "initOpenSdkConfig has init");
                            } else {
                                // A null config ends the branch with a null result after the
                                // assertion call, and the initialized flag stays false.
                                if (config == null) {
                                    Assertions.fail("config不能为空");
                                    return null;
                                } else {
                                    // The SDK context keeps the application context rather than
                                    // the activity, so it does not hold the activity after it
                                    // finishes.
                                    Context sysCtx = config.getContext().getApplicationContext();
                                    DouYinSdkContext.inst().setContext(sysCtx);
                                    String cKey = config.getClientKey();
                                    // The factory config is replaced only when the client key is
                                    // non-empty; the unconditional setClientKey below stores it
                                    // either way.
                                    ThreadContextKey tcKey = new ThreadContextKey(2);
                                    tcKey.name = cKey;
                                    if (!TextUtils.isEmpty(cKey)) {
                                         SdkSessionFactory.config = tcKey;
                                         DouYinSdkContext.inst().setClientKey(cKey);
                                    }
                                    
                                    DouYinSdkContext.inst().setClientKey(config.getClientKey());
                                    DouYinSdkContext.inst().setUseClientTicket(config.isUseClientTicket());
                                    DouYinSdkContext.inst().setUseAccessTicket(config.isUseSdkAccessTicket());
                                    DouYinSdkContext.inst().setDebug(config.isDebug());
                                    
                                    // The app service is registered first and unconditionally; the
                                    // log service falls back to the system logger when the config
                                    // has none.
                                    OpenServiceManager.getInst().registerService(OpenDouYinAppService.class, new DouYinAuthorizer());
                                    OpenLogService logSvc = config.getLogService();
                                    if (logSvc != null) {
                                        OpenServiceManager.getInst().registerService(OpenLogService.class, config.getLogService());
                                    } else {
                                        OpenServiceManager.getInst().registerService(OpenLogService.class, new SystemOpenLogServiceImpl());
                                    }

                                    if (config.getHostInfoService() != null) {
                                         OpenServiceManager.getInst().registerService(OpenHostInfoService.class, config.getHostInfoService());
                                    }
                                    if (config.getNetworkService() != null) {
                                         OpenServiceManager.getInst().registerService(OpenNetworkService.class, config.getNetworkService());
                                    }
                                     if (config.getEventService() != null) {
                                         OpenServiceManager.getInst().registerService(OpenEventService.class, config.getEventService());
                                    }
                                     if (config.getImageService() != null) {
                                         OpenServiceManager.getInst().registerService(OpenImageService.class, config.getImageService());
                                    }
                                     if (config.getOpenOptionService() != null) {
                                         OpenServiceManager.getInst().registerService(OpenOptionService.class, config.getOpenOptionService());
                                    }
                                    if (config.getOpenSdkMobileService() != null) {
                                         OpenServiceManager.getInst().registerService(OpenSdkMobileService.class, config.getOpenSdkMobileService());
                                         // The mobile service is initialised only after it is
                                         // registered, so lookups through the service manager
                                         // during init can find it.
                                         config.getOpenSdkMobileService().init(config.getContext());
                                    }
                                    if (config.getOpenHostMobileAuthService() != null) {
                                         OpenServiceManager.getInst().registerService(OpenHostMobileAuthService.class, config.getOpenHostMobileAuthService());
                                    }

                                    // Ticket service init
                                    Class ticketCls = null;
                                    // The ticket module is looked up by class name; when it is not
                                    // on the classpath, no ticket service is registered and the
                                    // ticket-guard step below logs an error.
                                    try { ticketCls = Class.forName("com.bytedance.sdk.open.aweme.openticket.OpenSdkTicketServiceImpl"); } catch (Exception e) {}
                                    
                                    if (ticketCls == null) {
                                        Logger2.info("DouYinOpenSDKInit", "can't find open-ticket");
                                    } else {
                                        try {
                                            // Needs a public no-argument constructor; any failure
                                            // here is logged and setup continues.
                                            OpenSdkTicketService svc = (OpenSdkTicketService) ticketCls.newInstance();
                                            OpenServiceManager.getInst().registerService(OpenSdkTicketService.class, svc);
                                        } catch (Exception but) {
                                            Logger2.error("DouYinOpenSDKInit", but);
                                        }
                                    }

                                    if (config.getHostTicketService() != null) {
                                         OpenServiceManager.getInst().registerService(OpenHostTicketService.class, config.getHostTicketService());
                                    }
                                    if (config.getHostSettingService() != null) {
                                         OpenServiceManager.getInst().registerService(OpenHostSettingService.class, config.getHostSettingService());
                                    }

                                    Class profileCls = null;
                                    // Profile init is an optional static init method called
                                    // through reflection; a missing class or failed call is only
                                    // logged.
                                    try { profileCls = Class.forName("com.bytedance.sdk.open.aweme.openprofile.init.OpenProfileInit"); } catch (Exception e) {}
                                    
                                    if (profileCls == null) {
                                        Logger2.info("DouYinOpenSDKInit", "can't find open-profile");
                                    } else {
                                         try {
                                             Method initMethod = profileCls.getMethod("init");
                                             initMethod.invoke(null);
                                         } catch (Exception e2) { Logger2.error("DouYinOpenSDKInit", e2); }
                                    }

                                     // SDK Follow init
                                     Context cfollContext = config.getContext();
                                     Class followCls = null;
                                     // The follow service, when present, is registered before init
                                     // so it is already visible while initialising.
                                     try { followCls = Class.forName("com.bytedance.sdk.open.aweme.openfollow.OpenSdkFollowServiceImpl"); } catch(Exception e) {}
                                     
                                      if (followCls == null) {
                                          Logger2.info("DouYinOpenSDKInit", "can't find open-follow");
                                      } else {
                                          try {
                                              OpenSdkFollowService follSvc = (OpenSdkFollowService) followCls.newInstance();
                                              OpenServiceManager.getInst().registerService(OpenSdkFollowService.class, follSvc);
                                              follSvc.init(cfollContext);
                                          } catch(Exception but2) { Logger2.error("DouYinOpenSDKInit", but2); }
                                      }

                                      // Init Ticket SDK
                                      Logger2.info("DouYinOpenSDKInit", "initTicketSDK");
                                      // Depends on the ticket registration above, so this must
                                      // come after it; without a ticket service both guard steps
                                      // are skipped with an error log.
                                      OpenSdkTicketService initSvc = OpenServiceManager.getInst().getService(OpenSdkTicketService.class);
                                      if (initSvc == null) {
                                          Logger2.error("DouYinOpenSDKInit", "please implement OpenTicketService");
                                      } else {
                                          initSvc.initTicketGuard(config.getContext());
                                          if (config.getEnableDefaultTicketGuard()) {
                                              Logger2.info("DouYinOpenSDKInit", "getEnableDefaultTicketGuard");
                                              OpenSdkTicketService guardSvc = OpenServiceManager.getInst().getService(OpenSdkTicketService.class);
                                              if (guardSvc == null) {
                                                  Logger2.error("DouYinOpenSDKInit", "please implement OpenTicketService");
                                              } else {
                                                  guardSvc.enableDefaultTicketGuard();
                                              }
                                          }
                                      }

                                      // Reconfigure ticket
                                      DouYinSdkContext.inst().setUseAccessTicket(true);
                                      // Both ticket flags are forced to true here, replacing the
                                      // values taken from the config earlier.
                                      DouYinSdkContext.inst().setUseClientTicket(true);
                                      
                                      // When the config supplies no event service, the default one
                                      // is registered, and only then does the tracker setup below
                                      // run.
                                      if (config.getEventService() == null) {
                                           // default event service
                                           OpenServiceManager.getInst().registerService(OpenEventService.class, new EventServiceImpl());
                                      }
                                      
                                      // Event service init
                                      OpenEventService evtService = (OpenEventService) OpenServiceManager.getInst().getService(OpenEventService.class);
                                      // The tracker is started only for the default event service;
                                      // a failure is logged and does not stop setup.
                                      if (evtService instanceof EventServiceImpl) {
                                           try {
                                                boolean startAuto = config.isAutoStartTracker();
                                                TrackerConfig impl = new TrackerConfig(startAuto);
                                                OpenTracker.init(config.getContext(), impl);
                                           } catch(Exception err) {
                                                Logger2.error("DouYinOpenSDKInit", "registerService=DefaultOpenEventServiceImpl error", err);
                                           }
                                      }

                                      SettingsUpdater settingsUpdater = (SettingsUpdater) Dependency2.getInstance().updater;
                                      settingsUpdater.getClass();
                                      // The settings refresh runs on a background executor instead
                                      // of the caller's thread.
                                      BackgroundExecutor.execute(new CameraTaskRunnable(settingsUpdater, true, "initConfig"));
                                      // Set last, so an exception thrown earlier in setup leaves
                                      // it false and the next Douyin share repeats the whole
                                      // setup.
                                      FlagHolder.initialized = true;
                                }
                            }

                            SdkSession session = SdkSessionFactory.createSession(acti);
                            // The state-0 task receives the session, activity, content URI and
                            // staged file, and runs in the shared scope from ScopeProvider.
                            ShareMediaTask dyTask = new ShareMediaTask(session, acti, uri, finalFile, null, 0);
                            ContextExecutor.launch$default(ScopeProvider.get(), null, null, dyTask, 3);

                        } else {
                            // The MIME type comes from the content resolver for the provider URI,
                            // so it follows the staged file's extension.
                            Uri uri = FileProvider.getUriForFile(acti, AuthorityProvider.getAuthority(acti), new File(finalPath));
                            String pkg = app.packageName;
                            
                            ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(acti)
                                 .addStream(uri)
                                 .setType(acti.getContentResolver().getType(uri));
                                 
                            // With no package name the user picks an app from the system chooser.
                            if (pkg == null || StringsKt.isBlank(pkg)) {
                                 builder.startChooser();
                            } else {
                                 Intent i = builder.getIntent();
                                 i.setPackage(pkg);
                                 try {
                                      // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. If the named
                                      // app cannot be started, the package is cleared and the
                                      // chooser is shown instead.
                                      acti.startActivity(i.addFlags(268435456));
                                 } catch(Exception err) {
                                      i.setPackage(null);
                                      builder.startChooser();
                                 }
                            }
                        }
                    }
                    return res;
                }
                default: {
                     ResultKt.throwOnFailure(result);
                     // Kind 1 configures the upload client; session and the Flusher are derived
                     // from that single config.
                     UploadBuilder pBuilder = new UploadBuilder();
                     pBuilder.kind = 1;
                     ClientConfig config = new ClientConfig(pBuilder);
                     UploadSession session = (UploadSession) config.session;
                     Flusher bundle = new Flusher(config);
                     File file = (File) fourth;
                     
                     String obj = (String) this.first; 
                     // The key is first, then the base name, a dot and the extension, with no
                     // separator. With first w1, base name photo and extension jpg it is
                     // w1photo.jpg.
                     String key = obj + FileUtils2.getBaseName(file) + "." + FileUtils.extension(file);
                     
                     String token = (String) second;
                     String path = (String) third;
                     
                     // The metadata map carries third under x:apitoken. The MIME type comes from
                     // the file extension and is null when the extension is unknown.
                     LinkedHashMap metaMap = lu2.i(Collections.singletonMap("x:apitoken", path), EmptyValue.map);
                     MetadataParser metadata = new MetadataParser(metaMap, MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.extension(file)), true, new XmpLogger(0));
                     
                     FileDataSource source = new FileDataSource(file);
                     ResponseCollector collector = new ResponseCollector(1);
                     
                     ArrayList<ResultInfo> results = new ArrayList<>();
                     DispatchTask dispatch = new DispatchTask(17, results, false, collector);

                     // Two tryUpload attempts come first; a true from either skips the manual
                     // upload below.
                     if (!Flusher.tryUpload(key, token, source, dispatch)) {
                         if (!Flusher.tryUpload(key, token, source, dispatch)) {
                             // A token that cannot be parsed or is invalid is reported through
                             // fail with code -5 and no upload starts.
                             AesEncryptor tk = AesEncryptor.fromToken(token);
                             if (tk == null || !tk.isValid()) {
                                 ResultInfo invalidErr = ResultInfo.error(-5, "invalid token");
                                 Flusher.fail(token, key, source, invalidErr, null, null, dispatch);
                             } else {
                                 LockFreeSegments.enqueueOnce(config, session, tk);
                                 TokenHolder holder = TokenHolder.instance;
                                 TokenStore.token = token;
                                 
                                 // Files from 1 byte up to 4194304 bytes (4 MiB) are read fully
                                 // into memory and sent in one task. Empty files and larger ones
                                 // take the resumable streaming path.
                                 if (file.length() > 0 && file.length() <= 4194304L) {
                                     byte[] data = null;
                                     ResultInfo readErr = null;
                                     try {
                                         // The cast to int holds because the length was just
                                         // checked to be at most 4 MiB.
                                         data = source.read((int) file.length(), 0L);
                                     } catch (IOException io) {
                                         StringBuilder sb = new StringBuilder("get upload file data error:");
                                         sb.append(io.getMessage());
                                         readErr = ResultInfo.error(-7, sb.toString());
                                     } finally {
                                         // The source is closed here whether or not the read
                                         // worked; the in-memory path uses only the byte array
                                         // afterwards.
                                         source.close();
                                     }
                                     
                                     // A read failure is reported with code -7 and the exception
                                     // message; no upload task is submitted.
                                     if (readErr != null) {
                                         Flusher.fail(token, key, source, readErr, null, null, dispatch);
                                     } else {
                                         String pName = file.getName();
                                         AesEncryptor enc = AesEncryptor.fromToken(token);
                                         if (enc == null || !enc.isValid()) {
                                             Flusher.fail(token, key, data, ResultInfo.error(-5, "invalid token"), null, null, dispatch);
                                         } else {
                                             LockFreeSegments.enqueueOnce(config, session, enc);
                                             TokenHolder tokHolder = TokenHolder.instance;
                                             TokenStore.token = token;
                                             
                                             // Mode 1 hands the callback the byte array, while the
                                             // resumable path below uses mode 2 with the file
                                             // source.
                                             UploadCallback cb = new UploadCallback(bundle, token, data, dispatch, 1);
                                             ClientConfig cfg = (ClientConfig) bundle.config;
                                             ChunkUploadTask runnable = new ChunkUploadTask(data, key, pName, enc, metadata, cfg, cb);
                                             UploadExecutors.pool.submit(runnable);
                                         }
                                     }
                                 } else {
                                     // The resumable task reads from the still-open file source
                                     // and gets the key in two argument positions.
                                     UploadCallback cb = new UploadCallback(bundle, token, source, dispatch, 2);
                                     String pName = file.getName();
                                     ResumableUploadTask runnable = new ResumableUploadTask(source, null, pName, key, tk, metadata, config, key, cb);
                                     UploadExecutors.pool.submit(runnable);
                                 }
                             }
                         }
                     }
                     
                     // results is the list given to dispatch; after finish() only its first entry
                     // decides the outcome.
                     collector.finish();
                     ResultInfo ri = null;
                     if (results.size() > 0) {
                         ri = results.get(0);
                     }
                     
                     JSONObject jo = null;
                     if (ri != null) {
                         jo = ri.json;
                     }
                     
                     // No result, a failed result or a result without JSON throws
                     // IllegalStateException; when there is no result the message is the text
                     // null.
                     if (ri == null || !ri.isSuccess() || jo == null) {
                         String msg = String.valueOf(ri != null ? ri.message : null).toString();
                         throw new IllegalStateException(msg);
                     }
                     // On success the JSON is turned back into a string and parsed into the
                     // returned API data.
                     return ApiResponseUtils.parseApiData(jo.toString());
                }
            }
        } catch (Throwable err) {
            // Every throwable, checked or not, leaves invokeSuspend unchanged and unwrapped.
            throw sneakyThrow(err);
        }
    }

    // Rethrows checked exceptions without declaring them on invokeSuspend
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original exception object is thrown as is and its type and
        // stack trace are kept.
        throw (T) thrown;
    }
}
