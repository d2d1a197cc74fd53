/*
 * Implements UnfoldProMediaWorker_AssistedFactory by forwarding create(context, params) to
 * UnfoldProMediaWorker_Factory.get, which adds the injected handler. createFactoryProvider wraps
 * one instance of this class in an InstanceFactory, so every lookup through that provider returns
 * the same factory object.
 */
package com.torlavio.unfold.pro.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnfoldProMediaWorker_AssistedFactory_Impl implements UnfoldProMediaWorker_AssistedFactory {
  private final UnfoldProMediaWorker_Factory delegateFactory;

  UnfoldProMediaWorker_AssistedFactory_Impl(UnfoldProMediaWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UnfoldProMediaWorker create(Context p0, WorkerParameters p1) {
    // p0 and p1 reach the worker's @Assisted constructor parameters in this order: the context,
    // then the WorkerParameters.
    return delegateFactory.get(p0, p1);
  }

  public static Provider<UnfoldProMediaWorker_AssistedFactory> createFactoryProvider(
      UnfoldProMediaWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UnfoldProMediaWorker_AssistedFactory_Impl(delegateFactory));
  }
}
