/*
 * Builds an animation tree for a template item by matching each animated template element to a
 * child view of a container and attaching a subtree of animation nodes per element. create reads
 * the container size and child tags on the main dispatcher and does the rest on the io dispatcher.
 * createElementSubTree derives a default rect from the element's constraints and shares one frame
 * animation and an optional scale matrix between the frame and crop nodes. Frame, rotation and
 * crop nodes are grouped under a force-refresh subtree, while alpha and event nodes sit directly
 * in the element tree.
 */
package com.torlavio.unfold.util.template_animation

import android.graphics.RectF
import android.util.Size
import android.view.View

import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.animation.AnimationType
import com.torlavio.unfold.models.animation.ParameterType
import com.torlavio.unfold.template_animator.animation.KeyFrame
import com.torlavio.unfold.template_animator.animation.KeyFrameAnimation
import com.torlavio.unfold.template_animator.animation.MatrixKeyFrameAnimation
import com.torlavio.unfold.template_animator.animation.RectKeyFrameAnimation
import com.torlavio.unfold.template_animator.target.CropTarget
import com.torlavio.unfold.template_animator.tree.AnimationEvent
import com.torlavio.unfold.template_animator.tree.AnimationNode
import com.torlavio.unfold.template_animator.tree.AnimationTree
import com.torlavio.unfold.template_animator.tree.AnimationTreeFactory
import com.torlavio.unfold.template_animator.tree.EventAnimationNode
import com.torlavio.unfold.template_animator.tree.ForceRefreshAnimationTree
import com.torlavio.unfold.template_animator.tree.NoOpAnimationNode
import com.torlavio.unfold.template_animator.tree.ProgressEventAnimationNode
import com.torlavio.unfold.template_animator.tree.RelativeCropPathAnimationNode
import com.torlavio.unfold.template_animator.tree.ViewAlphaAnimationNode
import com.torlavio.unfold.template_animator.tree.ViewPropertyFrameAnimationNode
import com.torlavio.unfold.template_animator.tree.ViewPropertyRotationAnimationNode
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.library.design.extension.children

import javax.inject.Inject

import kotlinx.coroutines.withContext

class TemplateAnimationTreeFactory @Inject constructor(
    private val dispatchers: CoroutineDispatchers
) : AnimationTreeFactory<TemplateAnimationParameters> {

    /**
     * Returns a NoOpAnimationNode for a non-animated item, otherwise an AnimationTree holding one
     * subtree per element whose view could be found.
     */
    override suspend fun create(parameters: TemplateAnimationParameters): AnimationNode {
        return withContext(dispatchers.io) {
            val (containerView, template, item, fullDurationMillis, elementFilter) = parameters

            // View dimensions and children are read on the main dispatcher because views are
            // touched there, then the work continues on io.
            val viewPortSize = withContext(dispatchers.main) {
                Size(containerView.width, containerView.height)
            }
            val viewTags = withContext(dispatchers.main) {
                // Children with a null tag are skipped, but every non-null tag goes through toInt,
                // so it has to be an integer string.
                containerView.children.mapNotNull { it.tag?.toString()?.toInt() }.toSet()
            }

            if (!item.isAnimated) return@withContext NoOpAnimationNode()

            // key - fieldId, value - orderNumber as tag for view
            val renderTagMap: Map<String, Int> = item.fields.orEmpty()
                .filter { !it.fieldId.isNullOrEmpty() }
                .map { checkNotNull(it.fieldId) to it.orderNumber }
                .toMap()

            // The 1-based index is assigned before filtering, so a tag stays tied to the element's
            // position in the full list; the third element gets tag 3 even when the first two are
            // filtered out.
            val tree = AnimationTree()
            template.dbElements.orEmpty()
                .mapIndexed { index, element -> element to index + 1 }
                .filter { (element, _) -> element.isAnimated() }
                .filter { (element, _) -> elementFilter(element) }
                .forEach { (element, renderTag) ->
                    val fieldId = element.fieldId ?: error("Unexpected element without fieldId")
                    // Views present in the container are tagged with index + 1,
                    // otherwise the field's order number is used as the tag
                    val viewTag = if (viewTags.contains(renderTag)) renderTag else renderTagMap[fieldId] ?: return@forEach
                    // Elements whose tag matches no view in the container are silently dropped.
                    val view = withContext(dispatchers.main) {
                        containerView.findViewWithTag<View>(viewTag)
                    } ?: return@forEach
                    tree.addChild(createElementSubTree(view, viewPortSize, fullDurationMillis, element))
                }
            tree
        }
    }

    /**
     * Returns an empty tree when the element has no usable constraints; otherwise it builds the
     * nodes from the element's animations plus any event listeners the view implements.
     */
    private suspend fun createElementSubTree(
        targetView: View,
        viewPortSize: Size,
        fullDurationMillis: Long,
        element: Element
    ): AnimationTree {
        return withContext(dispatchers.io) {

            val animationTree = AnimationTree()
            val forceRefreshTree = ForceRefreshAnimationTree()

            // An empty tree is returned both when constraints are null and when toElementRect
            // yields null for them.
            val defaultElementRect: RectF = element.constraints?.let {
                toElementRect(it, viewPortSize) ?: return@withContext animationTree
            } ?: return@withContext animationTree

            val animations = element.dbAnimations.orEmpty()
            // Only the first FRAME animation drives the shared frame rect and the scale matrix.
            val frameAnimation = animations.find { it.animationType == AnimationType.FRAME }

            // Without a FRAME animation, a single static keyframe at the default rect keeps crop
            // nodes supplied with a frame animation.
            val frameKeyFrameAnimation: KeyFrameAnimation<RectF> = frameAnimation?.let {
                it.createElementRectAnimation(fullDurationMillis, viewPortSize)
            } ?: RectKeyFrameAnimation(
                listOf(
                    KeyFrame.createStatic(defaultElementRect)
                )
            )

            // Null when there is no frame animation or when createScaleTransformAnimation produces
            // no keyframes.
            val scaleMatrixKeyFrameAnimation: MatrixKeyFrameAnimation? =
                frameAnimation?.let { scaleFrameAnimation ->
                    val scaleMatrixKeyFrames =
                        createScaleTransformAnimation(
                            animation = scaleFrameAnimation,
                            fullDurationMillis = fullDurationMillis,
                            viewPortSize = viewPortSize,
                            elementRect = defaultElementRect
                        ) ?: return@let null
                    MatrixKeyFrameAnimation(scaleMatrixKeyFrames)
                }

            // Each animation adds a node in list order; a second FRAME entry would add another
            // frame node reusing the same frameKeyFrameAnimation.
            for (animation in animations) {
                when (animation.animationType) {
                    // Alpha nodes go straight into the element tree rather than the force-refresh
                    // tree.
                    AnimationType.ALPHA -> animationTree.addChild(
                        ViewAlphaAnimationNode(
                            view = targetView,
                            floatKeyFrameAnimation = animation.createFloatAnimation(fullDurationMillis)
                        )
                    )
                    AnimationType.FRAME -> forceRefreshTree.addChild(
                        ViewPropertyFrameAnimationNode(
                            view = targetView,
                            defaultRect = defaultElementRect,
                            rectKeyFrameAnimation = frameKeyFrameAnimation
                        )
                    )
                    AnimationType.ROTATION -> forceRefreshTree.addChild(
                        ViewPropertyRotationAnimationNode(
                            view = targetView,
                            floatKeyFrameAnimation = animation.createFloatAnimation(fullDurationMillis)
                        )
                    )
                    AnimationType.CROP -> {
                        // Rounded corners are animated only when the first value is a rounded rect
                        val isOnlyParametersContainerType = animation.dbValues?.firstOrNull()?.type == ParameterType.ROUND_RECT
                        // Rounded-corner keyframes exist only for the ROUND_RECT case; otherwise
                        // the crop node gets null.
                        val roundedCornersKeyFrameAnimation =
                            if (isOnlyParametersContainerType) {
                                animation.createRoundedCornersAnimation(fullDurationMillis, viewPortSize)
                            } else {
                                null
                            }
                        // A CROP animation requires the view to implement CropTarget, since the
                        // cast throws ClassCastException otherwise.
                        forceRefreshTree.addChild(
                            RelativeCropPathAnimationNode(
                                cropTarget = targetView as CropTarget,
                                rectKeyFrameAnimation = animation.createElementRectAnimation(fullDurationMillis, viewPortSize),
                                frameKeyFrameAnimation = frameKeyFrameAnimation,
                                roundedCornersKeyFrameAnimation = roundedCornersKeyFrameAnimation,
                                scaleMatrixKeyFrameAnimation = scaleMatrixKeyFrameAnimation
                            )
                        )
                    }
                    else -> Unit
                }
            }

            // A view may implement both listener interfaces and then receives both event nodes.
            if (targetView is AnimationEvent.Listener) {
                animationTree.addChild(EventAnimationNode(targetView))
            }

            if (targetView is AnimationEvent.ProgressListener) {
                animationTree.addChild(ProgressEventAnimationNode(targetView, fullDurationMillis))
            }

            // The force-refresh subtree is attached last and only when it has children, so
            // elements with only alpha or event nodes carry no empty group.
            if (forceRefreshTree.children.isNotEmpty()) {
                animationTree.addChild(forceRefreshTree)
            }

            return@withContext animationTree
        }
    }
}
