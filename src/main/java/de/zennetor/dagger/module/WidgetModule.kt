package de.zennetor.dagger.module

import android.app.Application
import android.appwidget.AppWidgetManager
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

/**
 * WidgetModule. Contains widget specific dagger graph
 * additions, which are relevant to the master app.
 */
@Module
abstract class WidgetModule {

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideAppWidgetManager(appContext: Application): AppWidgetManager {
            return AppWidgetManager.getInstance(appContext)
        }
    }
}
