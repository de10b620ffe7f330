/*
 * Gives fragments the app bar and toolbar presenter of their host activity through
 * BaseFragmentHelper. A new instance is made per fragment scope.
 */
package de.zennetor.base

import androidx.fragment.app.FragmentActivity

import com.google.android.material.appbar.AppBarLayout

import de.zennetor.R
import de.zennetor.ui.dashboard.RdmToolbarPresenter
import de.telreren.core.common.dagger.scope.FragmentScope
import de.telreren.core.ui.ToolbarPresenter
import de.telreren.features.common.BaseFragmentHelper
import de.telreren.hpfoundation.HpFoundation

import javax.inject.Inject

@FragmentScope
class RdmBaseFragmentHelper @Inject constructor() : BaseFragmentHelper {
    /**
     * Neither method checks that the view exists. The activity helper's getToolbarPresenter, by
     * contrast, returns null when uiToolbar is missing.
     */
    override fun getAppBarLayout(activity: FragmentActivity): AppBarLayout {
        return activity.findViewById(R.id.uiAppBarLayout)
    }

    override fun getToolbarPresenter(activity: FragmentActivity, hpFoundation: HpFoundation): ToolbarPresenter {
        return RdmToolbarPresenter.createFrom(R.id.uiToolbar, activity, hpFoundation.userDataRepository)
    }
}
