/*
 * Describes every video transition as a singleton object that pairs a string id with the shader
 * paths used to draw it. The sealed interface splits transitions into three kinds: SinglePass and
 * MultiProgress each hold one shader key, while ExtraMaskPass holds a content-pass key and a
 * mask-pass key. Code that branches on the kind can use an exhaustive `when` and read the matching
 * shader fields.
 */
package com.torlavio.unfold.video_template.renderer.drawing.vfx.registry

/**
 * Because the interface and its branches are sealed, a `when` over TransitionInfo must handle
 * every kind, so adding a new kind shows up at compile time wherever one is missing.
 */
sealed interface TransitionInfo {
    /**
     * Each subclass passes its id through its constructor, so every transition object carries a
     * fixed string id.
     */
    val id: String

    /**
     * Each shaderKey is a `.glsl` path under `transitions/`, and in this branch it is usually the
     * id plus that suffix, e.g. `basicScale` maps to `transitions/basicScale.glsl`.
     */
    sealed class SinglePass(override val id: String, val shaderKey: String) : TransitionInfo {
        data object BasicOpacity : SinglePass("basicOpacity", "transitions/basicOpacity.glsl")
        data object BasicPosition01 : SinglePass("basicPosition01", "transitions/basicPosition01.glsl")
        data object BasicPosition02 : SinglePass("basicPosition02", "transitions/basicPosition02.glsl")
        data object BasicPosition03 : SinglePass("basicPosition03", "transitions/basicPosition03.glsl")
        data object BasicScale : SinglePass("basicScale", "transitions/basicScale.glsl")
        data object BasicSwipe01 : SinglePass("basicSwipe01", "transitions/basicSwipe01.glsl")
        data object Glitch01 : SinglePass("glitch01", "transitions/glitch01.glsl")

        data object SolidSkewed : SinglePass("solidSkewed", "transitions/solidSkewed.glsl")
        data object MaskSkewed : SinglePass("maskSkewed", "transitions/maskSkewed.glsl")
        data object SolidSwipe : SinglePass("solidSwipe", "transitions/solidSwipe.glsl")
        data object MaskSwipe : SinglePass("maskSwipe", "transitions/maskSwipe.glsl")
        data object SolidFunky01 : SinglePass("solidFunky01", "transitions/solidFunky01.glsl")
        data object MaskFunky02 : SinglePass("maskFunky02", "transitions/maskFunky02.glsl")
        data object SolidFunky02 : SinglePass("solidFunky02", "transitions/solidFunky02.glsl")
        data object BeforeAfter : SinglePass("beforeAfter", "transitions/beforeAfter.glsl")
    }


    sealed class MultiProgress(override val id: String, val shaderKey: String) : TransitionInfo {
        /**
         * [MaskFunky05] and [MaskFunky06] share the same shader `maskFunky0506.glsl`.
         */
        data object MaskFunky05 : MultiProgress("maskFunky05", "transitions/maskFunky0506.glsl")
        data object MaskFunky06 : MultiProgress("maskFunky06", "transitions/maskFunky0506.glsl")

        /**
         * [SolidFunky05] and [SolidFunky06] share the same shader `solidFunky0506.glsl`.
         */
        data object SolidFunky05 : MultiProgress("solidFunky05", "transitions/solidFunky0506.glsl")
        data object SolidFunky06 : MultiProgress("solidFunky06", "transitions/solidFunky0506.glsl")
        /**
         * Unlike the 05/06 pairs, SolidFunky04 has a shader file of its own.
         */
        data object SolidFunky04 : MultiProgress("solidFunky04", "transitions/solidFunky04.glsl")
    }

    /**
     * Transitions rendered with a content pass shader plus an extra mask pass shader.
     */
    sealed class ExtraMaskPass(
        override val id: String,
        val contentPassShaderKey: String,
        val maskPassShaderKey: String
    ) : TransitionInfo {
        /**
         * The mask-pass key is the content-pass path with `_MaskPass` added before `.glsl`.
         */
        data object MaskFunky01 : ExtraMaskPass(
            "maskFunky01",
            "transitions/maskFunky01.glsl",
            "transitions/maskFunky01_MaskPass.glsl"
        )

        /**
         * This object carries the same id and content shader key as SinglePass.SolidFunky01. It
         * adds only the mask-pass key, and it is a separate object of a different kind.
         */
        data object SolidFunky01 : ExtraMaskPass(
            "solidFunky01",
            "transitions/solidFunky01.glsl",
            "transitions/solidFunky01_MaskPass.glsl"
        )
    }
}
