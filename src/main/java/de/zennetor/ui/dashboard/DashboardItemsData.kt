/*
 * Holds a dashboard item list together with an optional Throwable error.
 */
package de.zennetor.ui.dashboard

data class DashboardItemsData(val dashboardItemList: List<DashboardItem>, val error: Throwable?)
