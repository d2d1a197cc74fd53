/*
 * Hilt module, installed in the singleton component, that tells the graph how to build each
 * tracker interface. Each provider asks the TrackerBuilder to build a tracker for one schema and
 * wraps it in the matching implementation. The product trackers all use Schema.Unfold; only the
 * experiment tracker uses Schema.Experiment, and it also receives an InstallationIdProvider. None
 * of the providers carries a scope annotation, so Dagger calls them again for each injection
 * instead of sharing one instance.
 */
package com.torlavio.unfold.tracker.di

import com.lorroza.android.tracker2.InstallationIdProvider
import com.torlavio.unfold.tracker.AppPreferencesTracker
import com.torlavio.unfold.tracker.AuthTracker
import com.torlavio.unfold.tracker.BackgroundRemovalTracker
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.BrandsTracker
import com.torlavio.unfold.tracker.CameraTracker
import com.torlavio.unfold.tracker.CheckoutTracker
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker
import com.torlavio.unfold.tracker.ExperimentTracker
import com.torlavio.unfold.tracker.OnboardingTracker
import com.torlavio.unfold.tracker.HomeTracker
import com.torlavio.unfold.tracker.NotificationTracker
import com.torlavio.unfold.tracker.PageTracker
import com.torlavio.unfold.tracker.PlannerTracker
import com.torlavio.unfold.tracker.ProjectTracker
import com.torlavio.unfold.tracker.SlideshowTracker
import com.torlavio.unfold.tracker.SoundsTracker
import com.torlavio.unfold.tracker.SquarespaceProductTracker
import com.torlavio.unfold.tracker.StoryTracker
import com.torlavio.unfold.tracker.TemplatesTracker
import com.torlavio.unfold.tracker.UserMediaInsightsTracker
import com.torlavio.unfold.tracker.VideoEditorTracker
import com.torlavio.unfold.tracker.VideoTrimmerTracker
import com.torlavio.unfold.tracker.internal.Schema
import com.torlavio.unfold.tracker.internal.TrackerBuilder
import com.torlavio.unfold.tracker.internal.implementation.UnfoldAppPreferencesTracker
import com.torlavio.unfold.tracker.internal.implementation.UnfoldAuthTracker
import com.torlavio.unfold.tracker.internal.implementation.UnfoldBackgroundRemovalTracker
import com.torlavio.unfold.tracker.internal.implementation.UnfoldBioSiteTracker
import com.torlavio.unfold.tracker.internal.implementation.UnfoldBrandsTracker
import com.torlavio.unfold.tracker.internal.implementation.UnfoldCameraTracker
import com.torlavio.unfold.tracker.internal.implementation.UnfoldCheckoutTracker
import com.torlavio.unfold.tracker.internal.implementation.UnfoldDiscoveryTemplateTracker
import com.torlavio.unfold.tracker.internal.implementation.UnfoldExperimentTracker
import com.torlavio.unfold.tracker.internal.implementation.UnfoldOnboardingTracker
import com.torlavio.unfold.tracker.internal.implementation.UnfoldHomeTracker
import com.torlavio.unfold.tracker.internal.implementation.UnfoldNotificationTracker
import com.torlavio.unfold.tracker.internal.implementation.UnfoldPageTracker
import com.torlavio.unfold.tracker.internal.implementation.UnfoldPlannerTracker
import com.torlavio.unfold.tracker.internal.implementation.UnfoldProjectTracker
import com.torlavio.unfold.tracker.internal.implementation.UnfoldSlideshowTracker
import com.torlavio.unfold.tracker.internal.implementation.UnfoldSoundsTracker
import com.torlavio.unfold.tracker.internal.implementation.UnfoldSquarespaceProductTracker
import com.torlavio.unfold.tracker.internal.implementation.UnfoldStoryTracker
import com.torlavio.unfold.tracker.internal.implementation.UnfoldTemplatesTracker
import com.torlavio.unfold.tracker.internal.implementation.UnfoldUserMediaInsightsTracker
import com.torlavio.unfold.tracker.internal.implementation.UnfoldVideoEditorTracker
import com.torlavio.unfold.tracker.internal.implementation.UnfoldVideoTrimmerTracker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app's trackers: each records its part's events and sends them through the tracker builder,
 * the product events under the app's schema and the experiment assignments under their own.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppTrackersModule {

    /**
     * The experiment tracker builds on its own schema and also takes the installation id provider,
     * so its events are keyed to the installation rather than the product schema.
     */
    @Provides
    fun providesExperimentsTracker(builder: TrackerBuilder, installationIdProvider: InstallationIdProvider): ExperimentTracker =
        UnfoldExperimentTracker(builder.build(Schema.Experiment), installationIdProvider)

    /**
     * From here on the providers share one shape: build a Schema.Unfold tracker from the builder
     * and pass it as the implementation's only constructor argument.
     */
    @Provides
    fun providesPlannerTracker(trackerBuilder: TrackerBuilder): PlannerTracker =
        UnfoldPlannerTracker(trackerBuilder.build(Schema.Unfold))

    /**
     * The ProjectTracker bound here is also injected into providesVideoEditorTracker, so changing
     * this binding changes what the video editor tracker delegates to.
     */
    @Provides
    fun providesProjectTracker(trackerBuilder: TrackerBuilder): ProjectTracker =
        UnfoldProjectTracker(trackerBuilder.build(Schema.Unfold))

    @Provides
    fun providesSlideshowTracker(trackerBuilder: TrackerBuilder): SlideshowTracker =
        UnfoldSlideshowTracker(trackerBuilder.build(Schema.Unfold))

    @Provides
    fun providesSoundsTracker(trackerBuilder: TrackerBuilder): SoundsTracker =
        UnfoldSoundsTracker(trackerBuilder.build(Schema.Unfold))

    @Provides
    fun providesSquarespaceProductTracker(trackerBuilder: TrackerBuilder): SquarespaceProductTracker =
        UnfoldSquarespaceProductTracker(trackerBuilder.build(Schema.Unfold))

    /**
     * The StoryTracker bound here is also a dependency of providesVideoEditorTracker, so the two
     * bindings are linked.
     */
    @Provides
    fun providesStoryTracker(trackerBuilder: TrackerBuilder): StoryTracker =
        UnfoldStoryTracker(trackerBuilder.build(Schema.Unfold))

    @Provides
    fun providesTemplateTracker(trackerBuilder: TrackerBuilder): TemplatesTracker =
        UnfoldTemplatesTracker(trackerBuilder.build(Schema.Unfold))

    /**
     * The interface's one event, userVideoTranscoding, goes through this Schema.Unfold tracker.
     */
    @Provides
    fun providesUserMediaInsightsTracker(trackerBuilder: TrackerBuilder): UserMediaInsightsTracker =
        UnfoldUserMediaInsightsTracker(trackerBuilder.build(Schema.Unfold))

    /**
     * This is the only provider that depends on other provided trackers. Dagger resolves the story
     * and project trackers first, and with no scope each is a fresh instance for this call.
     */
    @Provides
    fun providesVideoEditorTracker(
        storyTracker: StoryTracker,
        projectTracker: ProjectTracker,
        trackerBuilder: TrackerBuilder,
    ): VideoEditorTracker = UnfoldVideoEditorTracker(storyTracker, projectTracker, trackerBuilder.build(Schema.Unfold))

    /**
     * The trimmer's event takes CollectionId and TemplateId metadata objects rather than raw
     * strings, but the wiring is the same as for the other trackers.
     */
    @Provides
    fun providesVideoTrimmerTracker(trackerBuilder: TrackerBuilder): VideoTrimmerTracker =
        UnfoldVideoTrimmerTracker(trackerBuilder.build(Schema.Unfold))

    @Provides
    fun providesHomeTracker(trackerBuilder: TrackerBuilder): HomeTracker =
        UnfoldHomeTracker(trackerBuilder.build(Schema.Unfold))

    /**
     * AppTrackersModule_ProvidesAuthTrackerFactory reaches this method through
     * AppTrackersModule.INSTANCE, the object's single instance.
     */
    @Provides
    fun providesAuthTracker(trackerBuilder: TrackerBuilder): AuthTracker =
        UnfoldAuthTracker(trackerBuilder.build(Schema.Unfold))

    @Provides
    fun providesBrandsTracker(trackerBuilder: TrackerBuilder): BrandsTracker =
        UnfoldBrandsTracker(trackerBuilder.build(Schema.Unfold))

    @Provides
    fun providesBackgroundRemovalTracker(trackerBuilder: TrackerBuilder): BackgroundRemovalTracker =
        UnfoldBackgroundRemovalTracker(trackerBuilder.build(Schema.Unfold))

    /**
     * AppTrackersModule_ProvidesAppPreferencesTrackerFactory calls this method, so its name and
     * parameter list must match that call.
     */
    @Provides
    fun providesAppPreferencesTracker(trackerBuilder: TrackerBuilder): AppPreferencesTracker =
        UnfoldAppPreferencesTracker(trackerBuilder.build(Schema.Unfold))

    @Provides
    fun providesOnboardingTracker(trackerBuilder: TrackerBuilder): OnboardingTracker =
        UnfoldOnboardingTracker(trackerBuilder.build(Schema.Unfold))

    @Provides
    fun providesCameraTracker(trackerBuilder: TrackerBuilder): CameraTracker =
        UnfoldCameraTracker(trackerBuilder.build(Schema.Unfold))

    @Provides
    fun providesCheckoutTracker(trackerBuilder: TrackerBuilder): CheckoutTracker =
        UnfoldCheckoutTracker(trackerBuilder.build(Schema.Unfold))

    @Provides
    fun providesPageTracker(trackerBuilder: TrackerBuilder): PageTracker =
        UnfoldPageTracker(trackerBuilder.build(Schema.Unfold))

    @Provides
    fun providesDiscoveryTemplateTracker(trackerBuilder: TrackerBuilder): DiscoveryTemplateTracker =
        UnfoldDiscoveryTemplateTracker(trackerBuilder.build(Schema.Unfold))

    @Provides
    fun providesNotificationTracker(trackerBuilder: TrackerBuilder): NotificationTracker =
        UnfoldNotificationTracker(trackerBuilder.build(Schema.Unfold))

    /**
     * AppTrackersModule_ProvidesBioSiteTrackerFactory calls this method through
     * AppTrackersModule.INSTANCE with one TrackerBuilder.
     */
    @Provides
    fun providesBioSiteTracker(trackerBuilder: TrackerBuilder): BioSiteTracker =
        UnfoldBioSiteTracker(trackerBuilder.build(Schema.Unfold))
}
