/*
 * Holds four providers and, when injectMembers is called, takes one object from each and passes it
 * to the matching BaseFragment_MembersInjector setter on the given SceneVoiceControllFragment. The
 * constructor and create only store the providers, so no dependency is obtained until injection,
 * and the same injector can be applied to any number of fragment instances.
 */
package de.zennetor.ui.scenes.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Sets the four fields SceneVoiceControllFragment inherits from its base fragment: the view-model
 * factory, HpFoundation, ErrorPresenter and BaseFragmentHelper.
 */
public final class SceneVoiceControllFragment_MembersInjector implements MembersInjector<SceneVoiceControllFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  /**
   * No argument checks: a null provider is stored as is and fails only when injectMembers calls
   * get() on it.
   */
  public SceneVoiceControllFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.baseHelperProvider = baseHelperProvider;
  }

  public static MembersInjector<SceneVoiceControllFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    // Equivalent to the constructor; each call returns a new injector.
    return new SceneVoiceControllFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, baseHelperProvider);
  }

  @Override
  public void injectMembers(SceneVoiceControllFragment instance) {
    // All four providers are queried on each call, in this order; an exception from one get()
    // leaves the earlier fields set and the later ones untouched.
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
  }
}
