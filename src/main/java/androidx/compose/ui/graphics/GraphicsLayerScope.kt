package androidx.compose.ui.graphics

import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit

/**
 * Receiver scope holding the properties of a graphics layer.
 */
interface GraphicsLayerScope : Density {
    /**
     * [scaleX] sets the scale in X of the graphics layer.
     */
    var scaleX: Float

    /**
     * [scaleY] sets the scale in Y of the graphics layer.
     */
    var scaleY: Float

    /**
     * [alpha] sets the opacity of the graphics layer.
     */
    var alpha: Float

    /**
     * [translationX] sets the translation in x of the graphics layer.
     */
    var translationX: Float

    /**
     * [translationY] sets the translation in y of the graphics layer.
     */
    var translationY: Float

    /**
     * [shadowElevation] sets z-axis position of this layer.
     */
    var shadowElevation: Float

    /**
     * Sets the shape of the graphics layer.
     */
    var shape: Shape

    /**
     * Clips contents of the graphics layer to the shape specified using [shape]
     */
    var clip: Boolean

    /**
     * The [RenderEffect] applied to the contents within the graphics layer.
     */
    var renderEffect: RenderEffect?
        get() = LayerScopeDefaults.getRenderEffect(this)
        set(value) = LayerScopeDefaults.setRenderEffect(this, value)

    /**
     * Size of the graphics layer.
     */
    val size: Size
        get() = LayerScopeDefaults.getSize(this)

    /**
     * [ambientShadowColor] sets the color of the ambient shadow that is drawn when
     * [shadowElevation] is greater than 0.
     */
    var ambientShadowColor: Color
        get() = LayerScopeDefaults.getAmbientShadowColor(this)
        set(value) = LayerScopeDefaults.setAmbientShadowColor(this, value)

    /**
     * [spotShadowColor] sets the color of the spot shadow that is drawn when [shadowElevation]
     * is greater than 0.
     */
    var spotShadowColor: Color
        get() = LayerScopeDefaults.getSpotShadowColor(this)
        set(value) = LayerScopeDefaults.setSpotShadowColor(this, value)

    /**
     * [rotationX] sets the [rotationX] of the graphics layer, in degrees.
     */
    var rotationX: Float

    /**
     * [rotationY] sets the [rotationY] of the graphics layer, in degrees.
     */
    var rotationY: Float

    /**
     * [rotationZ] sets the [rotationZ] of the graphics layer, in degrees.
     */
    var rotationZ: Float

    /**
     * [transformOrigin] sets the pivot point of the graphics layer.
     * All the transforms on the graphics layers [rotationX], [rotationY], [rotationZ]
     * and [scaleX], [scaleY] will scale a point in view space
     * relative to the coordinates indicated by this property.
     */
    var transformOrigin: TransformOrigin

    /**
     * The [CompositingStrategy] that will render
     * the provided layer.
     */
    var compositingStrategy: CompositingStrategy
        get() = LayerScopeDefaults.getCompositingStrategy(this)
        set(value) = LayerScopeDefaults.setCompositingStrategy(this, value)

    /**
     * Change the distance of the camera from the graphics layer.
     * This property affects [rotationX] and [rotationY].
     */
    var cameraDistance: Float

    /**
     * Converts Dp to whole pixels
     */
    @Stable
    override fun Dp.roundToPx(): Int = LayerScopeDefaults.roundToPx(this@GraphicsLayerScope, this)

    /**
     * Converts an Sp to whole pixels
     */
    @Stable
    override fun TextUnit.roundToPx(): Int = LayerScopeDefaults.roundToPx(this@GraphicsLayerScope, this)

    /**
     * Pixels to Dp. The qualified this@GraphicsLayerScope is needed because inside an extension
     * plain this is the Float being converted, not the scope.
     */
    @Stable
    override fun Float.toDp() = LayerScopeDefaults.toDp(this@GraphicsLayerScope, this)

    /**
     * Sp to Dp, delegated to LayerScopeDefaults with this scope passed as the Density receiver.
     */
    @Stable
    override fun TextUnit.toDp(): Dp = LayerScopeDefaults.toDp(this@GraphicsLayerScope, this)

    /**
     * Int pixels to Dp. The return type is inferred from LayerScopeDefaults.toDp, so that helper
     * must keep returning Dp for this override to still match Density.
     */
    @Stable
    override fun Int.toDp() = LayerScopeDefaults.toDp(this@GraphicsLayerScope, this)

    /**
     * Converts a pixel Size to a DpSize, delegating both dimensions through this scope.
     */
    @Stable
    override fun Size.toDpSize(): DpSize = LayerScopeDefaults.toDpSize(this@GraphicsLayerScope, this)

    /**
     * Converts Dp to pixels
     */
    @Stable
    override fun Dp.toPx(): Float = LayerScopeDefaults.toPx(this@GraphicsLayerScope, this)

    /**
     * Converts an Sp to pixels
     */
    @Stable
    override fun TextUnit.toPx(): Float = LayerScopeDefaults.toPx(this@GraphicsLayerScope, this)

    /**
     * Converts a DpRect to a pixel Rect, delegating to LayerScopeDefaults with this scope as the
     * Density receiver.
     */
    @Stable
    override fun DpRect.toRect(): Rect = LayerScopeDefaults.toRect(this@GraphicsLayerScope, this)

    /**
     * Converts a [DpSize] to a [Size]
     */
    @Stable
    override fun DpSize.toSize(): Size = LayerScopeDefaults.toSize(this@GraphicsLayerScope, this)

    /**
     * Creates a [TextUnit] from this [Float] as an Sp unit
     */
    @Stable
    override fun Float.toSp(): TextUnit = LayerScopeDefaults.toSp(this@GraphicsLayerScope, this)

    /**
     * Creates a [TextUnit] from this [Dp] as an Sp unit
     */
    @Stable
    override fun Dp.toSp(): TextUnit = LayerScopeDefaults.toSp(this@GraphicsLayerScope, this)

    /**
     * Creates a [TextUnit] from this [Int] to an Sp unit
     */
    @Stable
    override fun Int.toSp(): TextUnit = LayerScopeDefaults.toSp(this@GraphicsLayerScope, this)
}
