package de.zennetor.ui.settings.holidays.model;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for UserHolidayItemMapper, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserHolidayItemMapper_Factory implements Factory<UserHolidayItemMapper> {
  private final Provider<Context> contextProvider;

  public UserHolidayItemMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserHolidayItemMapper get() {
    return newInstance(contextProvider.get());
  }

  public static UserHolidayItemMapper_Factory create(Provider<Context> contextProvider) {
    return new UserHolidayItemMapper_Factory(contextProvider);
  }

  public static UserHolidayItemMapper newInstance(Context context) {
    return new UserHolidayItemMapper(context);
  }
}
