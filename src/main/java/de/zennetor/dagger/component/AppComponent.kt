/*
 * Defines the root Dagger graph for RdmApplication. The listed modules are merged into one
 * @Singleton component, and the generated builder takes the application instance so every module
 * can depend on it. Android framework classes get their injectors from this graph through the maps
 * that AndroidSupportInjectionModule gathers from the @ContributesAndroidInjector methods in the
 * activity and service modules.
 */
package de.zennetor.dagger.component

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import de.zennetor.RdmApplication
import de.zennetor.dagger.module.ActivitiesModule
import de.zennetor.dagger.module.AppModule
import de.zennetor.dagger.module.FragmentsModule
import de.zennetor.dagger.module.ServiceModule
import de.zennetor.dagger.module.ViewModelModule
import de.zennetor.dagger.module.ViewsModule
import de.zennetor.dagger.module.WidgetModule
import de.cyvelia.core.database.di.RdmPersistenceModule
import de.telreren.hpfoundation.core.dagger.module.DispatcherModule
import de.telreren.hpfoundation.core.dagger.module.FoundationModule
import javax.inject.Singleton

@Singleton
@Component(
        modules = [
            AndroidSupportInjectionModule::class,
            AppModule::class,
            RdmPersistenceModule::class,

            ActivitiesModule::class,
            FragmentsModule::class,
            WidgetModule::class,
            ServiceModule::class,
            ViewModelModule::class,
            FoundationModule::class,
            DispatcherModule::class,
            ViewsModule::class
        ]
)
interface AppComponent : AndroidInjector<RdmApplication> {

    /**
     * AndroidInjector.Builder supplies seedInstance, which binds the RdmApplication passed in at
     * creation; AppModule's bindApplication depends on that binding existing.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<RdmApplication>()
}
