/*
 * Builds UserHolidaysRepository objects for Dagger from a UserHolidaysMemCache and a
 * UserHolidayRequestBuilder, each drawn from its own provider only when get() runs. The factory
 * holds just the two providers, creates nothing until asked and keeps no built repository.
 */
package de.telreren.hpfoundation.modules.settings.holidays.data;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for UserHolidaysRepository, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserHolidaysRepository_Factory implements Factory<UserHolidaysRepository> {
  private final Provider<UserHolidaysMemCache> userHolidaysMemCacheProvider;

  private final Provider<UserHolidayRequestBuilder> userHolidayRequestBuilderProvider;

  public UserHolidaysRepository_Factory(Provider<UserHolidaysMemCache> userHolidaysMemCacheProvider,
      Provider<UserHolidayRequestBuilder> userHolidayRequestBuilderProvider) {
    this.userHolidaysMemCacheProvider = userHolidaysMemCacheProvider;
    this.userHolidayRequestBuilderProvider = userHolidayRequestBuilderProvider;
  }

  // Reads the cache provider first, then the request builder provider, since Java evaluates
  // arguments left to right. Each call returns a new repository.
  @Override
  public UserHolidaysRepository get() {
    return newInstance(userHolidaysMemCacheProvider.get(), userHolidayRequestBuilderProvider.get());
  }

  public static UserHolidaysRepository_Factory create(
      Provider<UserHolidaysMemCache> userHolidaysMemCacheProvider,
      Provider<UserHolidayRequestBuilder> userHolidayRequestBuilderProvider) {
    return new UserHolidaysRepository_Factory(userHolidaysMemCacheProvider, userHolidayRequestBuilderProvider);
  }

  // Direct constructor call for callers that already hold both dependencies, with no providers
  // involved.
  public static UserHolidaysRepository newInstance(UserHolidaysMemCache userHolidaysMemCache,
      UserHolidayRequestBuilder userHolidayRequestBuilder) {
    return new UserHolidaysRepository(userHolidaysMemCache, userHolidayRequestBuilder);
  }
}
