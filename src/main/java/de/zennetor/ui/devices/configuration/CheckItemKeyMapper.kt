/*
 * Maps a check-list item to its key, so a selection can be joined into one string.
 */
package de.zennetor.ui.devices.configuration

import de.cyvelia.hpuikit.ui.devices.configuration.ConfigurationCheckList

internal object CheckItemKeyMapper : (ConfigurationCheckList.CheckItem) -> String {

    override fun invoke(item: ConfigurationCheckList.CheckItem): String = item.key
}
