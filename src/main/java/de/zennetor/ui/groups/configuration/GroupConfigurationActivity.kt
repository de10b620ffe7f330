/*
 * Opens a configuration screen for a device group or a scene group. The companion factories build
 * Intents that carry the group type and, for editing, a group id. The activity reads these back
 * through the extra delegates and hands them to GroupConfigurationFragment. The activity itself
 * only hosts that fragment: it wires up the toolbar, mirrors title changes onto it, and routes the
 * Up arrow to back handling.
 */
package de.zennetor.ui.groups.configuration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.viewbinding.ViewBinding
import de.zennetor.R
import de.zennetor.databinding.ActivityGroupConfigurationBinding
import de.telreren.core.common.extensions.extra
import de.telreren.core.common.extensions.extraOptional
import de.telreren.core.common.extensions.withExtras
import de.telreren.features.common.BaseActivity
import de.telreren.hpfoundation.modules.groups.domain.model.GroupType
import kotlin.LazyThreadSafetyMode

class GroupConfigurationActivity : BaseActivity<ViewBinding>() {

    /**
     * Inflation waits for the first read of binding, because layoutInflater needs the activity's
     * window to exist. NONE means no locking is done around that first read.
     */
    private val lazyBinding = lazy(LazyThreadSafetyMode.NONE) { ActivityGroupConfigurationBinding.inflate(layoutInflater) }

    override val binding: ActivityGroupConfigurationBinding get() = lazyBinding.value

    /**
     * Required extra; each factory sets it. groupId below is null for the new* factories and set
     * by the edit* ones.
     */
    private val groupType: GroupType by extra(ARG_GROUP_TYPE)

    private val groupId: Int? by extraOptional(ARG_GROUP_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.uiToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After recreation the fragment manager restores the existing fragment. This check keeps a
        // second copy from being added on top of it.
        if (supportFragmentManager.findFragmentById(R.id.uiFragmentContainer) == null) {
            // The add is put on the back stack under "config", so the first back press pops this
            // transaction instead of finishing the activity.
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.uiFragmentContainer,
                    GroupConfigurationFragment.create(groupType, groupId),
                    "config"
                )
                .addToBackStack("config")
                .commit()
        }
    }

    /**
     * Also pushes the title to the toolbar set as the support action bar, so setTitle(resId) calls
     * show up on the visible bar.
     */
    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        supportActionBar?.setTitle(titleId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Up arrow enabled in onCreate is treated as a back press, so both take the same
            // path.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {

        private const val ARG_GROUP_ID = "ARG_GROUP_ID"
        private const val ARG_GROUP_TYPE = "ARG_GROUP_TYPE"

        /**
         * The new* factories leave out the id, so groupId reads null and the screen has no
         * existing group. The edit* factories add it.
         */
        fun newDeviceGroup(context: Context) = context.let {
            Intent(it, GroupConfigurationActivity::class.java).withExtras(
                ARG_GROUP_TYPE to GroupType.DEVICE_GROUP
            )
        }

        fun editDeviceGroup(groupId: Int, context: Context) = context.let {
            Intent(it, GroupConfigurationActivity::class.java).withExtras(
                ARG_GROUP_ID to groupId,
                ARG_GROUP_TYPE to GroupType.DEVICE_GROUP
            )
        }

        fun newSceneGroup(context: Context) = context.let {
            Intent(it, GroupConfigurationActivity::class.java).withExtras(
                ARG_GROUP_TYPE to GroupType.SCENE_GROUP
            )
        }

        fun editSceneGroup(groupId: Int, context: Context) = context.let {
            Intent(it, GroupConfigurationActivity::class.java).withExtras(
                ARG_GROUP_ID to groupId,
                ARG_GROUP_TYPE to GroupType.SCENE_GROUP
            )
        }
    }
}
