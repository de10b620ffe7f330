package de.telreren.core.model.gateway_management

/**
 * This enum defines different API versions for the Homepilot gateway.
 *
 */
enum class GatewayApi {
    V4,
    V5,
    AT_LEAST_V5_6,
    ABOVE_V5,
    UNKNOWN;

    val isHomePilotAtLeastV5: Boolean get() = this == V5 || this == AT_LEAST_V5_6 || this == ABOVE_V5

    val isHomePilotAtLeastV5_6: Boolean get() = this == AT_LEAST_V5_6 || this == ABOVE_V5

    companion object{

        /**
         * Parses a HomePilot firmware version string and returns the corresponding [GatewayApi] version.
         *
         * @param version The firmware version string of the connected HomePilot.
         * @return The corresponding [GatewayApi.V4], [GatewayApi.V5], [GatewayApi.AT_LEAST_V5_6], [GatewayApi.ABOVE_V5] or [GatewayApi.UNKNOWN].
         */
        fun fromHpFirmwareVersion(version : String): GatewayApi {
            // Any exception, such as empty input, a non-digit first character or a missing minor
            // part, yields UNKNOWN.
            return runCatching {
                // Only the first character is read as the major version.
                val major = version.take(1).toInt()
                if (major == 4) GatewayApi.V4
                else if (major == 5){
                    // "5.6.1" gives minor 6, so AT_LEAST_V5_6, while "5.5" gives V5.
                    val minor = version.split('.')[1].toInt()
                    if (minor > 5) GatewayApi.AT_LEAST_V5_6 else V5
                }
                else if (major > 5) GatewayApi.ABOVE_V5
                else UNKNOWN

            }.fold(onSuccess = { it }, onFailure = { UNKNOWN })
        }
    }

}
