/*
 * Builds RefreshUserHolidayListUseCase objects for Dagger, handing each one the
 * UserHolidaysRepository that its provider yields when get() runs. Only the provider is stored, so
 * the factory can be created before any repository exists.
 */
package de.telreren.hpfoundation.modules.settings.holidays.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.settings.holidays.data.UserHolidaysRepository;
import javax.inject.Provider;

/**
 * Dagger factory for RefreshUserHolidayListUseCase, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshUserHolidayListUseCase_Factory implements Factory<RefreshUserHolidayListUseCase> {
  private final Provider<UserHolidaysRepository> userHolidaysRepositoryProvider;

  public RefreshUserHolidayListUseCase_Factory(
      Provider<UserHolidaysRepository> userHolidaysRepositoryProvider) {
    this.userHolidaysRepositoryProvider = userHolidaysRepositoryProvider;
  }

  // One provider lookup and one new use case per call.
  @Override
  public RefreshUserHolidayListUseCase get() {
    return newInstance(userHolidaysRepositoryProvider.get());
  }

  // Static twin of the constructor, for wiring code.
  public static RefreshUserHolidayListUseCase_Factory create(
      Provider<UserHolidaysRepository> userHolidaysRepositoryProvider) {
    return new RefreshUserHolidayListUseCase_Factory(userHolidaysRepositoryProvider);
  }

  // Skips providers entirely; the caller supplies the repository directly.
  public static RefreshUserHolidayListUseCase newInstance(
      UserHolidaysRepository userHolidaysRepository) {
    return new RefreshUserHolidayListUseCase(userHolidaysRepository);
  }
}
