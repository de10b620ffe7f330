/*
 * Hosts one of three device-management screens in a single container. start() launches the
 * activity with a LinkedFragment in the intent, and onCreate maps that value to a pairing,
 * unpairing or replacing fragment. Both showFragment overloads route through the generic one,
 * which adds into an empty container or hides and replaces the current fragment. On back, a
 * pairing fragment still in the container is told to stop pairing.
 */
package de.zennetor.ui.devices.management

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import de.zennetor.R
import de.zennetor.databinding.ActivityDeviceManagementBinding
import de.telreren.core.common.extensions.extra
import de.telreren.features.common.BaseActivity

class DeviceManagementActivity : BaseActivity<ViewBinding>() {

  companion object {
    const val ARG_LINKED_FRAGMENT = "ARG_LINKED_FRAGMENT"

    fun start(context: Context, fragmentType: LinkedFragment) {
      val intent = Intent(context, DeviceManagementActivity::class.java).apply {
        // An enum is Serializable, so it travels through the Serializable putExtra overload and is
        // read back by linkedFragmentType under the same key.
        putExtra(ARG_LINKED_FRAGMENT, fragmentType)
      }
      context.startActivity(intent)
    }
  }

  override val binding get() = activityBinding

  /**
   * Inflated on first use; LazyThreadSafetyMode.NONE skips locking, so this is meant to be touched
   * only from the main thread.
   */
  private val activityBinding: ActivityDeviceManagementBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityDeviceManagementBinding.inflate(layoutInflater)
  }

  private val linkedFragmentType: LinkedFragment by extra(ARG_LINKED_FRAGMENT)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setSupportActionBar(findViewById<Toolbar>(R.id.uiToolbar))
    // After recreation the fragment manager restores the previous fragment, so a new one is added
    // only when the container is still empty.
    if (supportFragmentManager.findFragmentById(R.id.uiFragmentContainer) == null) {
      showFragment(linkedFragmentType)
    }
  }

  //:: -------------------------------------------------------------------------------------------
  //::  Interface
  //:: -------------------------------------------------------------------------------------------

  override fun onBackPressed() {
    super.onBackPressed()
    // Stop pairing when going back from the PairDeviceFragment
    (supportFragmentManager.findFragmentById(R.id.uiFragmentContainer) as? PairDeviceFragment)
      ?.onStopPairing()
  }

  //:: -------------------------------------------------------------------------------------------
  //::  Impl
  //:: -------------------------------------------------------------------------------------------

  private fun showFragment(fragmentType: LinkedFragment) {
    when (fragmentType) {
      LinkedFragment.PAIR_DEVICE_FRAGMENT -> showFragment { PairDeviceFragment() }
      LinkedFragment.UNPAIR_DEVICE_FRAGMENT -> showFragment { UnpairDeviceFragment() }
      LinkedFragment.REPLACE_DEVICE_FRAGMENT -> showFragment { ReplaceDeviceFragment() }
    }
  }

  /**
   * With the default addToBackStack=false, which the enum overload relies on, the new fragment
   * gets no tag and no back-stack entry.
   */
  private fun showFragment(addToBackStack: Boolean = false, setupFragment: () -> Fragment) {
    val supportFragmentManager = supportFragmentManager
    val currentFragment =
      supportFragmentManager.findFragmentById(R.id.uiFragmentContainer)

    val newFragment = setupFragment()

    // run fragment transactions
    supportFragmentManager.beginTransaction().apply {
      if (currentFragment == null) {
        add(
          R.id.uiFragmentContainer, newFragment,
          if (addToBackStack) newFragment.javaClass.simpleName else null
        )
      } else {
        hide(currentFragment)
        replace(
          R.id.uiFragmentContainer, newFragment,
          if (addToBackStack) newFragment.javaClass.simpleName else null
        )
      }
      if (addToBackStack) {
        addToBackStack(newFragment.javaClass.simpleName)
      }
      // commit() is asynchronous, so the new fragment is not in the container until the manager
      // runs the transaction.
      commit()
    }
  }

}
