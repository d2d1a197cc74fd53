/*
 * Builds InstagramMediaViewModel instances for Dagger from twenty-three dependency providers.
 * create wraps the providers in a factory through the private constructor, which stores them
 * unchanged. Each call to get asks every provider for a value and hands the results to
 * newInstance, which calls the view model constructor in the same fixed order. The factory holds
 * only providers, so every get yields a new view model; whether the dependencies themselves are
 * shared between view models depends on how each provider is bound.
 */
package com.torlavio.unfold.planner.presentation.media;

import com.torlavio.unfold.domain.subscription.interaction.UserMembershipCase;
import com.torlavio.unfold.planner.domain.auth.interaction.GetConnectedAccountByIdUseCase;
import com.torlavio.unfold.planner.domain.auth.interaction.GetLastAccessedAccountUseCase;
import com.torlavio.unfold.planner.domain.auth.interaction.SwitchAccountUseCase;
import com.torlavio.unfold.planner.domain.deeplink.interaction.GetPendingPlannerDeepLinkUseCase;
import com.torlavio.unfold.planner.domain.media.interaction.DeleteMediasUseCase;
import com.torlavio.unfold.planner.domain.media.interaction.GetCountAddedMediaCase;
import com.torlavio.unfold.planner.domain.media.interaction.GetMediaByIdUseCase;
import com.torlavio.unfold.planner.domain.media.interaction.HideMediaUseCase;
import com.torlavio.unfold.planner.domain.media.interaction.LoadInstagramMediaCase;
import com.torlavio.unfold.planner.domain.media.interaction.ObserverAddedMediaCase;
import com.torlavio.unfold.planner.domain.media.interaction.ObserverHiddenMediaCase;
import com.torlavio.unfold.planner.domain.media.interaction.ReplaceMediaUseCase;
import com.torlavio.unfold.planner.domain.media.interaction.StoreImportedMediasUseCase;
import com.torlavio.unfold.planner.domain.media.interaction.UpdateLocalMediasOrderUseCase;
import com.torlavio.unfold.planner.domain.schedule.interaction.GetActiveMediaScheduleUseCase;
import com.torlavio.unfold.planner.domain.schedule.interaction.GetUserScheduledMediasCountUseCase;
import com.torlavio.unfold.planner.domain.schedule.interaction.GetUserScheduledMediasUseCase;
import com.torlavio.unfold.planner.domain.schedule.interaction.SyncAutomaticScheduledPostsUseCase;
import com.torlavio.unfold.planner.presentation.media.helper.MediaCopyHelper;
import com.torlavio.unfold.planner.presentation.schedule.scheduler.PostSchedulerManager;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.PlannerTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InstagramMediaViewModel_Factory implements Factory<InstagramMediaViewModel> {
  /**
   * Supplies the UserMembershipCase passed as the first argument of newInstance.
   */
  private final Provider<UserMembershipCase> userMembershipProvider;

  /**
   * Supplies the CoroutineDispatchers passed as the second argument.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Supplies the third argument, the use case for the last accessed account.
   */
  private final Provider<GetLastAccessedAccountUseCase> getLastAccessedAccountUseCaseProvider;

  /**
   * Supplies the fourth argument, used to look up a connected account by id.
   */
  private final Provider<GetConnectedAccountByIdUseCase> getConnectedAccountByIdUseCaseProvider;

  /**
   * Supplies the fifth argument, the SwitchAccountUseCase.
   */
  private final Provider<SwitchAccountUseCase> switchAccountUseCaseProvider;

  /**
   * Supplies the sixth argument, the HideMediaUseCase.
   */
  private final Provider<HideMediaUseCase> hideMediaUseCaseProvider;

  /**
   * Supplies the seventh argument, the ReplaceMediaUseCase.
   */
  private final Provider<ReplaceMediaUseCase> replaceMediaUseCaseProvider;

  /**
   * Supplies the eighth argument, the DeleteMediasUseCase.
   */
  private final Provider<DeleteMediasUseCase> deleteMediasUseCaseProvider;

  /**
   * Its name says addMediasToGrid but it holds a StoreImportedMediasUseCase, which fills the ninth
   * argument, addMediasToGridUseCase; trace it by type, not by name.
   */
  private final Provider<StoreImportedMediasUseCase> addMediasToGridUseCaseProvider;

  /**
   * Supplies the tenth argument, the UpdateLocalMediasOrderUseCase.
   */
  private final Provider<UpdateLocalMediasOrderUseCase> updateLocalMediasOrderUseCaseProvider;

  /**
   * Named for remote media but typed LoadInstagramMediaCase; it fills the eleventh argument,
   * remoteMediaUseCase.
   */
  private final Provider<LoadInstagramMediaCase> remoteMediaUseCaseProvider;

  /**
   * Supplies the twelfth argument, the GetCountAddedMediaCase.
   */
  private final Provider<GetCountAddedMediaCase> countAddedMediaCaseProvider;

  /**
   * Supplies the thirteenth argument, the ObserverAddedMediaCase.
   */
  private final Provider<ObserverAddedMediaCase> observerAddedMediaCaseProvider;

  /**
   * Supplies the fourteenth argument, the ObserverHiddenMediaCase.
   */
  private final Provider<ObserverHiddenMediaCase> observerHiddenMediaCaseProvider;

  /**
   * Supplies the fifteenth argument, the GetMediaByIdUseCase.
   */
  private final Provider<GetMediaByIdUseCase> getMediaByIdUseCaseProvider;

  /**
   * Supplies the sixteenth argument, the use case for the user's scheduled medias.
   */
  private final Provider<GetUserScheduledMediasUseCase> getUserScheduledMediasUseCaseProvider;

  /**
   * Supplies the seventeenth argument, the GetActiveMediaScheduleUseCase.
   */
  private final Provider<GetActiveMediaScheduleUseCase> getActiveMediaScheduleUseCaseProvider;

  /**
   * Supplies the eighteenth argument, the count of the user's scheduled medias.
   */
  private final Provider<GetUserScheduledMediasCountUseCase> getUserScheduledMediasCountUseCaseProvider;

  /**
   * Supplies the nineteenth argument, the SyncAutomaticScheduledPostsUseCase.
   */
  private final Provider<SyncAutomaticScheduledPostsUseCase> syncAutomaticScheduledPostsUseCaseProvider;

  /**
   * Supplies the twentieth argument, the GetPendingPlannerDeepLinkUseCase.
   */
  private final Provider<GetPendingPlannerDeepLinkUseCase> getPendingPlannerDeepLinkUseCaseProvider;

  /**
   * Supplies the twenty-first argument, the PostSchedulerManager.
   */
  private final Provider<PostSchedulerManager> postSchedulerManagerProvider;

  /**
   * Supplies the twenty-second argument, the PlannerTracker.
   */
  private final Provider<PlannerTracker> plannerTrackerProvider;

  /**
   * Supplies the twenty-third and last argument, the MediaCopyHelper.
   */
  private final Provider<MediaCopyHelper> mediaCopyHelperProvider;

  /**
   * Private, so outside this class a factory can only come from create; it stores the providers
   * without calling them, so no dependency is built until get runs.
   */
  private InstagramMediaViewModel_Factory(
      Provider<UserMembershipCase> userMembershipProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetLastAccessedAccountUseCase> getLastAccessedAccountUseCaseProvider,
      Provider<GetConnectedAccountByIdUseCase> getConnectedAccountByIdUseCaseProvider,
      Provider<SwitchAccountUseCase> switchAccountUseCaseProvider,
      Provider<HideMediaUseCase> hideMediaUseCaseProvider,
      Provider<ReplaceMediaUseCase> replaceMediaUseCaseProvider,
      Provider<DeleteMediasUseCase> deleteMediasUseCaseProvider,
      Provider<StoreImportedMediasUseCase> addMediasToGridUseCaseProvider,
      Provider<UpdateLocalMediasOrderUseCase> updateLocalMediasOrderUseCaseProvider,
      Provider<LoadInstagramMediaCase> remoteMediaUseCaseProvider,
      Provider<GetCountAddedMediaCase> countAddedMediaCaseProvider,
      Provider<ObserverAddedMediaCase> observerAddedMediaCaseProvider,
      Provider<ObserverHiddenMediaCase> observerHiddenMediaCaseProvider,
      Provider<GetMediaByIdUseCase> getMediaByIdUseCaseProvider,
      Provider<GetUserScheduledMediasUseCase> getUserScheduledMediasUseCaseProvider,
      Provider<GetActiveMediaScheduleUseCase> getActiveMediaScheduleUseCaseProvider,
      Provider<GetUserScheduledMediasCountUseCase> getUserScheduledMediasCountUseCaseProvider,
      Provider<SyncAutomaticScheduledPostsUseCase> syncAutomaticScheduledPostsUseCaseProvider,
      Provider<GetPendingPlannerDeepLinkUseCase> getPendingPlannerDeepLinkUseCaseProvider,
      Provider<PostSchedulerManager> postSchedulerManagerProvider,
      Provider<PlannerTracker> plannerTrackerProvider,
      Provider<MediaCopyHelper> mediaCopyHelperProvider) {
    // Providers are kept as given, with no null check; a null provider would only surface as a
    // NullPointerException inside get.
    this.userMembershipProvider = userMembershipProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getLastAccessedAccountUseCaseProvider = getLastAccessedAccountUseCaseProvider;
    this.getConnectedAccountByIdUseCaseProvider = getConnectedAccountByIdUseCaseProvider;
    this.switchAccountUseCaseProvider = switchAccountUseCaseProvider;
    this.hideMediaUseCaseProvider = hideMediaUseCaseProvider;
    this.replaceMediaUseCaseProvider = replaceMediaUseCaseProvider;
    this.deleteMediasUseCaseProvider = deleteMediasUseCaseProvider;
    this.addMediasToGridUseCaseProvider = addMediasToGridUseCaseProvider;
    this.updateLocalMediasOrderUseCaseProvider = updateLocalMediasOrderUseCaseProvider;
    this.remoteMediaUseCaseProvider = remoteMediaUseCaseProvider;
    this.countAddedMediaCaseProvider = countAddedMediaCaseProvider;
    this.observerAddedMediaCaseProvider = observerAddedMediaCaseProvider;
    this.observerHiddenMediaCaseProvider = observerHiddenMediaCaseProvider;
    this.getMediaByIdUseCaseProvider = getMediaByIdUseCaseProvider;
    this.getUserScheduledMediasUseCaseProvider = getUserScheduledMediasUseCaseProvider;
    this.getActiveMediaScheduleUseCaseProvider = getActiveMediaScheduleUseCaseProvider;
    this.getUserScheduledMediasCountUseCaseProvider = getUserScheduledMediasCountUseCaseProvider;
    this.syncAutomaticScheduledPostsUseCaseProvider = syncAutomaticScheduledPostsUseCaseProvider;
    this.getPendingPlannerDeepLinkUseCaseProvider = getPendingPlannerDeepLinkUseCaseProvider;
    this.postSchedulerManagerProvider = postSchedulerManagerProvider;
    this.plannerTrackerProvider = plannerTrackerProvider;
    this.mediaCopyHelperProvider = mediaCopyHelperProvider;
  }

  /**
   * Called through Dagger's Factory interface; resolves a fresh set of dependencies and builds a
   * new view model on every call.
   */
  @Override
  public InstagramMediaViewModel get() {
    // Java evaluates these arguments left to right, from userMembershipProvider to
    // mediaCopyHelperProvider; if any provider throws, the later ones are not asked and no view
    // model is created.
    return newInstance(userMembershipProvider.get(), dispatchersProvider.get(), getLastAccessedAccountUseCaseProvider.get(), getConnectedAccountByIdUseCaseProvider.get(), switchAccountUseCaseProvider.get(), hideMediaUseCaseProvider.get(), replaceMediaUseCaseProvider.get(), deleteMediasUseCaseProvider.get(), addMediasToGridUseCaseProvider.get(), updateLocalMediasOrderUseCaseProvider.get(), remoteMediaUseCaseProvider.get(), countAddedMediaCaseProvider.get(), observerAddedMediaCaseProvider.get(), observerHiddenMediaCaseProvider.get(), getMediaByIdUseCaseProvider.get(), getUserScheduledMediasUseCaseProvider.get(), getActiveMediaScheduleUseCaseProvider.get(), getUserScheduledMediasCountUseCaseProvider.get(), syncAutomaticScheduledPostsUseCaseProvider.get(), getPendingPlannerDeepLinkUseCaseProvider.get(), postSchedulerManagerProvider.get(), plannerTrackerProvider.get(), mediaCopyHelperProvider.get());
  }

  /**
   * Public way to build the factory; its parameters mirror the constructor one for one, so adding
   * a view model dependency means a new parameter here, in the constructor, a new field, and
   * matching entries in get and newInstance.
   */
  public static InstagramMediaViewModel_Factory create(
      Provider<UserMembershipCase> userMembershipProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetLastAccessedAccountUseCase> getLastAccessedAccountUseCaseProvider,
      Provider<GetConnectedAccountByIdUseCase> getConnectedAccountByIdUseCaseProvider,
      Provider<SwitchAccountUseCase> switchAccountUseCaseProvider,
      Provider<HideMediaUseCase> hideMediaUseCaseProvider,
      Provider<ReplaceMediaUseCase> replaceMediaUseCaseProvider,
      Provider<DeleteMediasUseCase> deleteMediasUseCaseProvider,
      Provider<StoreImportedMediasUseCase> addMediasToGridUseCaseProvider,
      Provider<UpdateLocalMediasOrderUseCase> updateLocalMediasOrderUseCaseProvider,
      Provider<LoadInstagramMediaCase> remoteMediaUseCaseProvider,
      Provider<GetCountAddedMediaCase> countAddedMediaCaseProvider,
      Provider<ObserverAddedMediaCase> observerAddedMediaCaseProvider,
      Provider<ObserverHiddenMediaCase> observerHiddenMediaCaseProvider,
      Provider<GetMediaByIdUseCase> getMediaByIdUseCaseProvider,
      Provider<GetUserScheduledMediasUseCase> getUserScheduledMediasUseCaseProvider,
      Provider<GetActiveMediaScheduleUseCase> getActiveMediaScheduleUseCaseProvider,
      Provider<GetUserScheduledMediasCountUseCase> getUserScheduledMediasCountUseCaseProvider,
      Provider<SyncAutomaticScheduledPostsUseCase> syncAutomaticScheduledPostsUseCaseProvider,
      Provider<GetPendingPlannerDeepLinkUseCase> getPendingPlannerDeepLinkUseCaseProvider,
      Provider<PostSchedulerManager> postSchedulerManagerProvider,
      Provider<PlannerTracker> plannerTrackerProvider,
      Provider<MediaCopyHelper> mediaCopyHelperProvider) {
    // Passes the providers on in the constructor's parameter order; since all twenty-three types
    // differ, two swapped arguments would fail to compile.
    return new InstagramMediaViewModel_Factory(userMembershipProvider, dispatchersProvider, getLastAccessedAccountUseCaseProvider, getConnectedAccountByIdUseCaseProvider, switchAccountUseCaseProvider, hideMediaUseCaseProvider, replaceMediaUseCaseProvider, deleteMediasUseCaseProvider, addMediasToGridUseCaseProvider, updateLocalMediasOrderUseCaseProvider, remoteMediaUseCaseProvider, countAddedMediaCaseProvider, observerAddedMediaCaseProvider, observerHiddenMediaCaseProvider, getMediaByIdUseCaseProvider, getUserScheduledMediasUseCaseProvider, getActiveMediaScheduleUseCaseProvider, getUserScheduledMediasCountUseCaseProvider, syncAutomaticScheduledPostsUseCaseProvider, getPendingPlannerDeepLinkUseCaseProvider, postSchedulerManagerProvider, plannerTrackerProvider, mediaCopyHelperProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, bypassing the providers, so
   * a caller holding the objects needs no Provider wrappers.
   */
  public static InstagramMediaViewModel newInstance(UserMembershipCase userMembershipCase,
      CoroutineDispatchers dispatchers, GetLastAccessedAccountUseCase getLastAccessedAccountUseCase,
      GetConnectedAccountByIdUseCase getConnectedAccountByIdUseCase,
      SwitchAccountUseCase switchAccountUseCase, HideMediaUseCase hideMediaUseCase,
      ReplaceMediaUseCase replaceMediaUseCase, DeleteMediasUseCase deleteMediasUseCase,
      StoreImportedMediasUseCase addMediasToGridUseCase,
      UpdateLocalMediasOrderUseCase updateLocalMediasOrderUseCase,
      LoadInstagramMediaCase remoteMediaUseCase, GetCountAddedMediaCase countAddedMediaCase,
      ObserverAddedMediaCase observerAddedMediaCase,
      ObserverHiddenMediaCase observerHiddenMediaCase, GetMediaByIdUseCase getMediaByIdUseCase,
      GetUserScheduledMediasUseCase getUserScheduledMediasUseCase,
      GetActiveMediaScheduleUseCase getActiveMediaScheduleUseCase,
      GetUserScheduledMediasCountUseCase getUserScheduledMediasCountUseCase,
      SyncAutomaticScheduledPostsUseCase syncAutomaticScheduledPostsUseCase,
      GetPendingPlannerDeepLinkUseCase getPendingPlannerDeepLinkUseCase,
      PostSchedulerManager postSchedulerManager, PlannerTracker plannerTracker,
      MediaCopyHelper mediaCopyHelper) {
    // Argument order must match the InstagramMediaViewModel constructor; the ninth and eleventh
    // are the ones whose parameter names differ from their types.
    return new InstagramMediaViewModel(userMembershipCase, dispatchers, getLastAccessedAccountUseCase, getConnectedAccountByIdUseCase, switchAccountUseCase, hideMediaUseCase, replaceMediaUseCase, deleteMediasUseCase, addMediasToGridUseCase, updateLocalMediasOrderUseCase, remoteMediaUseCase, countAddedMediaCase, observerAddedMediaCase, observerHiddenMediaCase, getMediaByIdUseCase, getUserScheduledMediasUseCase, getActiveMediaScheduleUseCase, getUserScheduledMediasCountUseCase, syncAutomaticScheduledPostsUseCase, getPendingPlannerDeepLinkUseCase, postSchedulerManager, plannerTracker, mediaCopyHelper);
  }
}
