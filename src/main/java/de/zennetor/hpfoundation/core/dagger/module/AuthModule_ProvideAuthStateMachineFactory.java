/*
 * Supplies AuthStateMachine by delegating each get() to AuthModule.provideAuthStateMachine; the
 * stateless factory is shared through a lazily initialized holder that create() returns.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthStateMachine;

@SuppressWarnings("ALL")
public final class AuthModule_ProvideAuthStateMachineFactory implements Factory<AuthStateMachine> {
  @Override
  public AuthStateMachine get() {
    return provideAuthStateMachine();
  }

  public static AuthModule_ProvideAuthStateMachineFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthStateMachine provideAuthStateMachine() {
    // Code outside the graph can call this static method directly and gets the same null check.
    return Preconditions.checkNotNullFromProvides(AuthModule.provideAuthStateMachine());
  }

  private static final class InstanceHolder {
    private static final AuthModule_ProvideAuthStateMachineFactory INSTANCE = new AuthModule_ProvideAuthStateMachineFactory();
  }
}
