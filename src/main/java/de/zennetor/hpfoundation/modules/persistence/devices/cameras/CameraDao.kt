package de.zennetor.hpfoundation.modules.persistence.devices.cameras

import androidx.lifecycle.LiveData
import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Query
import androidx.room.Transaction
import de.zennetor.hpfoundation.modules.devices.cameras.Camera
import de.zennetor.hpfoundation.modules.devices.cameras.CameraWithReading
import de.zennetor.hpfoundation.modules.persistence.BaseDao
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import org.threeten.bp.LocalDateTime

/**
 * Every query here filters on both accountId and homePilotUid, so rows stored for another account
 * or home pilot are never read or changed.
 */
@Dao
abstract class CameraDao : BaseDao<CameraDao.CameraEntity> {

    // Returns the ids of all deleted cameras
    @Transaction
    fun updateAllCameras(items: List<Camera>, accountId: String, homePilotUid: String): List<Int> {
        // The incoming list is treated as the complete set of cameras. Example: stored ids [1, 2,
        // 3] and items with ids [2, 4] give deleted [1, 3]; 2 is replaced and 4 is inserted.
        val updatedIds = items.map { it.id }
        val dbIds = getCameraIds(accountId, homePilotUid)
        // An empty items list marks every stored camera for this account and home pilot as
        // deleted.
        val deletedIds = dbIds.filter { it !in (updatedIds) }
        // The delete and the insert run in one transaction, so both changes commit together.
        deleteCamerasById(deletedIds, accountId, homePilotUid)
        insertReplace(*items.map { CameraEntity(it, accountId, homePilotUid) }
            .toTypedArray())

        return deletedIds
    }

    /**
     * Does nothing when no camera with this id is stored. It rewrites the row with the device's
     * current local time.
     */
    @Transaction
    fun updateImageTimestamp(cameraId: Int, accountId: String, homePilotUid: String) {
        getCameraRaw(cameraId, accountId, homePilotUid)?.let { cameraEntity ->
            insertReplace(cameraEntity.copy(camera = cameraEntity.camera.copy(imageTimestamp = LocalDateTime.now())))
        }
    }

    /**
     * An empty id list matches no rows.
     */
    @Query("delete from $CAMERA_TABLE_NAME where cameraId IN (:cameraIdList) and " +
            "accountId=:accountId and homePilotUid=:homePilotUid")
    protected abstract fun deleteCamerasById(
        cameraIdList: List<Int>, accountId: String, homePilotUid: String
    )

    @Query("select * from $CAMERA_TABLE_NAME WHERE accountId=:accountId and homePilotUid=:homePilotUid")
    abstract fun getCamerasLiveData(accountId: String, homePilotUid: String): LiveData<List<CameraWithReading>>

    @Query("select * from $CAMERA_TABLE_NAME WHERE accountId=:accountId and homePilotUid=:homePilotUid")
    abstract fun getCamerasMaybe(accountId: String, homePilotUid: String): Maybe<List<CameraWithReading>>

    @Query("select * from $CAMERA_TABLE_NAME WHERE accountId=:accountId and homePilotUid=:homePilotUid")
    abstract fun getCameras(accountId: String, homePilotUid: String): List<Camera>

    /**
     * Runs in a transaction so every query Room issues to build the result sees the same database
     * state.
     */
    @Transaction @Query("select * from $CAMERA_TABLE_NAME where cameraId=:cameraId and accountId=:accountId " +
            "and homePilotUid=:homePilotUid")
    abstract fun getCameraWithReading(cameraId: Int, accountId: String, homePilotUid: String): CameraWithReading

    @Transaction @Query("select * from $CAMERA_TABLE_NAME where cameraId in (:cameraIdList) and accountId=:accountId and " +
            "homePilotUid=:homePilotUid")
    abstract fun getCamerasById(
        cameraIdList: List<Int>, accountId: String, homePilotUid: String
    ): LiveData<List<CameraWithReading>>

    @Transaction @Query("select * from $CAMERA_TABLE_NAME where cameraId in (:cameraIdList) and accountId=:accountId and " +
            "homePilotUid=:homePilotUid")
    abstract fun getCamerasByIdFlowable(
        cameraIdList: List<Int>, accountId: String, homePilotUid: String
    ): Flowable<List<CameraWithReading>>

    @Transaction @Query("select * from $CAMERA_TABLE_NAME where cameraId=:cameraId " +
            "and accountId=:accountId and homePilotUid=:homePilotUid")
    abstract fun getCameraWithReadingLiveData(
        cameraId: Int, accountId: String, homePilotUid: String
    ): LiveData<CameraWithReading>

    @Transaction @Query("select * from $CAMERA_TABLE_NAME where cameraId=:cameraId " +
            "and accountId=:accountId and homePilotUid=:homePilotUid")
    abstract fun getCameraWithReadingSingle(
        cameraId: Int, accountId: String, homePilotUid: String
    ): Single<CameraWithReading>

    /**
     * Returns only the ids, which updateAllCameras compares against the incoming list.
     */
    @Query("select cameraId from $CAMERA_TABLE_NAME where accountId=:accountId and homePilotUid=:homePilotUid")
    protected abstract fun getCameraIds(accountId: String, homePilotUid: String): List<Int>

    @Query("select * from $CAMERA_TABLE_NAME where cameraId=:cameraId and accountId=:accountId " +
            "and homePilotUid=:homePilotUid")
    /**
     * Returns null when no row matches, which updateImageTimestamp relies on.
     */
    protected abstract fun getCameraRaw(cameraId: Int, accountId: String, homePilotUid: String): CameraEntity?

    @Query("delete from $CAMERA_TABLE_NAME " +
            "WHERE accountId=:accountId " +
            "and homePilotUid=:homePilotUid")
    abstract fun deleteCameras(accountId: String, homePilotUid: String)

    /**
     * The key includes accountId and homePilotUid, so the same camera id can be stored once per
     * account and home pilot. insertReplace overwrites the row that has the same triple.
     */
    @Entity(tableName = CAMERA_TABLE_NAME, primaryKeys = ["id", "accountId", "homePilotUid"])
    data class CameraEntity(
        @Embedded
        val camera: Camera,
        @ColumnInfo
        val accountId: String,
        @ColumnInfo
        val homePilotUid: String
    )

}
