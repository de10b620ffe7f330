/*
 * Lists the action kinds exchanged with the pairing actions endpoint.
 */
package de.zennetor.hpfoundation.modules.devices.management

enum class ActionRequestType {

    STARTPAIR, STARTUNPAIR, STOPPAIR, STOPUNPAIR, REGISTERDEV

}
