/*
 * Builds the rows for a country, region or city picker. The rows are a header chosen by
 * SelectorType, an empty-selection row whose code is "", and then one row per code in input order.
 * Display names come from CountryCodesDict using a dotted key that joins prefix and code, while
 * each row keeps only the bare code.
 */
package de.zennetor.ui.settings.holidays

import android.content.Context
import androidx.annotation.StringRes
import de.zennetor.R
import de.telreren.core.model.countrycode.CountryCodesDict

interface HpHolidaysSelectorListItem {

    class HeaderDTO(@StringRes val nameRes: Int) : HpHolidaysSelectorListItem
    class CodeDTO(val displayName: String, val code: String) : HpHolidaysSelectorListItem

    companion object {

        fun createList(
            prefix: String?,
            codeList: List<String>,
            dict: CountryCodesDict,
            type: SelectorType,
            context: Context
        ): List<HpHolidaysSelectorListItem> {
            val list = mutableListOf<HpHolidaysSelectorListItem>()
            val titleRes = when (type) {
                SelectorType.COUNTRY -> R.string.holidays_config_selector_country_header
                SelectorType.REGION -> R.string.holidays_config_selector_region_header
                SelectorType.CITY -> R.string.holidays_config_selector_city_header
            }

            //header
            list.add(HeaderDTO(titleRes))
            //add empty item
            list.add(CodeDTO(context.getString(R.string.settings_holidays_empty_selection), ""))

            val codeDtoList = codeList.map { code ->
                val codeWithPrefix = prefix?.let { "$it.$code" } ?: code //composite key
                // The prefix is only part of the lookup key. For example, prefix "DE" and code
                // "BY" look up "DE.BY" but store "BY", and a null prefix looks up "BY" alone.
                val displayName = dict.nameOf(codeWithPrefix)
                CodeDTO(displayName, code)
            }
            list.addAll(codeDtoList)

            return list
        }

    }

}
