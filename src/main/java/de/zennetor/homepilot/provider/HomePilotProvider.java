/*
 * Exposes the pilots table through Android's ContentResolver under the authority de.zennetor. The
 * UriMatcher first classifies a URI as either the whole collection or a single row.
 * buildSimpleSelection turns that match into a SelectionBuilder for the table, adding an _id
 * filter for a row, and query, update and delete then add the caller's selection and run it
 * against the HomePilotDatabase. Every write notifies observers of the request URI, and query
 * registers its cursor on that URI so the cursor sees those notifications.
 */
package de.zennetor.homepilot.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import de.zennetor.homepilot.provider.HomePilotContract.Pilots;
import de.zennetor.homepilot.provider.HomePilotDatabase.Tables;
import de.zennetor.homepilot.util.SelectionBuilder;

/**
 * Provider for HomePilot related information.
 */
public class HomePilotProvider extends ContentProvider {

    /** Provider authority. */
    public static final String AUTHORITY = "de.zennetor";

    /**
     * Match codes returned by sUriMatcher; they must differ from each other and from
     * UriMatcher.NO_MATCH, which is -1.
     */
    private static final int PILOTS = 1;
    private static final int PILOTS_ID = 2;

    private static UriMatcher sUriMatcher = buildUriMatcher();
    private HomePilotDatabase mDatabase;

    private static UriMatcher buildUriMatcher() {
        final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

        matcher.addURI(AUTHORITY, Tables.PILOTS, PILOTS);
        // The * wildcard accepts any single path segment, so both pilots/7 and pilots/abc match
        // PILOTS_ID; the segment is passed on as text.
        matcher.addURI(AUTHORITY, Tables.PILOTS + "/*", PILOTS_ID);

        return matcher;
    }

    @Override
    public boolean onCreate() {
        // Only builds the helper; the database itself is opened on the first query or write.
        mDatabase = new HomePilotDatabase(getContext());
        return true;
    }

    @Override
    public String getType(Uri uri) {
        final int match = sUriMatcher.match(uri);
        switch (match) {
            case PILOTS:
                return HomePilotContract.Pilots.CONTENT_TYPE;
            case PILOTS_ID:
                return HomePilotContract.Pilots.CONTENT_ITEM_TYPE;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        final SQLiteDatabase db = mDatabase.getReadableDatabase();
        final int match = sUriMatcher.match(uri);
        // The id filter from buildSimpleSelection and the caller's selection go into the same
        // SelectionBuilder, with the id filter first.
        final Cursor c = buildSimpleSelection(uri, match).where(selection, selectionArgs).query(db, projection, sortOrder);

        // Make sure that potential listeners are getting notified
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        final SQLiteDatabase db = mDatabase.getWritableDatabase();
        final int match = sUriMatcher.match(uri);
        switch (match) {
            // Only the collection URI accepts inserts; a row URI such as pilots/5 falls to the
            // default branch and throws.
            case PILOTS: {
                long id = db.insert(Tables.PILOTS, null, values);
                getContext().getContentResolver().notifyChange(uri, null);
                return Pilots.buildUri(String.valueOf(id));
            }
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        final SQLiteDatabase db = mDatabase.getWritableDatabase();
        final int match = sUriMatcher.match(uri);

        // Returns the number of rows changed, and observers are notified even when that number is
        // zero.
        final int count = buildSimpleSelection(uri, match).where(selection, selectionArgs).update(db, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        final SQLiteDatabase db = mDatabase.getWritableDatabase();
        final int match = sUriMatcher.match(uri);

        final SelectionBuilder builder = buildSimpleSelection(uri, match);
        int retVal = builder.where(selection, selectionArgs).delete(db);
        // The notification targets the URI as given, so a delete through pilots/5 reaches
        // observers of that row and any parent observers registered for descendants.
        getContext().getContentResolver().notifyChange(uri, null);
        return retVal;
    }

    private SelectionBuilder buildSimpleSelection(Uri uri, int match) {
        SelectionBuilder builder = new SelectionBuilder();
        switch (match) {
            case PILOTS: {
                return builder.table(Tables.PILOTS);
            }
            case PILOTS_ID: {
                // The second path segment, for example "7" from pilots/7, is bound as a ? argument
                // rather than written into the SQL.
                final String id = Pilots.getId(uri);
                return builder.table(Tables.PILOTS).where(Pilots._ID + "=?", id);
            }
            // query, update and delete all reject URIs outside the two patterns here.
            default: {
                throw new UnsupportedOperationException("Unknown uri: " + uri);
            }
        }
    }
}
