package de.zennetor.ui.scenes.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.zennetor.base.BaseActivity_MembersInjector;
import de.zennetor.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Fills the fields SceneConfigurationActivity inherits from its base activity. No other fields are
 * set here.
 */
public final class SceneConfigurationActivity_MembersInjector implements MembersInjector<SceneConfigurationActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  /**
   * Keeps the providers themselves, so no dependency is created when this injector is built.
   */
  public SceneConfigurationActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
  }

  public static MembersInjector<SceneConfigurationActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider) {
    return new SceneConfigurationActivity_MembersInjector(vmFactoryProvider, hpFoundationProvider);
  }

  /**
   * Each call asks both providers again, so repeated injection can yield new objects for unscoped
   * bindings.
   */
  @Override
  public void injectMembers(SceneConfigurationActivity instance) {
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseActivity_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
  }
}
