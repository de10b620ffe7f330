/*
 * Inflates a new PIN entry view binding from the held activity's layout inflater each time it is
 * invoked.
 */
package de.zennetor.ui.devices

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.ActivityTyxalAlarmPinEnterBinding

class TyxalAlarmPinEnterBindingFactory(
  private val activity: AppCompatActivity
) : () -> ViewBinding {
  override fun invoke(): ViewBinding {
    return ActivityTyxalAlarmPinEnterBinding.inflate(activity.layoutInflater)
  }
}
