/*
 * Parses the `device_config` raw resource into a `ConfigScreenRaw` with the injected Jackson
 * mapper, and shares the result through this singleton.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

import android.app.Application
import com.fasterxml.jackson.databind.ObjectMapper
import de.zennetor.hpfoundation.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceConfigurationProvider @Inject constructor(
  mapper: ObjectMapper,
  context: Application
) {

  /**
   * Parsing happens on first access; if it throws, the error reaches the caller and the next
   * access tries again.
   */
  val mainConfigScreenRaw: ConfigScreenRaw by lazy {
    val inputStream = context.resources.openRawResource(R.raw.device_config)
    mapper.readValue(inputStream, ConfigScreenRaw::class.java)
  }
}
