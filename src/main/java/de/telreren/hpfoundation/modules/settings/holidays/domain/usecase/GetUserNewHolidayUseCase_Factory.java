/*
 * Supplies GetUserNewHolidayUseCase objects, which take no dependencies, through one lazily
 * created shared factory.
 */
package de.telreren.hpfoundation.modules.settings.holidays.domain.usecase;

import dagger.internal.Factory;

/**
 * Dagger factory for GetUserNewHolidayUseCase, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserNewHolidayUseCase_Factory implements Factory<GetUserNewHolidayUseCase> {
  // No state is held, so each call constructs a separate use case.
  @Override
  public GetUserNewHolidayUseCase get() {
    return newInstance();
  }

  // Every call returns the same factory object, the one held by the holder class.
  public static GetUserNewHolidayUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetUserNewHolidayUseCase newInstance() {
    return new GetUserNewHolidayUseCase();
  }

  private static final class InstanceHolder {
    private static final GetUserNewHolidayUseCase_Factory INSTANCE = new GetUserNewHolidayUseCase_Factory();
  }
}
