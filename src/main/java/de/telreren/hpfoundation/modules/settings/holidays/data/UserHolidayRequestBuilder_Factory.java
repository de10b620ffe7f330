/*
 * Supplies UserHolidayRequestBuilder objects, which need no dependencies, so the factory holds no
 * state and one shared factory instance is enough.
 */
package de.telreren.hpfoundation.modules.settings.holidays.data;

import dagger.internal.Factory;

/**
 * Dagger factory for UserHolidayRequestBuilder, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserHolidayRequestBuilder_Factory implements Factory<UserHolidayRequestBuilder> {
  @Override
  public UserHolidayRequestBuilder get() {
    return newInstance();
  }

  public static UserHolidayRequestBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserHolidayRequestBuilder newInstance() {
    return new UserHolidayRequestBuilder();
  }

  // The JVM initializes this holder class once, on first use in create(). Every create() call then
  // returns the same factory, while each get() on it still makes a new builder.
  private static final class InstanceHolder {
    private static final UserHolidayRequestBuilder_Factory INSTANCE = new UserHolidayRequestBuilder_Factory();
  }
}
