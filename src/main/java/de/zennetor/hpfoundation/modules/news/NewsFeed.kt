/*
 * Holds one news item together with its read flag and language, and decides whether it may be
 * shown for a given HomePilot platform and firmware version. isDisplayable passes only when both
 * the platform check and the version range check pass.
 */
package de.zennetor.hpfoundation.modules.news

import de.zennetor.hpfoundation.common.Version
import de.zennetor.hpfoundation.modules.homepilot.HomePilotApi

data class NewsFeed(
    val id: String,
    val date: String,
    val title: String,
    val category: String,
    val summary: String,
    val url: String,
    val maxVersion: String,
    val minVersion: String,
    val allHp: Int,
    var isRead: Boolean?,
    val platforms: List<HomePilotApi.HpPlatformType>?,
    var appLanguage: AppLanguage = AppLanguage.EN
) {

    /**
     * Returns a copy in which only the language differs. The original object keeps its own value.
     */
    fun withLanguage (language: AppLanguage) = copy(appLanguage = language)

    fun isDisplayable(hpPlatformType: HomePilotApi.HpPlatformType, hpFirmwareVersion: String): Boolean {
        val matchingPlatform = isMatchingPlatform(hpPlatformType)
        val matchingVersion = isMatchingVersion(hpFirmwareVersion)

        return matchingPlatform && matchingVersion
    }

    // Only the part of the firmware version before the first "-" is compared.
    private fun isMatchingVersion(hpFirmwareVersion: String): Boolean {
        // For example, firmware "5.1.2-beta" is compared as "5.1.2". A compareTo result of 0
        // passes both checks, so minVersion and maxVersion are inclusive bounds.
        val compareHpToMinVersion = Version(hpFirmwareVersion.split("-")[0]).compareTo(Version(minVersion)) != -1
        val compareMaxVersionToHp = Version(hpFirmwareVersion.split("-")[0]).compareTo(Version(maxVersion)) != 1

        return compareHpToMinVersion && compareMaxVersionToHp
    }

    // No platform list means the news applies to every platform.
    private fun isMatchingPlatform(hpPlatformType: HomePilotApi.HpPlatformType): Boolean {
        return platforms?.contains(hpPlatformType) ?: true
    }

}
