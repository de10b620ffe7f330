/*
 * Builds GetUserHolidayUseCase objects for Dagger from a UserHolidaysRepository provider that is
 * read anew on each get() call. The factory keeps only that provider and no built objects.
 */
package de.telreren.hpfoundation.modules.settings.holidays.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.settings.holidays.data.UserHolidaysRepository;
import javax.inject.Provider;

/**
 * Dagger factory for GetUserHolidayUseCase, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserHolidayUseCase_Factory implements Factory<GetUserHolidayUseCase> {
  private final Provider<UserHolidaysRepository> userHolidaysRepositoryProvider;

  // Keeps the provider unchecked; a null provider fails with NullPointerException at the first
  // get().
  public GetUserHolidayUseCase_Factory(
      Provider<UserHolidaysRepository> userHolidaysRepositoryProvider) {
    this.userHolidaysRepositoryProvider = userHolidaysRepositoryProvider;
  }

  @Override
  public GetUserHolidayUseCase get() {
    return newInstance(userHolidaysRepositoryProvider.get());
  }

  public static GetUserHolidayUseCase_Factory create(
      Provider<UserHolidaysRepository> userHolidaysRepositoryProvider) {
    return new GetUserHolidayUseCase_Factory(userHolidaysRepositoryProvider);
  }

  // Plain constructor call for when the repository is already in hand.
  public static GetUserHolidayUseCase newInstance(UserHolidaysRepository userHolidaysRepository) {
    return new GetUserHolidayUseCase(userHolidaysRepository);
  }
}
