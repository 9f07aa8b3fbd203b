/*
 * Runs one of several background jobs, chosen by the id given at construction. The jobs restore a
 * per-network DNS snapshot from disk into DnsCache, persist that snapshot, refresh server and user
 * configuration through ConfigRepository and ConfigCache, or report the PAG SDK version with
 * device and GPU details. Ids 0 and 3 return without doing any of these jobs, and every id outside
 * 0 to 4 falls through to the report. State is shared through singletons: DnsCache.INSTANCE, the
 * static clients in ConfigCache, FeatureFlags2.instance and ReportUtils.STATUS, which each report
 * run sets to Reported or Unreported.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.libpag.PAG;

public final class SdkTask implements Runnable {
    /**
     * Shared instance with id 0, whose run reads AlarmManagerSchedulerBroadcastReceiver.a and
     * returns.
     */
    public static final SdkTask instance = new SdkTask(0);
    /**
     * Selects the branch of run: 1 restores DNS, 2 persists it and 4 refreshes configs. 0 and 3 do
     * nothing more, and every other value, negative ones included, runs the version report.
     */
    public final int taskId;

    public SdkTask(int i) {
        this.taskId = i;
    }

    private final void noop() {
    }

    @Override
    public final void run() {
        int i = this.taskId;
        // Stays null unless the stored JSON yields all three top-level fields, so only then is a
        // snapshot built and installed.
        DnsSnapshot dnsSnapshot = null;
        // Stays null unless this run creates ConfigCache.userClient, so the user-config request is
        // sent only by the call that creates the client.
        ConfigClient userClient = null;
        switch (i) {
            case 0: {
                int value = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 1: {
                // Restores the cached DNS snapshot stored for the current network
                DnsCache dnsCache = DnsCache.INSTANCE;
                // Without storage there is nothing to restore, but the hostname registration at
                // the end of this case still runs.
                ViewDispatcher storage = dnsCache.getStorage();
                if (storage != null) {
                    // The snapshot file is named by the current network key, so each network keeps
                    // its own file; a null or empty key skips the read entirely.
                    String networkKey = NetworkUtils.currentNetworkKey();
                    if (networkKey != null && networkKey.length() != 0) {
                        byte[] bArr;
                        readFile: {
                            // The file is opened, read and closed while holding the storage
                            // object's monitor, so other code locking the same object cannot run
                            // alongside this read.
                            synchronized (storage) {
                                // storage.primary is used as the directory path and the network
                                // key as the file name.
                                File file = new File((String) storage.primary, networkKey);
                                if (file.exists()) {
                                    FileInputStream inputStream;
                                    int read;
                                    readDone: {
                                        Throwable e;
                                        readFailed: {
                                            // The buffer is sized to the file length at this
                                            // moment; for a zero-length file read() gets an empty
                                            // array and returns 0, which resets bArr to null
                                            // below.
                                            bArr = new byte[(int) file.length()];
                                            try {
                                                // If opening fails, inputStream stays null and
                                                // control jumps straight to logging; if the read
                                                // itself fails, the open stream is still closed
                                                // below.
                                                inputStream = new FileInputStream(file);
                                            } catch (IOException e2) {
                                                e = e2;
                                                inputStream = null;
                                                break readFailed;
                                            }
                                            try {
                                                read = inputStream.read(bArr);
                                                break readDone;
                                            } catch (IOException e2) {
                                                e = e2;
                                            }
                                        }
                                        e.printStackTrace();
                                        // A failed open or read counts as zero bytes read, which
                                        // discards the buffer.
                                        read = 0;
                                    }
                                    // The stream is closed whether or not the read succeeded; a
                                    // failure while closing is only logged.
                                    if (inputStream != null) {
                                        try {
                                            inputStream.close();
                                        } catch (IOException e2) {
                                            e2.printStackTrace();
                                        }
                                    }
                                    // Only a count of zero, or a failure above, falls through to
                                    // the null assignment; any other count keeps the buffer.
                                    if (read != 0) {
                                        break readFile;
                                    }
                                }
                            }
                            // Reached when the file is missing, nothing was read or reading
                            // failed.
                            bArr = null;
                        }
                        if (bArr != null) {
                            ConcurrentHashMap cache = dnsCache.cache;
                            parse: {
                                JSONObject jSONObject;
                                try {
                                    // Bytes are decoded with the platform default charset; text
                                    // that is not a JSON object abandons the restore without
                                    // touching the cache.
                                    jSONObject = new JSONObject(new String(bArr));
                                } catch (Exception e2) {
                                    break parse;
                                }
                                // Collects host to record-list entries parsed from the info
                                // object.
                                ConcurrentHashMap hostMap = new ConcurrentHashMap<>();
                                String currentTime;
                                try {
                                    currentTime = jSONObject.getString("currentTime");
                                } catch (Exception e2) {
                                    currentTime = null;
                                }
                                String localIp;
                                try {
                                    localIp = jSONObject.getString("localIp");
                                } catch (Exception e2) {
                                    localIp = null;
                                }
                                JSONObject info;
                                try {
                                    info = jSONObject.getJSONObject("info");
                                } catch (Exception e2) {
                                    info = null;
                                }
                                // Each top-level field falls back to null on any exception, and a
                                // snapshot is built only when currentTime, localIp and info are
                                // all present.
                                if (currentTime != null && localIp != null && info != null) {
                                    // Hosts are handled one at a time; a host whose value is not
                                    // an array of objects is skipped by the catch below without
                                    // affecting the other hosts.
                                    Iterator<String> iterator = info.keys();
                                    while (iterator.hasNext()) {
                                        String host = iterator.next();
                                        try {
                                            ArrayList records = new ArrayList<>();
                                            JSONArray jSONArray = info.getJSONArray(host);
                                            for (int index = 0; index < jSONArray.length(); index++) {
                                                JSONObject item = jSONArray.getJSONObject(index);
                                                String hostValue;
                                                try {
                                                    hostValue = item.getString("hostValue");
                                                } catch (JSONException e2) {
                                                    hostValue = null;
                                                }
                                                String ipValue;
                                                try {
                                                    ipValue = item.getString("ipValue");
                                                } catch (JSONException e2) {
                                                    ipValue = null;
                                                }
                                                Long ttlValue;
                                                try {
                                                    // getLong throws when the value is missing or not
                                                    // numeric, so ttl and timestamp become null rather
                                                    // than 0 in that case.
                                                    ttlValue = item.getLong("ttlValue");
                                                } catch (JSONException e2) {
                                                    ttlValue = null;
                                                }
                                                Long timestampValue;
                                                try {
                                                    timestampValue = item.getLong("timestampValue");
                                                } catch (JSONException e2) {
                                                    timestampValue = null;
                                                }
                                                String sourceValue;
                                                try {
                                                    sourceValue = item.getString("sourceValue");
                                                } catch (JSONException e2) {
                                                    sourceValue = null;
                                                }
                                                // Missing record fields become null instead of
                                                // dropping the record; an item holding only ipValue
                                                // and ttlValue becomes a record with null host,
                                                // source and timestamp.
                                                records.add(new DnsRecord(hostValue, ipValue, ttlValue, sourceValue, timestampValue));
                                            }
                                            // Hosts whose array was empty are left out of the map.
                                            if (records.size() > 0) {
                                                hostMap.put(host, records);
                                            }
                                        } catch (Exception e2) {
                                        }
                                    }
                                    // The snapshot can still hold an empty host map if every host
                                    // was skipped; that case is rejected below.
                                    dnsSnapshot = new DnsSnapshot(currentTime, localIp, hostMap);
                                }
                            }
                            if (dnsSnapshot != null) {
                                ConcurrentHashMap hostMap = dnsSnapshot.hostMap;
                                // An empty or missing host map leaves both the cache and the
                                // current snapshot unchanged.
                                if (hostMap != null && hostMap.size() != 0) {
                                    // Restored records are merged into the shared cache, replacing
                                    // entries under the same host, and the snapshot then points at
                                    // the cache itself so both use one map.
                                    cache.putAll(dnsSnapshot.hostMap);
                                    dnsSnapshot.hostMap = cache;
                                    // The current snapshot is replaced while holding the DnsCache
                                    // instance's monitor.
                                    synchronized (dnsCache) {
                                        dnsCache.snapshot = dnsSnapshot;
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs whatever the outcome of the restore, registering one fixed hostname with
                // the cache.
                DnsCache.INSTANCE.addHostnames(new String[]{"uplog.qbox.me"});
                return;
            }
            case 2:
                // Hands the save of the current DNS snapshot to DnsCache.
                DnsCache.INSTANCE.persistSnapshot();
                return;
            case 3:
                return;
            case 4: {
                // Uses the cached configs while they are fresh, otherwise requests them again
                ConfigRepository configRepository = ConfigRepository.instance;
                // The stored entry is looked up by key and used only when it is a ServerConfig; a
                // missing entry or any other type counts as absent.
                JsonConvertible cached = (JsonConvertible) ((ConfigStore) configRepository.holder.server).entries.get("ServerConfig");
                ServerConfig cachedServer;
                if (cached instanceof ServerConfig) {
                    cachedServer = (ServerConfig) cached;
                } else {
                    cachedServer = null;
                }
                // The cache is fresh while now is below fetchedAt plus ttl: with fetchedAt 1000
                // and ttl 600, a call at 1599 reuses it and a call at 1600 requests again.
                if (cachedServer != null && Clock2.now() < cachedServer.fetchedAt + cachedServer.ttl) {
                    configRepository.applyConfig(cachedServer);
                } else {
                    ConfigCallback callback = new ConfigCallback(configRepository);
                    ConfigClient serverClient;
                    // The client is created under the ConfigCache class lock; when a client
                    // already exists, serverClient stays null and this run sends no request.
                    synchronized (ConfigCache.class) {
                        if (ConfigCache.serverClient != null) {
                            serverClient = null;
                        } else {
                            // The stored key is turned into an encryptor when possible; otherwise
                            // a default encryptor is built so the server-config request still goes
                            // out.
                            AesEncryptor stored = AesEncryptor.fromKey(ConfigCache.encryptedKey);
                            AesEncryptor config = stored == null ? new AesEncryptor("", "", "", 1) : stored;
                            // The three configured hosts are listed in primary, backup, fallback
                            // order.
                            List hosts = Arrays.asList(new String[]{ConfigDefaults.HOST_PRIMARY, ConfigDefaults.HOST_BACKUP, ConfigDefaults.HOST_FALLBACK});
                            serverClient = new ConfigClient(hosts, config);
                            ConfigCache.serverClient = serverClient;
                        }
                    }
                    if (serverClient != null) {
                        // Wraps the repository callback so the response reaches ConfigRepository;
                        // the tag and User-Agent header set next identify this request.
                        DispatchTask callback2 = new DispatchTask(callback, 12);
                        ((RequestInfo) serverClient.requestInfo).tag = "server_config";
                        HashMap headers = new HashMap<>();
                        headers.put("User-Agent", (String) serverClient.userAgent);
                        FileOperations deserializer = new FileOperations(15);
                        ((ConfigClient) serverClient.delegate)
                                .request("/v1/sdk/config?sdk_name=Android&sdk_version=8.11.0", true, null, headers, deserializer, null,
                                new ResponseHandler(13, serverClient, callback2));
                    }
                }
                // The user config follows the same cache-or-request pattern independently of the
                // server config, so one can be requested while the other is reused.
                JsonConvertible cachedUser = (JsonConvertible) ((ConfigStore) configRepository.holder.user).entries.get("ServerUserConfig");
                ServerUserConfig serverUserConfig;
                if (cachedUser instanceof ServerUserConfig) {
                    serverUserConfig = (ServerUserConfig) cachedUser;
                } else {
                    serverUserConfig = null;
                }
                // A fresh cached user config only overrides the flags it actually carries; a null
                // consent or personalized value leaves the current FeatureFlags2 value alone.
                if (serverUserConfig != null && Clock2.now() < serverUserConfig.fetchedAt + serverUserConfig.ttl) {
                    Boolean consent = serverUserConfig.consent;
                    if (consent != null) {
                        FeatureFlags2.instance.consentEnabled = consent;
                    }
                    Boolean personalized = serverUserConfig.personalized;
                    if (personalized != null) {
                        FeatureFlags2.instance.personalizedEnabled = personalized;
                    }
                } else {
                    ConfigCallback callback = new ConfigCallback(configRepository);
                    synchronized (ConfigCache.class) {
                        // Unlike the server client, the user client needs a stored key that
                        // decodes to a valid encryptor; without one no user request is made.
                        if (ConfigCache.userClient == null) {
                            String str = ConfigCache.encryptedKey;
                            if (str != null) {
                                AesEncryptor config = AesEncryptor.fromKey(str);
                                if (config != null && config.isValid()) {
                                    List hosts = Arrays.asList(new String[]{ConfigDefaults.HOST_PRIMARY, ConfigDefaults.HOST_BACKUP, ConfigDefaults.HOST_FALLBACK});
                                    // The new client is stored in ConfigCache and also kept
                                    // locally, which is what allows the request below.
                                    userClient = ConfigCache.userClient = new ConfigClient(hosts, config);
                                }
                            }
                        }
                    }
                    if (userClient != null) {
                        DispatchTask callback2 = new DispatchTask(callback, 13);
                        ((RequestInfo) userClient.requestInfo).tag = "server_user_config";
                        HashMap headers = new HashMap<>();
                        headers.put("User-Agent", (String) userClient.userAgent);
                        DisplayConfig deserializer = new DisplayConfig(15);
                        // The request path carries the encryptor's userId as the ak query
                        // parameter.
                        String path = StringUtil.concat("/v1/sdk/config/user?ak=", ((AesEncryptor) userClient.encryptor).userId,
                                "&sdk_name=Android&sdk_version=8.11.0");
                        ((ConfigClient) userClient.delegate).request(path, true, null, headers, deserializer, null,
                                new ViewDispatcher(13, userClient, false, callback2));
                    }
                }
                return;
            }
            default: {
                // Reports the PAG SDK version at most once per version and month
                ReportState reportState = ReportState.Reported;
                String appName = "";
                // Reported means this version was already sent this month or has just been sent;
                // Unreported means it was not sent, so a later run may try again.
                ReportState reportState2 = ReportState.Unreported;
                AtomicReference status = ReportUtils.STATUS;
                // Without an application context nothing can be read, so the status is set to
                // Unreported.
                Context context = AppContextHolder.context;
                if (context == null) {
                    status.set(reportState2);
                } else {
                    // An empty version string from the library also ends the report as Unreported.
                    String pagVersion = PAG.SDKVersion();
                    if (TextUtils.isEmpty(pagVersion)) {
                        status.set(reportState2);
                    } else {
                        // Preferences keep the last reported version and the month in which it was
                        // sent.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("pag_reporter", 0);
                        String string = sharedPreferences.getString("last_pag_version", "");
                        String string2 = sharedPreferences.getString("pag_report_time", "");
                        // Months are compared as yyyy-MM strings, and the report is skipped only
                        // when both version and month match, so a new version or a new month sends
                        // again.
                        String format = new SimpleDateFormat("yyyy-MM").format(new Date());
                        if (pagVersion.equals(string) && format.equals(string2)) {
                            status.set(reportState);
                        } else {
                            String packageName = context.getPackageName();
                            if (TextUtils.isEmpty(packageName)) {
                                status.set(reportState2);
                            } else {
                                PackageManager packageManager = context.getPackageManager();
                                try {
                                    // The app label is looked up only if possible; if the lookup
                                    // throws, appName stays empty and the report still proceeds.
                                    appName = packageManager.getPackageInfo(packageName, 0).applicationInfo
                                            .loadLabel(packageManager).toString();
                                } catch (Throwable unused) {
                                }
                                // Without the internet permission the upload is not attempted.
                                if (packageManager.checkPermission("android.permission.INTERNET", packageName) != 0) {
                                    status.set(reportState2);
                                } else {
                                    ReportPayload reportPayload = new ReportPayload();
                                    reportPayload.packageName = packageName;
                                    reportPayload.appName = appName;
                                    reportPayload.pagVersion = pagVersion;
                                    // Carries the previously stored version, which is empty before
                                    // the first successful report.
                                    reportPayload.lastPagVersion = string;
                                    reportPayload.osVersion = Build.VERSION.RELEASE;
                                    reportPayload.deviceModel = Build.MODEL;
                                    // Filled only when the whole GL probe below succeeds;
                                    // otherwise both GPU fields of the payload end up null.
                                    HashMap gpuInfo = new HashMap<>();
                                    // The probe creates a throwaway context on a pbuffer surface
                                    // only to query GL strings; each failure branch tears down
                                    // what was created so far and terminates the display.
                                    EGLDisplay eglGetDisplay = EGL14.eglGetDisplay(0);
                                    if (eglGetDisplay != EGL14.EGL_NO_DISPLAY) {
                                        int[] version = new int[2];
                                        // eglInitialize writes the major and minor version into
                                        // the two slots of the same array.
                                        if (!EGL14.eglInitialize(eglGetDisplay, version, 0, version, 1)) {
                                            EGL14.eglTerminate(eglGetDisplay);
                                        } else {
                                            int[] configAttributes = {12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12344};
                                            EGLConfig[] configs = new EGLConfig[1];
                                            int[] numConfigs = new int[1];
                                            // Asks EGL for a single matching config; the attribute
                                            // arrays here and below are passed to EGL as given.
                                            if (EGL14.eglChooseConfig(eglGetDisplay, configAttributes, 0, configs, 0, 1, numConfigs, 0)) {
                                                int[] contextAttributes = {12440, 2, 12344};
                                                EGLContext eglContext = EGL14.eglCreateContext(eglGetDisplay, configs[0],
                                                        EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
                                                if (eglContext == EGL14.EGL_NO_CONTEXT) {
                                                    EGL14.eglTerminate(eglGetDisplay);
                                                } else {
                                                    int[] surfaceAttributes = {12375, 1, 12374, 1, 12344};
                                                    EGLSurface surface = EGL14.eglCreatePbufferSurface(eglGetDisplay,
                                                            configs[0], surfaceAttributes, 0);
                                                    if (surface == EGL14.EGL_NO_SURFACE) {
                                                        EGL14.eglDestroyContext(eglGetDisplay, eglContext);
                                                        EGL14.eglTerminate(eglGetDisplay);
                                                    } else if (!EGL14.eglMakeCurrent(eglGetDisplay, surface, surface, eglContext)) {
                                                        EGL14.eglDestroySurface(eglGetDisplay, surface);
                                                        EGL14.eglDestroyContext(eglGetDisplay, eglContext);
                                                        EGL14.eglTerminate(eglGetDisplay);
                                                    } else {
                                                        // GL_VERSION and GL_VENDOR
                                                        String gpuVersion = GLES20.glGetString(7938);
                                                        String gpuVendor = GLES20.glGetString(7936);
                                                        gpuInfo.put("gpuVersion", gpuVersion);
                                                        gpuInfo.put("gpuVendor", gpuVendor);
                                                        EGLSurface eGLSurface = EGL14.EGL_NO_SURFACE;
                                                        // The context is released from this thread before
                                                        // the surface and context are destroyed and the
                                                        // display is terminated.
                                                        EGL14.eglMakeCurrent(eglGetDisplay, eGLSurface, eGLSurface, EGL14.EGL_NO_CONTEXT);
                                                        EGL14.eglDestroySurface(eglGetDisplay, surface);
                                                        EGL14.eglDestroyContext(eglGetDisplay, eglContext);
                                                        EGL14.eglTerminate(eglGetDisplay);
                                                    }
                                                }
                                            } else {
                                                EGL14.eglTerminate(eglGetDisplay);
                                            }
                                        }
                                    }
                                    reportPayload.gpuVersion = (String) gpuInfo.get("gpuVersion");
                                    reportPayload.gpuVendor = (String) gpuInfo.get("gpuVendor");
                                    int uploaded;
                                    upload: {
                                        // The connection uses a 2 s connect timeout and a 5 s read
                                        // timeout, and the JSON body is written in full before the
                                        // response code is read.
                                        HttpsURLConnection httpsURLConnection = null;
                                        try {
                                            httpsURLConnection = (HttpsURLConnection) new URL("https://otheve.beacon.qq.com/analytics/v2_upload").openConnection();
                                            httpsURLConnection.setConnectTimeout(2000);
                                            httpsURLConnection.setReadTimeout(5000);
                                            httpsURLConnection.setDoOutput(true);
                                            httpsURLConnection.setRequestMethod("POST");
                                            httpsURLConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                                            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(httpsURLConnection.getOutputStream(), "UTF-8");
                                            BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);
                                            // ReportUtils.toJson builds the request body from the
                                            // payload.
                                            bufferedWriter.write(ReportUtils.toJson(reportPayload));
                                            bufferedWriter.flush();
                                            bufferedWriter.close();
                                            outputStreamWriter.close();
                                            httpsURLConnection.connect();
                                            // Success needs both an HTTP 200 status and a JSON
                                            // body whose result field is 200; optInt yields 0 when
                                            // that field is missing, which counts as failure.
                                            if (httpsURLConnection.getResponseCode() == 200) {
                                                StringBuilder stringBuilder = new StringBuilder();
                                                InputStreamReader inputStreamReader = new InputStreamReader(httpsURLConnection.getInputStream(), "UTF-8");
                                                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                                                while (true) {
                                                    String line = bufferedReader.readLine();
                                                    if (line == null) {
                                                        break;
                                                    }
                                                    stringBuilder.append(line);
                                                }
                                                bufferedReader.close();
                                                inputStreamReader.close();
                                                if (new JSONObject(stringBuilder.toString()).optInt("result") == 200) {
                                                    uploaded = 1;
                                                } else {
                                                    uploaded = 0;
                                                }
                                            } else {
                                                uploaded = 0;
                                            }
                                        } catch (Throwable unused) {
                                            uploaded = 0;
                                        }
                                        // Any failure while disconnecting is ignored.
                                        try {
                                            httpsURLConnection.disconnect();
                                        } catch (Throwable unused) {
                                        }
                                    }
                                    // Version and month are saved only after a confirmed upload,
                                    // so a failed upload is tried again on a later run.
                                    if (uploaded != 0) {
                                        sharedPreferences.edit().putString("last_pag_version", pagVersion).apply();
                                        sharedPreferences.edit().putString("pag_report_time", format).apply();
                                        status.set(reportState);
                                    } else {
                                        status.set(reportState2);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
