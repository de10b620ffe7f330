/*
 * Hands out AuthStateMachine values from AuthModule.Companion through a stateless, lazily created
 * singleton factory; nothing is cached here, so whether each get() yields the same machine depends
 * only on what the module method returns.
 */
package de.telreren.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.telreren.hpfoundation.modules.wrc.auth.state.AuthStateMachine;

public final class AuthModule_Companion_ProvideAuthStateMachineFactory implements Factory<AuthStateMachine> {
  @Override
  public AuthStateMachine get() {
    return provideAuthStateMachine();
  }

  public static AuthModule_Companion_ProvideAuthStateMachineFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthStateMachine provideAuthStateMachine() {
    // A null result throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideAuthStateMachine());
  }

  private static final class InstanceHolder {
    private static final AuthModule_Companion_ProvideAuthStateMachineFactory INSTANCE = new AuthModule_Companion_ProvideAuthStateMachineFactory();
  }
}
