/*
 * Supplies UserHolidaysMemCache objects, which need no dependencies, through one shared, stateless
 * factory object.
 */
package de.telreren.hpfoundation.modules.settings.holidays.data;

import dagger.internal.Factory;

/**
 * Dagger factory for UserHolidaysMemCache, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserHolidaysMemCache_Factory implements Factory<UserHolidaysMemCache> {
  // Keeps nothing between calls, so each call builds a fresh cache.
  @Override
  public UserHolidaysMemCache get() {
    return newInstance();
  }

  // Returns the one shared factory, which the holder class below creates lazily on first use.
  public static UserHolidaysMemCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserHolidaysMemCache newInstance() {
    return new UserHolidaysMemCache();
  }

  private static final class InstanceHolder {
    private static final UserHolidaysMemCache_Factory INSTANCE = new UserHolidaysMemCache_Factory();
  }
}
