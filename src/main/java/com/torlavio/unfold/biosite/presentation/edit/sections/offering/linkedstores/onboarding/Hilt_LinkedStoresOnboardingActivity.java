/*
 * Sets up injection for LinkedStoresOnboardingActivity. A context-available listener, added by
 * both constructors, calls inject exactly once, and inject passes the activity to the component of
 * a lazily created ActivityComponentManager. The same manager also backs the default ViewModel
 * factory and the SavedStateHandle holders. Those holders are initialised after super.onCreate and
 * cleared after super.onDestroy, which brackets the period when ViewModels can get saved state.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_LinkedStoresOnboardingActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that a thread taking the lock-free path in componentManager never sees a partly
     * constructed manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Keeps inject idempotent: later calls return without touching the component.
     */
    private boolean injected = false;

    public Hilt_LinkedStoresOnboardingActivity() {
        _initHiltInternal();
    }

    public Hilt_LinkedStoresOnboardingActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The callback runs during ComponentActivity's onCreate, so injected fields such as
        // customTabLauncher are set before the subclass's onCreate body continues.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void initSavedStateHandleHolders() {
        this.componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first null check avoids locking on every call; the second, inside the lock, keeps a
        // racing thread from replacing a manager that was just created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Overridable hook for supplying the manager; componentManager invokes it only while the field
     * is still null.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels whose class is in Hilt's key set are created through the activity component;
        // every other class goes to the superclass's default factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((LinkedStoresOnboardingActivity_GeneratedInjector) this.generatedComponent())
                    .injectLinkedStoresOnboardingActivity(UnsafeCasts.<LinkedStoresOnboardingActivity>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has already happened inside super.onCreate, so the manager exists by the time
        // this runs.
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the setup done in onCreate once super.onDestroy returns.
        this.componentManager().clearSavedStateHandleHolders();
    }
}
