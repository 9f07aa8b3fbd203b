package unnamed;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import com.mellarel.lumefilm.Lume;

import java.util.HashMap;
import java.util.Map;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The application's singleton component. Each binding is a ServiceFactory3 with its index, held
 * once per component.
 */
public final class ServiceComponent implements ParentComponent {
    public final AppModule appModule;
    public final Provider preferenceStore;
    public final Provider componentFactory;
    public final Provider mediaStoreSource;

    public ServiceComponent(AppModule appModule) {
        this.appModule = appModule;
        this.preferenceStore = DoubleCheck.provider(new ServiceFactory3(this, 0));
        this.componentFactory = DoubleCheck.provider(new ServiceFactory3(this, 3));
        this.mediaStoreSource = DoubleCheck.provider(new ServiceFactory3(this, 33));
    }

    /** Fills the application's injected fields. */
    public void inject(Lume lume) {
        Map workerFactories = new HashMap();
        lume.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories);
        lume.crashReporter = new CrashReporter();
        lume.sessionMonitor = new SessionMonitor(appModule.context);
        lume.appComponent = (SuspendLookup) preferenceStore.get();
    }
}
