/*
 * Builds WifiInputIpViewHolder rows by inflating a LiSettingsTextInputWithErrorBinding through the
 * injected inflate function. Each row is paired with the same fragment, whose inputFieldMap and
 * listeners it uses.
 */
package de.zennetor.ui.settings.network

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class WifiInputIpViewHolderFactory(
  private val inflate: (ViewGroup) -> LiSettingsTextInputWithErrorBinding,
  c: Class<HpNetworkSettingsListItem.WifiInputIpDTO>,
  private val fragment: HpWifiNetworkSettingsFragment
) : TypedViewHolderFactory<HpNetworkSettingsListItem.WifiInputIpDTO, LiSettingsTextInputWithErrorBinding>(
  c
) {

  /**
   * Each call inflates a fresh binding under the given parent and wraps it in a new holder.
   */
  override fun build(parent: ViewGroup): TypedViewHolder<HpNetworkSettingsListItem.WifiInputIpDTO, LiSettingsTextInputWithErrorBinding> =
      WifiInputIpViewHolder(
          inflate(parent),
          fragment
      )
}
