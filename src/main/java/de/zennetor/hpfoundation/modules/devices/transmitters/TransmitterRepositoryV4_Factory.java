/*
 * Builds TransmitterRepositoryV4, which takes no dependencies. create hands out one shared,
 * stateless factory held in a nested class, while get() still constructs a new repository on every
 * call.
 */
package de.zennetor.hpfoundation.modules.devices.transmitters;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class TransmitterRepositoryV4_Factory implements Factory<TransmitterRepositoryV4> {
  @Override
  public TransmitterRepositoryV4 get() {
    return newInstance();
  }

  public static TransmitterRepositoryV4_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransmitterRepositoryV4 newInstance() {
    return new TransmitterRepositoryV4();
  }

  private static final class InstanceHolder {
    private static final TransmitterRepositoryV4_Factory INSTANCE = new TransmitterRepositoryV4_Factory();
  }
}
