/*
 * Fills the injected fields of an existing DetailsFragment from six Dagger providers. create and
 * the constructor only store the providers, so nothing is resolved until injectMembers runs. That
 * method resolves each provider once per call. The first four values go through the base
 * fragment's injector, and the application name and version are assigned by this class's two
 * static methods.
 */
package de.zennetor.ui.devices.control.detailview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.core.common.dagger.qualifier.ApplicationName;
import de.telreren.core.common.dagger.qualifier.ApplicationVersion;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.telreren.hpfoundation.common.Version;

import javax.inject.Provider;

public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
   private final Provider<HpFoundation> hpFoundationProvider;
   private final Provider<ErrorPresenter> errorPresenterProvider;
   private final Provider<ViewModelProvider.Factory> vmFactoryProvider;
   private final Provider<BaseFragmentHelper> baseHelperProvider;
   private final Provider<String> appNameProvider;
   private final Provider<Version> appVersionProvider;

   public DetailsFragment_MembersInjector(Provider<HpFoundation> hpFoundationProvider, Provider<ErrorPresenter> errorPresenterProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<BaseFragmentHelper> baseHelperProvider, Provider<String> appNameProvider, Provider<Version> appVersionProvider) {
      this.hpFoundationProvider = hpFoundationProvider;
      this.errorPresenterProvider = errorPresenterProvider;
      this.vmFactoryProvider = vmFactoryProvider;
      this.baseHelperProvider = baseHelperProvider;
      this.appNameProvider = appNameProvider;
      this.appVersionProvider = appVersionProvider;
   }

   /**
    * Base-fragment fields are set before the two fields DetailsFragment declares itself. If any
    * provider throws, the exception leaves this method and the fields after it stay unset.
    */
   @Override
   public void injectMembers(DetailsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, this.hpFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, this.errorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, this.vmFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, this.baseHelperProvider.get());
      injectAppName(instance, this.appNameProvider.get());
      injectAppVersion(instance, this.appVersionProvider.get());
   }

   public static MembersInjector<DetailsFragment> create(Provider<HpFoundation> hpFoundationProvider, Provider<ErrorPresenter> errorPresenterProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<BaseFragmentHelper> baseHelperProvider, Provider<String> appNameProvider, Provider<Version> appVersionProvider) {
      return new DetailsFragment_MembersInjector(hpFoundationProvider, errorPresenterProvider, vmFactoryProvider, baseHelperProvider, appNameProvider, appVersionProvider);
   }

   /**
    * The qualifier binds this String to the one marked ApplicationName rather than any other
    * String in the graph. The assignment is direct, so appName must stay visible to this package.
    */
   @ApplicationName
   public static void injectAppName(DetailsFragment instance, String appName) {
      instance.appName = appName;
   }

   /**
    * The ApplicationVersion qualifier picks which Version binding is injected. As with appName,
    * the field is written directly and so cannot be private.
    */
   @ApplicationVersion
   public static void injectAppVersion(DetailsFragment instance, Version appVersion) {
      instance.appVersion = appVersion;
   }
}
