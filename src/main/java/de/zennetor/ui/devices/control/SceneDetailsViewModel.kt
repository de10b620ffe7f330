/*
 * Reads scene details and sends scene activation and execution requests. Both requests go through
 * the inherited doPostRequest, which passes the lambda an API wrapper.
 */
package de.zennetor.ui.devices.control

import androidx.lifecycle.LiveData

import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.scenes.SceneRepository
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneDetails

import javax.inject.Inject

class SceneDetailsViewModel @Inject constructor(hpFoundation: HpFoundation) : BaseControlViewModel(hpFoundation) {

    /**
     * Looked up again on every access; the !! throws if the factory returns null.
     */
    private val sceneRepository
        get() = hpFoundation
            .repositoriesFactory
            .getRepo<SceneRepository>(SceneRepository::class)!!

    fun getSceneDetails(sceneId: Int): LiveData<SceneDetails?> {
        return sceneRepository.getSceneDetails(sceneId)
    }

    /**
     * The repository call receives the API wrapper that doPostRequest supplies.
     */
    fun setSceneActive(isActive : Boolean, sceneId: Int){
        doPostRequest { apiWrapper ->
            sceneRepository.setSceneActive(sceneId, isActive, apiWrapper)
        }
    }

    fun executeScene(sceneId : Int){
        doPostRequest {apiWrapper ->
            sceneRepository.executeScene(sceneId, apiWrapper)
        }
    }



}
