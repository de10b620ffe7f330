package de.telreren.hpfoundation.modules.devicegroups.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import de.telreren.hpfoundation.modules.devicegroups.data.db.DEVICE_GROUP_TABLE_NAME

/**
 * The Database object for the [DeviceGroup] class
 */
@Entity(tableName = DEVICE_GROUP_TABLE_NAME, primaryKeys = ["account_id", "home_pilot_uid", "group_id"])
data class DeviceGroupEntity (
    @ColumnInfo(name = "account_id") val accountId: String,
    @ColumnInfo(name = "home_pilot_uid") val homePilotUid: String,

    @ColumnInfo(name = "group_id") val deviceGroupId: Int, // id is not auto generated
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "iconSet") val iconSet: String?,
    @ColumnInfo(name = "description") val description: String?,

    @ColumnInfo(name = "actuator_ids") val actuatorIdList: List<Int>,

    @ColumnInfo(name = "is_homogeneous") val isHomogeneous: Boolean?,

    @ColumnInfo(name = "scene_config") val sceneConfig: List<String>?,

    @ColumnInfo(name = "scenes_affiliation") val scenesAffiliation: List<Int>,
    @ColumnInfo(name = "automations_affiliation") val automationsAffiliation: List<Int>,
)
