/*
 * Injects EditBioSiteActivity's dependencies once a context is available and holds the activity's
 * component manager, created lazily on first use. Both constructors register the listener, and
 * inject runs the injector at most once through the injected flag. onCreate sets up the manager's
 * saved-state handle holders and onDestroy clears them, and the default view model factory is
 * wrapped so view models are built through this activity's component.
 */
package com.torlavio.unfold.biosite.presentation.edit;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that injects EditBioSiteActivity once a context is available. It owns the
 * component manager for the activity's lifetime.
 */
public abstract class Hilt_EditBioSiteActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked null check in componentManager sees a manager only once it is fully
     * assigned.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_EditBioSiteActivity() {
        _initHiltInternal();
    }

    public Hilt_EditBioSiteActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so two threads that both saw null create only one
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, undoing the setup that onCreate made.
        componentManager().clearSavedStateHandleHolders();
    }

    public void inject() {
        if (!injected) {
            // Set before the injector runs, so a second call, even one made during injection, does
            // nothing.
            injected = true;
            ((EditBioSiteActivity_GeneratedInjector) generatedComponent()).injectEditBioSiteActivity(UnsafeCasts.<EditBioSiteActivity>unsafeCast(this));
        }
    }
}
