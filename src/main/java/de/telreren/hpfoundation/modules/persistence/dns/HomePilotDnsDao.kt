/*
 * Stores hostname-to-IP-address records, each tagged with a HomePilot uid and a network name, and
 * looks them up by hostname within one network.
 */
package de.telreren.hpfoundation.modules.persistence.dns

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Query
import de.telreren.hpfoundation.modules.persistence.BaseDao

@Dao
abstract class HomePilotDnsDao : BaseDao<HomePilotDnsDao.HomePilotDnsEntity> {

    @Entity(tableName = HOMEPILOT_DNS_TABLE_NAME)
    data class HomePilotDnsEntity(
        val hostname: String,
        val ipAddress: String,
        val homePilotUid: String,
        val networkName: String,
        @PrimaryKey(autoGenerate = true) val homePilotDnsEntity_id: Int = 0,
    )

    /**
     * Can return several rows for one hostname and network.
     */
    @Query("SELECT * FROM $HOMEPILOT_DNS_TABLE_NAME WHERE hostname = :hostname AND networkName = :networkName")
    abstract fun getAll(hostname: String, networkName: String): List<HomePilotDnsEntity>
}
