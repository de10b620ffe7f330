/*
 * Supplies app-level configuration and services as read-only properties: base URLs, a brand URL
 * parameter, app name and Version, SharedPreferences, resources, database DAOs and a widget
 * helper. ApplicationObserver reads widgetHelper from it once, at construction.
 */
package de.telreren.hpfoundation

import android.content.SharedPreferences

import de.telreren.core.ui.resources.ResourcesProvider
import de.telreren.hpfoundation.common.Version
import de.telreren.hpfoundation.modules.persistence.DatabaseDaoProvider
import de.telreren.hpfoundation.modules.widget.WidgetHelper

interface AppFoundation {
    val widgetHelper: WidgetHelper
    val wrcBaseUrl: String
    val newsBaseUrl: String
    val brandUrlParam: String
    val resourcesProvider: ResourcesProvider
    val databaseDaoProvider: DatabaseDaoProvider
    val applicationName: String
    val applicationVersion: Version
    val sharedPreferences: SharedPreferences
}
