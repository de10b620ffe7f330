package de.zennetor.hpfoundation.modules.persistence.dbcallbacks

import android.content.SharedPreferences

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import de.zennetor.hpcommons.extensions.edit

import javax.inject.Inject

class DebugDbCallback @Inject constructor(
    private val prefs: SharedPreferences
) : RoomDatabase.Callback() {

    companion object {
        const val DB_VERSION_KEY = "DB_VERSION_KEY"
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        super.onOpen(db)
        // With no stored version, -1 makes any schema version count as newer.
        val savedVersion = prefs.getInt(DB_VERSION_KEY, -1)
        val version = db.version

        // A newer schema version wipes all stored preferences
        if (version > savedVersion) {
            prefs.edit {
                clear()
                // clear() also removes this key, so it is written again in the same edit. A lower
                // version leaves the preferences as they are.
                putInt(DB_VERSION_KEY, version)
            }
        }
    }
}
