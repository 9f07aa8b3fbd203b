package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public abstract class LogInitializer
{
	public static final void launchLogCollector(Context context)
	{
		CoroutineBuilders.launch(AppScope.get(), null, null, new DeviceInfoReporter(context, null), 3);
	}

	public static final void initDefaults(Context context)
	{
		LogHooks.primaryHandler = new SaverDispatch(7);
		LogHooks.secondaryHandler = new SaverDispatch(8);
		LogHooks.suspendTask = new SuspendTask(context, null, 0);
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

		ItemList listBuilder = CollectionUtils2.newList();

		File logDir = FileUtils.resolve(context.getFilesDir(), "app-logs");
		// Creates the directory on first run. Later runs reuse it.
		if(!logDir.exists())
			logDir.mkdirs();

		String canonicalPath = logDir.getCanonicalPath();
		char separator = PathSeparator.CHAR;

		File file = new File(canonicalPath);

		RollingFileLogWriter writer = new RollingFileLogWriter(new LogConfig (new LogFile(file)));
		listBuilder.add(writer);

		// Publishes an immutable copy, so the list the writers read cannot change after handoff.
		ItemList builtList = CollectionUtils2.immutableCopy(listBuilder);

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
