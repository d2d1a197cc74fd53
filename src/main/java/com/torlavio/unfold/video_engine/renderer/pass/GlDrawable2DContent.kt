/*
 * Wraps a GlDrawable2D as content that a RenderPass can carry.
 */
package com.torlavio.unfold.video_engine.renderer.pass

import com.torlavio.unfold.video_engine.gl.drawable.GlDrawable2D

/**
 * As a data class, two instances are equal when their drawables are equal.
 */
data class GlDrawable2DContent(val drawable: GlDrawable2D): RenderPass.Content
