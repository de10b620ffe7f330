/*
 * Refreshes the fragment target's device group through the supplied RetrofitApiWrapper and reduces
 * the result to a Single of Unit, so callers see only completion or error.
 */
package de.zennetor.ui.target_select.presentation

import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import io.reactivex.Single

internal class GroupRefreshLoader(
    private val fragment: TargetConfigurationFragment
) : (RetrofitApiWrapper) -> Single<Unit> {

    override fun invoke(it: RetrofitApiWrapper): Single<Unit> =
        fragment.groupRepository.refreshDeviceGroup(
            fragment.argTarget.id,
            it,
            true
        ).single(Unit)
}
