/*
 * Supplies new CheckUserHolidayValidUseCase objects, which need no dependencies, from a single
 * shared factory.
 */
package de.telreren.hpfoundation.modules.settings.holidays.domain.usecase;

import dagger.internal.Factory;

/**
 * Dagger factory for CheckUserHolidayValidUseCase, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckUserHolidayValidUseCase_Factory implements Factory<CheckUserHolidayValidUseCase> {
  @Override
  public CheckUserHolidayValidUseCase get() {
    return newInstance();
  }

  public static CheckUserHolidayValidUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckUserHolidayValidUseCase newInstance() {
    return new CheckUserHolidayValidUseCase();
  }

  // The JVM creates INSTANCE only when create() first touches this class, and class initialization
  // makes that step thread-safe.
  private static final class InstanceHolder {
    private static final CheckUserHolidayValidUseCase_Factory INSTANCE = new CheckUserHolidayValidUseCase_Factory();
  }
}
