/*
 * Helpers that walk a render-node tree: printing it, fetching a child by behavior, casting a
 * render result and searching for a key depth-first.
 */
@file:JvmName("RenderNodeKt")

package com.torlavio.unfold.video_template.renderer.node

import kotlin.time.Duration
import kotlinx.coroutines.coroutineScope

fun RenderNode.asPrettyString(level: Int = 0): String =
  "${this::class.simpleName}(${key().value})\n" +
    children().map { (behavior, child) ->
      "|—${"|—".repeat(level)}[${behavior.javaClass.simpleName}]—${child.asPrettyString(level + 1)}"
    }.joinToString(separator = "")

fun RenderNode.get(behavior: RenderNode.Behavior): RenderNode =
  children().getValue(behavior)

suspend inline fun <reified T> RenderNode.renderAs(frameTime: Duration): T = coroutineScope {
  render(frameTime) as T
}

fun RenderNode.nodeByKey(key: RenderNode.Key): RenderNode? {
  if (key == this.key()) {
    return this
  } else {
    // toSet visits a child attached under several behaviors only once, and the first match in map
    // order wins.
    return children().values.toSet().firstNotNullOfOrNull { renderParamLoader ->
      renderParamLoader.nodeByKey(key)
    }
  }
}
