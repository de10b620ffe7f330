/*
 * Bundles the injected use case for loading choosable group items into one injectable holder.
 */
package de.telreren.hpfoundation.modules.groups.di

import de.telreren.hpfoundation.modules.groups.domain.usecase.LoadGroupItemsToChooseUseCase
import javax.inject.Inject

class GroupApiModule @Inject constructor(
    val loadGroupItemsToChooseUseCase: LoadGroupItemsToChooseUseCase,
)
