/*
 * Registers ViewModelComponent as a subcomponent of whichever component installs this module, then
 * turns one built instance into the app-wide ViewModelProvider.Factory.
 */
package de.zennetor.dagger.module

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import de.zennetor.commons.viewmodel.ViewModelFactory
import de.zennetor.dagger.component.ViewModelComponent
import javax.inject.Singleton

@Module(subcomponents = [ViewModelComponent::class])
abstract class ViewModelModule {

    @Module
    companion object {

        @Provides
        @Singleton
        @JvmStatic
        fun provideViewModelFactory(viewModelComponent: ViewModelComponent.Builder):
                ViewModelProvider.Factory {
            // Because of @Singleton this runs once, so every view model request shares one
            // ViewModelComponent.
            return ViewModelFactory(viewModelComponent.build())
        }
    }
}
