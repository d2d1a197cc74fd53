/*
 * Builds each onboarding page as a video view set up from the page in its arguments. newInstance
 * stores the page, and onViewCreated reads it back, configures the player and starts it. The size
 * callback crops the video to the view once the video's size arrives.
 */
package com.torlavio.unfold.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.torlavio.unfold.uicomponent.video_player.PlaceholderReferenceFactory
import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer
import com.torlavio.unfold.uicomponent.video_player.VideoView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

/**
 * One page of [OnboardingViewPager]: the page's video, looping and muted, cropped to fill the page,
 * over its placeholder image.
 */
@AndroidEntryPoint
class OnboardingPageFragment : Hilt_OnboardingPageFragment() {

    @Inject
    lateinit var remoteVideoPlayerProvider: Provider<RemoteVideoPlayer>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        VideoView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no page in the arguments, the view stays empty.
        val page = BundleCompat.getParcelable(requireArguments(), ARG_PAGE, OnboardingPage::class.java) ?: return
        (view as VideoView).apply {
            // The view's lifecycle ends when the view is destroyed, even if the fragment lives on.
            registerLifecycle(viewLifecycleOwner.lifecycle)
            setPlaceholder(page.backgroundResourceName?.let { PlaceholderReferenceFactory.create(context.assets, it) })
            setVideoPlayer(remoteVideoPlayerProvider.get())
            setRepeating(true)
            setVolume(0f)
            setVideoSizeChangedCallback { videoWidth, videoHeight -> onVideoSizeChanged(this, videoWidth, videoHeight) }
            setVideoUrl(page.videoUrl)
            playWhenReady()
        }
    }

    companion object {
        private const val ARG_PAGE = "onboarding_page"

        /**
         * The page travels in the arguments bundle, so it can be read again after the fragment is
         * recreated.
         */
        fun newInstance(page: OnboardingPage) = OnboardingPageFragment().apply {
            arguments = bundleOf(ARG_PAGE to page)
        }

        @JvmStatic
        fun onVideoSizeChanged(videoView: VideoView, videoWidth: Int, videoHeight: Int) {
            videoView.scaleCenterCrop(videoWidth, videoHeight)
        }
    }
}
