/*
 * Adapts View.OnClickListener to handleDashboardClick. Every value that call needs is captured at
 * construction, and the clicked view is forwarded on each click.
 */
package de.zennetor.ui.dashboard

import android.os.Handler
import android.view.View

import de.telreren.hpfoundation.modules.devicegroups.presentation.model.DeviceGroupItem

import kotlin.jvm.internal.Ref

/**
 * Ref.IntRef is a mutable box, so a listener given the same indexRef or countRef instance as
 * another will see updates made through it.
 */
class DashboardViewHolderClickListener(private val indexRef: Ref.IntRef,
                                       private val item: DeviceGroupItem,
                                       private val index: Int,
                                       private val countRef: Ref.IntRef,
                                       private val startIndex: Int,
                                       private val endIndex: Int,
                                       private val targetView: View,
                                       private val isSelected: Boolean,
                                       private val handler: Handler,
                                       private val callback: Function2<*, *, *>
) : View.OnClickListener {
    override fun onClick(view: View) {
        handleDashboardClick(indexRef, item, index, countRef, startIndex, endIndex, targetView, isSelected, handler, callback, view)
    }
}
