/*
 * Builds SyncDataNotificationHelper objects for Dagger, each from a Context taken from the held
 * Provider at the moment get() is called; create wraps a Provider into the factory, and
 * newInstance builds a helper from a Context the caller already has.
 */
package com.torlavio.unfold.data.sync;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SyncDataNotificationHelper_Factory implements Factory<SyncDataNotificationHelper> {
    /**
     * Bound under the ApplicationContext qualifier named on the class, so the helper is given the
     * application Context.
     */
    private final Provider<Context> contextProvider;

    public SyncDataNotificationHelper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SyncDataNotificationHelper get() {
        return newInstance(contextProvider.get());
    }

    public static SyncDataNotificationHelper_Factory create(Provider<Context> contextProvider) {
        return new SyncDataNotificationHelper_Factory(contextProvider);
    }

    public static SyncDataNotificationHelper newInstance(Context context) {
        return new SyncDataNotificationHelper(context);
    }
}
