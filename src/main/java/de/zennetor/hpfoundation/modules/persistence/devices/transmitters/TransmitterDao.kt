/*
 * Keeps the transmitters of each account and HomePilot in a Room table and returns them as plain
 * lists, as RxJava Single and Flowable, and as LiveData. The protected observable queries are
 * reached only through public wrappers that add getDistinct or distinctUntilChanged.
 * updateAllTransmitters brings the table in line with a fresh list inside one transaction.
 * updateTransmitter defers a single-row update until its Single is subscribed.
 */
package de.zennetor.hpfoundation.modules.persistence.devices.transmitters

import androidx.lifecycle.LiveData
import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Query
import androidx.room.Transaction
import de.zennetor.hpcommons.extensions.getDistinct
import de.zennetor.hpfoundation.modules.devices.transmitters.Transmitter
import de.zennetor.hpfoundation.modules.persistence.BaseDao
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class TransmitterDao : BaseDao<TransmitterDao.TransmitterEntity> {

    /**
     * An empty id list matches no rows and yields an empty list.
     */
    @Query("SELECT * FROM $TRANSMITTER_TABLE_NAME " +
            "WHERE account_id = :accountId AND homePilot_uid = :homePilotUid AND transmitter_id IN (:transmitterIdList)"
    )
    abstract fun getTransmitters(transmitterIdList: List<Int>,
                                 accountId: String,
                                 homePilotUid: String): List<Transmitter>

    @Query("SELECT * FROM $TRANSMITTER_TABLE_NAME " +
            "WHERE account_id = :accountId AND homePilot_uid = :homePilotUid AND transmitter_id = :transmitterId")
    /**
     * When no row matches, Room's Single signals an error instead of emitting a value, so
     * subscribers must handle onError.
     */
    abstract fun getTransmitterSingle(transmitterId: Int,
                                      accountId: String,
                                      homePilotUid: String) : Single<Transmitter>

    @Query("SELECT * FROM $TRANSMITTER_TABLE_NAME WHERE account_id = :accountId AND homePilot_uid = :homePilotUid")
    protected abstract fun getTransmitters(accountId: String, homePilotUid: String): LiveData<List<Transmitter>>

    @Query("SELECT * FROM $TRANSMITTER_TABLE_NAME WHERE account_id = :accountId AND homePilot_uid = :homePilotUid")
    protected abstract fun getTransmittersFlowable(accountId: String, homePilotUid: String): Flowable<List<Transmitter>>

    /**
     * A non-observable snapshot that updateAllTransmitters reads before it decides what to delete.
     */
    @Query("SELECT * FROM $TRANSMITTER_TABLE_NAME WHERE account_id = :accountId AND homePilot_uid = :homePilotUid")
    abstract fun getAllTransmitters(accountId: String, homePilotUid: String): List<Transmitter>

    @Query("SELECT * FROM $TRANSMITTER_TABLE_NAME " +
            "WHERE account_id = :accountId AND homePilot_uid = :homePilotUid AND transmitter_id = :transmitterId"
    )
    protected abstract fun getTransmitter(transmitterId: Int,
                                          accountId: String,
                                          homePilotUid: String): LiveData<Transmitter>

    @Query("SELECT * FROM $TRANSMITTER_TABLE_NAME " +
            "WHERE account_id = :accountId AND homePilot_uid = :homePilotUid AND transmitter_id IN (:transmitterIdList)"
    )
    protected abstract fun getTransmittersByIds(transmitterIdList: List<Int>,
                                                accountId: String,
                                                homePilotUid: String): LiveData<List<Transmitter>>

    @Query("DELETE FROM $TRANSMITTER_TABLE_NAME " +
            "WHERE account_id = :accountId AND homePilot_uid = :homePilotUid AND transmitter_id IN (:transmitterIdList)"
    )
    /**
     * Removes only the listed ids in this account and HomePilot; an empty list deletes nothing.
     */
    abstract fun deleteTransmittersById(transmitterIdList: List<Int>, accountId: String, homePilotUid: String)

    @Query("DELETE FROM $TRANSMITTER_TABLE_NAME WHERE account_id = :accountId AND homePilot_uid = :homePilotUid")
    abstract fun deleteAllTransmitters(accountId: String, homePilotUid: String)

    // Returns the stored transmitters that were removed because they are no longer in items.
    @Transaction
    open fun updateAllTransmitters(items: List<Transmitter>,
                                   accountId: String,
                                   homePilotUid: String): List<Transmitter> {

        // Example: with stored ids 1, 2 and 3 and items with ids 2 and 4, this deletes 1 and 3,
        // writes 2 and 4, and returns the old transmitters 1 and 3.
        val newIds = items.map { it.id }
        val currentTransmitters = getAllTransmitters(accountId, homePilotUid)

        val transmittersToDelete = currentTransmitters
                .filterNot { newIds.contains(it.id) }

        // Because of @Transaction, the snapshot read, this delete and the inserts below commit
        // together or not at all.
        deleteTransmittersById(transmittersToDelete.map { it.id }, accountId, homePilotUid)

        // Every item is written, unchanged ones included, with the account and HomePilot attached
        // to form the composite key.
        items.map {
            TransmitterEntity(it, accountId, homePilotUid)
        }.toTypedArray().also { insertReplace(*it) }

        return transmittersToDelete
    }

    /**
     * The public observable getters wrap the protected queries, so callers get only the
     * getDistinct form.
     */
    fun getDistinctTransmitter(transmitterId: Int,
                               accountId: String,
                               homePilotUid: String): LiveData<Transmitter> =
            getTransmitter(transmitterId, accountId, homePilotUid).getDistinct()

    fun getDistinctTransmittersById(transmitterIdList: List<Int>,
                                    accountId: String,
                                    homePilotUid: String): LiveData<List<Transmitter>> =
            getTransmittersByIds(transmitterIdList, accountId, homePilotUid).getDistinct()

    fun getDistinctTransmitters(accountId: String, homePilotUid: String): LiveData<List<Transmitter>> =
            getTransmitters(accountId, homePilotUid).getDistinct()

    /**
     * distinctUntilChanged drops a list that equals the previous one, so equality of the
     * Transmitter elements decides whether a table change reaches subscribers.
     */
    fun getDistinctTransmittersFlowable(accountId: String, homePilotUid: String): Flowable<List<Transmitter>> =
            getTransmittersFlowable(accountId, homePilotUid).distinctUntilChanged()

    fun updateTransmitter(transmitter: Transmitter,
                          accountId: String,
                          homePilotUid: String): Single<Int> {
        // fromCallable runs update only when the Single is subscribed and emits the Int that
        // update returns. An exception thrown by update reaches the subscriber as onError.
        return Single.fromCallable {
            update(TransmitterEntity(transmitter, accountId, homePilotUid))
        }
    }

    /**
     * transmitter_id comes from the embedded Transmitter's columns. Together with the account and
     * HomePilot columns, it lets the same id exist once per account and HomePilot.
     */
    @Entity(tableName = TRANSMITTER_TABLE_NAME,
            primaryKeys = [
                "transmitter_id",
                "account_id",
                "homePilot_uid"
            ]
    )

    data class TransmitterEntity(
            @Embedded
            val transmitter: Transmitter,

            @ColumnInfo(name = "account_id")
            val accountId: String,

            @ColumnInfo(name = "homePilot_uid")
            val homePilotUid: String

    )
}
