/*
 * Maps firmware version strings to GatewayApi generations and pins the result for each sample.
 */
package de.telreren.core.model.gateway_management

import org.junit.Assert.assertEquals
import org.junit.Test

class GatewayApiTest {

    @Test
    fun theApiGenerationFollowsTheFirmwaresMajorAndMinorVersion() {
        // Minor parts compare as numbers, so 5.10 is at least 5.6, while a lone major, a 3.x
        // version, empty text or non-numeric text gives UNKNOWN.
        val chosen = listOf("4.4.1", "5.5.9", "5.6.0", "5.10", "6.0.3", "3.9", "5", "", "beta")
            .map { GatewayApi.fromHpFirmwareVersion(it) }

        assertEquals(
            listOf(
                GatewayApi.V4, GatewayApi.V5, GatewayApi.AT_LEAST_V5_6, GatewayApi.AT_LEAST_V5_6, GatewayApi.ABOVE_V5,
                GatewayApi.UNKNOWN, GatewayApi.UNKNOWN, GatewayApi.UNKNOWN, GatewayApi.UNKNOWN
            ),
            chosen
        )
    }
}
