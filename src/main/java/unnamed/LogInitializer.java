package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.io.files.Path;
import kotlinx.io.files.PathsJvmKt;

public abstract class LogInitializer
{
	public static final void launchLogCollector(Context context)
	{
		BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new DeviceInfoReporter(context, null));
	}

	public static final void initDefaults(Context context)
	{
		// pending: start (LogHooks, SaverDispatch's kinds 7 and 8, SuspendTask(Context): no file declares them; nothing reads the hooks) | 		LogHooks.primaryHandler = new SaverDispatch(7);
		// pending: start (LogHooks, SaverDispatch's kinds 7 and 8, SuspendTask(Context): no file declares them; nothing reads the hooks) | 		LogHooks.secondaryHandler = new SaverDispatch(8);
		// pending: start (LogHooks, SaverDispatch's kinds 7 and 8, SuspendTask(Context): no file declares them; nothing reads the hooks) | 		LogHooks.suspendTask = new SuspendTask(context, null, 0);
		// The "share log" job zips the folder that setupLogFiles writes.
		LogExporter.install(context);
	}

	/**
	 * Sets level 3 and then installs a single file writer under filesDir/app-logs.
	 * getCanonicalPath can throw IOException, leaving the level changed but the writers untouched.
	 */
	public static final void setupLogFiles(Context context)
		throws IOException
	{
		LoggerRegistry configuration = LoggerRegistry.INSTANCE;

		LoggerState lock;
		LoggerState stateRef = lock = configuration.state;
		synchronized(lock)
		{
			stateRef.level = 3;
		}

		// Acquires and releases the shared lock as a barrier
		synchronized(MathUtils.sentinel)
		{
		}

		List listBuilder = CollectionsKt.createListBuilder();

		File logDir = FilesKt.resolve(context.getFilesDir(), "app-logs");
		// Creates the directory on first run. Later runs reuse it.
		if(!logDir.exists())
			logDir.mkdirs();

		String canonicalPath = logDir.getCanonicalPath();
		char separator = PathsJvmKt.SystemPathSeparator;

		File file = new File(canonicalPath);

		RollingFileLogWriter writer = new RollingFileLogWriter(new LogConfig(new Path(file)));
		listBuilder.add(writer);

		// Publishes an immutable copy, so the list the writers read cannot change after handoff.
		List builtList = CollectionsKt.build(listBuilder);

		LoggerState writersLock;
		LoggerState writersRef = writersLock = configuration.state;
		// Uses the same state lock as the level update, so readers holding it see a consistent
		// list.
		synchronized (writersLock)
		{
			writersRef.writers = builtList;
		}
	}
}
