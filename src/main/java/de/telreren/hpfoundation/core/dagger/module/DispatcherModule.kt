package de.telreren.hpfoundation.core.dagger.module

import dagger.Module
import dagger.Provides
import de.telreren.core.common.dagger.qualifier.DefaultDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import javax.inject.Singleton

/**
 * The coroutine dispatchers of the foundation: IO work unqualified, CPU work as [DefaultDispatcher],
 * and one application-wide scope on the latter whose jobs fail independently.
 */
@Module
object DispatcherModule {

    @Provides
    @JvmStatic
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @JvmStatic
    @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @JvmStatic
    @Singleton
    fun provideApplicationCoroutineScope(@DefaultDispatcher defaultDispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + defaultDispatcher)
}
