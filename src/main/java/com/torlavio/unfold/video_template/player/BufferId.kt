/*
 * Typed String identifier for buffers; omitting the value calls randomUuidString() per
 * construction.
 */
package com.torlavio.unfold.video_template.player

import unnamed.randomUuidString

@JvmInline
value class BufferId(val value: String = randomUuidString())
