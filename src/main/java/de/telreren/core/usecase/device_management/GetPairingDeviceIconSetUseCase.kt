/*
 * Chooses the icon set for a pairing device. It looks the device number up in a fixed table, and
 * when the number is absent it asks GetDefaultIconSetUseCase for the fallback. The table is built
 * once in the companion object and is shared by all instances, and the lookup has no side effects.
 */
package de.telreren.core.usecase.device_management

import de.telreren.core.model.devices.PairingDevice
import de.telreren.core.model.devices.domain.IconSet
import de.telreren.core.model.devices.domain.IconSet.Sets.*
import javax.inject.Inject

/**
 * The fallback comes through the injected default-icon use case rather than a literal, so changing
 * that use case changes the result for every unlisted device at once.
 */
class GetPairingDeviceIconSetUseCase @Inject constructor(
    private val getPairingDeviceDefaultIconSetUseCase: GetDefaultIconSetUseCase,
) {
    /**
     * This is a plain exact-key lookup: case-sensitive, with no trimming and no suffix stripping.
     * "35001164" gives ICONSET_4, "32000064_S" gives ICONSET_19 and "32000064_A" gives ICONSET_8,
     * while "32000064" and "32000064_s" match nothing and take the default.
     */
    operator fun invoke(
        pairingDevice: PairingDevice
    ): IconSet.Sets = DEVICE_NUMBER_TO_ICONSET_MAP[pairingDevice.deviceNumber] ?:
    getPairingDeviceDefaultIconSetUseCase()

    /**
     * mapOf keeps the last value when a key appears twice, so adding an entry whose key already
     * exists silently replaces the earlier one. Suffixed keys such as _A and _S are separate
     * entries and can map to different sets. Entries mapped to ICONSET_19 give the same result as
     * the current default, but they stay on ICONSET_19 if the default use case returns something
     * else.
     */
    companion object {
        // Device numbers without an entry fall back to the default icon set
        private val DEVICE_NUMBER_TO_ICONSET_MAP = mapOf(
            "35001164" to ICONSET_4,

            "35000262" to ICONSET_4,

            "35000462" to ICONSET_21,

            "36500572_A" to ICONSET_8,
            "36500572_S" to ICONSET_8,

            "36501512" to ICONSET_8,

            "35002414" to ICONSET_10,

            "35140462" to ICONSET_21,

            "35003064" to ICONSET_28,
            "35003064_S" to ICONSET_19,

            "32501812_A" to ICONSET_28,
            "32501812_S" to ICONSET_19,

            "35002319" to ICONSET_28,

            "35140662" to ICONSET_8,

            "35000864" to ICONSET_8,

            "36500172" to ICONSET_8,

            "27601565" to ICONSET_8,
            "31500162" to ICONSET_8,

            "16234511_A" to ICONSET_8,
            "16234511_S" to ICONSET_19,

            "14236011" to ICONSET_8,

            "14234511" to ICONSET_8,

            "45059071" to ICONSET_30,

            "32000064_A" to ICONSET_8,
            "32000064_S" to ICONSET_19,

            "32501772_A" to ICONSET_4,
            "32501772_S" to ICONSET_23,

            "32000069" to ICONSET_19,

            "32001664" to ICONSET_26,

            "32001464" to ICONSET_19,

            "32002119" to ICONSET_24,

            "32004219" to ICONSET_19,

            "32004329" to ICONSET_19,

            "32004119" to ICONSET_19,

            "99999999" to ICONSET_38,
            "99999998" to ICONSET_38,

            "32003164" to ICONSET_24,

            "32480366" to ICONSET_35,

            "32480361" to ICONSET_35,

            "32010361" to ICONSET_35,

            "32060366" to ICONSET_35,

            "32000062_S" to ICONSET_19,
            "32000062" to ICONSET_19,

            "32501972_A" to ICONSET_4,

            "32501972_S" to ICONSET_35,

            "32501974" to ICONSET_35,

            "32160211" to ICONSET_35,

            "34810060" to ICONSET_35,

            "32501371" to ICONSET_35,

            "35000662" to ICONSET_8,

            "23782076" to ICONSET_8,

            "25782075" to ICONSET_8,

            "23602075" to ICONSET_8,

            "32501973" to ICONSET_35,

            "99999980" to ICONSET_HUE_BRIDGE,

            "35274001" to ICONSET_40,
            "35144001" to ICONSET_40,
            "35104001" to ICONSET_40,

            "99999973" to ICONSET_40,
            "99999974" to ICONSET_40,
            "99999975" to ICONSET_40,
            "99999976" to ICONSET_40,
            "99999984" to ICONSET_40,

            "99999950" to ICONSET_19,
            "32004464" to ICONSET_19,
            "32320364" to ICONSET_35,

            "32210069" to ICONSET_19,

            "35204011" to ICONSET_10,
            "35204012" to ICONSET_10,
            "35204013" to ICONSET_10,

            "99999960" to ICONSET_10,

            "99999801" to ICONSET_4,
            "99999802" to ICONSET_21,
            "99999805" to ICONSET_35,

            "99999899" to ICONSET_TYXAL_ALARM,

            "10502002" to ICONSET_8,

            "10236020" to ICONSET_8,
            "10122345" to ICONSET_8,
            "10142345" to ICONSET_8,
            "10251530" to ICONSET_8,
            "10182345" to ICONSET_8,

            "99999701" to ICONSET_8,

            "10941001" to ICONSET_8,

            "10502001" to ICONSET_8,
            "99999700" to ICONSET_8,

            "14771001" to ICONSET_26,

            "10771003" to ICONSET_19,

            "14771002" to ICONSET_24,

            "10771001_A" to ICONSET_8,
            "10771001_S" to ICONSET_19,

            "10771002" to ICONSET_19,

            "12481001" to ICONSET_35,

            "12501006" to ICONSET_35,

            "12501001" to ICONSET_35,

            "11941001" to ICONSET_4,

            "11301001" to ICONSET_4,

            "11941002" to ICONSET_4,

            "11941003" to ICONSET_21,

            "11771001_A" to ICONSET_4,
            "11771001_S" to ICONSET_23,

            "13601001" to ICONSET_28,

            "13501001_A" to ICONSET_28,
            "13501001_S" to ICONSET_19,

            "16901001" to ICONSET_30,

        )
    }
}
