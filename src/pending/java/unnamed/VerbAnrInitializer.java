/*
 * Configures and starts native ANR monitoring: init2 creates the shared handler on first use,
 * picks and creates the dump directory, starts one-time system information collection, then
 * initializes stack dumping and ANR watching in that order, reporting any non-zero result.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.aegis.verbanr.VerbAnrHandler;

import java.io.File;
import java.io.IOException;

public final class VerbAnrInitializer {
  public static volatile VerbAnrInitializer instance;
  public static final Object LOCK = new Object();
  public VerbAnrHandler handler;
  public volatile boolean ready;
  public volatile boolean started;

  public static void init2(VerbAnrInitializer handler, DiskLruEditor writer) throws IOException {
    // The handler is created only once per initializer and is also published in the static
    // VerbAnrHandler.c field.
    if (handler.handler == null) {
      handler.handler = new VerbAnrHandler();
      VerbAnrHandler.c = handler.handler;
    }

    handler.handler.a = writer;
    VerbAnrHandler verbAnrHandler = handler.handler;
    Context context = (Context) writer.entry;
    String customDir = (String) writer.written;
    File dumpDir = null;
    // A non-empty custom path is used as given, but if it names an existing file init2 stops
    // before any native setup.
    if (!TextUtils.isEmpty(customDir)) {
      File dir = new File(customDir);
      if (!dir.isFile()) {
        dumpDir = dir;
      } else {
        Assertions.fail(dir.getCanonicalPath(), " is a file, need a dir.");
        return;
      }
    }

    // Without a custom path the dump directory falls back to tktp_anr inside the app cache
    // directory.
    if (dumpDir == null && context != null) {
      dumpDir = new File(context.getCacheDir(), "tktp_anr");
    }

    if (!dumpDir.exists()) {
      dumpDir.mkdirs();
    }

    verbAnrHandler.b = dumpDir;
    context = (Context) writer.entry;
    // compareAndSet makes the system information thread start at most once per process, even
    // across repeated init2 calls.
    if (SystemInfoCollector.initStarted.compareAndSet(false, true)) {
      Context appContext = null;
      if (context != null) {
        try {
          appContext = context.getApplicationContext();
        } catch (Throwable e) {
          appContext = null;
        }
      }

      if (appContext != null) {
        context = appContext;
      }

      Thread t = new Thread(new IndexedRunnable(context, 22), "VerbAnr-SysInfo");

      try {
        t.setDaemon(true);
        // Priority 1 is Thread.MIN_PRIORITY, and the daemon flag keeps the thread from holding the
        // process open.
        t.setPriority(1);
        t.start();
      } catch (Throwable e) {
        try {
          AnrLog.error("SystemInfoCollector", "initStaticHeader() >>> start thread failed", e);
        } catch (Throwable ignored) {
        }

        SystemInfoCollector.staticHeader = "";
      }
    }

    int initResult = VerbAnrHandler.initDumpStack(verbAnrHandler.b.getCanonicalPath(), "");
    // Watching starts only after stack dumping initialized with result 0; either failure is logged
    // and reported, not thrown.
    if (initResult != 0) {
      AnrLog.error("VerbAnrHandler", "init() >>> Init dump stack fail: %d", null, initResult);
      IllegalStateReporter.report(MessageText.withNumber("Init dump stack fail: ", initResult));
    } else {
      AnrLog.info("VerbAnrHandler", "init() >>> start verb anr...");
      initResult = VerbAnrHandler.initVerb();
      if (initResult != 0) {
        AnrLog.error("VerbAnrHandler", "init() >>> verb anr fail: %s", null, initResult);
        IllegalStateReporter.report(MessageText.withNumber("Init verb fail: ", initResult));
      } else {
        AnrLog.infoFormat("init() >>> verb anr monitoring started. stackCollection=%s", writer.closed ? "ON" : "OFF");
      }
    }
  }
}
