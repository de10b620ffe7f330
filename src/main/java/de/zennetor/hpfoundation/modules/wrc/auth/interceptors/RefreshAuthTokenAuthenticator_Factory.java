/*
 * Serves RefreshAuthTokenAuthenticator objects through a single lazily created factory. create
 * returns the holder's shared instance, while get and newInstance build a new authenticator with
 * its no-argument constructor on every call.
 */
package de.zennetor.hpfoundation.modules.wrc.auth.interceptors;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class RefreshAuthTokenAuthenticator_Factory implements Factory<RefreshAuthTokenAuthenticator> {
  @Override
  public RefreshAuthTokenAuthenticator get() {
    return newInstance();
  }

  public static RefreshAuthTokenAuthenticator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefreshAuthTokenAuthenticator newInstance() {
    return new RefreshAuthTokenAuthenticator();
  }

  private static final class InstanceHolder {
    private static final RefreshAuthTokenAuthenticator_Factory INSTANCE = new RefreshAuthTokenAuthenticator_Factory();
  }
}
