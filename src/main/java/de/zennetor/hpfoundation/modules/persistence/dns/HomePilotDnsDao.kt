/*
 * Stores hostname-to-IP records, each tagged with a uid and a network name; getAll returns every
 * row matching both a hostname and a network name, and writes come through BaseDao.
 */
package de.zennetor.hpfoundation.modules.persistence.dns

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Query
import de.zennetor.hpfoundation.modules.persistence.BaseDao

const val HOMEPILOT_DNS_TABLE_NAME = "home_pilot_dns"

@Dao
abstract class HomePilotDnsDao : BaseDao<HomePilotDnsDao.HomePilotDnsEntity> {

  @Entity(tableName = HOMEPILOT_DNS_TABLE_NAME)
  data class HomePilotDnsEntity(
    val hostname: String,
    val ipAddress: String,
    val homePilotUid: String,
    val networkName: String,
    @PrimaryKey(autoGenerate = true) val homePilotDnsEntity_id: Int = 0
  )

  @Query("SELECT * from $HOMEPILOT_DNS_TABLE_NAME WHERE hostname = :hostname AND networkName = :networkName")
  abstract fun getAll(hostname: String, networkName: String): List<HomePilotDnsEntity>
}
