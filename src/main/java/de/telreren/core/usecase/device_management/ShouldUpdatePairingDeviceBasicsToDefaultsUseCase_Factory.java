/*
 * Builds ShouldUpdatePairingDeviceBasicsToDefaultsUseCase objects, which take no dependencies.
 * create() hands out one shared factory, and get() constructs a new use case on each call.
 */
package de.telreren.core.usecase.device_management;

import dagger.internal.Factory;

public final class ShouldUpdatePairingDeviceBasicsToDefaultsUseCase_Factory implements Factory<ShouldUpdatePairingDeviceBasicsToDefaultsUseCase> {
  @Override
  public ShouldUpdatePairingDeviceBasicsToDefaultsUseCase get() {
    return newInstance();
  }

  public static ShouldUpdatePairingDeviceBasicsToDefaultsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShouldUpdatePairingDeviceBasicsToDefaultsUseCase newInstance() {
    return new ShouldUpdatePairingDeviceBasicsToDefaultsUseCase();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder delays creating this single instance until create() first touches it, and
     * JVM class initialisation makes that step thread-safe.
     */
    private static final ShouldUpdatePairingDeviceBasicsToDefaultsUseCase_Factory INSTANCE = new ShouldUpdatePairingDeviceBasicsToDefaultsUseCase_Factory();
  }
}
