/*
 * Shows a series of announcements, as toast or onboarding views, in a FragmentActivity, and skips
 * any whose key the DAO already records as shown. The public vararg entry copies the announcements
 * into a queue. The private overload polls one item, builds its view, optionally dims or blurs the
 * container, and attaches the view. Each view's dismiss or finish handler marks the key as
 * announced and runs a cleanup closure. That closure either relaunches the overload on the
 * activity's lifecycle scope for the next item or, once the queue is empty, clears the background
 * and removes a container this class created.
 */
package com.torlavio.unfold.announcement

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.announcement.announcements.onboard.OnBoardAnnouncementInfo
import com.torlavio.unfold.announcement.announcements.toast.ToastAnnouncementInfo
import com.torlavio.unfold.announcement.component.AnnouncementBackgroundType
import com.torlavio.unfold.announcement.component.AnnouncementSurface
import com.torlavio.unfold.announcement.component.onboard.OnBoardAnnouncementSurface
import com.torlavio.unfold.announcement.component.toast.ToastAnnouncement
import com.torlavio.unfold.announcement.data.AnnouncementDao
import com.torlavio.unfold.announcement.data.AnnouncementLocal
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.animation.animateBackground
import com.torlavio.unfold.library.design.blur.blurCompat
import com.torlavio.unfold.library.design.extension.applyDimFilter
import com.torlavio.unfold.library.design.extension.colorResOf
import com.torlavio.unfold.library.design.screenshot.takeViewSizedWindowScreenshot
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Keeps only the DAO as a dependency, so the announced state survives across instances and the
 * queue lives only inside one showAnnouncementIfNeeded chain.
 */
internal class AnnouncementManagerImpl @Inject constructor(
    private val dao: AnnouncementDao,
) : AnnouncementManager {

    /**
     * A getter, so the tag is applied on every access rather than stored once.
     */
    private val logger: Timber.Tree get() = Timber.tag("AnnouncementManager")

    override suspend fun hasAnnounced(announcementKey: String): Boolean {
        // A key with no stored record counts as not yet announced.
        return dao.loadAnnouncement(announcementKey)?.shown ?: false
    }

    override suspend fun setAsAnnounced(announcementKey: String) {
        // Writes shown = true with the current wall-clock time, overwriting whatever the DAO holds
        // for that key.
        dao.saveAnnouncement(AnnouncementLocal(announcementKey, true, System.currentTimeMillis()))
    }

    override suspend fun showAnnouncementIfNeeded(
        fragmentActivity: FragmentActivity,
        announcementSurface: AnnouncementSurface?,
        announcementCallback: AnnouncementCallback?,
        announcementBackgroundType: AnnouncementBackgroundType,
        vararg announcements: Announcement
    ) {
        // Copying into a LinkedList means polling never touches the caller's array. With an empty
        // vararg, the overload returns at once.
        showAnnouncementIfNeeded(
            fragmentActivity,
            announcementSurface,
            announcementCallback,
            announcementBackgroundType,
            LinkedList(announcements.toList()) as Queue<Announcement>
        )
    }

    private suspend fun showAnnouncementIfNeeded(
        fragmentActivity: FragmentActivity,
        announcementSurface: AnnouncementSurface?,
        announcementCallback: AnnouncementCallback?,
        announcementBackgroundType: AnnouncementBackgroundType,
        announcements: Queue<Announcement>
    ) {
        // An empty queue returns here without running any cleanup, so a background or container
        // left by an earlier item stays in place.
        val nextAnnouncement = announcements.poll() ?: return
        val key = nextAnnouncement.key
        // Shows the next queued announcement, or tears down the background and container once the queue is empty.
        val cleanupTask: () -> Unit = cleanupAfterAnnouncements@{
            // The closure shares the same queue object as this call. It launches a coroutine
            // because the closure itself is not suspending.
            if (!announcements.isEmpty()) {
                fragmentActivity.lifecycleScope.launch {
                    showAnnouncementIfNeeded(
                        fragmentActivity,
                        announcementSurface,
                        announcementCallback,
                        announcementBackgroundType,
                        announcements
                    )
                }
            } else {
                if (announcementBackgroundType != AnnouncementBackgroundType.NONE) {
                    fragmentActivity.clearBackground()
                }
                // A supplied surface belongs to the caller, so only the container that
                // createContainer added to the decor root is removed.
                if (announcementSurface == null) {
                    fragmentActivity.removeCreatedContainer()
                }
            }
        }
        // For an already-shown key, any views on a supplied surface are removed and the closure
        // advances the queue. For example, with keys [a, b] where a was shown, a is skipped and b
        // is displayed by the launched call.
        if (hasAnnounced(key)) {
            announcementSurface?.removeAnnouncements()
            cleanupTask()
            return
        }
        // A supplied surface wins; otherwise the shared container on the window root is reused or
        // created.
        val containerView = announcementSurface ?: fragmentActivity.createContainer()
        val announcementInfo = nextAnnouncement.announcementInfo
        val announcementView = when (announcementInfo) {
            is ToastAnnouncementInfo -> createToastAnnouncement(
                containerView.context,
                key,
                nextAnnouncement.announcementInfo as ToastAnnouncementInfo,
                announcementCallback,
                cleanupTask
            )
            is OnBoardAnnouncementInfo -> createOnBoardAnnouncement(
                containerView.context,
                key,
                nextAnnouncement.announcementInfo as OnBoardAnnouncementInfo,
                containerView,
                announcementCallback,
                cleanupTask
            )
            else -> error("Unknown announcement type.")
        }
        // The background is chosen before the view is attached. Both setup helpers leave an
        // existing container background untouched, so later items in a chain reuse it.
        when (announcementBackgroundType) {
            AnnouncementBackgroundType.DIM -> setupDim(nextAnnouncement, containerView)
            AnnouncementBackgroundType.BLUR -> setupBlur(
                nextAnnouncement,
                announcementView,
                containerView,
                fragmentActivity
            )
            AnnouncementBackgroundType.NONE -> Unit
        }
        // Clears the previous item's view so the container holds only one announcement at a time.
        containerView.removeAllViews()
        containerView.addView(announcementView)
        // Fires once for each item actually shown. Skipped items fire nothing, and the handlers
        // fire onAnnouncementFlowEnded for each dismissal.
        announcementCallback?.onAnnouncementFlowStarted()
    }

    private fun FragmentActivity.clearBackground() {
        // Looks the container up by id in the activity's hierarchy, so it also reaches a supplied
        // surface only if that surface carries this id.
        findViewById<FrameLayout?>(R.id.announcement_container)?.background = null
    }

    /**
     * The background is cleared before removal so the drawable is released with the view.
     */
    private fun FragmentActivity.removeCreatedContainer() {
        (window
            .decorView
            .rootView as FrameLayout)
            .let { rootViewGroup ->
                rootViewGroup.findViewById<FrameLayout?>(R.id.announcement_container)?.let { it ->
                    it.background = null
                    rootViewGroup.removeView(it)
                }
            }
    }

    /**
     * An existing container is emptied and returned instead of adding a second one with the same
     * id. A new one takes the root's current width and height.
     */
    private fun FragmentActivity.createContainer(): FrameLayout {
        return (window.decorView.rootView as FrameLayout)
            .let { rootViewGroup ->
                val foundContainerView =
                    rootViewGroup.findViewById<FrameLayout?>(R.id.announcement_container)
                if (foundContainerView != null) {
                    foundContainerView.removeAllViews()
                    return@let foundContainerView
                }
                val createdContainerView = FrameLayout(rootViewGroup.context).apply {
                    id = R.id.announcement_container
                    layoutParams = FrameLayout.LayoutParams(rootViewGroup.width, rootViewGroup.height)
                }
                rootViewGroup.addView(createdContainerView)
                return@let createdContainerView
            }
    }

    private fun createOnBoardAnnouncement(
        context: Context,
        key: String,
        announcementInfo: OnBoardAnnouncementInfo,
        containerView: FrameLayout,
        callback: AnnouncementCallback?,
        onOnboardFinished: () -> Unit
    ): View = OnBoardAnnouncementSurface(context).apply {
        announcement = announcementInfo
        // Blocks the calling thread until the key is saved. The container is then cleared, the
        // queue advances, and finally the ended callback runs.
        this.onOnboardFinished = {
            runBlocking {
                setAsAnnounced(key)
                containerView.background = null
                containerView.removeAllViews()
                onOnboardFinished.invoke()
                callback?.onAnnouncementFlowEnded()
            }
        }
    }

    private fun createToastAnnouncement(
        context: Context,
        key: String,
        announcementInfo: ToastAnnouncementInfo,
        callback: AnnouncementCallback?,
        onToastDismissed: () -> Unit
    ): View = ToastAnnouncement(context).apply {
        // The toast text is taken directly from the info's message.
        announcementText = announcementInfo.message
        // This handler invokes the cleanup task, so dismissing a toast advances the queue or
        // tears everything down.
        onDismissClick = {
            this.dismiss()
            runBlocking {
                setAsAnnounced(key)
                onToastDismissed.invoke()
                callback?.onAnnouncementFlowEnded()
            }
        }
        // The toast is shown while it is being built, before the caller attaches it to the
        // container.
        show()
    }

    private fun setupDim(announcement: Announcement, containerView: FrameLayout) {
        // Onboarding items are never dimmed. A container that already has a background keeps it,
        // so consecutive items do not re-animate the dim.
        val isNotOnBoardAnnouncement = (announcement.announcementInfo !is OnBoardAnnouncementInfo)
        val containerShouldBeDimmed = (containerView.background == null)
        if (isNotOnBoardAnnouncement && containerShouldBeDimmed) {
            val bgColor = containerView.context.colorResOf(R.color.preview_overlay_tutorial_bg)
            containerView.animateBackground(ColorDrawable(bgColor), 200)
        }
    }

    /**
     * Screenshots the window root, blurs it on Dispatchers.Default, applies the dim filter and
     * fades the result in over 200 ms. Any failure is logged, and the container is left without a
     * background.
     */
    private suspend fun createBlur(fragmentActivity: FragmentActivity, containerView: View) {
        val rootViewGroup = fragmentActivity.window.decorView.rootView as FrameLayout
        runCatching {
            val context = containerView.context
            val source = takeViewSizedWindowScreenshot(rootViewGroup, fragmentActivity.window)
            val blurred = withContext(Dispatchers.Default) {
                blurCompat(source, context)
            }.applyDimFilter()
            containerView.animateBackground(
                BitmapDrawable(context.resources, blurred),
                200
            )
        }.onFailure { exception ->
            logger.w("Issue encountered while applying blur to given view. No blur will be applied. Reason -> $exception")
        }
    }

    private fun setupBlur(
        announcement: Announcement,
        announcementView: View,
        containerView: FrameLayout,
        fragmentActivity: FragmentActivity
    ) {
        // Drops the onboarding view's own background so the blurred container shows through it.
        if (announcement.announcementInfo is OnBoardAnnouncementInfo) {
            announcementView.background = null
        }
        // Blurs only when the container has no background yet. Because the launch is asynchronous,
        // the view is attached before the blur arrives.
        if (containerView.background == null) {
            fragmentActivity.lifecycleScope.launch {
                createBlur(fragmentActivity, containerView)
            }
        }
    }
}
