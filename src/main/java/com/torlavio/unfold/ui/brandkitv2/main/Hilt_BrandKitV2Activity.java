/*
 * Base activity that hooks BrandKitV2Activity into Hilt. Both constructors register a listener, so
 * the activity injects itself through its component as soon as a context is available. The
 * component manager is built lazily under double-checked locking. onCreate sets up the saved-state
 * handle holders and onDestroy clears them.
 */
package com.torlavio.unfold.ui.brandkitv2.main;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BrandKitV2Activity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the unlocked first check in componentManager() sees a fully built manager
     * published by another thread.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes inject() run its body once even if it is called again.
     */
    private boolean injected = false;

    public Hilt_BrandKitV2Activity() {
        _initHiltInternal();
    }

    public Hilt_BrandKitV2Activity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Fires during ComponentActivity's onCreate, so the fields are set by the time a
                // subclass's call to super.onCreate returns.
                inject();
            }
        });
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The second check inside the lock stops two threads that both saw null from each building
        // a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt create this activity's Hilt view models through the component, keeping the
        // platform default factory for the rest.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;

            ((BrandKitV2Activity_GeneratedInjector) generatedComponent())
                    .injectBrandKitV2Activity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which has already set off injection.
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears after the superclass teardown; if no manager exists yet, this call creates one.
        componentManager().clearSavedStateHandleHolders();
    }
}
