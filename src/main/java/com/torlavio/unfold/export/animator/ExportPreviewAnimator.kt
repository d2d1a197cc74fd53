/*
 * Moves the preview pages only by translation, scale and alpha, never by layout. prepare() must
 * run first: it fixes the page size, waits for layout, fills frames with one Frames per state and
 * applies INITIAL. Each transit then blends the current state's frames linearly toward the
 * target's and applies the result to the three views. currentState moves only when the fraction
 * reaches 1, so all partial calls start from the same origin.
 */
package com.torlavio.unfold.export.animator

import android.graphics.PointF
import android.view.View
import androidx.core.view.doOnLayout
import com.torlavio.unfold.export.ExportScreenConfig
import com.torlavio.unfold.export.ExportScreenPreviewState
import kotlin.coroutines.resume
import kotlin.math.min
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Moves the export screen's preview pages between its three states: INITIAL, the main page over
 * the page it was made from (the shared element); INSTALLED, the main page alone and larger above
 * the options sheet; EXPANDED, smaller with its neighbours beside it. Each state's call takes the
 * fraction of the way from the current state to it (0 to 1); at 1 that state becomes current.
 */
class ExportPreviewAnimator(
    private val container: ExportScreenPreviewAnimatorContainer,
    private val config: ExportScreenConfig,
    private val bottomSheetHeight: Int,
) {

    /** Where a page is drawn: its centre in the root, its scale and alpha. */
    private data class Frame(val center: PointF, val scale: Float, val alpha: Float)

    /**
     * These are the frames of the main, left and right pages in one state.
     */
    private class Frames(val main: Frame, val left: Frame, val right: Frame)

    /**
     * Only transit changes it, and only on a step whose fraction reaches 1.
     */
    var currentState: ExportScreenPreviewState = ExportScreenPreviewState.INITIAL
        private set

    /**
     * The map is empty until prepare() has run, and until then transit returns without effect.
     */
    private val frames = mutableMapOf<ExportScreenPreviewState, Frames>()

    /** Sizes the pages as the shared element, waits for the layout and works out each state's place. */
    suspend fun prepare() {
        val pages = listOf(container.mainPage, container.leftPage, container.rightPage)
        val size = config.sharedElementSize
        val rootWidth = awaitLayout(container.root).width
        // The shared element's width is used when it is positive, otherwise half the root width;
        // for example, a 1080 px root with no shared size gives 540.
        val pageWidth = size?.width?.takeIf { it > 0 } ?: (rootWidth * DEFAULT_PAGE_WIDTH_RATIO).toInt()
        // The height falls back the same way to width × 16/9, truncated by toInt; for example, 540
        // gives 960.
        val pageHeight = size?.height?.takeIf { it > 0 } ?: (pageWidth * DEFAULT_PAGE_ASPECT).toInt()
        pages.forEach { page ->
            page.layoutParams = page.layoutParams.apply {
                width = pageWidth
                height = pageHeight
            }
        }
        // Each page must be laid out at its new size first, because place() reads its left, top,
        // width and height.
        pages.forEach { awaitLayout(it) }
        computeFrames(pageWidth.toFloat(), pageHeight.toFloat())
        // The pages jump straight to the INITIAL frames, before any transition call.
        apply(frames.getValue(ExportScreenPreviewState.INITIAL))
    }

    fun initial(factor: Float) = transit(ExportScreenPreviewState.INITIAL, factor)

    fun installed(factor: Float) = transit(ExportScreenPreviewState.INSTALLED, factor)

    fun expanded(factor: Float) = transit(ExportScreenPreviewState.EXPANDED, factor)

    private fun transit(target: ExportScreenPreviewState, factor: Float) {
        // If prepare() has not filled frames yet, the call changes nothing.
        val from = frames[currentState] ?: return
        val to = frames[target] ?: return
        // The fraction is clamped, so an overshooting factor never pushes the pages past either
        // end.
        val fraction = factor.coerceIn(0f, 1f)
        apply(
            Frames(
                main = lerp(from.main, to.main, fraction),
                left = lerp(from.left, to.left, fraction),
                right = lerp(from.right, to.right, fraction),
            )
        )
        // Later calls blend from the target. For example, installed(0.5) and then installed(1)
        // both start from INITIAL, and only after the second does expanded(0.3) start from
        // INSTALLED.
        if (fraction >= 1f) currentState = target
    }

    private fun computeFrames(pageWidth: Float, pageHeight: Float) {
        val root = container.root
        // The root's position on screen turns the shared element's screen location into root
        // coordinates.
        val rootLocation = IntArray(2).also { root.getLocationOnScreen(it) }
        // This is the area above the bottom sheet. It is at least 1 px, so a sheet taller than the
        // root cannot make the area or the scale below negative.
        val areaHeight = (root.height - bottomSheetHeight).coerceAtLeast(1)
        val areaCenter = PointF(root.width / 2f, areaHeight / 2f)

        val shared = config.sharedElementLocationOnScreen
        // With a shared element, the page starts centred over it, at its top-left plus half the
        // page size, and fully visible. Without one it starts invisible at the area's centre.
        val initialMain = if (shared != null) {
            Frame(
                PointF(shared.x - rootLocation[0] + pageWidth / 2f, shared.y - rootLocation[1] + pageHeight / 2f),
                scale = 1f,
                alpha = 1f,
            )
        } else {
            Frame(areaCenter, scale = 1f, alpha = 0f)
        }

        // This is the largest scale that fits 70% of the root width and 80% of the area height.
        // For example, a 1080×2000 root, an 800 px sheet and a 540×960 page give min(756/540 =
        // 1.4, 960/960 = 1.0) = 1.0.
        val installedScale = min(
            root.width * INSTALLED_WIDTH_RATIO / pageWidth,
            areaHeight * INSTALLED_HEIGHT_RATIO / pageHeight,
        )
        val installedMain = Frame(areaCenter, installedScale, 1f)

        // Expanded is three quarters of installed, and each neighbour sits one scaled page width
        // plus a 4% gap from the centre. With the numbers above: scale 0.75, offset 540×0.75 +
        // 1080×0.04 = 448.2 px.
        val expandedScale = installedScale * EXPANDED_SCALE_RATIO
        val sideOffset = pageWidth * expandedScale + root.width * PAGE_GAP_RATIO
        val expandedMain = Frame(areaCenter, expandedScale, 1f)

        // In INITIAL and INSTALLED the side pages sit hidden on the main page, so during expanding
        // they fade in while sliding out from behind it.
        frames[ExportScreenPreviewState.INITIAL] = Frames(initialMain, initialMain.hidden(), initialMain.hidden())
        frames[ExportScreenPreviewState.INSTALLED] = Frames(installedMain, installedMain.hidden(), installedMain.hidden())
        frames[ExportScreenPreviewState.EXPANDED] = Frames(
            expandedMain,
            expandedMain.copy(center = PointF(areaCenter.x - sideOffset, areaCenter.y)),
            expandedMain.copy(center = PointF(areaCenter.x + sideOffset, areaCenter.y)),
        )
    }

    private fun apply(frames: Frames) {
        place(container.mainPage, frames.main)
        place(container.leftPage, frames.left)
        place(container.rightPage, frames.right)
    }

    private fun place(page: View, frame: Frame) {
        // The translation moves the page's centre from its laid-out place to the frame's centre.
        // Scaling pivots on the view's default pivot, its centre, so it does not shift the page.
        page.translationX = frame.center.x - page.left - page.width / 2f
        page.translationY = frame.center.y - page.top - page.height / 2f
        page.scaleX = frame.scale
        page.scaleY = frame.scale
        page.alpha = frame.alpha
    }

    private fun Frame.hidden() = copy(alpha = 0f)

    private fun lerp(from: Frame, to: Frame, fraction: Float) = Frame(
        PointF(
            from.center.x + (to.center.x - from.center.x) * fraction,
            from.center.y + (to.center.y - from.center.y) * fraction,
        ),
        from.scale + (to.scale - from.scale) * fraction,
        from.alpha + (to.alpha - from.alpha) * fraction,
    )

    /**
     * doOnLayout runs at once if the view is already laid out with no layout pending, otherwise
     * after the next layout.
     */
    private suspend fun awaitLayout(view: View): View = suspendCancellableCoroutine { continuation ->
        view.doOnLayout { continuation.resume(it) }
    }

    private companion object {
        /**
         * The ratios are fractions of the root or area size; DEFAULT_PAGE_ASPECT is height over
         * width.
         */
        const val DEFAULT_PAGE_WIDTH_RATIO = 0.5f
        const val DEFAULT_PAGE_ASPECT = 16f / 9f
        const val INSTALLED_WIDTH_RATIO = 0.7f
        const val INSTALLED_HEIGHT_RATIO = 0.8f
        const val EXPANDED_SCALE_RATIO = 0.75f
        const val PAGE_GAP_RATIO = 0.04f
    }
}
