package com.torlavio.unfold.video_template.renderer.util

import android.graphics.PointF
import android.util.Size
import android.util.SizeF
import com.torlavio.unfold.video_engine.gl.program.GlShaderParameter
import com.torlavio.unfold.video_template.core.models.VfxParameter
import kotlin.math.roundToInt

/** The size in whole pixels. */
fun SizeF.toSize(): Size = Size(width.roundToInt(), height.roundToInt())

/** The shader uniform of a template's effect or transition parameter, under the parameter's name. */
fun VfxParameter.asGenericShaderParameter(): GlShaderParameter = when (this) {
    is VfxParameter.FloatType -> GlShaderParameter.OfFloat(name, value)
    is VfxParameter.IntType -> GlShaderParameter.OfInt(name, value)
    is VfxParameter.Vector4Type -> GlShaderParameter.OfVector4(name, value.x, value.y, value.z, value.w)
    is VfxParameter.ArrayOfVector2Type -> GlShaderParameter.OfVector2Array(name, value.map { PointF(it.x, it.y) })
}

