/*
 * Exposes one transmitter as a presentation item, looking up the repository through HpFoundation
 * on each access.
 */
package de.zennetor.ui.devices.control

import androidx.lifecycle.map
import androidx.lifecycle.LiveData

import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.devices.core.domain.toDeviceItem
import de.telreren.hpfoundation.modules.devices.transmitters.TransmitterRepository
import de.telreren.hpfoundation.modules.devices.transmitters.presentation.model.TransmitterItem

import javax.inject.Inject

class TransmitterControlViewModel @Inject constructor(hpFoundation: HpFoundation) :
    BaseControlViewModel(hpFoundation) {

    private val transmitterRepository: TransmitterRepository
        get() = hpFoundation
            .repositoriesFactory
            .getRepo<TransmitterRepository>(TransmitterRepository::class)!!

    fun transmitterLiveData(transmitterId: Int): LiveData<TransmitterItem?> {
        // The safe cast yields null both when the transmitter is missing and when the converted
        // item is not a TransmitterItem.
        return transmitterRepository.getTransmitter(transmitterId).map { transmitterDomain -> transmitterDomain?.toDeviceItem() as? TransmitterItem }
    }


}
