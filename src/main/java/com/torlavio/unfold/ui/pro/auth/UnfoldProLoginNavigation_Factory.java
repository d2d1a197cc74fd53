/*
 * Dagger factory for the login navigation object; it has no dependencies, so one shared factory
 * instance builds a new navigation object on each get.
 */
package com.torlavio.unfold.ui.pro.auth;

import dagger.internal.Factory;

public final class UnfoldProLoginNavigation_Factory implements Factory<UnfoldProLoginNavigation> {

    /**
     * The holder class defers creating the shared factory until create first reads INSTANCE.
     */
    public static final class InstanceHolder {
        static final UnfoldProLoginNavigation_Factory INSTANCE = new UnfoldProLoginNavigation_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public UnfoldProLoginNavigation get() {
        return newInstance();
    }

    public static UnfoldProLoginNavigation_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UnfoldProLoginNavigation newInstance() {
        return new UnfoldProLoginNavigation();
    }
}
