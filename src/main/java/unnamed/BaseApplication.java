package unnamed;

import android.app.Application;

import com.mellarel.lumefilm.Lume;

/**
 * What Hilt's generated application base does: builds the singleton component and injects the
 * application's fields before its own onCreate runs.
 */
public abstract class BaseApplication extends Application {
    public ServiceComponent component;

    @Override
    public void onCreate() {
        component = new ServiceComponent(new AppModule(this));
        component.inject((Lume) this);
        super.onCreate();
    }
}
