/*
 * Navigation callbacks for the startup connection flow; two take a lambda that the implementer
 * decides when to call.
 */
package de.telreren.features.startup

interface WrConnectActivity {
    fun onShowRegisterGateway(finishAction: () -> Unit)
    fun onShowLogin()
    fun onGoToMain()
    fun onShowAddGateway()
    fun onShowChooseGateway()
    fun onShowAddAccountAcknowledgeDialog(confirmAction: () -> Unit)
    fun onShowConfirmAccount()
    fun onShowChoseAccount()
}
