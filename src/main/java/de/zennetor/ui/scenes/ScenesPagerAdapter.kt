/*
 * Supplies the pages, tab labels and toolbar titles for the scene screen's view pager, picking one
 * of three tab sets from two flags. Every method checks the bridge flag before the V5 flag, so
 * with both set the single-tab bridge layout wins. Only the V5 set has a second page, an
 * automation overview, and only V5 pages receive the pending quick-open filters. Lookups index
 * values() by ordinal, so the enum declaration order must match the page order; the position field
 * is not read here.
 */
package de.zennetor.ui.scenes

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import de.zennetor.R
import de.zennetor.ui.automations.list.AutomationOverviewFragment
import de.zennetor.ui.quickopen.FilteredAutomationsQuickOpenDTO
import de.zennetor.ui.quickopen.FilteredScenesQuickOpenDTO
import de.zennetor.ui.scenes.list.SceneOverviewFragment

/**
 * Both pending filters may be null and are used only when building V5 pages;
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps pages that are not selected from being resumed.
 */
class ScenesPagerAdapter(
    private val context: Context,
    private val isHomePilotV5: Boolean,
    private val isPlatformBridge: Boolean,
    fragmentManager: FragmentManager,
    private val pendingQuickOpenFilteredAutomations: FilteredAutomationsQuickOpenDTO?,
    private val pendingQuickOpenFilteredScenes: FilteredScenesQuickOpenDTO?
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    enum class TabV4(val position: Int, val tabLabelId: Int, val pageTitle: Int) {
        SCENES(0, R.string.scene_list_category_scenes, R.string.scenes_list_appbar_title)
    }

    /**
     * tabLabelId is the text on the tab, pageTitle the string resource for the toolbar; here
     * ordinal and position agree, 0 and 1.
     */
    enum class TabV5(val position: Int, val tabLabelId: Int, val pageTitle: Int) {
        SCENES(0, R.string.scene_list_category_scenes, R.string.scene_list_appbar_title),
        AUTOMATIONS(1, R.string.scene_list_category_automations, R.string.automation_list_appbar_title)
    }

    enum class TabBridge(val position: Int, val tabLabelId: Int, val pageTitle: Int) {
        SCENES(0, R.string.scene_list_category_scenes, R.string.scenes_list_appbar_title)
    }

    // region adapter methods
    //==================================================================================================================

    override fun getCount(): Int {
        // For example, bridge false and V5 true gives 2 pages, while bridge true gives 1 whatever
        // the V5 flag is.
        return when {
            isPlatformBridge -> TabBridge.values().size
            isHomePilotV5 -> TabV5.values().size
            else -> TabV4.values().size
        }
    }

    /**
     * item runs from 0 until getCount(); for bridge and V4 there is one page, so item is ignored
     * and an unfiltered scene overview is created.
     */
    override fun getItem(item: Int): Fragment {
        return when {
            isPlatformBridge -> {
                SceneOverviewFragment()
            }
            // Index 0 maps to SCENES and 1 to AUTOMATIONS; an index past the enum throws.
            isHomePilotV5 -> when (TabV5.values()[item]) {
                TabV5.SCENES -> {
                    SceneOverviewFragment.create(pendingQuickOpenFilteredScenes)
                }
                TabV5.AUTOMATIONS -> {
                    AutomationOverviewFragment.create(pendingQuickOpenFilteredAutomations)
                }
            }
            else -> {
                SceneOverviewFragment()
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val labelId = when {
            isPlatformBridge -> TabBridge.values()[position].tabLabelId
            isHomePilotV5 -> TabV5.values()[position].tabLabelId
            else -> TabV4.values()[position].tabLabelId
        }
        // The label is resolved against the adapter's Context on each call.
        return context.resources.getString(labelId)
    }

    @StringRes
    fun getToolbarTitle(position: Int): Int {
        // Returns a string resource id, not text, so the caller resolves it; the same branch order
        // as getCount keeps titles in step with tabs.
        return when {
            isPlatformBridge -> TabBridge.values()[position].pageTitle
            isHomePilotV5 -> TabV5.values()[position].pageTitle
            else -> TabV4.values()[position].pageTitle
        }
    }

    // endregion
}
