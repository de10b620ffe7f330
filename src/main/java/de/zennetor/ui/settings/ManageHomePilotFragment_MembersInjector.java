/*
 * Supplies a ManageHomePilotFragment with its base-class dependencies for Dagger. The injector
 * holds four providers given at creation. On each injectMembers call it resolves every provider
 * and passes the result to a static setter on BaseFragment_MembersInjector. Nothing is cached
 * here, so injecting the same fragment twice calls every provider again and overwrites the fields.
 */
package de.zennetor.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Sets the same four base-class fields as the other settings fragments; nothing specific to this
 * fragment is injected, so all writes go through BaseFragment_MembersInjector.
 */
public final class ManageHomePilotFragment_MembersInjector implements MembersInjector<ManageHomePilotFragment> {
  /**
   * Held as a Provider rather than a value so the factory is obtained at injection time.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  public ManageHomePilotFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.baseHelperProvider = baseHelperProvider;
  }

  /**
   * Static factory returning the MembersInjector interface type; it does the same as calling the
   * constructor.
   */
  public static MembersInjector<ManageHomePilotFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    return new ManageHomePilotFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, baseHelperProvider);
  }

  @Override
  public void injectMembers(ManageHomePilotFragment instance) {
    // The order is vmFactory, hpFoundation, errorPresenter, baseHelper. A failure in any get()
    // stops the sequence, leaving earlier fields written and later ones unchanged.
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
  }
}
