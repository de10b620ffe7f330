/*
 * Stores and reads device group rows in the device_group SQLite table through Room, turning each
 * DeviceGroupEntity into eleven bound statement values and back. Writes go through five entity
 * adapters and two shared delete statements, all built once in the constructor; every write method
 * here runs between beginTransaction and endTransaction on the same RoomDatabase, so a failure
 * before setTransactionSuccessful rolls back all of that call's changes. List fields travel as
 * JSON text through one shared CommonConverters instance, and the nullable homogeneity flag
 * travels as 1, 0 or NULL. Reads come in three shapes: blocking calls that return at once, a
 * Single that runs its query on subscription, and a Flowable that runs its query again whenever
 * device_group changes. Rows are addressed by account_id, homePilot_uid and deviceGroup_id, and a
 * null key argument binds SQL NULL, which an equality test never matches.
 */
package de.telreren.hpfoundation.modules.devicegroups.data.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.telreren.hpfoundation.modules.devicegroups.data.db.model.DeviceGroupEntity;
import de.telreren.hpfoundation.modules.devicegroups.domain.model.DeviceGroup;
import de.telreren.hpfoundation.modules.persistence.devices.actuators.ActuatorDao;
import de.telreren.hpfoundation.modules.persistence.typeconverters.CommonConverters;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings( { "deprecation", "unchecked", "SimplifiableIfStatement" } )
public final class DeviceGroupDao_Impl extends DeviceGroupDao
{
    // Every method uses this one database handle. It opens and closes the transactions, runs the
    // cursors through DBUtil.query, and is handed to RxRoom so that the Flowable queries can watch
    // device_group for changes.
    private final RoomDatabase __db;

    // Insert adapter with the OR FAIL conflict clause, used only by insert. A row whose key
    // already exists makes the statement throw, and that call's transaction then rolls back.
    private final EntityInsertionAdapter<DeviceGroupEntity> __insertionAdapterOfDeviceGroupEntity;

    // Insert adapter with the OR REPLACE conflict clause, used only by insertReplace. It is the
    // second of three insert adapters that differ in nothing but the conflict clause of their SQL.
    private final EntityInsertionAdapter<DeviceGroupEntity> __insertionAdapterOfDeviceGroupEntity_1;

    // Insert adapter with the OR IGNORE conflict clause, used only by insertIgnore.
    private final EntityInsertionAdapter<DeviceGroupEntity> __insertionAdapterOfDeviceGroupEntity_2;

    // Delete adapter that removes one row per entity. It matches on account_id, homePilot_uid and
    // deviceGroup_id and ignores every other field of the entity.
    private final EntityDeletionOrUpdateAdapter<DeviceGroupEntity> __deletionAdapterOfDeviceGroupEntity;

    // Update adapter that rewrites all eleven columns of the row found by the entity's own three
    // key values.
    private final EntityDeletionOrUpdateAdapter<DeviceGroupEntity> __updateAdapterOfDeviceGroupEntity;

    // Reusable DELETE for all groups of one homePilot_uid and account_id pair. deleteDeviceGroups
    // and deleteAllDeviceGroups both acquire this same statement.
    private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceGroups;

    // Reusable DELETE for one group by its full key, used only by deleteDeviceGroup.
    private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceGroup;

    // One converter instance shared by all bind methods and cursor readers in this class. It turns
    // the list columns into JSON text and back, so both directions must use matching pairs of its
    // methods.
    private final CommonConverters __commonConverters = new CommonConverters();

    // Builds the adapters and shared statements once. Each one keeps the database and supplies its
    // SQL through createQuery, and a method below acquires a statement only when it needs one. The
    // anonymous adapters read __commonConverters at bind time; its field initializer has already
    // run before this constructor body starts.
    public DeviceGroupDao_Impl( final RoomDatabase roomDatabase )
    {
        this.__db = roomDatabase;
        // OR FAIL variant: a conflicting key throws out of bind-and-execute, which leaves the
        // caller's transaction unmarked, so it rolls back.
        this.__insertionAdapterOfDeviceGroupEntity = new EntityInsertionAdapter<DeviceGroupEntity>( roomDatabase )
        {
            @Override
            public String createQuery()
            {
                // The column list and its eleven placeholders fix the positions used in bind:
                // position 1 is account_id and position 11 is automationsAffiliation. Reordering
                // either side without the other would shift values into the wrong columns.
                return "INSERT OR FAIL INTO `device_group` (`account_id`,`homePilot_uid`,`deviceGroup_id`,`name`,`iconSet`,`description`,`actuatorIdList`,`isHomogeneous`,`sceneConfig`,`scenesAffiliation`,`automationsAffiliation`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind( final SupportSQLiteStatement statement, final DeviceGroupEntity value )
            {
                // Each nullable text field is checked first because a string bind needs a non-null
                // value. A null field is stored as SQL NULL, which the readers below turn back
                // into null.
                if ( value.getAccountId() == null )
                {
                    statement.bindNull( 1 );
                }
                else
                {
                    statement.bindString( 1, value.getAccountId() );
                }
                if ( value.getHomePilotUid() == null )
                {
                    statement.bindNull( 2 );
                }
                else
                {
                    statement.bindString( 2, value.getHomePilotUid() );
                }
                // The group id comes from a primitive getter, so it is bound as an integer with no
                // null case; an int widens to the long the bind takes.
                statement.bindLong( 3, value.getDeviceGroupId() );
                if ( value.getName() == null )
                {
                    statement.bindNull( 4 );
                }
                else
                {
                    statement.bindString( 4, value.getName() );
                }
                if ( value.getIconSet() == null )
                {
                    statement.bindNull( 5 );
                }
                else
                {
                    statement.bindString( 5, value.getIconSet() );
                }
                if ( value.getDescription() == null )
                {
                    statement.bindNull( 6 );
                }
                else
                {
                    statement.bindString( 6, value.getDescription() );
                }
                // The actuator id list is stored as JSON text made by the shared converter. If the
                // converter returns null for the value, the column gets NULL instead of text.
                final String _tmp = __commonConverters.intListToJson( value.getActuatorIdList() );
                if ( _tmp == null )
                {
                    statement.bindNull( 7 );
                }
                else
                {
                    statement.bindString( 7, _tmp );
                }
                // isHomogeneous is a three-state Boolean stored in an integer column: null becomes
                // NULL, true becomes 1 and false becomes 0.
                final Integer _tmp_1;
                if ( value.isHomogeneous() == null )
                {
                    _tmp_1 = null;
                }
                else
                {
                    // isHomogeneous() is called again here, after the null check, so the Boolean
                    // is unboxed only once it is known to be non-null.
                    _tmp_1 = value.isHomogeneous() ? 1 : 0;
                }
                if ( _tmp_1 == null )
                {
                    statement.bindNull( 8 );
                }
                else
                {
                    statement.bindLong( 8, _tmp_1 );
                }
                // sceneConfig is a list of strings and goes through stringListToJson, while the
                // other three list columns hold integers and use intListToJson. Swapping the
                // converters would store text that the readers decode with the wrong method.
                final String _tmp_2 = __commonConverters.stringListToJson( value.getSceneConfig() );
                if ( _tmp_2 == null )
                {
                    statement.bindNull( 9 );
                }
                else
                {
                    statement.bindString( 9, _tmp_2 );
                }
                // Positions 10 and 11 repeat the same JSON pattern for the scene and automation
                // affiliation lists.
                final String _tmp_3 = __commonConverters.intListToJson( value.getScenesAffiliation() );
                if ( _tmp_3 == null )
                {
                    statement.bindNull( 10 );
                }
                else
                {
                    statement.bindString( 10, _tmp_3 );
                }
                final String _tmp_4 = __commonConverters.intListToJson( value.getAutomationsAffiliation() );
                if ( _tmp_4 == null )
                {
                    statement.bindNull( 11 );
                }
                else
                {
                    statement.bindString( 11, _tmp_4 );
                }
            }
        };
        // OR REPLACE variant with the same eleven bindings as the OR FAIL adapter; only the
        // conflict clause in its SQL is different.
        this.__insertionAdapterOfDeviceGroupEntity_1 = new EntityInsertionAdapter<DeviceGroupEntity>( roomDatabase )
        {
            @Override
            public String createQuery()
            {
                // On a conflict SQLite deletes the existing row and inserts this one, so the
                // stored row ends up equal to the entity, including any fields the entity leaves
                // null.
                return "INSERT OR REPLACE INTO `device_group` (`account_id`,`homePilot_uid`,`deviceGroup_id`,`name`,`iconSet`,`description`,`actuatorIdList`,`isHomogeneous`,`sceneConfig`,`scenesAffiliation`,`automationsAffiliation`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind( final SupportSQLiteStatement statement, final DeviceGroupEntity value )
            {
                // The binding order and null handling below must stay in step with the column list
                // above, position by position, just as in the OR FAIL adapter.
                if ( value.getAccountId() == null )
                {
                    statement.bindNull( 1 );
                }
                else
                {
                    statement.bindString( 1, value.getAccountId() );
                }
                if ( value.getHomePilotUid() == null )
                {
                    statement.bindNull( 2 );
                }
                else
                {
                    statement.bindString( 2, value.getHomePilotUid() );
                }
                // The group id at position 3 is one of the three columns that the delete and
                // update adapters use to find a row.
                statement.bindLong( 3, value.getDeviceGroupId() );
                if ( value.getName() == null )
                {
                    statement.bindNull( 4 );
                }
                else
                {
                    statement.bindString( 4, value.getName() );
                }
                if ( value.getIconSet() == null )
                {
                    statement.bindNull( 5 );
                }
                else
                {
                    statement.bindString( 5, value.getIconSet() );
                }
                if ( value.getDescription() == null )
                {
                    statement.bindNull( 6 );
                }
                else
                {
                    statement.bindString( 6, value.getDescription() );
                }
                // The same JSON storage for actuator ids as in the other insert adapters, so rows
                // read back the same way whichever insert method wrote them.
                final String _tmp = __commonConverters.intListToJson( value.getActuatorIdList() );
                if ( _tmp == null )
                {
                    statement.bindNull( 7 );
                }
                else
                {
                    statement.bindString( 7, _tmp );
                }
                // The same three-state mapping of isHomogeneous to NULL, 1 or 0 as in the OR FAIL
                // adapter.
                final Integer _tmp_1;
                if ( value.isHomogeneous() == null )
                {
                    _tmp_1 = null;
                }
                else
                {
                    _tmp_1 = value.isHomogeneous() ? 1 : 0;
                }
                if ( _tmp_1 == null )
                {
                    statement.bindNull( 8 );
                }
                else
                {
                    statement.bindLong( 8, _tmp_1 );
                }
                // Scene configuration again uses the string-list converter, not the integer one.
                final String _tmp_2 = __commonConverters.stringListToJson( value.getSceneConfig() );
                if ( _tmp_2 == null )
                {
                    statement.bindNull( 9 );
                }
                else
                {
                    statement.bindString( 9, _tmp_2 );
                }
                final String _tmp_3 = __commonConverters.intListToJson( value.getScenesAffiliation() );
                if ( _tmp_3 == null )
                {
                    statement.bindNull( 10 );
                }
                else
                {
                    statement.bindString( 10, _tmp_3 );
                }
                final String _tmp_4 = __commonConverters.intListToJson( value.getAutomationsAffiliation() );
                if ( _tmp_4 == null )
                {
                    statement.bindNull( 11 );
                }
                else
                {
                    statement.bindString( 11, _tmp_4 );
                }
            }
        };
        // OR IGNORE variant, with bindings identical to the two adapters above.
        this.__insertionAdapterOfDeviceGroupEntity_2 = new EntityInsertionAdapter<DeviceGroupEntity>( roomDatabase )
        {
            @Override
            public String createQuery()
            {
                // A conflicting row is skipped without an error. The stored row keeps its old
                // values, the other entities in the same call are still inserted, and the call
                // succeeds.
                return "INSERT OR IGNORE INTO `device_group` (`account_id`,`homePilot_uid`,`deviceGroup_id`,`name`,`iconSet`,`description`,`actuatorIdList`,`isHomogeneous`,`sceneConfig`,`scenesAffiliation`,`automationsAffiliation`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind( final SupportSQLiteStatement statement, final DeviceGroupEntity value )
            {
                // Binding starts with the account id at position 1, matching the first column
                // named in the INSERT above.
                if ( value.getAccountId() == null )
                {
                    statement.bindNull( 1 );
                }
                else
                {
                    statement.bindString( 1, value.getAccountId() );
                }
                if ( value.getHomePilotUid() == null )
                {
                    statement.bindNull( 2 );
                }
                else
                {
                    statement.bindString( 2, value.getHomePilotUid() );
                }
                statement.bindLong( 3, value.getDeviceGroupId() );
                if ( value.getName() == null )
                {
                    statement.bindNull( 4 );
                }
                else
                {
                    statement.bindString( 4, value.getName() );
                }
                if ( value.getIconSet() == null )
                {
                    statement.bindNull( 5 );
                }
                else
                {
                    statement.bindString( 5, value.getIconSet() );
                }
                if ( value.getDescription() == null )
                {
                    statement.bindNull( 6 );
                }
                else
                {
                    statement.bindString( 6, value.getDescription() );
                }
                // JSON conversion is the same here as in the other insert adapters, so a row looks
                // alike whichever adapter stored it.
                final String _tmp = __commonConverters.intListToJson( value.getActuatorIdList() );
                if ( _tmp == null )
                {
                    statement.bindNull( 7 );
                }
                else
                {
                    statement.bindString( 7, _tmp );
                }
                final Integer _tmp_1;
                if ( value.isHomogeneous() == null )
                {
                    _tmp_1 = null;
                }
                else
                {
                    _tmp_1 = value.isHomogeneous() ? 1 : 0;
                }
                if ( _tmp_1 == null )
                {
                    statement.bindNull( 8 );
                }
                else
                {
                    statement.bindLong( 8, _tmp_1 );
                }
                final String _tmp_2 = __commonConverters.stringListToJson( value.getSceneConfig() );
                if ( _tmp_2 == null )
                {
                    statement.bindNull( 9 );
                }
                else
                {
                    statement.bindString( 9, _tmp_2 );
                }
                final String _tmp_3 = __commonConverters.intListToJson( value.getScenesAffiliation() );
                if ( _tmp_3 == null )
                {
                    statement.bindNull( 10 );
                }
                else
                {
                    statement.bindString( 10, _tmp_3 );
                }
                final String _tmp_4 = __commonConverters.intListToJson( value.getAutomationsAffiliation() );
                if ( _tmp_4 == null )
                {
                    statement.bindNull( 11 );
                }
                else
                {
                    statement.bindString( 11, _tmp_4 );
                }
            }
        };
        // Delete adapter: bind fills only the three key columns, so two entities with equal keys
        // but different names or lists delete the same row.
        this.__deletionAdapterOfDeviceGroupEntity = new EntityDeletionOrUpdateAdapter<DeviceGroupEntity>( roomDatabase )
        {
            @Override
            public String createQuery()
            {
                // Each key column is compared with =, and = against NULL is never true in SQL, so
                // an entity with a null accountId or homePilotUid deletes nothing and counts 0.
                return "DELETE FROM `device_group` WHERE `account_id` = ? AND `homePilot_uid` = ? AND `deviceGroup_id` = ?";
            }

            @Override
            public void bind( final SupportSQLiteStatement statement, final DeviceGroupEntity value )
            {
                if ( value.getAccountId() == null )
                {
                    statement.bindNull( 1 );
                }
                else
                {
                    statement.bindString( 1, value.getAccountId() );
                }
                if ( value.getHomePilotUid() == null )
                {
                    statement.bindNull( 2 );
                }
                else
                {
                    statement.bindString( 2, value.getHomePilotUid() );
                }
                // The integer group id completes the key at position 3.
                statement.bindLong( 3, value.getDeviceGroupId() );
            }
        };
        // Update adapter: binds the eleven new values first and the row's key last, fourteen
        // values in all.
        this.__updateAdapterOfDeviceGroupEntity = new EntityDeletionOrUpdateAdapter<DeviceGroupEntity>( roomDatabase )
        {
            @Override
            public String createQuery()
            {
                // OR FAIL makes a constraint violation during the update throw. Positions 1 to 11
                // are the SET values and 12 to 14 the WHERE key; both come from the same entity,
                // so the key columns are set to the values they already hold, and an entity whose
                // key matches no row changes nothing.
                return "UPDATE OR FAIL `device_group` SET `account_id` = ?,`homePilot_uid` = ?,`deviceGroup_id` = ?,`name` = ?,`iconSet` = ?,`description` = ?,`actuatorIdList` = ?,`isHomogeneous` = ?,`sceneConfig` = ?,`scenesAffiliation` = ?,`automationsAffiliation` = ? WHERE `account_id` = ? AND `homePilot_uid` = ? AND `deviceGroup_id` = ?";
            }

            @Override
            public void bind( final SupportSQLiteStatement statement, final DeviceGroupEntity value )
            {
                // account_id is rewritten too, with the same value the WHERE clause matches at
                // position 12.
                if ( value.getAccountId() == null )
                {
                    statement.bindNull( 1 );
                }
                else
                {
                    statement.bindString( 1, value.getAccountId() );
                }
                if ( value.getHomePilotUid() == null )
                {
                    statement.bindNull( 2 );
                }
                else
                {
                    statement.bindString( 2, value.getHomePilotUid() );
                }
                // Positions 1 to 11 follow the same order and conversions as in the insert
                // adapters.
                statement.bindLong( 3, value.getDeviceGroupId() );
                if ( value.getName() == null )
                {
                    statement.bindNull( 4 );
                }
                else
                {
                    statement.bindString( 4, value.getName() );
                }
                if ( value.getIconSet() == null )
                {
                    statement.bindNull( 5 );
                }
                else
                {
                    statement.bindString( 5, value.getIconSet() );
                }
                if ( value.getDescription() == null )
                {
                    statement.bindNull( 6 );
                }
                else
                {
                    statement.bindString( 6, value.getDescription() );
                }
                // The list columns use the same converters as on insert, so an updated row reads
                // back exactly like an inserted one.
                final String _tmp = __commonConverters.intListToJson( value.getActuatorIdList() );
                if ( _tmp == null )
                {
                    statement.bindNull( 7 );
                }
                else
                {
                    statement.bindString( 7, _tmp );
                }
                final Integer _tmp_1;
                if ( value.isHomogeneous() == null )
                {
                    _tmp_1 = null;
                }
                else
                {
                    _tmp_1 = value.isHomogeneous() ? 1 : 0;
                }
                if ( _tmp_1 == null )
                {
                    statement.bindNull( 8 );
                }
                else
                {
                    statement.bindLong( 8, _tmp_1 );
                }
                final String _tmp_2 = __commonConverters.stringListToJson( value.getSceneConfig() );
                if ( _tmp_2 == null )
                {
                    statement.bindNull( 9 );
                }
                else
                {
                    statement.bindString( 9, _tmp_2 );
                }
                final String _tmp_3 = __commonConverters.intListToJson( value.getScenesAffiliation() );
                if ( _tmp_3 == null )
                {
                    statement.bindNull( 10 );
                }
                else
                {
                    statement.bindString( 10, _tmp_3 );
                }
                final String _tmp_4 = __commonConverters.intListToJson( value.getAutomationsAffiliation() );
                if ( _tmp_4 == null )
                {
                    statement.bindNull( 11 );
                }
                else
                {
                    statement.bindString( 11, _tmp_4 );
                }
                // From here the key is bound a second time for the WHERE clause, at positions 12,
                // 13 and 14. Dropping these would leave the WHERE placeholders unbound.
                if ( value.getAccountId() == null )
                {
                    statement.bindNull( 12 );
                }
                else
                {
                    statement.bindString( 12, value.getAccountId() );
                }
                if ( value.getHomePilotUid() == null )
                {
                    statement.bindNull( 13 );
                }
                else
                {
                    statement.bindString( 13, value.getHomePilotUid() );
                }
                // Last placeholder, so the number of bound values matches the fourteen in the SQL.
                statement.bindLong( 14, value.getDeviceGroupId() );
            }
        };
        // Statement for removing every group of one homePilot_uid and account_id. It holds no
        // values itself; callers bind them after acquiring it.
        this.__preparedStmtOfDeleteDeviceGroups = new SharedSQLiteStatement( roomDatabase )
        {
            @Override
            public String createQuery()
            {
                // homePilot_uid comes first in the WHERE clause, so callers bind homePilotUid at 1
                // and accountId at 2 even though their parameter lists name accountId first.
                return "DELETE FROM device_group WHERE homePilot_uid = ? AND account_id = ?";
            }
        };
        // Statement for removing one group by its full three-part key.
        this.__preparedStmtOfDeleteDeviceGroup = new SharedSQLiteStatement( roomDatabase )
        {
            @Override
            public String createQuery()
            {
                // Placeholder order is group id, homePilot_uid, account_id; deleteDeviceGroup
                // binds in exactly that order.
                return "DELETE FROM device_group WHERE deviceGroup_id = ? AND homePilot_uid = ? AND account_id = ?";
            }
        };
    }

    // Inserts every entity in one transaction using OR FAIL. If any entity clashes with an
    // existing key, the exception skips the success mark and endTransaction undoes the rows
    // already inserted by this call.
    @Override
    public void insert( final DeviceGroupEntity... deviceActionEntities )
    {
        // Checks that the calling thread is not inside a suspending transaction before doing
        // blocking database work here.
        __db.assertNotSuspendingTransaction();
        // Wraps all inserts so they commit together or not at all.
        __db.beginTransaction();
        try
        {
            // The adapter acquires its statement, binds and executes it once for each array
            // element, and releases it afterwards. An empty array inserts nothing and the
            // transaction still commits.
            __insertionAdapterOfDeviceGroupEntity.insert( deviceActionEntities );
            // Success must be marked after the last insert. If insert throws, this line is skipped
            // and the transaction rolls back.
            __db.setTransactionSuccessful();
        }
        finally
        {
            // Runs on success and on failure alike, so the transaction is always closed; without
            // the success mark it rolls back.
            __db.endTransaction();
        }
    }

    // Inserts every entity in one transaction using OR REPLACE, so an existing row with the same
    // key is overwritten instead of causing an error.
    @Override
    public void insertReplace( final DeviceGroupEntity... deviceActionEntities )
    {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try
        {
            // Uses the _1 adapter, whose SQL carries OR REPLACE.
            __insertionAdapterOfDeviceGroupEntity_1.insert( deviceActionEntities );
            __db.setTransactionSuccessful();
        }
        finally
        {
            __db.endTransaction();
        }
    }

    // Inserts every entity in one transaction using OR IGNORE. Entities whose key already exists
    // are dropped without notice and the rest are stored.
    @Override
    public void insertIgnore( final DeviceGroupEntity... deviceActionEntities )
    {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try
        {
            // Uses the _2 adapter, whose SQL carries OR IGNORE. The method returns nothing, so it
            // gives no count of stored or skipped entities.
            __insertionAdapterOfDeviceGroupEntity_2.insert( deviceActionEntities );
            __db.setTransactionSuccessful();
        }
        finally
        {
            __db.endTransaction();
        }
    }

    // Deletes each entity's row by its key inside one transaction and returns the total number of
    // rows removed.
    @Override
    public int delete( final DeviceGroupEntity... deviceActionEntities )
    {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // Declared before the try so the count can be returned after the finally block has ended
        // the transaction.
        final int kek;
        try
        {
            // handleMultiple runs the DELETE once per entity and adds up the rows each run
            // removed. Example: three entities whose keys match two stored rows give 1 + 1 + 0 =
            // 2. Adding 0 leaves the sum unchanged.
            kek =
                    __deletionAdapterOfDeviceGroupEntity.handleMultiple( deviceActionEntities ) + 0;
            // Marked successful only after every delete has run; an exception from any of them
            // rolls all of them back.
            __db.setTransactionSuccessful();
        }
        finally
        {
            __db.endTransaction();
        }
        // Reached only when nothing threw, so the count belongs to a committed transaction.
        return kek;
    }

    // Rewrites each entity's row inside one transaction and returns the total number of rows
    // changed.
    @Override
    public int update( final DeviceGroupEntity... deviceActionEntities )
    {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        final int kek;
        try
        {
            // handleMultiple executes the UPDATE once per entity and sums the affected rows. An
            // entity whose key matches no stored row adds 0, so four entities with one unknown key
            // return 3. Adding 0 does not change the sum.
            kek =
                    __updateAdapterOfDeviceGroupEntity.handleMultiple( deviceActionEntities ) + 0;
            __db.setTransactionSuccessful();
        }
        finally
        {
            __db.endTransaction();
        }
        return kek;
    }

    // Runs the parent's cleanInsert inside a transaction of this database and hands back whatever
    // list the parent returns.
    @Override
    public List<DeviceGroupEntity> cleanInsert(
            final List<DeviceGroupEntity> deviceGroups,
            final String accountId,
            final String homePilotUid
    )
    {
        // Everything the parent does through this database between here and endTransaction commits
        // as one unit; a thrown exception skips the success mark and rolls it all back.
        __db.beginTransaction();
        try
        {
            List<DeviceGroupEntity> _result = super.cleanInsert( deviceGroups, accountId, homePilotUid );
            __db.setTransactionSuccessful();
            // Returning from inside try still runs the finally block, so the transaction is ended
            // after the result is computed and before the caller receives it.
            return _result;
        }
        finally
        {
            __db.endTransaction();
        }
    }

    // Runs the parent's forceTriggerChange inside one transaction, so any writes it makes through
    // this database commit together when it returns normally.
    @Override
    public void forceTriggerChange()
    {
        __db.beginTransaction();
        try
        {
            // If the parent throws, the success mark below is skipped and the finally block rolls
            // the transaction back.
            super.forceTriggerChange();
            __db.setTransactionSuccessful();
        }
        finally
        {
            __db.endTransaction();
        }
    }

    // Runs the parent's updateDeviceGroup with the given group, actuator DAO and key inside one
    // transaction of this database. A failure partway through rolls back every change it made
    // through this database.
    @Override
    public void updateDeviceGroup(
            final DeviceGroup group,
            final ActuatorDao actuatorDao,
            final String accountId,
            final String homePilotUid
    )
    {
        __db.beginTransaction();
        try
        {
            // Arguments are passed on unchanged; this override adds only the transaction around
            // the parent's work.
            super.updateDeviceGroup( group, actuatorDao, accountId, homePilotUid );
            __db.setTransactionSuccessful();
        }
        finally
        {
            __db.endTransaction();
        }
    }

    // Deletes all groups stored for one homePilotUid and accountId pair in its own transaction,
    // without reporting how many rows were removed.
    @Override
    public void deleteDeviceGroups( final String accountId, final String homePilotUid )
    {
        __db.assertNotSuspendingTransaction();
        // acquire lends out the shared compiled statement; release in the finally block below
        // returns it so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceGroups.acquire();
        int _argIndex = 1;
        // Binding follows the SQL order, homePilotUid at 1 and accountId at 2. A null argument
        // binds NULL, and then no row matches.
        if ( homePilotUid == null )
        {
            _stmt.bindNull( _argIndex );
        }
        else
        {
            _stmt.bindString( _argIndex, homePilotUid );
        }
        _argIndex = 2;
        if ( accountId == null )
        {
            _stmt.bindNull( _argIndex );
        }
        else
        {
            _stmt.bindString( _argIndex, accountId );
        }
        // The values are bound before the transaction opens; only the execution runs inside it.
        __db.beginTransaction();
        try
        {
            // executeUpdateDelete returns the number of deleted rows, which this method does not
            // use.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        }
        finally
        {
            __db.endTransaction();
            // Released after endTransaction and inside the finally block, so the statement is
            // returned for reuse even if the delete throws.
            __preparedStmtOfDeleteDeviceGroups.release( _stmt );
        }
    }

    // Deletes one group by id, homePilotUid and accountId and returns the number of rows removed:
    // 0 when none matched, for example when a key argument is null.
    @Override
    public int deleteDeviceGroup(
            final int groupId, final String accountId, final String homePilotUid
    )
    {
        __db.assertNotSuspendingTransaction();
        // Takes the single-group statement, not the one used by deleteDeviceGroups.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceGroup.acquire();
        int _argIndex = 1;
        // groupId goes first because the SQL lists deviceGroup_id first; the int is bound as a
        // long.
        _stmt.bindLong( _argIndex, groupId );
        _argIndex = 2;
        if ( homePilotUid == null )
        {
            _stmt.bindNull( _argIndex );
        }
        else
        {
            _stmt.bindString( _argIndex, homePilotUid );
        }
        _argIndex = 3;
        if ( accountId == null )
        {
            _stmt.bindNull( _argIndex );
        }
        else
        {
            _stmt.bindString( _argIndex, accountId );
        }
        // The transaction covers only the execution, as in deleteDeviceGroups.
        __db.beginTransaction();
        try
        {
            // The count is read inside the transaction and returned from there; the finally block
            // still ends the transaction and releases the statement before the caller gets the
            // value.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        }
        finally
        {
            // Closes the transaction before the statement is handed back, on success and on
            // failure.
            __db.endTransaction();
            __preparedStmtOfDeleteDeviceGroup.release( _stmt );
        }
    }

    // Acquires the same shared statement as deleteDeviceGroups and binds it the same way, so both
    // methods remove the same rows for the same arguments and neither returns a count.
    @Override
    public void deleteAllDeviceGroups( final String accountId, final String homePilotUid )
    {
        __db.assertNotSuspendingTransaction();
        // acquire lends the shared DELETE; release at the end of the finally block returns it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceGroups.acquire();
        int _argIndex = 1;
        if ( homePilotUid == null )
        {
            _stmt.bindNull( _argIndex );
        }
        else
        {
            _stmt.bindString( _argIndex, homePilotUid );
        }
        _argIndex = 2;
        if ( accountId == null )
        {
            _stmt.bindNull( _argIndex );
        }
        else
        {
            _stmt.bindString( _argIndex, accountId );
        }
        // The delete runs in its own transaction; nested inside a caller's transaction it only
        // commits when the outer one does.
        __db.beginTransaction();
        try
        {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        }
        finally
        {
            // Ends the transaction before releasing the statement, whether or not the delete
            // threw.
            __db.endTransaction();
            __preparedStmtOfDeleteDeviceGroups.release( _stmt );
        }
    }

    // Reads one group by id, homePilotUid and accountId on the calling thread and returns it, or
    // null when no row matches.
    @Override
    public DeviceGroupEntity getDeviceGroup(
            final int groupId, final String accountId, final String homePilotUid
    )
    {
        // The SQL is fixed text; only the three values vary, and they are bound rather than joined
        // into the string.
        final String _sql =
                "SELECT * FROM device_group WHERE deviceGroup_id = ? AND homePilot_uid = ? AND account_id = ?";
        // Takes a pooled query object sized for three arguments. It must be released once the
        // cursor is done, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 3 );
        int _argIndex = 1;
        // Positions follow the WHERE clause: group id at 1, homePilotUid at 2, accountId at 3.
        _statement.bindLong( _argIndex, groupId );
        _argIndex = 2;
        if ( homePilotUid == null )
        {
            _statement.bindNull( _argIndex );
        }
        else
        {
            _statement.bindString( _argIndex, homePilotUid );
        }
        _argIndex = 3;
        if ( accountId == null )
        {
            _statement.bindNull( _argIndex );
        }
        else
        {
            _statement.bindString( _argIndex, accountId );
        }
        // The same check the write methods make, done before the blocking query runs.
        __db.assertNotSuspendingTransaction();
        // Runs the query on the calling thread and returns a cursor over every matching row.
        final Cursor _cursor = DBUtil.query( __db, _statement, false, null );
        try
        {
            // Columns are looked up by name once, before any row is read, so the column order of
            // SELECT * does not matter. A missing column throws here instead of reading the wrong
            // cell.
            final int _cursorIndexOfAccountId =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "account_id" );
            final int _cursorIndexOfHomePilotUid =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "homePilot_uid" );
            final int _cursorIndexOfDeviceGroupId =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "deviceGroup_id" );
            final int _cursorIndexOfName =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "name" );
            final int _cursorIndexOfIconSet =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "iconSet" );
            final int _cursorIndexOfDescription =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "description" );
            final int _cursorIndexOfActuatorIdList =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "actuatorIdList" );
            final int _cursorIndexOfIsHomogeneous =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "isHomogeneous" );
            final int _cursorIndexOfSceneConfig =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "sceneConfig" );
            final int _cursorIndexOfScenesAffiliation =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "scenesAffiliation" );
            final int _cursorIndexOfAutomationsAffiliation =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "automationsAffiliation" );
            // Declared final and assigned on both branches below, so every path sets it exactly
            // once.
            final DeviceGroupEntity _result;
            // Only the first row is used; if several rows matched, the rest are ignored.
            // moveToFirst returns false on an empty result, which leads to the null return.
            if ( _cursor.moveToFirst() )
            {
                final String _tmpAccountId;
                if ( _cursor.isNull( _cursorIndexOfAccountId ) )
                {
                    _tmpAccountId = null;
                }
                else
                {
                    _tmpAccountId = _cursor.getString( _cursorIndexOfAccountId );
                }
                final String _tmpHomePilotUid;
                if ( _cursor.isNull( _cursorIndexOfHomePilotUid ) )
                {
                    _tmpHomePilotUid = null;
                }
                else
                {
                    _tmpHomePilotUid = _cursor.getString( _cursorIndexOfHomePilotUid );
                }
                // deviceGroup_id is read with getInt to match the int group id the entity takes.
                final int _tmpDeviceGroupId;
                _tmpDeviceGroupId = _cursor.getInt( _cursorIndexOfDeviceGroupId );
                final String _tmpName;
                if ( _cursor.isNull( _cursorIndexOfName ) )
                {
                    _tmpName = null;
                }
                else
                {
                    _tmpName = _cursor.getString( _cursorIndexOfName );
                }
                final String _tmpIconSet;
                if ( _cursor.isNull( _cursorIndexOfIconSet ) )
                {
                    _tmpIconSet = null;
                }
                else
                {
                    _tmpIconSet = _cursor.getString( _cursorIndexOfIconSet );
                }
                final String _tmpDescription;
                if ( _cursor.isNull( _cursorIndexOfDescription ) )
                {
                    _tmpDescription = null;
                }
                else
                {
                    _tmpDescription = _cursor.getString( _cursorIndexOfDescription );
                }
                // Each list column follows the same two steps: read the text, or null for a NULL
                // cell, then let the converter turn the JSON back into a list.
                final List<Integer> _tmpActuatorIdList;
                final String _tmp;
                if ( _cursor.isNull( _cursorIndexOfActuatorIdList ) )
                {
                    _tmp = null;
                }
                else
                {
                    _tmp = _cursor.getString( _cursorIndexOfActuatorIdList );
                }
                // intListFromJson is the reading counterpart of the intListToJson used by every
                // bind method.
                _tmpActuatorIdList = __commonConverters.intListFromJson( _tmp );
                // Reverse of the bind mapping: NULL gives a null Boolean, and any integer gives
                // true unless it is 0. Example: a stored 1 reads as true, a stored 0 as false, a
                // stored 2 as true.
                final Boolean _tmpIsHomogeneous;
                final Integer _tmp_1;
                if ( _cursor.isNull( _cursorIndexOfIsHomogeneous ) )
                {
                    _tmp_1 = null;
                }
                else
                {
                    _tmp_1 = _cursor.getInt( _cursorIndexOfIsHomogeneous );
                }
                if ( _tmp_1 == null )
                {
                    _tmpIsHomogeneous = null;
                }
                else
                {
                    // Comparing with 0 instead of 1 makes every non-zero value count as true.
                    _tmpIsHomogeneous = _tmp_1 != 0;
                }
                final List<String> _tmpSceneConfig;
                final String _tmp_2;
                if ( _cursor.isNull( _cursorIndexOfSceneConfig ) )
                {
                    _tmp_2 = null;
                }
                else
                {
                    _tmp_2 = _cursor.getString( _cursorIndexOfSceneConfig );
                }
                // sceneConfig goes through stringListFromJson to get strings back, matching
                // stringListToJson on the write side.
                _tmpSceneConfig = __commonConverters.stringListFromJson( _tmp_2 );
                final List<Integer> _tmpScenesAffiliation;
                final String _tmp_3;
                if ( _cursor.isNull( _cursorIndexOfScenesAffiliation ) )
                {
                    _tmp_3 = null;
                }
                else
                {
                    _tmp_3 = _cursor.getString( _cursorIndexOfScenesAffiliation );
                }
                _tmpScenesAffiliation = __commonConverters.intListFromJson( _tmp_3 );
                final List<Integer> _tmpAutomationsAffiliation;
                final String _tmp_4;
                if ( _cursor.isNull( _cursorIndexOfAutomationsAffiliation ) )
                {
                    _tmp_4 = null;
                }
                else
                {
                    _tmp_4 = _cursor.getString( _cursorIndexOfAutomationsAffiliation );
                }
                _tmpAutomationsAffiliation = __commonConverters.intListFromJson( _tmp_4 );
                // The constructor arguments follow the table's column order; adding or moving a
                // column means changing this call as well as every bind method and every other
                // reader in this class.
                _result =
                        new DeviceGroupEntity( _tmpAccountId, _tmpHomePilotUid, _tmpDeviceGroupId, _tmpName, _tmpIconSet, _tmpDescription, _tmpActuatorIdList, _tmpIsHomogeneous, _tmpSceneConfig, _tmpScenesAffiliation, _tmpAutomationsAffiliation );
            }
            else
            {
                // An empty result gives null, so callers must check before using the entity.
                _result = null;
            }
            return _result;
        }
        finally
        {
            // The cursor is closed and the pooled query released even when reading a column
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    // The same lookup as getDeviceGroup, but wrapped in a Single: the query runs on subscription,
    // and a missing row ends the Single with an error instead of returning null.
    @Override
    public Single<DeviceGroupEntity> getDeviceGroupSingle(
            final int groupId, final String accountId, final String homePilotUid
    )
    {
        final String _sql =
                "SELECT * FROM device_group WHERE deviceGroup_id = ? AND homePilot_uid = ? AND account_id = ?";
        // The pooled query is taken and bound now, when the Single is built, but the database is
        // read only when the Single is subscribed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 3 );
        int _argIndex = 1;
        _statement.bindLong( _argIndex, groupId );
        _argIndex = 2;
        if ( homePilotUid == null )
        {
            _statement.bindNull( _argIndex );
        }
        else
        {
            _statement.bindString( _argIndex, homePilotUid );
        }
        _argIndex = 3;
        if ( accountId == null )
        {
            _statement.bindNull( _argIndex );
        }
        else
        {
            _statement.bindString( _argIndex, accountId );
        }
        // createSingle runs call() for each subscriber; a returned value becomes onSuccess and a
        // thrown exception becomes onError.
        return RxRoom.createSingle( new Callable<DeviceGroupEntity>()
        {
            @Override
            public DeviceGroupEntity call() throws Exception
            {
                // Runs on the thread that subscribes; this method chooses no scheduler for the
                // Single.
                final Cursor _cursor = DBUtil.query( __db, _statement, false, null );
                try
                {
                    // Column indexes are resolved inside call(), so each run looks them up again
                    // from its own cursor.
                    final int _cursorIndexOfAccountId =
                            CursorUtil.getColumnIndexOrThrow( _cursor, "account_id" );
                    final int _cursorIndexOfHomePilotUid =
                            CursorUtil.getColumnIndexOrThrow( _cursor, "homePilot_uid" );
                    final int _cursorIndexOfDeviceGroupId =
                            CursorUtil.getColumnIndexOrThrow( _cursor, "deviceGroup_id" );
                    final int _cursorIndexOfName =
                            CursorUtil.getColumnIndexOrThrow( _cursor, "name" );
                    final int _cursorIndexOfIconSet =
                            CursorUtil.getColumnIndexOrThrow( _cursor, "iconSet" );
                    final int _cursorIndexOfDescription =
                            CursorUtil.getColumnIndexOrThrow( _cursor, "description" );
                    final int _cursorIndexOfActuatorIdList =
                            CursorUtil.getColumnIndexOrThrow( _cursor, "actuatorIdList" );
                    final int _cursorIndexOfIsHomogeneous =
                            CursorUtil.getColumnIndexOrThrow( _cursor, "isHomogeneous" );
                    final int _cursorIndexOfSceneConfig =
                            CursorUtil.getColumnIndexOrThrow( _cursor, "sceneConfig" );
                    final int _cursorIndexOfScenesAffiliation =
                            CursorUtil.getColumnIndexOrThrow( _cursor, "scenesAffiliation" );
                    final int _cursorIndexOfAutomationsAffiliation =
                            CursorUtil.getColumnIndexOrThrow( _cursor, "automationsAffiliation" );
                    final DeviceGroupEntity _result;
                    // The row mapping from here to the constructor call is the same as in
                    // getDeviceGroup; a column change has to be made in every reader of this
                    // class.
                    if ( _cursor.moveToFirst() )
                    {
                        final String _tmpAccountId;
                        if ( _cursor.isNull( _cursorIndexOfAccountId ) )
                        {
                            _tmpAccountId = null;
                        }
                        else
                        {
                            _tmpAccountId = _cursor.getString( _cursorIndexOfAccountId );
                        }
                        final String _tmpHomePilotUid;
                        if ( _cursor.isNull( _cursorIndexOfHomePilotUid ) )
                        {
                            _tmpHomePilotUid = null;
                        }
                        else
                        {
                            _tmpHomePilotUid = _cursor.getString( _cursorIndexOfHomePilotUid );
                        }
                        final int _tmpDeviceGroupId;
                        _tmpDeviceGroupId = _cursor.getInt( _cursorIndexOfDeviceGroupId );
                        final String _tmpName;
                        if ( _cursor.isNull( _cursorIndexOfName ) )
                        {
                            _tmpName = null;
                        }
                        else
                        {
                            _tmpName = _cursor.getString( _cursorIndexOfName );
                        }
                        final String _tmpIconSet;
                        if ( _cursor.isNull( _cursorIndexOfIconSet ) )
                        {
                            _tmpIconSet = null;
                        }
                        else
                        {
                            _tmpIconSet = _cursor.getString( _cursorIndexOfIconSet );
                        }
                        final String _tmpDescription;
                        if ( _cursor.isNull( _cursorIndexOfDescription ) )
                        {
                            _tmpDescription = null;
                        }
                        else
                        {
                            _tmpDescription = _cursor.getString( _cursorIndexOfDescription );
                        }
                        final List<Integer> _tmpActuatorIdList;
                        final String _tmp;
                        if ( _cursor.isNull( _cursorIndexOfActuatorIdList ) )
                        {
                            _tmp = null;
                        }
                        else
                        {
                            _tmp = _cursor.getString( _cursorIndexOfActuatorIdList );
                        }
                        // The actuator ids decode through the same converter instance the bind
                        // methods use.
                        _tmpActuatorIdList = __commonConverters.intListFromJson( _tmp );
                        final Boolean _tmpIsHomogeneous;
                        final Integer _tmp_1;
                        if ( _cursor.isNull( _cursorIndexOfIsHomogeneous ) )
                        {
                            _tmp_1 = null;
                        }
                        else
                        {
                            _tmp_1 = _cursor.getInt( _cursorIndexOfIsHomogeneous );
                        }
                        if ( _tmp_1 == null )
                        {
                            _tmpIsHomogeneous = null;
                        }
                        else
                        {
                            // Same rule as on the blocking path: 0 reads as false and any other
                            // stored integer as true.
                            _tmpIsHomogeneous = _tmp_1 != 0;
                        }
                        final List<String> _tmpSceneConfig;
                        final String _tmp_2;
                        if ( _cursor.isNull( _cursorIndexOfSceneConfig ) )
                        {
                            _tmp_2 = null;
                        }
                        else
                        {
                            _tmp_2 = _cursor.getString( _cursorIndexOfSceneConfig );
                        }
                        _tmpSceneConfig = __commonConverters.stringListFromJson( _tmp_2 );
                        final List<Integer> _tmpScenesAffiliation;
                        final String _tmp_3;
                        if ( _cursor.isNull( _cursorIndexOfScenesAffiliation ) )
                        {
                            _tmp_3 = null;
                        }
                        else
                        {
                            _tmp_3 = _cursor.getString( _cursorIndexOfScenesAffiliation );
                        }
                        _tmpScenesAffiliation = __commonConverters.intListFromJson( _tmp_3 );
                        final List<Integer> _tmpAutomationsAffiliation;
                        final String _tmp_4;
                        if ( _cursor.isNull( _cursorIndexOfAutomationsAffiliation ) )
                        {
                            _tmp_4 = null;
                        }
                        else
                        {
                            _tmp_4 = _cursor.getString( _cursorIndexOfAutomationsAffiliation );
                        }
                        _tmpAutomationsAffiliation = __commonConverters.intListFromJson( _tmp_4 );
                        _result =
                                new DeviceGroupEntity( _tmpAccountId, _tmpHomePilotUid, _tmpDeviceGroupId, _tmpName, _tmpIconSet, _tmpDescription, _tmpActuatorIdList, _tmpIsHomogeneous, _tmpSceneConfig, _tmpScenesAffiliation, _tmpAutomationsAffiliation );
                    }
                    else
                    {
                        _result = null;
                    }
                    // A Single cannot succeed with null, so an empty result becomes an
                    // EmptyResultSetException whose message carries the query's SQL text.
                    if ( _result == null )
                    {
                        throw new EmptyResultSetException( "Query returned empty result set: " +
                                _statement.getSql() );
                    }
                    return _result;
                }
                finally
                {
                    // Only the cursor is closed here; the pooled query stays bound because a later
                    // subscription runs call() again with it.
                    _cursor.close();
                }
            }

            // The pooled query is released when this callable is garbage collected, because
            // subscriptions may run call() any number of times before then.
            @Override
            protected void finalize()
            {
                _statement.release();
            }
        } );
    }

    // Reads all groups of one homePilotUid and accountId on the calling thread and returns them as
    // a list.
    @Override
    public List<DeviceGroupEntity> getDeviceGroupsRaw(
            final String accountId,
            final String homePilotUid
    )
    {
        final String _sql =
                "SELECT * FROM device_group WHERE homePilot_uid = ? AND account_id = ?";
        // Two placeholders: homePilotUid first, then accountId, matching the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 2 );
        int _argIndex = 1;
        if ( homePilotUid == null )
        {
            _statement.bindNull( _argIndex );
        }
        else
        {
            _statement.bindString( _argIndex, homePilotUid );
        }
        _argIndex = 2;
        if ( accountId == null )
        {
            _statement.bindNull( _argIndex );
        }
        else
        {
            _statement.bindString( _argIndex, accountId );
        }
        // Checked after binding and just before the blocking query, as in getDeviceGroup.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query( __db, _statement, false, null );
        try
        {
            final int _cursorIndexOfAccountId =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "account_id" );
            final int _cursorIndexOfHomePilotUid =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "homePilot_uid" );
            final int _cursorIndexOfDeviceGroupId =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "deviceGroup_id" );
            final int _cursorIndexOfName =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "name" );
            final int _cursorIndexOfIconSet =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "iconSet" );
            final int _cursorIndexOfDescription =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "description" );
            final int _cursorIndexOfActuatorIdList =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "actuatorIdList" );
            final int _cursorIndexOfIsHomogeneous =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "isHomogeneous" );
            final int _cursorIndexOfSceneConfig =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "sceneConfig" );
            final int _cursorIndexOfScenesAffiliation =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "scenesAffiliation" );
            final int _cursorIndexOfAutomationsAffiliation =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "automationsAffiliation" );
            // The list is sized to the cursor's row count before the loop fills it.
            final List<DeviceGroupEntity> _result = new ArrayList<>( _cursor.getCount() );
            // The cursor starts before the first row, so moveToNext visits each row once and the
            // loop ends when it returns false.
            while ( _cursor.moveToNext() )
            {
                // Each pass builds a new entity with the same per-column mapping as the single-row
                // readers.
                final DeviceGroupEntity _item;
                final String _tmpAccountId;
                if ( _cursor.isNull( _cursorIndexOfAccountId ) )
                {
                    _tmpAccountId = null;
                }
                else
                {
                    _tmpAccountId = _cursor.getString( _cursorIndexOfAccountId );
                }
                final String _tmpHomePilotUid;
                if ( _cursor.isNull( _cursorIndexOfHomePilotUid ) )
                {
                    _tmpHomePilotUid = null;
                }
                else
                {
                    _tmpHomePilotUid = _cursor.getString( _cursorIndexOfHomePilotUid );
                }
                final int _tmpDeviceGroupId;
                _tmpDeviceGroupId = _cursor.getInt( _cursorIndexOfDeviceGroupId );
                final String _tmpName;
                if ( _cursor.isNull( _cursorIndexOfName ) )
                {
                    _tmpName = null;
                }
                else
                {
                    _tmpName = _cursor.getString( _cursorIndexOfName );
                }
                final String _tmpIconSet;
                if ( _cursor.isNull( _cursorIndexOfIconSet ) )
                {
                    _tmpIconSet = null;
                }
                else
                {
                    _tmpIconSet = _cursor.getString( _cursorIndexOfIconSet );
                }
                final String _tmpDescription;
                if ( _cursor.isNull( _cursorIndexOfDescription ) )
                {
                    _tmpDescription = null;
                }
                else
                {
                    _tmpDescription = _cursor.getString( _cursorIndexOfDescription );
                }
                final List<Integer> _tmpActuatorIdList;
                final String _tmp;
                if ( _cursor.isNull( _cursorIndexOfActuatorIdList ) )
                {
                    _tmp = null;
                }
                else
                {
                    _tmp = _cursor.getString( _cursorIndexOfActuatorIdList );
                }
                _tmpActuatorIdList = __commonConverters.intListFromJson( _tmp );
                final Boolean _tmpIsHomogeneous;
                final Integer _tmp_1;
                if ( _cursor.isNull( _cursorIndexOfIsHomogeneous ) )
                {
                    _tmp_1 = null;
                }
                else
                {
                    _tmp_1 = _cursor.getInt( _cursorIndexOfIsHomogeneous );
                }
                if ( _tmp_1 == null )
                {
                    _tmpIsHomogeneous = null;
                }
                else
                {
                    _tmpIsHomogeneous = _tmp_1 != 0;
                }
                final List<String> _tmpSceneConfig;
                final String _tmp_2;
                if ( _cursor.isNull( _cursorIndexOfSceneConfig ) )
                {
                    _tmp_2 = null;
                }
                else
                {
                    _tmp_2 = _cursor.getString( _cursorIndexOfSceneConfig );
                }
                _tmpSceneConfig = __commonConverters.stringListFromJson( _tmp_2 );
                final List<Integer> _tmpScenesAffiliation;
                final String _tmp_3;
                if ( _cursor.isNull( _cursorIndexOfScenesAffiliation ) )
                {
                    _tmp_3 = null;
                }
                else
                {
                    _tmp_3 = _cursor.getString( _cursorIndexOfScenesAffiliation );
                }
                _tmpScenesAffiliation = __commonConverters.intListFromJson( _tmp_3 );
                final List<Integer> _tmpAutomationsAffiliation;
                final String _tmp_4;
                if ( _cursor.isNull( _cursorIndexOfAutomationsAffiliation ) )
                {
                    _tmp_4 = null;
                }
                else
                {
                    _tmp_4 = _cursor.getString( _cursorIndexOfAutomationsAffiliation );
                }
                _tmpAutomationsAffiliation = __commonConverters.intListFromJson( _tmp_4 );
                _item =
                        new DeviceGroupEntity( _tmpAccountId, _tmpHomePilotUid, _tmpDeviceGroupId, _tmpName, _tmpIconSet, _tmpDescription, _tmpActuatorIdList, _tmpIsHomogeneous, _tmpSceneConfig, _tmpScenesAffiliation, _tmpAutomationsAffiliation );
                // Entities are appended in cursor order; the query has no ORDER BY, so that order
                // is whatever SQLite returns.
                _result.add( _item );
            }
            // No matching rows give an empty list, never null.
            return _result;
        }
        finally
        {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns one row from the whole table, whatever its account or homePilot, or null when the
    // table is empty.
    @Override
    public DeviceGroupEntity getArbitraryDeviceGroup()
    {
        // LIMIT 1 without ORDER BY, so the query does not define which row comes back.
        final String _sql = "SELECT * FROM device_group LIMIT 1";
        // No placeholders, so the pooled query takes zero arguments and nothing is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 0 );
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query( __db, _statement, false, null );
        try
        {
            final int _cursorIndexOfAccountId =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "account_id" );
            final int _cursorIndexOfHomePilotUid =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "homePilot_uid" );
            final int _cursorIndexOfDeviceGroupId =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "deviceGroup_id" );
            final int _cursorIndexOfName =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "name" );
            final int _cursorIndexOfIconSet =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "iconSet" );
            final int _cursorIndexOfDescription =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "description" );
            final int _cursorIndexOfActuatorIdList =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "actuatorIdList" );
            final int _cursorIndexOfIsHomogeneous =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "isHomogeneous" );
            final int _cursorIndexOfSceneConfig =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "sceneConfig" );
            final int _cursorIndexOfScenesAffiliation =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "scenesAffiliation" );
            final int _cursorIndexOfAutomationsAffiliation =
                    CursorUtil.getColumnIndexOrThrow( _cursor, "automationsAffiliation" );
            final DeviceGroupEntity _result;
            // At most one row can exist here because of LIMIT 1; an empty table makes moveToFirst
            // return false.
            if ( _cursor.moveToFirst() )
            {
                final String _tmpAccountId;
                if ( _cursor.isNull( _cursorIndexOfAccountId ) )
                {
                    _tmpAccountId = null;
                }
                else
                {
                    _tmpAccountId = _cursor.getString( _cursorIndexOfAccountId );
                }
                final String _tmpHomePilotUid;
                if ( _cursor.isNull( _cursorIndexOfHomePilotUid ) )
                {
                    _tmpHomePilotUid = null;
                }
                else
                {
                    _tmpHomePilotUid = _cursor.getString( _cursorIndexOfHomePilotUid );
                }
                final int _tmpDeviceGroupId;
                _tmpDeviceGroupId = _cursor.getInt( _cursorIndexOfDeviceGroupId );
                final String _tmpName;
                if ( _cursor.isNull( _cursorIndexOfName ) )
                {
                    _tmpName = null;
                }
                else
                {
                    _tmpName = _cursor.getString( _cursorIndexOfName );
                }
                final String _tmpIconSet;
                if ( _cursor.isNull( _cursorIndexOfIconSet ) )
                {
                    _tmpIconSet = null;
                }
                else
                {
                    _tmpIconSet = _cursor.getString( _cursorIndexOfIconSet );
                }
                final String _tmpDescription;
                if ( _cursor.isNull( _cursorIndexOfDescription ) )
                {
                    _tmpDescription = null;
                }
                else
                {
                    _tmpDescription = _cursor.getString( _cursorIndexOfDescription );
                }
                final List<Integer> _tmpActuatorIdList;
                final String _tmp;
                if ( _cursor.isNull( _cursorIndexOfActuatorIdList ) )
                {
                    _tmp = null;
                }
                else
                {
                    _tmp = _cursor.getString( _cursorIndexOfActuatorIdList );
                }
                _tmpActuatorIdList = __commonConverters.intListFromJson( _tmp );
                final Boolean _tmpIsHomogeneous;
                final Integer _tmp_1;
                if ( _cursor.isNull( _cursorIndexOfIsHomogeneous ) )
                {
                    _tmp_1 = null;
                }
                else
                {
                    _tmp_1 = _cursor.getInt( _cursorIndexOfIsHomogeneous );
                }
                if ( _tmp_1 == null )
                {
                    _tmpIsHomogeneous = null;
                }
                else
                {
                    _tmpIsHomogeneous = _tmp_1 != 0;
                }
                final List<String> _tmpSceneConfig;
                final String _tmp_2;
                if ( _cursor.isNull( _cursorIndexOfSceneConfig ) )
                {
                    _tmp_2 = null;
                }
                else
                {
                    _tmp_2 = _cursor.getString( _cursorIndexOfSceneConfig );
                }
                _tmpSceneConfig = __commonConverters.stringListFromJson( _tmp_2 );
                final List<Integer> _tmpScenesAffiliation;
                final String _tmp_3;
                if ( _cursor.isNull( _cursorIndexOfScenesAffiliation ) )
                {
                    _tmp_3 = null;
                }
                else
                {
                    _tmp_3 = _cursor.getString( _cursorIndexOfScenesAffiliation );
                }
                _tmpScenesAffiliation = __commonConverters.intListFromJson( _tmp_3 );
                final List<Integer> _tmpAutomationsAffiliation;
                final String _tmp_4;
                if ( _cursor.isNull( _cursorIndexOfAutomationsAffiliation ) )
                {
                    _tmp_4 = null;
                }
                else
                {
                    _tmp_4 = _cursor.getString( _cursorIndexOfAutomationsAffiliation );
                }
                _tmpAutomationsAffiliation = __commonConverters.intListFromJson( _tmp_4 );
                _result =
                        new DeviceGroupEntity( _tmpAccountId, _tmpHomePilotUid, _tmpDeviceGroupId, _tmpName, _tmpIconSet, _tmpDescription, _tmpActuatorIdList, _tmpIsHomogeneous, _tmpSceneConfig, _tmpScenesAffiliation, _tmpAutomationsAffiliation );
            }
            else
            {
                // An empty table yields null, so callers must check before using the entity.
                _result = null;
            }
            return _result;
        }
        finally
        {
            // The cursor and pooled query are freed on every path, including a throw from a column
            // lookup.
            _cursor.close();
            _statement.release();
        }
    }

    // Reads all groups of one homePilotUid and accountId as a Single. Unlike getDeviceGroupSingle,
    // it succeeds with an empty list when nothing matches.
    @Override
    public Single<List<DeviceGroupEntity>> getDeviceGroupsSingle(
            final String accountId,
            final String homePilotUid
    )
    {
        final String _sql =
                "SELECT * FROM device_group WHERE homePilot_uid = ? AND account_id = ?";
        // Sized for two arguments, bound below in the WHERE clause's order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 2 );
        int _argIndex = 1;
        if ( homePilotUid == null )
        {
            _statement.bindNull( _argIndex );
        }
        else
        {
            _statement.bindString( _argIndex, homePilotUid );
        }
        _argIndex = 2;
        if ( accountId == null )
        {
            _statement.bindNull( _argIndex );
        }
        else
        {
            _statement.bindString( _argIndex, accountId );
        }
        // Each subscriber triggers its own run of call() with the values bound here.
        return RxRoom.createSingle( new Callable<List<DeviceGroupEntity>>()
        {
            @Override
            public List<DeviceGroupEntity> call() throws Exception
            {
                // The query runs inside call(), so nothing is read until the Single is subscribed.
                final Cursor _cursor = DBUtil.query( __db, _statement, false, null );
                try
                {
                    final int _cursorIndexOfAccountId =
                            CursorUtil.getColumnIndexOrThrow( _cursor, "account_id" );
                    final int _cursorIndexOfHomePilotUid =
                            CursorUtil.getColumnIndexOrThrow( _cursor, "homePilot_uid" );
                    final int _cursorIndexOfDeviceGroupId =
                            CursorUtil.getColumnIndexOrThrow( _cursor, "deviceGroup_id" );
                    final int _cursorIndexOfName =
                            CursorUtil.getColumnIndexOrThrow( _cursor, "name" );
                    final int _cursorIndexOfIconSet =
                            CursorUtil.getColumnIndexOrThrow( _cursor, "iconSet" );
                    final int _cursorIndexOfDescription =
                            CursorUtil.getColumnIndexOrThrow( _cursor, "description" );
                    final int _cursorIndexOfActuatorIdList =
                            CursorUtil.getColumnIndexOrThrow( _cursor, "actuatorIdList" );
                    final int _cursorIndexOfIsHomogeneous =
                            CursorUtil.getColumnIndexOrThrow( _cursor, "isHomogeneous" );
                    final int _cursorIndexOfSceneConfig =
                            CursorUtil.getColumnIndexOrThrow( _cursor, "sceneConfig" );
                    final int _cursorIndexOfScenesAffiliation =
                            CursorUtil.getColumnIndexOrThrow( _cursor, "scenesAffiliation" );
                    final int _cursorIndexOfAutomationsAffiliation =
                            CursorUtil.getColumnIndexOrThrow( _cursor, "automationsAffiliation" );
                    // The result list is sized to the row count before filling.
                    final List<DeviceGroupEntity> _result = new ArrayList<>( _cursor.getCount() );
                    while ( _cursor.moveToNext() )
                    {
                        // The mapping matches the other readers; it must change with them when a
                        // column changes.
                        final DeviceGroupEntity _item;
                        final String _tmpAccountId;
                        if ( _cursor.isNull( _cursorIndexOfAccountId ) )
                        {
                            _tmpAccountId = null;
                        }
                        else
                        {
                            _tmpAccountId = _cursor.getString( _cursorIndexOfAccountId );
                        }
                        final String _tmpHomePilotUid;
                        if ( _cursor.isNull( _cursorIndexOfHomePilotUid ) )
                        {
                            _tmpHomePilotUid = null;
                        }
                        else
                        {
                            _tmpHomePilotUid = _cursor.getString( _cursorIndexOfHomePilotUid );
                        }
                        final int _tmpDeviceGroupId;
                        _tmpDeviceGroupId = _cursor.getInt( _cursorIndexOfDeviceGroupId );
                        final String _tmpName;
                        if ( _cursor.isNull( _cursorIndexOfName ) )
                        {
                            _tmpName = null;
                        }
                        else
                        {
                            _tmpName = _cursor.getString( _cursorIndexOfName );
                        }
                        final String _tmpIconSet;
                        if ( _cursor.isNull( _cursorIndexOfIconSet ) )
                        {
                            _tmpIconSet = null;
                        }
                        else
                        {
                            _tmpIconSet = _cursor.getString( _cursorIndexOfIconSet );
                        }
                        final String _tmpDescription;
                        if ( _cursor.isNull( _cursorIndexOfDescription ) )
                        {
                            _tmpDescription = null;
                        }
                        else
                        {
                            _tmpDescription = _cursor.getString( _cursorIndexOfDescription );
                        }
                        final List<Integer> _tmpActuatorIdList;
                        final String _tmp;
                        if ( _cursor.isNull( _cursorIndexOfActuatorIdList ) )
                        {
                            _tmp = null;
                        }
                        else
                        {
                            _tmp = _cursor.getString( _cursorIndexOfActuatorIdList );
                        }
                        _tmpActuatorIdList = __commonConverters.intListFromJson( _tmp );
                        final Boolean _tmpIsHomogeneous;
                        final Integer _tmp_1;
                        if ( _cursor.isNull( _cursorIndexOfIsHomogeneous ) )
                        {
                            _tmp_1 = null;
                        }
                        else
                        {
                            _tmp_1 = _cursor.getInt( _cursorIndexOfIsHomogeneous );
                        }
                        if ( _tmp_1 == null )
                        {
                            _tmpIsHomogeneous = null;
                        }
                        else
                        {
                            _tmpIsHomogeneous = _tmp_1 != 0;
                        }
                        final List<String> _tmpSceneConfig;
                        final String _tmp_2;
                        if ( _cursor.isNull( _cursorIndexOfSceneConfig ) )
                        {
                            _tmp_2 = null;
                        }
                        else
                        {
                            _tmp_2 = _cursor.getString( _cursorIndexOfSceneConfig );
                        }
                        _tmpSceneConfig = __commonConverters.stringListFromJson( _tmp_2 );
                        final List<Integer> _tmpScenesAffiliation;
                        final String _tmp_3;
                        if ( _cursor.isNull( _cursorIndexOfScenesAffiliation ) )
                        {
                            _tmp_3 = null;
                        }
                        else
                        {
                            _tmp_3 = _cursor.getString( _cursorIndexOfScenesAffiliation );
                        }
                        _tmpScenesAffiliation = __commonConverters.intListFromJson( _tmp_3 );
                        final List<Integer> _tmpAutomationsAffiliation;
                        final String _tmp_4;
                        if ( _cursor.isNull( _cursorIndexOfAutomationsAffiliation ) )
                        {
                            _tmp_4 = null;
                        }
                        else
                        {
                            _tmp_4 = _cursor.getString( _cursorIndexOfAutomationsAffiliation );
                        }
                        _tmpAutomationsAffiliation = __commonConverters.intListFromJson( _tmp_4 );
                        _item =
                                new DeviceGroupEntity( _tmpAccountId, _tmpHomePilotUid, _tmpDeviceGroupId, _tmpName, _tmpIconSet, _tmpDescription, _tmpActuatorIdList, _tmpIsHomogeneous, _tmpSceneConfig, _tmpScenesAffiliation, _tmpAutomationsAffiliation );
                        _result.add( _item );
                    }
                    // The list is returned even when empty, so this Single has no
                    // EmptyResultSetException path.
                    return _result;
                }
                finally
                {
                    // Only the cursor is closed, because a later subscription reuses the bound
                    // query.
                    _cursor.close();
                }
            }

            // Released at garbage collection for the same reason as in getDeviceGroupSingle:
            // call() may run again for later subscribers.
            @Override
            protected void finalize()
            {
                _statement.release();
            }
        } );
    }

    // Watches one group by id, homePilotUid and accountId: the query runs on subscription and
    // again after each change to device_group.
    @Override
    public Flowable<DeviceGroupEntity> getDeviceGroupFlowable(
            final int groupId, final String accountId, final String homePilotUid
    )
    {
        final String _sql =
                "SELECT * FROM device_group WHERE deviceGroup_id = ? AND homePilot_uid = ? AND account_id = ?";
        // The bound values stay fixed for this Flowable's lifetime; watching another group needs a
        // new call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 3 );
        int _argIndex = 1;
        _statement.bindLong( _argIndex, groupId );
        _argIndex = 2;
        if ( homePilotUid == null )
        {
            _statement.bindNull( _argIndex );
        }
        else
        {
            _statement.bindString( _argIndex, homePilotUid );
        }
        _argIndex = 3;
        if ( accountId == null )
        {
            _statement.bindNull( _argIndex );
        }
        else
        {
            _statement.bindString( _argIndex, accountId );
        }
        // The table name array tells RxRoom what to observe, and any write to device_group runs
        // call() again, even one for another account, so the same row may be emitted more than
        // once. false means the query does not run inside a transaction.
        return RxRoom.createFlowable( __db, false,
                                      new String[]{"device_group"}, new Callable<DeviceGroupEntity>()
                                      {
                                          @Override
                                          public DeviceGroupEntity call() throws Exception
                                          {
                                              // RxRoom runs this on the database's query executor,
                                              // not on the subscriber's thread.
                                              final Cursor _cursor =
                                                      DBUtil.query( __db, _statement, false, null );
                                              try
                                              {
                                                  final int _cursorIndexOfAccountId =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "account_id" );
                                                  final int _cursorIndexOfHomePilotUid =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "homePilot_uid" );
                                                  final int _cursorIndexOfDeviceGroupId =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "deviceGroup_id" );
                                                  final int _cursorIndexOfName =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "name" );
                                                  final int _cursorIndexOfIconSet =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "iconSet" );
                                                  final int _cursorIndexOfDescription =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "description" );
                                                  final int _cursorIndexOfActuatorIdList =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "actuatorIdList" );
                                                  final int _cursorIndexOfIsHomogeneous =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "isHomogeneous" );
                                                  final int _cursorIndexOfSceneConfig =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "sceneConfig" );
                                                  final int _cursorIndexOfScenesAffiliation =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "scenesAffiliation" );
                                                  final int _cursorIndexOfAutomationsAffiliation =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "automationsAffiliation" );
                                                  final DeviceGroupEntity _result;
                                                  // Uses the same row mapping as every other reader;
                                                  // moveToFirst is false when the group does not
                                                  // exist.
                                                  if ( _cursor.moveToFirst() )
                                                  {
                                                      final String _tmpAccountId;
                                                      if ( _cursor.isNull( _cursorIndexOfAccountId ) )
                                                      {
                                                          _tmpAccountId = null;
                                                      }
                                                      else
                                                      {
                                                          _tmpAccountId = _cursor.getString( _cursorIndexOfAccountId );
                                                      }
                                                      final String _tmpHomePilotUid;
                                                      if ( _cursor.isNull( _cursorIndexOfHomePilotUid ) )
                                                      {
                                                          _tmpHomePilotUid = null;
                                                      }
                                                      else
                                                      {
                                                          _tmpHomePilotUid = _cursor.getString( _cursorIndexOfHomePilotUid );
                                                      }
                                                      final int _tmpDeviceGroupId;
                                                      _tmpDeviceGroupId = _cursor.getInt( _cursorIndexOfDeviceGroupId );
                                                      final String _tmpName;
                                                      if ( _cursor.isNull( _cursorIndexOfName ) )
                                                      {
                                                          _tmpName = null;
                                                      }
                                                      else
                                                      {
                                                          _tmpName = _cursor.getString( _cursorIndexOfName );
                                                      }
                                                      final String _tmpIconSet;
                                                      if ( _cursor.isNull( _cursorIndexOfIconSet ) )
                                                      {
                                                          _tmpIconSet = null;
                                                      }
                                                      else
                                                      {
                                                          _tmpIconSet = _cursor.getString( _cursorIndexOfIconSet );
                                                      }
                                                      final String _tmpDescription;
                                                      if ( _cursor.isNull( _cursorIndexOfDescription ) )
                                                      {
                                                          _tmpDescription = null;
                                                      }
                                                      else
                                                      {
                                                          _tmpDescription = _cursor.getString( _cursorIndexOfDescription );
                                                      }
                                                      final List<Integer> _tmpActuatorIdList;
                                                      final String _tmp;
                                                      if ( _cursor.isNull( _cursorIndexOfActuatorIdList ) )
                                                      {
                                                          _tmp = null;
                                                      }
                                                      else
                                                      {
                                                          _tmp = _cursor.getString( _cursorIndexOfActuatorIdList );
                                                      }
                                                      _tmpActuatorIdList = __commonConverters.intListFromJson( _tmp );
                                                      final Boolean _tmpIsHomogeneous;
                                                      final Integer _tmp_1;
                                                      if ( _cursor.isNull( _cursorIndexOfIsHomogeneous ) )
                                                      {
                                                          _tmp_1 = null;
                                                      }
                                                      else
                                                      {
                                                          _tmp_1 = _cursor.getInt( _cursorIndexOfIsHomogeneous );
                                                      }
                                                      if ( _tmp_1 == null )
                                                      {
                                                          _tmpIsHomogeneous = null;
                                                      }
                                                      else
                                                      {
                                                          _tmpIsHomogeneous = _tmp_1 != 0;
                                                      }
                                                      final List<String> _tmpSceneConfig;
                                                      final String _tmp_2;
                                                      if ( _cursor.isNull( _cursorIndexOfSceneConfig ) )
                                                      {
                                                          _tmp_2 = null;
                                                      }
                                                      else
                                                      {
                                                          _tmp_2 = _cursor.getString( _cursorIndexOfSceneConfig );
                                                      }
                                                      _tmpSceneConfig = __commonConverters.stringListFromJson( _tmp_2 );
                                                      final List<Integer> _tmpScenesAffiliation;
                                                      final String _tmp_3;
                                                      if ( _cursor.isNull( _cursorIndexOfScenesAffiliation ) )
                                                      {
                                                          _tmp_3 = null;
                                                      }
                                                      else
                                                      {
                                                          _tmp_3 = _cursor.getString( _cursorIndexOfScenesAffiliation );
                                                      }
                                                      _tmpScenesAffiliation = __commonConverters.intListFromJson( _tmp_3 );
                                                      final List<Integer> _tmpAutomationsAffiliation;
                                                      final String _tmp_4;
                                                      if ( _cursor.isNull( _cursorIndexOfAutomationsAffiliation ) )
                                                      {
                                                          _tmp_4 = null;
                                                      }
                                                      else
                                                      {
                                                          _tmp_4 = _cursor.getString( _cursorIndexOfAutomationsAffiliation );
                                                      }
                                                      _tmpAutomationsAffiliation = __commonConverters.intListFromJson( _tmp_4 );
                                                      _result =
                                                              new DeviceGroupEntity( _tmpAccountId, _tmpHomePilotUid, _tmpDeviceGroupId, _tmpName, _tmpIconSet, _tmpDescription, _tmpActuatorIdList, _tmpIsHomogeneous, _tmpSceneConfig, _tmpScenesAffiliation, _tmpAutomationsAffiliation );
                                                  }
                                                  else
                                                  {
                                                      _result = null;
                                                  }
                                                  // When the row is missing this returns null. RxRoom
                                                  // turns each run into a Maybe, so a null result
                                                  // emits nothing for that run instead of an error,
                                                  // and later changes can still emit a row.
                                                  return _result;
                                              }
                                              finally
                                              {
                                                  // Only the cursor is closed, because the bound query
                                                  // is needed for the next change.
                                                  _cursor.close();
                                              }
                                          }

                                          // The pooled query is released only when the callable is
                                          // garbage collected, since the Flowable can run call()
                                          // again after any change.
                                          @Override
                                          protected void finalize()
                                          {
                                              _statement.release();
                                          }
                                      } );
    }

    // Watches all groups of one homePilotUid and accountId and emits a freshly read list after
    // each change to device_group.
    @Override
    public Flowable<List<DeviceGroupEntity>> getDeviceGroupsFlowable(
            final String accountId,
            final String homePilotUid
    )
    {
        final String _sql =
                "SELECT * FROM device_group WHERE homePilot_uid = ? AND account_id = ?";
        // Two arguments, homePilotUid then accountId, bound once for the Flowable's lifetime.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 2 );
        int _argIndex = 1;
        if ( homePilotUid == null )
        {
            _statement.bindNull( _argIndex );
        }
        else
        {
            _statement.bindString( _argIndex, homePilotUid );
        }
        _argIndex = 2;
        if ( accountId == null )
        {
            _statement.bindNull( _argIndex );
        }
        else
        {
            _statement.bindString( _argIndex, accountId );
        }
        // Each change to device_group triggers a new query. An empty list is still emitted, unlike
        // the single-row Flowable, which emits nothing for a missing row.
        return RxRoom.createFlowable( __db, false,
                                      new String[]{"device_group"}, new Callable<List<DeviceGroupEntity>>()
                                      {
                                          @Override
                                          public List<DeviceGroupEntity> call() throws Exception
                                          {
                                              // Executed on RxRoom's query executor on
                                              // subscription and after each change.
                                              final Cursor _cursor =
                                                      DBUtil.query( __db, _statement, false, null );
                                              try
                                              {
                                                  final int _cursorIndexOfAccountId =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "account_id" );
                                                  final int _cursorIndexOfHomePilotUid =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "homePilot_uid" );
                                                  final int _cursorIndexOfDeviceGroupId =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "deviceGroup_id" );
                                                  final int _cursorIndexOfName =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "name" );
                                                  final int _cursorIndexOfIconSet =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "iconSet" );
                                                  final int _cursorIndexOfDescription =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "description" );
                                                  final int _cursorIndexOfActuatorIdList =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "actuatorIdList" );
                                                  final int _cursorIndexOfIsHomogeneous =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "isHomogeneous" );
                                                  final int _cursorIndexOfSceneConfig =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "sceneConfig" );
                                                  final int _cursorIndexOfScenesAffiliation =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "scenesAffiliation" );
                                                  final int _cursorIndexOfAutomationsAffiliation =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "automationsAffiliation" );
                                                  // The list is sized to the cursor's row count.
                                                  final List<DeviceGroupEntity> _result =
                                                          new ArrayList<>( _cursor.getCount() );
                                                  while ( _cursor.moveToNext() )
                                                  {
                                                      // Same per-column mapping as the other readers in
                                                      // this class.
                                                      final DeviceGroupEntity _item;
                                                      final String _tmpAccountId;
                                                      if ( _cursor.isNull( _cursorIndexOfAccountId ) )
                                                      {
                                                          _tmpAccountId = null;
                                                      }
                                                      else
                                                      {
                                                          _tmpAccountId = _cursor.getString( _cursorIndexOfAccountId );
                                                      }
                                                      final String _tmpHomePilotUid;
                                                      if ( _cursor.isNull( _cursorIndexOfHomePilotUid ) )
                                                      {
                                                          _tmpHomePilotUid = null;
                                                      }
                                                      else
                                                      {
                                                          _tmpHomePilotUid = _cursor.getString( _cursorIndexOfHomePilotUid );
                                                      }
                                                      final int _tmpDeviceGroupId;
                                                      _tmpDeviceGroupId = _cursor.getInt( _cursorIndexOfDeviceGroupId );
                                                      final String _tmpName;
                                                      if ( _cursor.isNull( _cursorIndexOfName ) )
                                                      {
                                                          _tmpName = null;
                                                      }
                                                      else
                                                      {
                                                          _tmpName = _cursor.getString( _cursorIndexOfName );
                                                      }
                                                      final String _tmpIconSet;
                                                      if ( _cursor.isNull( _cursorIndexOfIconSet ) )
                                                      {
                                                          _tmpIconSet = null;
                                                      }
                                                      else
                                                      {
                                                          _tmpIconSet = _cursor.getString( _cursorIndexOfIconSet );
                                                      }
                                                      final String _tmpDescription;
                                                      if ( _cursor.isNull( _cursorIndexOfDescription ) )
                                                      {
                                                          _tmpDescription = null;
                                                      }
                                                      else
                                                      {
                                                          _tmpDescription = _cursor.getString( _cursorIndexOfDescription );
                                                      }
                                                      final List<Integer> _tmpActuatorIdList;
                                                      final String _tmp;
                                                      if ( _cursor.isNull( _cursorIndexOfActuatorIdList ) )
                                                      {
                                                          _tmp = null;
                                                      }
                                                      else
                                                      {
                                                          _tmp = _cursor.getString( _cursorIndexOfActuatorIdList );
                                                      }
                                                      _tmpActuatorIdList = __commonConverters.intListFromJson( _tmp );
                                                      final Boolean _tmpIsHomogeneous;
                                                      final Integer _tmp_1;
                                                      if ( _cursor.isNull( _cursorIndexOfIsHomogeneous ) )
                                                      {
                                                          _tmp_1 = null;
                                                      }
                                                      else
                                                      {
                                                          _tmp_1 = _cursor.getInt( _cursorIndexOfIsHomogeneous );
                                                      }
                                                      if ( _tmp_1 == null )
                                                      {
                                                          _tmpIsHomogeneous = null;
                                                      }
                                                      else
                                                      {
                                                          _tmpIsHomogeneous = _tmp_1 != 0;
                                                      }
                                                      final List<String> _tmpSceneConfig;
                                                      final String _tmp_2;
                                                      if ( _cursor.isNull( _cursorIndexOfSceneConfig ) )
                                                      {
                                                          _tmp_2 = null;
                                                      }
                                                      else
                                                      {
                                                          _tmp_2 = _cursor.getString( _cursorIndexOfSceneConfig );
                                                      }
                                                      _tmpSceneConfig = __commonConverters.stringListFromJson( _tmp_2 );
                                                      final List<Integer> _tmpScenesAffiliation;
                                                      final String _tmp_3;
                                                      if ( _cursor.isNull( _cursorIndexOfScenesAffiliation ) )
                                                      {
                                                          _tmp_3 = null;
                                                      }
                                                      else
                                                      {
                                                          _tmp_3 = _cursor.getString( _cursorIndexOfScenesAffiliation );
                                                      }
                                                      _tmpScenesAffiliation = __commonConverters.intListFromJson( _tmp_3 );
                                                      final List<Integer> _tmpAutomationsAffiliation;
                                                      final String _tmp_4;
                                                      if ( _cursor.isNull( _cursorIndexOfAutomationsAffiliation ) )
                                                      {
                                                          _tmp_4 = null;
                                                      }
                                                      else
                                                      {
                                                          _tmp_4 = _cursor.getString( _cursorIndexOfAutomationsAffiliation );
                                                      }
                                                      _tmpAutomationsAffiliation = __commonConverters.intListFromJson( _tmp_4 );
                                                      _item =
                                                              new DeviceGroupEntity( _tmpAccountId, _tmpHomePilotUid, _tmpDeviceGroupId, _tmpName, _tmpIconSet, _tmpDescription, _tmpActuatorIdList, _tmpIsHomogeneous, _tmpSceneConfig, _tmpScenesAffiliation, _tmpAutomationsAffiliation );
                                                      _result.add( _item );
                                                  }
                                                  // Returns a new list on every run, so subscribers
                                                  // never see a list changed after it was emitted.
                                                  return _result;
                                              }
                                              finally
                                              {
                                                  _cursor.close();
                                              }
                                          }

                                          // Keeps the bound query alive for as long as the
                                          // Flowable may run again.
                                          @Override
                                          protected void finalize()
                                          {
                                              _statement.release();
                                          }
                                      } );
    }

    // Watches the groups whose ids are in groupIds for one homePilotUid and accountId, emitting a
    // freshly read list after each change to device_group.
    @Override
    public Flowable<List<DeviceGroupEntity>> getDeviceGroupsByIdsFlowable(
            final List<Integer> groupIds,
            final String accountId,
            final String homePilotUid
    )
    {
        // The SQL is built at call time because the IN list needs one placeholder per id.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append( "SELECT * FROM device_group WHERE deviceGroup_id IN(" );
        // groupIds must not be null, because size() is called on it directly.
        final int _inputSize = groupIds.size();
        // Writes _inputSize comma-separated question marks. Example: groupIds [4, 7] give IN(?,?)
        // AND homePilot_uid = ? AND account_id = ?.
        StringUtil.appendPlaceholders( _stringBuilder, _inputSize );
        _stringBuilder.append( ") AND homePilot_uid = " );
        _stringBuilder.append( "?" );
        _stringBuilder.append( " AND account_id = " );
        _stringBuilder.append( "?" );
        final String _sql = _stringBuilder.toString();
        // Two fixed arguments plus one per id; for [4, 7] that is 4.
        final int _argCount = 2 + _inputSize;
        // The pooled query is sized to the exact argument count, so every position up to _argCount
        // must be bound below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, _argCount );
        int _argIndex = 1;
        // Ids take positions 1 to _inputSize in list order. A null id binds NULL, which matches no
        // row.
        for ( Integer _item : groupIds )
        {
            if ( _item == null )
            {
                _statement.bindNull( _argIndex );
            }
            else
            {
                _statement.bindLong( _argIndex, _item );
            }
            _argIndex++;
        }
        // The fixed arguments come after the ids: with two ids, homePilotUid is at position 3 and
        // accountId at 4.
        _argIndex = 1 + _inputSize;
        if ( homePilotUid == null )
        {
            _statement.bindNull( _argIndex );
        }
        else
        {
            _statement.bindString( _argIndex, homePilotUid );
        }
        // accountId always takes the last position, one past homePilotUid.
        _argIndex = 2 + _inputSize;
        if ( accountId == null )
        {
            _statement.bindNull( _argIndex );
        }
        else
        {
            _statement.bindString( _argIndex, accountId );
        }
        // The same table observation as the other Flowables. The query text and bound ids stay
        // fixed for this Flowable's lifetime, so a different id set needs a new call.
        return RxRoom.createFlowable( __db, false,
                                      new String[]{"device_group"}, new Callable<List<DeviceGroupEntity>>()
                                      {
                                          @Override
                                          public List<DeviceGroupEntity> call() throws Exception
                                          {
                                              // Runs on RxRoom's query executor each time
                                              // device_group changes.
                                              final Cursor _cursor =
                                                      DBUtil.query( __db, _statement, false, null );
                                              try
                                              {
                                                  final int _cursorIndexOfAccountId =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "account_id" );
                                                  final int _cursorIndexOfHomePilotUid =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "homePilot_uid" );
                                                  final int _cursorIndexOfDeviceGroupId =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "deviceGroup_id" );
                                                  final int _cursorIndexOfName =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "name" );
                                                  final int _cursorIndexOfIconSet =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "iconSet" );
                                                  final int _cursorIndexOfDescription =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "description" );
                                                  final int _cursorIndexOfActuatorIdList =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "actuatorIdList" );
                                                  final int _cursorIndexOfIsHomogeneous =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "isHomogeneous" );
                                                  final int _cursorIndexOfSceneConfig =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "sceneConfig" );
                                                  final int _cursorIndexOfScenesAffiliation =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "scenesAffiliation" );
                                                  final int _cursorIndexOfAutomationsAffiliation =
                                                          CursorUtil.getColumnIndexOrThrow( _cursor, "automationsAffiliation" );
                                                  // The list is sized to the number of matched rows.
                                                  final List<DeviceGroupEntity> _result =
                                                          new ArrayList<>( _cursor.getCount() );
                                                  while ( _cursor.moveToNext() )
                                                  {
                                                      // Row mapping identical to the other readers; a
                                                      // column change has to be made here too.
                                                      final DeviceGroupEntity _item_1;
                                                      final String _tmpAccountId;
                                                      if ( _cursor.isNull( _cursorIndexOfAccountId ) )
                                                      {
                                                          _tmpAccountId = null;
                                                      }
                                                      else
                                                      {
                                                          _tmpAccountId = _cursor.getString( _cursorIndexOfAccountId );
                                                      }
                                                      final String _tmpHomePilotUid;
                                                      if ( _cursor.isNull( _cursorIndexOfHomePilotUid ) )
                                                      {
                                                          _tmpHomePilotUid = null;
                                                      }
                                                      else
                                                      {
                                                          _tmpHomePilotUid = _cursor.getString( _cursorIndexOfHomePilotUid );
                                                      }
                                                      final int _tmpDeviceGroupId;
                                                      _tmpDeviceGroupId = _cursor.getInt( _cursorIndexOfDeviceGroupId );
                                                      final String _tmpName;
                                                      if ( _cursor.isNull( _cursorIndexOfName ) )
                                                      {
                                                          _tmpName = null;
                                                      }
                                                      else
                                                      {
                                                          _tmpName = _cursor.getString( _cursorIndexOfName );
                                                      }
                                                      final String _tmpIconSet;
                                                      if ( _cursor.isNull( _cursorIndexOfIconSet ) )
                                                      {
                                                          _tmpIconSet = null;
                                                      }
                                                      else
                                                      {
                                                          _tmpIconSet = _cursor.getString( _cursorIndexOfIconSet );
                                                      }
                                                      final String _tmpDescription;
                                                      if ( _cursor.isNull( _cursorIndexOfDescription ) )
                                                      {
                                                          _tmpDescription = null;
                                                      }
                                                      else
                                                      {
                                                          _tmpDescription = _cursor.getString( _cursorIndexOfDescription );
                                                      }
                                                      final List<Integer> _tmpActuatorIdList;
                                                      final String _tmp;
                                                      if ( _cursor.isNull( _cursorIndexOfActuatorIdList ) )
                                                      {
                                                          _tmp = null;
                                                      }
                                                      else
                                                      {
                                                          _tmp = _cursor.getString( _cursorIndexOfActuatorIdList );
                                                      }
                                                      _tmpActuatorIdList = __commonConverters.intListFromJson( _tmp );
                                                      final Boolean _tmpIsHomogeneous;
                                                      final Integer _tmp_1;
                                                      if ( _cursor.isNull( _cursorIndexOfIsHomogeneous ) )
                                                      {
                                                          _tmp_1 = null;
                                                      }
                                                      else
                                                      {
                                                          _tmp_1 = _cursor.getInt( _cursorIndexOfIsHomogeneous );
                                                      }
                                                      if ( _tmp_1 == null )
                                                      {
                                                          _tmpIsHomogeneous = null;
                                                      }
                                                      else
                                                      {
                                                          _tmpIsHomogeneous = _tmp_1 != 0;
                                                      }
                                                      final List<String> _tmpSceneConfig;
                                                      final String _tmp_2;
                                                      if ( _cursor.isNull( _cursorIndexOfSceneConfig ) )
                                                      {
                                                          _tmp_2 = null;
                                                      }
                                                      else
                                                      {
                                                          _tmp_2 = _cursor.getString( _cursorIndexOfSceneConfig );
                                                      }
                                                      _tmpSceneConfig = __commonConverters.stringListFromJson( _tmp_2 );
                                                      final List<Integer> _tmpScenesAffiliation;
                                                      final String _tmp_3;
                                                      if ( _cursor.isNull( _cursorIndexOfScenesAffiliation ) )
                                                      {
                                                          _tmp_3 = null;
                                                      }
                                                      else
                                                      {
                                                          _tmp_3 = _cursor.getString( _cursorIndexOfScenesAffiliation );
                                                      }
                                                      _tmpScenesAffiliation = __commonConverters.intListFromJson( _tmp_3 );
                                                      final List<Integer> _tmpAutomationsAffiliation;
                                                      final String _tmp_4;
                                                      if ( _cursor.isNull( _cursorIndexOfAutomationsAffiliation ) )
                                                      {
                                                          _tmp_4 = null;
                                                      }
                                                      else
                                                      {
                                                          _tmp_4 = _cursor.getString( _cursorIndexOfAutomationsAffiliation );
                                                      }
                                                      _tmpAutomationsAffiliation = __commonConverters.intListFromJson( _tmp_4 );
                                                      _item_1 =
                                                              new DeviceGroupEntity( _tmpAccountId, _tmpHomePilotUid, _tmpDeviceGroupId, _tmpName, _tmpIconSet, _tmpDescription, _tmpActuatorIdList, _tmpIsHomogeneous, _tmpSceneConfig, _tmpScenesAffiliation, _tmpAutomationsAffiliation );
                                                      _result.add( _item_1 );
                                                  }
                                                  // Rows come back in SQLite's order, not in the order
                                                  // of groupIds, and ids with no row are simply
                                                  // absent.
                                                  return _result;
                                              }
                                              finally
                                              {
                                                  _cursor.close();
                                              }
                                          }

                                          // Released at garbage collection, because the Flowable
                                          // may run the bound query again after any change.
                                          @Override
                                          protected void finalize()
                                          {
                                              _statement.release();
                                          }
                                      } );
    }

    // Returns no converter classes: the only converter used here, CommonConverters, is created
    // directly in the __commonConverters field instead of being supplied from outside.
    public static List<Class<?>> getRequiredConverters()
    {
        return Collections.emptyList();
    }
}
