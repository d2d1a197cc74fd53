/*
 * Lists the registry's effects as a closed hierarchy, so a when over EffectInfo can cover
 * SinglePass and CustomLogic and each object in them without an else branch. Each object takes its
 * id from an EffectRegistry constant. A SinglePass effect derives its shader path from that id and
 * carries a fixed animated flag. CustomLogic effects carry only the id.
 */
package com.torlavio.unfold.video_template.renderer.drawing.vfx.registry

import com.torlavio.unfold.video_template.renderer.drawing.vfx.registry.EffectRegistry.Companion.EFFECT_ID_CONTRAST
import com.torlavio.unfold.video_template.renderer.drawing.vfx.registry.EffectRegistry.Companion.EFFECT_ID_DUOTONE
import com.torlavio.unfold.video_template.renderer.drawing.vfx.registry.EffectRegistry.Companion.EFFECT_ID_DUOTONE_FADE_OUT
import com.torlavio.unfold.video_template.renderer.drawing.vfx.registry.EffectRegistry.Companion.EFFECT_ID_FISH_EYES
import com.torlavio.unfold.video_template.renderer.drawing.vfx.registry.EffectRegistry.Companion.EFFECT_ID_FRAME_STACKING
import com.torlavio.unfold.video_template.renderer.drawing.vfx.registry.EffectRegistry.Companion.EFFECT_ID_GLITCH
import com.torlavio.unfold.video_template.renderer.drawing.vfx.registry.EffectRegistry.Companion.EFFECT_ID_INVERTED_COLORS
import com.torlavio.unfold.video_template.renderer.drawing.vfx.registry.EffectRegistry.Companion.EFFECT_ID_LOST_SIGNAL
import com.torlavio.unfold.video_template.renderer.drawing.vfx.registry.EffectRegistry.Companion.EFFECT_ID_NORMAL_MAP_DISPLACEMENT
import com.torlavio.unfold.video_template.renderer.drawing.vfx.registry.EffectRegistry.Companion.EFFECT_ID_RIPPED_PAPER
import com.torlavio.unfold.video_template.renderer.drawing.vfx.registry.EffectRegistry.Companion.EFFECT_ID_SATURATION
import com.torlavio.unfold.video_template.renderer.drawing.vfx.registry.EffectRegistry.Companion.EFFECT_ID_STOP_MOTION
import com.torlavio.unfold.video_template.renderer.drawing.vfx.registry.EffectRegistry.Companion.EFFECT_ID_UV_MAP
import com.torlavio.unfold.video_template.renderer.drawing.vfx.registry.EffectRegistry.Companion.EFFECT_ID_VHS

/**
 * An effect of the registry: a [SinglePass] effect is one shader (under effects/, as the
 * transitions' are under transitions/), a [CustomLogic] effect has a render tree of its own.
 */
sealed interface EffectInfo {
    /**
     * For SinglePass effects the id also names the shader file.
     */
    val id: String

    /**
     * animated is private and is read only through isAnimated.
     */
    sealed class SinglePass(override val id: String, private val animated: Boolean) : EffectInfo {
        /**
         * Computed on each read; an id of abc gives effects/abc.glsl.
         */
        val shaderKey: String get() = "effects/$id.glsl"

        /** Whether the effect changes over time on a still source, so each frame is drawn again. */
        fun isAnimated(): Boolean = animated

        data object FishEyes : SinglePass(EFFECT_ID_FISH_EYES, false)
        /**
         * Vhs, Glitch, LostSignal and DuotoneFadeOut are the four animated single-pass effects;
         * the other seven are static.
         */
        data object Vhs : SinglePass(EFFECT_ID_VHS, true)
        data object Glitch : SinglePass(EFFECT_ID_GLITCH, true)
        data object RippedPaper : SinglePass(EFFECT_ID_RIPPED_PAPER, false)
        data object LostSignal : SinglePass(EFFECT_ID_LOST_SIGNAL, true)
        data object InvertedColors : SinglePass(EFFECT_ID_INVERTED_COLORS, false)
        data object Duotone : SinglePass(EFFECT_ID_DUOTONE, false)
        /**
         * Unlike Duotone, this variant is animated.
         */
        data object DuotoneFadeOut : SinglePass(EFFECT_ID_DUOTONE_FADE_OUT, true)
        data object Contrast : SinglePass(EFFECT_ID_CONTRAST, false)
        data object Saturation : SinglePass(EFFECT_ID_SATURATION, false)
        data object NormalMapDisplacement : SinglePass(EFFECT_ID_NORMAL_MAP_DISPLACEMENT, false)
    }

    /**
     * Has no shader key and no animated flag.
     */
    sealed class CustomLogic(override val id: String) : EffectInfo {
        data object FrameStacking : CustomLogic(EFFECT_ID_FRAME_STACKING)
        data object StopMotion : CustomLogic(EFFECT_ID_STOP_MOTION)
        data object UvMap : CustomLogic(EFFECT_ID_UV_MAP)
    }
}
