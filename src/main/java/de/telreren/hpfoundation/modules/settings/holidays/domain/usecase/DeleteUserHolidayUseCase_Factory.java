/*
 * Builds DeleteUserHolidayUseCase objects for Dagger, each around a UserHolidaysRepository fetched
 * from the stored provider at get() time. Nothing is cached here, so whether several use cases
 * share one repository depends only on that provider.
 */
package de.telreren.hpfoundation.modules.settings.holidays.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.settings.holidays.data.UserHolidaysRepository;
import javax.inject.Provider;

/**
 * Dagger factory for DeleteUserHolidayUseCase, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteUserHolidayUseCase_Factory implements Factory<DeleteUserHolidayUseCase> {
  private final Provider<UserHolidaysRepository> userHolidaysRepositoryProvider;

  public DeleteUserHolidayUseCase_Factory(
      Provider<UserHolidaysRepository> userHolidaysRepositoryProvider) {
    this.userHolidaysRepositoryProvider = userHolidaysRepositoryProvider;
  }

  // Calls the provider once per get() and returns a new use case every time.
  @Override
  public DeleteUserHolidayUseCase get() {
    return newInstance(userHolidaysRepositoryProvider.get());
  }

  public static DeleteUserHolidayUseCase_Factory create(
      Provider<UserHolidaysRepository> userHolidaysRepositoryProvider) {
    return new DeleteUserHolidayUseCase_Factory(userHolidaysRepositoryProvider);
  }

  // Lets callers that already hold a repository build the use case without any provider.
  public static DeleteUserHolidayUseCase newInstance(
      UserHolidaysRepository userHolidaysRepository) {
    return new DeleteUserHolidayUseCase(userHolidaysRepository);
  }
}
