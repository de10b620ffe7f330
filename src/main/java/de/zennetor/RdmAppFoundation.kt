/*
 * Supplies the app's identity and shared services to the hpfoundation layer by implementing
 * AppFoundation. Dagger builds it, and each constructor property overrides one interface member
 * with an injected value. Since name, version and the three URL strings share types, the qualifier
 * annotations tell Dagger which binding fills each one.
 */
package de.zennetor

import android.content.SharedPreferences

import de.zennetor.ui.RdmResourcesProvider
import de.zennetor.widget.RdmWidgetHelper
import de.telreren.core.common.dagger.qualifier.ApplicationName
import de.telreren.core.common.dagger.qualifier.ApplicationVersion
import de.telreren.core.common.dagger.qualifier.BrandUrlParam
import de.telreren.core.common.dagger.qualifier.NewsBaseUrl
import de.telreren.core.common.dagger.qualifier.WrcBaseUrl
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.common.Version
import de.telreren.hpfoundation.modules.persistence.DatabaseDaoProvider

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RdmAppFoundation @Inject constructor(
    @ApplicationVersion
    override val applicationVersion: Version,
    @ApplicationName
    override val applicationName: String,
    @WrcBaseUrl
    override val wrcBaseUrl: String,
    @NewsBaseUrl
    override val newsBaseUrl: String,
    @BrandUrlParam
    override val brandUrlParam: String,
    override val databaseDaoProvider: DatabaseDaoProvider,
    override val sharedPreferences: SharedPreferences,
    override val resourcesProvider: RdmResourcesProvider,
    override val widgetHelper: RdmWidgetHelper
):AppFoundation
