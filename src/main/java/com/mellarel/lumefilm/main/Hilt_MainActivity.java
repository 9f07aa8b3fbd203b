package com.mellarel.lumefilm.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.ActivityComponent;
import unnamed.MainViewModel;
import unnamed.ViewModelFactory;

/**
 * The base that Hilt generates for an injected activity: it holds the activity's component,
 * retained across configuration changes in MainViewModel, and gives the activity a view model
 * factory that builds the @HiltViewModel classes through the ViewModel component.
 */
public abstract class Hilt_MainActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponent component;

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    MainViewModel retained = new ViewModelProvider(this, new ViewModelFactory(this)).get(MainViewModel.class);
                    component = new ActivityComponent(retained);
                }
            }
        }
        return component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ActivityComponent activityComponent = (ActivityComponent) generatedComponent();
        return new HiltViewModelFactory(activityComponent.getViewModelKeys(), super.getDefaultViewModelProviderFactory(), activityComponent.getViewModelComponentBuilder());
    }
}
