/*
 * Supplies ComputeProjectDurationUseCase objects, which need no dependencies. create returns the
 * one shared factory held in InstanceHolder, while get() and newInstance build a new use case on
 * each call.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases;

import dagger.internal.Factory;

public final class ComputeProjectDurationUseCase_Factory implements Factory<ComputeProjectDurationUseCase> {
  @Override
  public ComputeProjectDurationUseCase get() {
    return newInstance();
  }

  public static ComputeProjectDurationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComputeProjectDurationUseCase newInstance() {
    return new ComputeProjectDurationUseCase();
  }

  public static final class InstanceHolder {
    static final ComputeProjectDurationUseCase_Factory INSTANCE = new ComputeProjectDurationUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
