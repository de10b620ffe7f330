/*
 * Supplies NotificationResProvider instances through its no-argument constructor. create always
 * returns one shared factory held in a nested holder class, which the JVM initializes on first
 * access, while get and newInstance build a new provider on every call.
 */
package de.zennetor.ui.notifications;

import dagger.internal.Factory;

/**
 * Dagger factory for NotificationResProvider, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationResProvider_Factory implements Factory<NotificationResProvider> {
  @Override
  public NotificationResProvider get() {
    return newInstance();
  }

  public static NotificationResProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationResProvider newInstance() {
    return new NotificationResProvider();
  }

  private static final class InstanceHolder {
    private static final NotificationResProvider_Factory INSTANCE = new NotificationResProvider_Factory();
  }
}
