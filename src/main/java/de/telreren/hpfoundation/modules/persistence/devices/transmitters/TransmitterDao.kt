/*
 * Reads, replaces and deletes stored transmitters, with every query scoped by an account id and a
 * homePilotUid. The observable queries (LiveData and Flowable) are protected and are reached only
 * through the public getDistinct wrappers. Writes take TransmitterEntity, which pairs a
 * Transmitter with its two scope keys. updateAllTransmitters combines the list and delete queries
 * in one transaction to sync the stored set to a new list.
 */
package de.telreren.hpfoundation.modules.persistence.devices.transmitters

import androidx.lifecycle.LiveData
import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Embedded
import androidx.room.Query
import androidx.room.Transaction
import de.telreren.core.common.extensions.getDistinct
import de.telreren.hpfoundation.modules.devices.transmitters.domain.model.Transmitter
import de.telreren.hpfoundation.modules.persistence.BaseDao
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Room generates the implementation; the inherited BaseDao methods such as insertReplace and
 * update take TransmitterEntity rows, while the queries return plain Transmitter objects.
 */
@Dao
abstract class TransmitterDao : BaseDao<TransmitterDao.TransmitterEntity> {

    @Query("SELECT * FROM $TRANSMITTER_TABLE_NAME WHERE account_id = :accountId AND homePilotUid = :homePilotUid")
    abstract fun getAllTransmitters(accountId: String, homePilotUid: String): List<Transmitter>

    @Query("SELECT * FROM $TRANSMITTER_TABLE_NAME WHERE id IN (:transmitterIdList) AND account_id = :accountId AND homePilotUid = :homePilotUid")
    abstract fun getTransmitters(transmitterIdList: List<Int>, accountId: String, homePilotUid: String): List<Transmitter>

    @Query("SELECT * FROM $TRANSMITTER_TABLE_NAME WHERE account_id = :accountId AND homePilotUid = :homePilotUid")
    protected abstract fun getTransmitters(accountId: String, homePilotUid: String): LiveData<List<Transmitter>>

    @Query("SELECT * FROM $TRANSMITTER_TABLE_NAME WHERE id IN (:transmitterIdList) AND account_id = :accountId AND homePilotUid = :homePilotUid")
    protected abstract fun getTransmittersByIds(transmitterIdList: List<Int>, accountId: String, homePilotUid: String): LiveData<List<Transmitter>?>

    /**
     * Room's Single emits an error rather than a value when no row matches, so callers must handle
     * a missing id.
     */
    @Query("SELECT * FROM $TRANSMITTER_TABLE_NAME WHERE id = :transmitterId AND account_id = :accountId AND homePilotUid = :homePilotUid")
    abstract fun getTransmitterSingle(transmitterId: Int, accountId: String, homePilotUid: String): Single<Transmitter>

    @Query("SELECT * FROM $TRANSMITTER_TABLE_NAME WHERE id = :transmitterId AND account_id = :accountId AND homePilotUid = :homePilotUid")
    protected abstract fun getTransmitter(transmitterId: Int, accountId: String, homePilotUid: String): LiveData<Transmitter?>

    @Query("SELECT * FROM $TRANSMITTER_TABLE_NAME WHERE account_id = :accountId AND homePilotUid = :homePilotUid")
    protected abstract fun getTransmittersFlowable(accountId: String, homePilotUid: String): Flowable<List<Transmitter>>

    @Query("DELETE FROM $TRANSMITTER_TABLE_NAME WHERE account_id = :accountId AND homePilotUid = :homePilotUid")
    abstract fun deleteAllTransmitters(accountId: String, homePilotUid: String)

    @Query("DELETE FROM $TRANSMITTER_TABLE_NAME WHERE id IN (:transmitterIdList) AND account_id = :accountId AND homePilotUid = :homePilotUid")
    abstract fun deleteTransmittersById(transmitterIdList: List<Int>, accountId: String, homePilotUid: String)

    @Transaction
    open fun updateAllTransmitters(items: List<Transmitter>, accountId: String, homePilotUid: String): List<Transmitter> {
        // Removes stored transmitters missing from items, stores items and returns the removed transmitters.
        val transmitterIdsToSave = items.map { it.id }
        // Only ids are compared, so a stored transmitter whose id is in items is kept and
        // overwritten below. With empty items, every stored transmitter of this account and
        // HomePilot is deleted and returned.
        var transmitterIdsToDelete = getAllTransmitters(accountId, homePilotUid).filterNot { it.id in transmitterIdsToSave }
        deleteTransmittersById(transmitterIdsToDelete.map { it.id }, accountId, homePilotUid)

        val transmitterEntities = items.map { TransmitterEntity(transmitter = it, accountId = accountId, homePilotUid = homePilotUid) }
        insertReplace(*transmitterEntities.toTypedArray())
        return transmitterIdsToDelete
    }

    /**
     * Room re-runs observable queries after any write to the table, even to other accounts' rows,
     * so these results go through getDistinct.
     */
    fun getDistinctTransmitter(transmitterId: Int, accountId: String, homePilotUid: String): LiveData<Transmitter?> {
        return getTransmitter(transmitterId, accountId, homePilotUid).getDistinct()
    }

    fun getDistinctTransmittersById(transmitterIdList: List<Int>, accountId: String, homePilotUid: String): LiveData<List<Transmitter>?> {
        return getTransmittersByIds(transmitterIdList, accountId, homePilotUid).getDistinct()
    }

    fun getDistinctTransmitters(accountId: String, homePilotUid: String): LiveData<List<Transmitter>> {
        return getTransmitters(accountId, homePilotUid).getDistinct()
    }

    /**
     * distinctUntilChanged drops a list equal, element by element, to the previous emission.
     */
    fun getDistinctTransmittersFlowable(accountId: String, homePilotUid: String): Flowable<List<Transmitter>> {
        return getTransmittersFlowable(accountId, homePilotUid).distinctUntilChanged()
    }

    /**
     * fromCallable defers the write until subscription, so nothing is updated unless the Single is
     * subscribed.
     */
    fun updateTransmitter(transmitter: Transmitter, accountId: String, homePilotUid: String): Single<Int> {
        return Single.fromCallable {
            update(
                TransmitterEntity(
                    transmitter = transmitter,
                    accountId = accountId,
                    homePilotUid = homePilotUid
                )
            )
        }
    }

    /**
     * Adds the account_id and homePilotUid columns that the queries filter on to a Transmitter's
     * embedded columns.
     */
    data class TransmitterEntity(
        @Embedded val transmitter: Transmitter,
        @ColumnInfo(name = "account_id") val accountId: String,
        val homePilotUid: String
    )
}
