/*
 * Abstracts how a fragment obtains the host activity's app bar and toolbar presenter; BaseFragment
 * calls both from onViewCreated.
 */
package de.telreren.features.common

import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.AppBarLayout
import de.telreren.core.ui.ToolbarPresenter
import de.telreren.hpfoundation.HpFoundation

interface BaseFragmentHelper {
    fun getAppBarLayout(activity: FragmentActivity): AppBarLayout
    fun getToolbarPresenter(activity: FragmentActivity, hpFoundation: HpFoundation): ToolbarPresenter
}
