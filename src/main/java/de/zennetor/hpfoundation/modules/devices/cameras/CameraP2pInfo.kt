/*
 * Holds a camera's P2P connection data, as read from the p2pinfo JSON object by CameraV4 and
 * CameraV5.
 */
package de.zennetor.hpfoundation.modules.devices.cameras

data class CameraP2pInfo(
	val p2puid: String,
	val p2ppw: String?,
	val p2puser: String?,
	val p2pip: String?,
	val p2pmediaport: String?,
	val p2pwebport: String?
) {
	val isP2pCamera: Boolean
		/**
		 * True only if p2puid is non-empty and all five other fields are non-null and non-empty;
		 * for example, p2ppw of "" gives false.
		 */
		@JvmName("isP2pCamera") get() = p2puid.isNotEmpty() && p2ppw.isNullOrEmpty().not() && p2puser.isNullOrEmpty().not() && p2pip.isNullOrEmpty().not() && p2pmediaport.isNullOrEmpty().not() && p2pwebport.isNullOrEmpty().not()
}
