/*
 * Builds CreateUserHolidayUseCase objects for Dagger from a UserHolidaysRepository and a
 * CheckUserHolidayValidUseCase. Both are taken from providers at the moment get() is called. The
 * factory itself stores only the two providers, so every get() yields a separate use case object.
 */
package de.telreren.hpfoundation.modules.settings.holidays.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.settings.holidays.data.UserHolidaysRepository;
import javax.inject.Provider;

/**
 * Dagger factory for CreateUserHolidayUseCase, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateUserHolidayUseCase_Factory implements Factory<CreateUserHolidayUseCase> {
  private final Provider<UserHolidaysRepository> userHolidaysRepositoryProvider;

  private final Provider<CheckUserHolidayValidUseCase> checkUserHolidayValidUseCaseProvider;

  // Stores the providers without checking them; a null one surfaces only as a NullPointerException
  // when get() runs.
  public CreateUserHolidayUseCase_Factory(
      Provider<UserHolidaysRepository> userHolidaysRepositoryProvider,
      Provider<CheckUserHolidayValidUseCase> checkUserHolidayValidUseCaseProvider) {
    this.userHolidaysRepositoryProvider = userHolidaysRepositoryProvider;
    this.checkUserHolidayValidUseCaseProvider = checkUserHolidayValidUseCaseProvider;
  }

  // The repository is fetched before the validity check, following the argument order.
  @Override
  public CreateUserHolidayUseCase get() {
    return newInstance(userHolidaysRepositoryProvider.get(), checkUserHolidayValidUseCaseProvider.get());
  }

  // Static entry point for wiring code, equivalent to the constructor.
  public static CreateUserHolidayUseCase_Factory create(
      Provider<UserHolidaysRepository> userHolidaysRepositoryProvider,
      Provider<CheckUserHolidayValidUseCase> checkUserHolidayValidUseCaseProvider) {
    return new CreateUserHolidayUseCase_Factory(userHolidaysRepositoryProvider, checkUserHolidayValidUseCaseProvider);
  }

  public static CreateUserHolidayUseCase newInstance(UserHolidaysRepository userHolidaysRepository,
      CheckUserHolidayValidUseCase checkUserHolidayValidUseCase) {
    return new CreateUserHolidayUseCase(userHolidaysRepository, checkUserHolidayValidUseCase);
  }
}
