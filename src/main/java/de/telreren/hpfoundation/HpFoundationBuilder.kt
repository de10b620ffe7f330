package de.telreren.hpfoundation

import android.app.Application

import com.jakewharton.threetenabp.AndroidThreeTen

import de.telreren.hpfoundation.config.FoundationConfiguration

/**
 * Builder class to instantiate the HpFoundation
 */
class HpFoundationBuilder {

    private var app: Application? = null
    private var appFoundation: AppFoundation? = null

    fun application(application: Application): HpFoundationBuilder {
        app = application
        return this
    }

    fun appFoundation(foundation: AppFoundation): HpFoundationBuilder {
        appFoundation = foundation
        return this
    }

    //If not set the default interval is used
    fun pollingInterval(pollingInterval: Long): HpFoundationBuilder {
        // Writes the shared FoundationConfiguration at call time, so the value applies even if
        // build() is never called or throws.
        FoundationConfiguration.pollingInterval = pollingInterval
        return this
    }

    //If not set the default authority is used
    fun fileProviderAuthority(authority: String): HpFoundationBuilder {
        FoundationConfiguration.fileProviderAuthority = authority
        return this
    }
    //If not set the default channel id is used
    fun notificationChannelId(channelId: String): HpFoundationBuilder {
        FoundationConfiguration.notificationChannelId = channelId
        return this
    }

    @Throws(IllegalStateException::class)
    fun build(): HpFoundation {
        if (app != null && appFoundation != null) {
            // ThreeTen time zone data is initialised before HpFoundationImpl is created. Without
            // both app and appFoundation, build() throws IllegalStateException instead.
            AndroidThreeTen.init(app!!);
            return HpFoundationImpl(app!!, appFoundation!!)
        }
        throw IllegalStateException("app nor appFoundation cannot be null and has to be set via the builder function!")
    }
}
