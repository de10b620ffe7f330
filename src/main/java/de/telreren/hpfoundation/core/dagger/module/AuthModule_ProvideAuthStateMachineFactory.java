/*
 * Supplies AuthStateMachine objects from the static method of AuthModule through a stateless
 * singleton factory; no caching happens here, so whether one machine is shared depends on what the
 * module method returns.
 */
package de.telreren.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.telreren.hpfoundation.modules.wrc.auth.state.AuthStateMachine;

public final class AuthModule_ProvideAuthStateMachineFactory implements Factory<AuthStateMachine> {
  @Override
  public AuthStateMachine get() {
    return provideAuthStateMachine();
  }

  public static AuthModule_ProvideAuthStateMachineFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthStateMachine provideAuthStateMachine() {
    // Null is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthModule.provideAuthStateMachine());
  }

  private static final class InstanceHolder {
    private static final AuthModule_ProvideAuthStateMachineFactory INSTANCE = new AuthModule_ProvideAuthStateMachineFactory();
  }
}
