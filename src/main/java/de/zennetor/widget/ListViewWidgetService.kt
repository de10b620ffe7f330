package de.zennetor.widget

import android.content.Intent
import android.content.res.Configuration
import android.widget.RemoteViewsService

import androidx.annotation.VisibleForTesting

import dagger.android.AndroidInjection

import de.zennetor.ui.resources.RdmStringsResourceProvider
import de.zennetor.widget.helpers.HpWidgetDataRefreshHelper
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.persistence.WidgetRepository

import javax.inject.Inject

/**
 * A RemoteViewsService must be defined for AppWidgets that show collection views
 * This is what android will use to process the given or onwards data and put
 * them into the AppWidget RemoteViews
 *
 * The corresponding RemoteViewsFactory is [HpWidgetListViewFactory]
 * By implementing [RemoteViewsFactory] it is able to populate the remote AppWidgetManager Views
 * e.g. grid views.
 */
class ListViewWidgetService : RemoteViewsService() {

    /**
     * These lateinit fields are set only in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var dataRefreshHelper: HpWidgetDataRefreshHelper
    @Inject lateinit var hpFoundation: HpFoundation
    @Inject lateinit var stringsResourceProvider: RdmStringsResourceProvider
    @Inject lateinit var widgetRepository: WidgetRepository

    /**
     * [AndroidInjection.inject] triggers member injection
     */
    override fun onCreate() {
        // Injection must come before super.onCreate so the fields are set before the base service
        // can use them.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    /**
     * Override this method to return your implementation of the
     * [RemoteViewsService.RemoteViewsFactory],
     *
     * Here we populate the widget list view with the corresponding
     * [HpWidgetListViewFactory]
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory =
        HpWidgetListViewFactory(
            applicationContext,
            dataRefreshHelper,
            intent.getIntExtra(EXTRA_WIDGET_ID, -1),
            ::forceTriggerWidgetRefreshOnRotation,
            hpFoundation.picassoWrapper,
            stringsResourceProvider
        )

    /**
     * Specific to screen orientation, is triggered by [HpWidgetListViewFactory.getCount]
     *
     * As the system doesn't refresh the widgets on Orientation change,
     * we force trigger `widgetRefresh` on rotation
     */
    @VisibleForTesting
    internal fun forceTriggerWidgetRefreshOnRotation() {
        val currentOrientationIsLandscape =
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Null means no orientation has been stored yet, so the first call always refreshes.
        val lastOrientationSavedIsLandscape = widgetRepository.getIsHomeScreenInLandscape()

        // A refresh is broadcast only when the orientation is unknown or differs from the stored
        // one, because getCount runs this on every query.
        if (lastOrientationSavedIsLandscape == null ||
            lastOrientationSavedIsLandscape != currentOrientationIsLandscape) {
            HpWidgetProvider.triggerWidgetsRefresh(this)
            // Storing the current orientation makes later calls do nothing until the device
            // rotates again.
            widgetRepository.setIsHomeScreenInLandscape(currentOrientationIsLandscape)
        }
    }
}
