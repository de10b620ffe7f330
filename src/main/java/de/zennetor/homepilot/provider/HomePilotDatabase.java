/*
 * Creates and migrates the SQLite database behind the HomePilot content provider, which holds one
 * pilots table. SQLiteOpenHelper calls onCreate when the database file does not exist yet, and
 * that builds the full current schema in one statement. It calls onUpgrade when the stored file
 * has a lower version than DB_VERSION, and that adds the newer columns with ALTER TABLE. Column
 * names come from HomePilotContract.PilotColumns, so the create statement and the alter statements
 * must name the same columns with the same types.
 */
package de.zennetor.homepilot.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import de.zennetor.homepilot.provider.HomePilotContract.PilotColumns;

/**
 * SQLiteOpenHelper for the HomePilot database.
 */
public class HomePilotDatabase extends SQLiteOpenHelper {

    /**
     * File name of the database in the app's private database directory; changing it makes the
     * helper start an empty database in a new file.
     */
    private static final String DB_NAME = "zennetor.sqlite";

    /**
     * Schema version that SQLiteOpenHelper compares with the stored file on open; raising it makes
     * onUpgrade run, which then needs a branch for the new version.
     */
    private static final int DB_VERSION = 2;

    /** SQL statement to creates the Pilot database. */
    private static final String CREATE_PILOTS = "CREATE TABLE " + Tables.PILOTS + " (" +
            BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            PilotColumns.HOSTNAME + " TEXT," +
            PilotColumns.IP_ADDRESS + " TEXT," +
            PilotColumns.UID + " TEXT," +
            PilotColumns.WR_EMAIL + " TEXT," +
            PilotColumns.WR_PASSWORD + " TEXT," +
            PilotColumns.WR_STATE + " INTEGER," +
            PilotColumns.IS_SELECTED + " INTEGER," +
            PilotColumns.IS_UPDATE_AVAILABLE + " INTEGER," +
            PilotColumns.IS_UPDATE_AVAILABLE_OLD_HP + " INTEGER," +
            PilotColumns.IS_CAMERA_COMPLIANT + " INTEGER," +
            PilotColumns.IS_SCENE_GROUP_COMPLIANT + " INTEGER," +
            PilotColumns.VERSION + " TEXT," +
            PilotColumns.NEXT_VERSION + " TEXT," +
            PilotColumns.DYNAMIC_DATA + " TEXT" +
            ");";

    /** Alter statements to handle database base upgrades. */
    private static final String DATABASE_ALTER_HP_META_DATA_IS_UPDATE_AVAILABLE =
                "ALTER TABLE " + Tables.PILOTS + " ADD " + PilotColumns.IS_UPDATE_AVAILABLE + " INTEGER;";
    private static final String DATABASE_ALTER_HP_META_DATA_IS_UPDATE_AVAILABLE_OLD_HP =
            "ALTER TABLE " + Tables.PILOTS + " ADD " + PilotColumns.IS_UPDATE_AVAILABLE_OLD_HP + " INTEGER;";
    private static final String DATABASE_ALTER_HP_META_DATA_IS_CAMERA_COMPLIANT =
            "ALTER TABLE " + Tables.PILOTS + " ADD " + PilotColumns.IS_CAMERA_COMPLIANT + " INTEGER;";
    private static final String DATABASE_ALTER_HP_META_DATA_IS_SCENE_GROUP_COMPLIANT =
            "ALTER TABLE " + Tables.PILOTS + " ADD " + PilotColumns.IS_SCENE_GROUP_COMPLIANT + " INTEGER;";
    private static final String DATABASE_ALTER_HP_META_DATA_VERSION =
            "ALTER TABLE " + Tables.PILOTS + " ADD " + PilotColumns.VERSION + " TEXT;";
    private static final String DATABASE_ALTER_HP_META_DATA_NEXT_VERSION =
            "ALTER TABLE " + Tables.PILOTS + " ADD " + PilotColumns.NEXT_VERSION + " TEXT;";
    private static final String DATABASE_ALTER_HP_META_DATA_NEXT_DYNAMIC_DATA =
            "ALTER TABLE " + Tables.PILOTS + " ADD " + PilotColumns.DYNAMIC_DATA + " TEXT;";

    /**
     * Table names, shared with HomePilotProvider, which also uses this string as the URI path
     * segment for the table.
     */
    interface Tables {
        String PILOTS = "pilots";
    }

    /**
     * Nothing is opened here; the file is created or upgraded on the first getReadableDatabase or
     * getWritableDatabase call.
     */
    public HomePilotDatabase(Context ctx) {
        super(ctx, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only for a new database file, which already gets every column, so a fresh install
        // never goes through the ALTER statements.
        db.execSQL(CREATE_PILOTS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version 1 table lacks the last seven columns of the create statement, and they are
        // added in that same order. The check uses < rather than ==, so a version 1 database gets
        // these columns on an upgrade to 2 or to any later version.
        if (oldVersion < 2) {
            db.execSQL(DATABASE_ALTER_HP_META_DATA_IS_UPDATE_AVAILABLE);
            db.execSQL(DATABASE_ALTER_HP_META_DATA_IS_UPDATE_AVAILABLE_OLD_HP);
            db.execSQL(DATABASE_ALTER_HP_META_DATA_IS_CAMERA_COMPLIANT);
            db.execSQL(DATABASE_ALTER_HP_META_DATA_IS_SCENE_GROUP_COMPLIANT);
            db.execSQL(DATABASE_ALTER_HP_META_DATA_VERSION);
            db.execSQL(DATABASE_ALTER_HP_META_DATA_NEXT_VERSION);
            db.execSQL(DATABASE_ALTER_HP_META_DATA_NEXT_DYNAMIC_DATA);
        }
    }
}
