/*
 * Request codes keep each of the widget's PendingIntents separate from the others.
 */
package de.zennetor.widget

/* Request codes */
internal const val CLEAN_APP_START_REQUEST_CODE = 701
internal const val REFRESH_WIDGETS_REQUEST_CODE = 702
internal const val OPEN_DASHBOARD_REQUEST_CODE = 703
internal const val PENDING_INTENT_TEMPLATE_REQUEST_CODE = 704
