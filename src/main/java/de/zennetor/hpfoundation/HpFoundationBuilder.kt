/*
 * Takes an Application and writes optional settings straight into the shared
 * FoundationConfiguration object, so those settings apply even if build never runs. build then
 * requires the application and creates the HpFoundation implementation.
 */
package de.zennetor.hpfoundation

import android.app.Application

import com.jakewharton.threetenabp.AndroidThreeTen

import de.zennetor.hpfoundation.config.FoundationConfiguration

class HpFoundationBuilder {

    private var app: Application? = null

    fun application(application: Application): HpFoundationBuilder {
        this.app = application
        return this
    }

    fun pollingInterval(pollingInterval: Long): HpFoundationBuilder {
        FoundationConfiguration.pollingInterval = pollingInterval
        return this
    }

    fun fileProviderAuthority(authority: String): HpFoundationBuilder {
        FoundationConfiguration.fileProviderAuthority = authority
        return this
    }

    fun notificationChannelId(channelId: String): HpFoundationBuilder {
        FoundationConfiguration.notificationChannelId = channelId
        return this
    }

    fun build(): HpFoundation {
        // Throws IllegalStateException if application was never called.
        val app = checkNotNull(this.app) { "app cannot be null and has to be set via function application" }
        // Sets up the ThreeTen time-zone data before HpFoundationImpl is constructed.
        AndroidThreeTen.init(app)
        return HpFoundationImpl(app)
    }
}
