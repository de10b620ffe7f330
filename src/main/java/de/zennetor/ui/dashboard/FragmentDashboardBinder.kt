/*
 * Binds an already inflated dashboard fragment view to its generated view binding, exposed as a
 * plain function object.
 */
package de.zennetor.ui.dashboard

import android.view.View

import de.zennetor.databinding.FragmentDashboardBinding

internal object FragmentDashboardBinder : (View) -> FragmentDashboardBinding {

    override fun invoke(view: View): FragmentDashboardBinding =
        FragmentDashboardBinding.bind(view)
}
