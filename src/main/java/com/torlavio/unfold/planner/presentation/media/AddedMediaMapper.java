/*
 * Adapts a Kotlin one-argument function: casts its argument to PlannerMedia and returns whatever
 * mapAddedMedia produces.
 */
package com.torlavio.unfold.planner.presentation.media;

import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia;

import kotlin.jvm.functions.Function1;

public final class AddedMediaMapper implements Function1 {
  @Override
  public final Object invoke(Object o) {
    return InstagramMediaViewModel$initAddedMediaComponent$1.mapAddedMedia((PlannerMedia) o);
  }
}
