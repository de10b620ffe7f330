/*
 * Reads the device_config raw resource once, on first access to mainConfigScreenRaw, and turns it
 * into a ConfigScreenRaw with the injected Jackson mapper. Because the class is a singleton, that
 * parsed result is shared across the app.
 */
package de.telreren.hpfoundation.modules.devices.configuration.data

import android.app.Application

import com.fasterxml.jackson.databind.ObjectMapper

import de.telreren.hpfoundation.R
import de.telreren.hpfoundation.modules.devices.configuration.domain.model.ConfigScreenRaw

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceConfigurationProvider @Inject constructor(mapper: ObjectMapper,
                                                      context: Application){

    val mainConfigScreenRaw: ConfigScreenRaw by lazy {
        val stream = context.resources
            .openRawResource(R.raw.device_config)
        mapper.readValue(stream, ConfigScreenRaw::class.java)
    }
}
