/*
 * Fills the injected fields of an existing StairwayDurationDialogFragment from three Dagger
 * providers. A caller gets an injector through create or the constructor, which only store the
 * providers, and then calls injectMembers on a fragment. The view-model factory and error
 * presenter go through the base dialog fragment's injector, while the stair-way mapper is written
 * by this class's own static injectStairWayMapper.
 */
package de.zennetor.ui.devices.configuration.stairway;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseDialogFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.modules.devices.configuration.presentation.StairWayFunctionMapper;

import javax.inject.Provider;

public final class StairwayDurationDialogFragment_MembersInjector implements MembersInjector<StairwayDurationDialogFragment> {
   private final Provider<ViewModelProvider.Factory> vmFactoryProvider;
   private final Provider<ErrorPresenter> errorPresenterProvider;
   private final Provider<StairWayFunctionMapper> stairWayMapperProvider;

   public StairwayDurationDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<ErrorPresenter> errorPresenterProvider, Provider<StairWayFunctionMapper> stairWayMapperProvider) {
      this.vmFactoryProvider = vmFactoryProvider;
      this.errorPresenterProvider = errorPresenterProvider;
      this.stairWayMapperProvider = stairWayMapperProvider;
   }

   @Override
   public void injectMembers(StairwayDurationDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectVmFactory(instance, this.vmFactoryProvider.get());
      BaseDialogFragment_MembersInjector.injectErrorPresenter(instance, this.errorPresenterProvider.get());
      injectStairWayMapper(instance, this.stairWayMapperProvider.get());
   }

   public static MembersInjector<StairwayDurationDialogFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<ErrorPresenter> errorPresenterProvider, Provider<StairWayFunctionMapper> stairWayMapperProvider) {
      return new StairwayDurationDialogFragment_MembersInjector(vmFactoryProvider, errorPresenterProvider, stairWayMapperProvider);
   }

   /**
    * The field is assigned directly from this package, so stairWayMapper must not be made private
    * or this method stops compiling.
    */
   public static void injectStairWayMapper(StairwayDurationDialogFragment instance, StairWayFunctionMapper stairWayMapper) {
      instance.stairWayMapper = stairWayMapper;
   }
}
