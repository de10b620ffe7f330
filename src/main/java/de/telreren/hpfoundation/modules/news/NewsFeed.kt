package de.telreren.hpfoundation.modules.news

import de.telreren.core.model.gateway_management.HpPlatformType
import de.telreren.hpfoundation.common.Version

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
        val platforms: List<HpPlatformType>?,
        var appLanguage: AppLanguage = AppLanguage.EN
) {
    /**
     * Return a new copy of the news feed with the specified language.
     */
    fun withLanguage(language: AppLanguage): NewsFeed {
        return copy(appLanguage = language)
    }

    /**
     * A feed is displayable only if it's supported by the configured headphone AND the endpoint runs on a supported firmware version
     */
    fun isDisplayable(hpPlatformType: HpPlatformType, hpFirmwareVersion: String): Boolean {
        val platformMatching = isMatchingPlatform(hpPlatformType)
        val versionMatching = isMatchingVersion(hpFirmwareVersion)

        return platformMatching && versionMatching
    }

    private fun isMatchingVersion(hpFirmwareVersion: String): Boolean {
        //strip everything after the first hypen
        //e.g. "4.2.1d-1234-abcd" returns "4.2.1d"
        val strippedHpFirmwareVersion = hpFirmwareVersion.split("-")[0]

        // A firmware string without a hyphen is compared whole, because split then returns just
        // the original text.
        val current = Version(strippedHpFirmwareVersion)
        val maxVersion = Version(maxVersion)
        val minVersion = Version(minVersion)

        // Both bounds are inclusive: only a result of exactly -1 rejects here, and only exactly 1
        // against maxVersion below.
        val minVersionSpecified = current.compareTo(minVersion) != -1

        val maxVersionSpecified = current.compareTo(maxVersion) != 1

        return minVersionSpecified && maxVersionSpecified
    }

    private fun isMatchingPlatform(hpPlatformType: HpPlatformType): Boolean {
        // A null platforms list matches every headphone type, but an empty list matches none.
        return platforms?.contains(hpPlatformType) ?: true
    }
}
