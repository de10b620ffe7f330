/*
 * Builds RefreshUserHolidayUseCase objects for Dagger around a UserHolidaysRepository obtained
 * from a provider at each get() call. The factory holds no built objects, only that provider.
 */
package de.telreren.hpfoundation.modules.settings.holidays.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.settings.holidays.data.UserHolidaysRepository;
import javax.inject.Provider;

/**
 * Dagger factory for RefreshUserHolidayUseCase, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshUserHolidayUseCase_Factory implements Factory<RefreshUserHolidayUseCase> {
  private final Provider<UserHolidaysRepository> userHolidaysRepositoryProvider;

  // The provider is stored unchecked; a null value fails later, inside get().
  public RefreshUserHolidayUseCase_Factory(
      Provider<UserHolidaysRepository> userHolidaysRepositoryProvider) {
    this.userHolidaysRepositoryProvider = userHolidaysRepositoryProvider;
  }

  // Returns a new use case on every call, never a cached one.
  @Override
  public RefreshUserHolidayUseCase get() {
    return newInstance(userHolidaysRepositoryProvider.get());
  }

  public static RefreshUserHolidayUseCase_Factory create(
      Provider<UserHolidaysRepository> userHolidaysRepositoryProvider) {
    return new RefreshUserHolidayUseCase_Factory(userHolidaysRepositoryProvider);
  }

  // Direct construction path for callers that already have the repository.
  public static RefreshUserHolidayUseCase newInstance(
      UserHolidaysRepository userHolidaysRepository) {
    return new RefreshUserHolidayUseCase(userHolidaysRepository);
  }
}
