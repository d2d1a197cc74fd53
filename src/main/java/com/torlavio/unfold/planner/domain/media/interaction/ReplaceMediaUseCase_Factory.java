/*
 * Supplies ReplaceMediaUseCase objects, which need three collaborators: the media repository,
 * GetActiveMediaScheduleUseCase and DeleteSchedulesByMediaIdUseCase. create stores one provider
 * for each, and get resolves all three and passes them to newInstance in constructor order.
 */
package com.torlavio.unfold.planner.domain.media.interaction;

import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository;
import com.torlavio.unfold.planner.domain.schedule.interaction.DeleteSchedulesByMediaIdUseCase;
import com.torlavio.unfold.planner.domain.schedule.interaction.GetActiveMediaScheduleUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReplaceMediaUseCase_Factory implements Factory<ReplaceMediaUseCase> {
  private final Provider<PlannerMediaRepository> repositoryProvider;

  /**
   * Kept as a provider, so the schedule lookup use case is not resolved until get runs.
   */
  private final Provider<GetActiveMediaScheduleUseCase> getActiveMediaScheduleUseCaseProvider;

  /**
   * Resolved together with the other two providers on each get call, never at create time.
   */
  private final Provider<DeleteSchedulesByMediaIdUseCase> deleteSchedulesByMediaIdUseCaseProvider;

  private ReplaceMediaUseCase_Factory(Provider<PlannerMediaRepository> repositoryProvider,
      Provider<GetActiveMediaScheduleUseCase> getActiveMediaScheduleUseCaseProvider,
      Provider<DeleteSchedulesByMediaIdUseCase> deleteSchedulesByMediaIdUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getActiveMediaScheduleUseCaseProvider = getActiveMediaScheduleUseCaseProvider;
    this.deleteSchedulesByMediaIdUseCaseProvider = deleteSchedulesByMediaIdUseCaseProvider;
  }

  @Override
  public ReplaceMediaUseCase get() {
    // The three providers are resolved left to right in constructor parameter order: repository
    // first, then schedule lookup, then schedule deletion. Reordering these arguments would hand
    // mismatched objects to the constructor, and the compiler catches that only where the types
    // differ. Each call builds a new use case.
    return newInstance(repositoryProvider.get(), getActiveMediaScheduleUseCaseProvider.get(), deleteSchedulesByMediaIdUseCaseProvider.get());
  }

  public static ReplaceMediaUseCase_Factory create(
      Provider<PlannerMediaRepository> repositoryProvider,
      Provider<GetActiveMediaScheduleUseCase> getActiveMediaScheduleUseCaseProvider,
      Provider<DeleteSchedulesByMediaIdUseCase> deleteSchedulesByMediaIdUseCaseProvider) {
    return new ReplaceMediaUseCase_Factory(repositoryProvider, getActiveMediaScheduleUseCaseProvider, deleteSchedulesByMediaIdUseCaseProvider);
  }

  /**
   * Takes the collaborators already resolved, in the same order as get supplies them, for callers
   * that hold them directly.
   */
  public static ReplaceMediaUseCase newInstance(PlannerMediaRepository repository,
      GetActiveMediaScheduleUseCase getActiveMediaScheduleUseCase,
      DeleteSchedulesByMediaIdUseCase deleteSchedulesByMediaIdUseCase) {
    return new ReplaceMediaUseCase(repository, getActiveMediaScheduleUseCase, deleteSchedulesByMediaIdUseCase);
  }
}
