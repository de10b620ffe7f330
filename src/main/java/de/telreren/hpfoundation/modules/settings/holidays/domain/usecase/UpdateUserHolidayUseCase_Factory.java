/*
 * Builds UpdateUserHolidayUseCase objects for Dagger from three dependencies: a
 * UserHolidaysRepository, a GetUserHolidayUseCase and a CheckUserHolidayValidUseCase. The factory
 * stores one provider for each and reads all three only when get() is called. Each use case is
 * therefore assembled from whatever those providers return at that moment. No result is cached
 * here.
 */
package de.telreren.hpfoundation.modules.settings.holidays.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.settings.holidays.data.UserHolidaysRepository;
import javax.inject.Provider;

/**
 * Dagger factory for UpdateUserHolidayUseCase, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateUserHolidayUseCase_Factory implements Factory<UpdateUserHolidayUseCase> {
  private final Provider<UserHolidaysRepository> userHolidaysRepositoryProvider;

  private final Provider<GetUserHolidayUseCase> getUserHolidayUseCaseProvider;

  private final Provider<CheckUserHolidayValidUseCase> checkUserHolidayValidUseCaseProvider;

  // All three providers are kept without null checks; a missing one fails with
  // NullPointerException only at get().
  public UpdateUserHolidayUseCase_Factory(
      Provider<UserHolidaysRepository> userHolidaysRepositoryProvider,
      Provider<GetUserHolidayUseCase> getUserHolidayUseCaseProvider,
      Provider<CheckUserHolidayValidUseCase> checkUserHolidayValidUseCaseProvider) {
    this.userHolidaysRepositoryProvider = userHolidaysRepositoryProvider;
    this.getUserHolidayUseCaseProvider = getUserHolidayUseCaseProvider;
    this.checkUserHolidayValidUseCaseProvider = checkUserHolidayValidUseCaseProvider;
  }

  // Providers are read in the order repository, get use case, validity check. If one throws, the
  // later ones are not called and nothing is built.
  @Override
  public UpdateUserHolidayUseCase get() {
    return newInstance(userHolidaysRepositoryProvider.get(), getUserHolidayUseCaseProvider.get(), checkUserHolidayValidUseCaseProvider.get());
  }

  public static UpdateUserHolidayUseCase_Factory create(
      Provider<UserHolidaysRepository> userHolidaysRepositoryProvider,
      Provider<GetUserHolidayUseCase> getUserHolidayUseCaseProvider,
      Provider<CheckUserHolidayValidUseCase> checkUserHolidayValidUseCaseProvider) {
    return new UpdateUserHolidayUseCase_Factory(userHolidaysRepositoryProvider, getUserHolidayUseCaseProvider, checkUserHolidayValidUseCaseProvider);
  }

  // The parameter order here matches the order in which get() passes the values.
  public static UpdateUserHolidayUseCase newInstance(UserHolidaysRepository userHolidaysRepository,
      GetUserHolidayUseCase getUserHolidayUseCase,
      CheckUserHolidayValidUseCase checkUserHolidayValidUseCase) {
    return new UpdateUserHolidayUseCase(userHolidaysRepository, getUserHolidayUseCase, checkUserHolidayValidUseCase);
  }
}
