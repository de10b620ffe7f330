/*
 * Maps NewsFeedEntity objects to rows of the SQLite table `news` and maps those rows back into
 * NewsFeed objects, on top of Room. The constructor builds one statement adapter per kind of
 * write: three inserts that differ only in their conflict clause, a keyed delete and a keyed
 * update. It also builds a reusable bulk-delete statement. The public write methods run these
 * adapters inside database transactions. Reads bind their filters, walk a cursor and rebuild each
 * NewsFeed, turning the stored platform and language text back into objects through the same two
 * converter instances the writers use. getNewsFeeds returns LiveData that reruns its query
 * whenever the `news` table changes; the other reads return once.
 */
package de.telreren.hpfoundation.modules.persistence.news;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.telreren.core.model.gateway_management.HpPlatformType;
import de.telreren.hpfoundation.modules.news.AppLanguage;
import de.telreren.hpfoundation.modules.news.NewsFeed;
import de.telreren.hpfoundation.modules.persistence.NewsFeedConverters;
import de.telreren.hpfoundation.modules.persistence.typeconverters.DeviceConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class NewsDao_Impl extends NewsDao {
  /**
   * Converts the platform list to and from the single text value kept in the `platforms` column.
   * The one instance is shared by every adapter and query in this class.
   */
  private final DeviceConverters deviceConverters = new DeviceConverters();

  /**
   * Converts AppLanguage to and from the text in `news_feed_language`. Writing and filtering
   * through the same instance keeps the stored and queried strings in one form, which the language
   * filter in getNewsFeeds depends on.
   */
  private final NewsFeedConverters newsFeedConverters = new NewsFeedConverters();

  /**
   * Every adapter and statement is bound to this database, and all transactions in this class are
   * opened and closed on it.
   */
  private final RoomDatabase __db;

  /**
   * Insert with OR FAIL: a row that breaks a uniqueness constraint makes the insert throw instead
   * of overwriting the stored row. Used by insert().
   */
  private final EntityInsertionAdapter<NewsFeedEntity> __insertionAdapterOfNewsFeedEntity;

  /**
   * Binds columns exactly like the adapter above but uses OR REPLACE, so a clashing row is removed
   * and the new one written. Used by insertReplace().
   */
  private final EntityInsertionAdapter<NewsFeedEntity> __insertionAdapterOfNewsFeedEntity_1;

  /**
   * OR IGNORE variant: a clashing row is skipped without error and the stored row stays. Used by
   * insertIgnore().
   */
  private final EntityInsertionAdapter<NewsFeedEntity> __insertionAdapterOfNewsFeedEntity_2;

  /**
   * Matches rows on homePilot_uid and news_feed_id only; account_id plays no part in which row is
   * deleted.
   */
  private final EntityDeletionOrUpdateAdapter<NewsFeedEntity> __deletionAdapterOfNewsFeedEntity;

  /**
   * Rewrites every column of the row found by homePilot_uid and news_feed_id.
   */
  private final EntityDeletionOrUpdateAdapter<NewsFeedEntity> __updateAdapterOfNewsFeedEntity;

  /**
   * Its SQL never changes, so it is compiled once and handed out again through acquire and release
   * instead of being recompiled on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNewsFeeds;

  /**
   * Only wires the adapters to the database; no SQL runs until one of the methods below is called.
   */
  public NewsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsFeedEntity = new EntityInsertionAdapter<NewsFeedEntity>(__db) {
      // The fourteen placeholders follow the column list in order, and bind() must fill them with
      // the same indexes. Adding a column means changing this list and every bind() together.
      @Override
      public String createQuery() {
        return "INSERT OR FAIL INTO `news` (`account_id`,`homePilot_uid`,`news_feed_id`,`date`,`title`,`category`,`summary`,`url`,`maxVersion`,`minVersion`,`allHp`,`isRead`,`platforms`,`news_feed_language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsFeedEntity value) {
        // Indexes 1 and 2 come from the entity itself and 3 to 14 from its embedded NewsFeed. Each
        // nullable string binds SQL NULL rather than failing.
        if (value.getAccountId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccountId());
        }
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHomePilotUid());
        }
        // Read once so that the null check and all twelve bindings work on the same object.
        final NewsFeed _newsFeed = value.getNewsFeed();
        if (_newsFeed != null) {
          if (_newsFeed.getId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _newsFeed.getId());
          }
          if (_newsFeed.getDate() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _newsFeed.getDate());
          }
          if (_newsFeed.getTitle() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _newsFeed.getTitle());
          }
          if (_newsFeed.getCategory() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _newsFeed.getCategory());
          }
          if (_newsFeed.getSummary() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _newsFeed.getSummary());
          }
          if (_newsFeed.getUrl() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _newsFeed.getUrl());
          }
          if (_newsFeed.getMaxVersion() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _newsFeed.getMaxVersion());
          }
          if (_newsFeed.getMinVersion() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _newsFeed.getMinVersion());
          }
          // allHp is a primitive int and is bound directly. The column can only hold NULL through
          // the branch below where the whole NewsFeed is missing.
          stmt.bindLong(11, _newsFeed.getAllHp());
          // isRead has three states: null is stored as NULL, true as 1 and false as 0. The read
          // side turns them back into null, true or false unchanged.
          final Integer _tmp;
          if (_newsFeed.isRead() == null) {
            _tmp = null;
          } else {
            _tmp = _newsFeed.isRead() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmp);
          }
          // The converter's result may be null, and a null result is stored as NULL rather than as
          // text.
          final String _tmp_1 = NewsDao_Impl.this.deviceConverters.platformTypeListToString(_newsFeed.getPlatforms());
          if (_tmp_1 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_1);
          }
          final String _tmp_2 = NewsDao_Impl.this.newsFeedConverters.appLanguageToString(_newsFeed.getAppLanguage());
          if (_tmp_2 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_2);
          }
        } else {
          // With no NewsFeed, every feed column including allHp is written as NULL. Only
          // account_id and homePilot_uid carry values.
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    // Binding is identical to the OR FAIL adapter; only the conflict clause differs. A change to
    // the column mapping has to be repeated in all three insert adapters and in the update
    // adapter.
    this.__insertionAdapterOfNewsFeedEntity_1 = new EntityInsertionAdapter<NewsFeedEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `news` (`account_id`,`homePilot_uid`,`news_feed_id`,`date`,`title`,`category`,`summary`,`url`,`maxVersion`,`minVersion`,`allHp`,`isRead`,`platforms`,`news_feed_language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsFeedEntity value) {
        if (value.getAccountId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccountId());
        }
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHomePilotUid());
        }
        final NewsFeed _newsFeed = value.getNewsFeed();
        if (_newsFeed != null) {
          if (_newsFeed.getId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _newsFeed.getId());
          }
          if (_newsFeed.getDate() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _newsFeed.getDate());
          }
          if (_newsFeed.getTitle() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _newsFeed.getTitle());
          }
          if (_newsFeed.getCategory() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _newsFeed.getCategory());
          }
          if (_newsFeed.getSummary() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _newsFeed.getSummary());
          }
          if (_newsFeed.getUrl() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _newsFeed.getUrl());
          }
          if (_newsFeed.getMaxVersion() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _newsFeed.getMaxVersion());
          }
          if (_newsFeed.getMinVersion() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _newsFeed.getMinVersion());
          }
          stmt.bindLong(11, _newsFeed.getAllHp());
          final Integer _tmp;
          if (_newsFeed.isRead() == null) {
            _tmp = null;
          } else {
            _tmp = _newsFeed.isRead() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmp);
          }
          final String _tmp_1 = NewsDao_Impl.this.deviceConverters.platformTypeListToString(_newsFeed.getPlatforms());
          if (_tmp_1 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_1);
          }
          final String _tmp_2 = NewsDao_Impl.this.newsFeedConverters.appLanguageToString(_newsFeed.getAppLanguage());
          if (_tmp_2 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_2);
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    // OR IGNORE: an insert that would break a constraint leaves the table untouched and raises no
    // error.
    this.__insertionAdapterOfNewsFeedEntity_2 = new EntityInsertionAdapter<NewsFeedEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `news` (`account_id`,`homePilot_uid`,`news_feed_id`,`date`,`title`,`category`,`summary`,`url`,`maxVersion`,`minVersion`,`allHp`,`isRead`,`platforms`,`news_feed_language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsFeedEntity value) {
        if (value.getAccountId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccountId());
        }
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHomePilotUid());
        }
        final NewsFeed _newsFeed = value.getNewsFeed();
        if (_newsFeed != null) {
          if (_newsFeed.getId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _newsFeed.getId());
          }
          if (_newsFeed.getDate() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _newsFeed.getDate());
          }
          if (_newsFeed.getTitle() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _newsFeed.getTitle());
          }
          if (_newsFeed.getCategory() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _newsFeed.getCategory());
          }
          if (_newsFeed.getSummary() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _newsFeed.getSummary());
          }
          if (_newsFeed.getUrl() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _newsFeed.getUrl());
          }
          if (_newsFeed.getMaxVersion() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _newsFeed.getMaxVersion());
          }
          if (_newsFeed.getMinVersion() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _newsFeed.getMinVersion());
          }
          stmt.bindLong(11, _newsFeed.getAllHp());
          final Integer _tmp;
          if (_newsFeed.isRead() == null) {
            _tmp = null;
          } else {
            _tmp = _newsFeed.isRead() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmp);
          }
          final String _tmp_1 = NewsDao_Impl.this.deviceConverters.platformTypeListToString(_newsFeed.getPlatforms());
          if (_tmp_1 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_1);
          }
          final String _tmp_2 = NewsDao_Impl.this.newsFeedConverters.appLanguageToString(_newsFeed.getAppLanguage());
          if (_tmp_2 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_2);
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    this.__deletionAdapterOfNewsFeedEntity = new EntityDeletionOrUpdateAdapter<NewsFeedEntity>(__db) {
      // Both key values are required for a match. Other fields of the entity passed in are not
      // compared.
      @Override
      public String createQuery() {
        return "DELETE FROM `news` WHERE `homePilot_uid` = ? AND `news_feed_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsFeedEntity value) {
        // A null uid binds NULL, and `homePilot_uid = NULL` is never true in SQL, so such an
        // entity deletes nothing.
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHomePilotUid());
        }
        // An entity without a NewsFeed binds NULL for the id and, by the same SQL rule, matches no
        // row.
        final NewsFeed _newsFeed = value.getNewsFeed();
        if (_newsFeed != null) {
          if (_newsFeed.getId() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _newsFeed.getId());
          }
        } else {
          stmt.bindNull(2);
        }
      }
    };
    // OR FAIL: an update that would break a constraint throws. Inside the transaction opened by
    // update(), that rolls back the whole batch.
    this.__updateAdapterOfNewsFeedEntity = new EntityDeletionOrUpdateAdapter<NewsFeedEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR FAIL `news` SET `account_id` = ?,`homePilot_uid` = ?,`news_feed_id` = ?,`date` = ?,`title` = ?,`category` = ?,`summary` = ?,`url` = ?,`maxVersion` = ?,`minVersion` = ?,`allHp` = ?,`isRead` = ?,`platforms` = ?,`news_feed_language` = ? WHERE `homePilot_uid` = ? AND `news_feed_id` = ?";
      }

      // Parameters 1 to 14 take the new values exactly as the insert adapters bind them, and
      // parameters 15 and 16 select the row to change.
      @Override
      public void bind(SupportSQLiteStatement stmt, NewsFeedEntity value) {
        if (value.getAccountId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccountId());
        }
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHomePilotUid());
        }
        final NewsFeed _newsFeed = value.getNewsFeed();
        if (_newsFeed != null) {
          if (_newsFeed.getId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _newsFeed.getId());
          }
          if (_newsFeed.getDate() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _newsFeed.getDate());
          }
          if (_newsFeed.getTitle() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _newsFeed.getTitle());
          }
          if (_newsFeed.getCategory() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _newsFeed.getCategory());
          }
          if (_newsFeed.getSummary() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _newsFeed.getSummary());
          }
          if (_newsFeed.getUrl() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _newsFeed.getUrl());
          }
          if (_newsFeed.getMaxVersion() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _newsFeed.getMaxVersion());
          }
          if (_newsFeed.getMinVersion() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _newsFeed.getMinVersion());
          }
          stmt.bindLong(11, _newsFeed.getAllHp());
          final Integer _tmp;
          if (_newsFeed.isRead() == null) {
            _tmp = null;
          } else {
            _tmp = _newsFeed.isRead() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmp);
          }
          final String _tmp_1 = NewsDao_Impl.this.deviceConverters.platformTypeListToString(_newsFeed.getPlatforms());
          if (_tmp_1 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_1);
          }
          final String _tmp_2 = NewsDao_Impl.this.newsFeedConverters.appLanguageToString(_newsFeed.getAppLanguage());
          if (_tmp_2 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_2);
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The WHERE values come from the same entity as the SET values, so the key columns are set
        // to what they already hold. This adapter can change a row's content but cannot move it to
        // another uid or feed id.
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHomePilotUid());
        }
        final NewsFeed _newsFeed_1 = value.getNewsFeed();
        if (_newsFeed_1 != null) {
          if (_newsFeed_1.getId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _newsFeed_1.getId());
          }
        } else {
          stmt.bindNull(16);
        }
      }
    };
    // account_id is the only filter, so every stored feed of that account is removed, across all
    // homePilot_uid values and languages.
    this.__preparedStmtOfDeleteAllNewsFeeds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM news WHERE account_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts all given entities in one transaction. If any insert throws under OR FAIL, the
   * transaction is never marked successful, and endTransaction rolls back the rows already written
   * in this call.
   */
  @Override
  public void insert(final NewsFeedEntity... newsFeedEntities) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewsFeedEntity.insert(newsFeedEntities);
      // Reached only after every row was written. Without this mark, endTransaction discards the
      // work.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception alike, so the transaction opened above is always closed.
      __db.endTransaction();
    }
  }

  /**
   * Same transaction shape as insert(), but with OR REPLACE. For example, inserting a feed whose
   * key is already stored swaps the old row for the new one instead of throwing.
   */
  @Override
  public void insertReplace(final NewsFeedEntity... newsFeedEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewsFeedEntity_1.insert(newsFeedEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same shape with OR IGNORE: entities that clash with stored rows are skipped and the rest are
   * stored. An empty argument writes nothing.
   */
  @Override
  public void insertIgnore(final NewsFeedEntity... newsFeedEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewsFeedEntity_2.insert(newsFeedEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were removed. handleMultiple runs the keyed delete once per entity and
   * adds up the changed-row counts, so an entity that matches nothing adds 0.
   */
  @Override
  public int delete(final NewsFeedEntity... newsFeedEntities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // For example, deleting three entities of which two are stored gives 1 + 1 + 0 = 2.
      _total +=__deletionAdapterOfNewsFeedEntity.handleMultiple(newsFeedEntities);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block, so the transaction is ended after
      // the count has been taken.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, summed over the entities. An entity whose key matches no
   * row adds 0 and is not inserted.
   */
  @Override
  public int update(final NewsFeedEntity... newsFeedEntities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfNewsFeedEntity.handleMultiple(newsFeedEntities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass's own updateAllNews body inside one transaction, so everything it reads
   * and writes commits together or not at all.
   */
  @Override
  public void updateAllNews(final List<NewsFeed> newsFeedList, final AppLanguage appLanguage,
      final HpPlatformType homePilotPlatform, final String homePilotVersion,
      final String accountId, final String homePilotUid) {
    // Transactions that the superclass's calls open and close on the same database nest inside
    // this one. Nothing is committed until this outer transaction is marked successful and ended,
    // and if any inner one ends unmarked the whole batch is rolled back.
    __db.beginTransaction();
    try {
      // An exception thrown by the superclass skips the success mark below, so every change it
      // made is undone.
      super.updateAllNews(newsFeedList, appLanguage, homePilotPlatform, homePilotVersion, accountId, homePilotUid);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every news row of one account with a single statement; the number of deleted rows is
   * not returned.
   */
  @Override
  public void deleteAllNewsFeeds(final String accountId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, or a fresh one if another caller is using it. It must
    // be handed back with release() when done.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNewsFeeds.acquire();
    int _argIndex = 1;
    // With a null accountId the WHERE clause becomes `account_id = NULL`, which matches nothing,
    // so the call deletes no rows.
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    // Binding happens before the transaction begins; only executing the delete needs to run inside
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends and inside finally, so the statement is handed back
      // even when the delete throws.
      __preparedStmtOfDeleteAllNewsFeeds.release(_stmt);
    }
  }

  /**
   * Returns observable data for one account, uid and language. The query runs when the LiveData is
   * first observed and again after each change to the `news` table.
   */
  @Override
  protected LiveData<List<NewsFeed>> getNewsFeeds(final String accountId, final String homePilotUid,
      final AppLanguage appLanguage) {
    // The parameter order in the SQL is uid, account, language, which differs from the method's
    // argument order; the bindings below follow the SQL.
    final String _sql = "SELECT * FROM news WHERE homePilot_uid = ? AND account_id = ? AND news_feed_language = ?";
    // The statement is bound once here and reused by every rerun of the query below. It is
    // therefore released only when the Callable is finalized, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    _argIndex = 2;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    // The language passes through the same converter used on insert, so it compares equal to the
    // stored text. A null result binds NULL and, like the other filters, then matches no row.
    final String _tmp = newsFeedConverters.appLanguageToString(appLanguage);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Only the `news` table is watched. The false flag means each run of the query is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"news"}, false, new Callable<List<NewsFeed>>() {
      @Override
      public List<NewsFeed> call() throws Exception {
        // Each run opens its own cursor and closes it in finally. The bound statement is not
        // released here because the next invalidation runs it again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on every run and throw if a column is missing.
          // account_id and homePilot_uid are selected but never read, since NewsFeed is built
          // without them.
          final int _cursorIndexOfNewsFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_feed_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfMaxVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "maxVersion");
          final int _cursorIndexOfMinVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "minVersion");
          final int _cursorIndexOfAllHp = CursorUtil.getColumnIndexOrThrow(_cursor, "allHp");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "platforms");
          final int _cursorIndexOfNewsFeedLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "news_feed_language");
          // Sized to the row count. No matching rows yields an empty list, never null.
          final List<NewsFeed> _result = new ArrayList<NewsFeed>(_cursor.getCount());
          // Each pass maps one row to one NewsFeed, in the order the cursor returns them; the
          // query sets no ordering.
          while(_cursor.moveToNext()) {
            final NewsFeed _item;
            final String _tmpId;
            // Each text column maps SQL NULL to a Java null rather than an empty string.
            if (_cursor.isNull(_cursorIndexOfNewsFeedId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfNewsFeedId);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpMaxVersion;
            if (_cursor.isNull(_cursorIndexOfMaxVersion)) {
              _tmpMaxVersion = null;
            } else {
              _tmpMaxVersion = _cursor.getString(_cursorIndexOfMaxVersion);
            }
            final String _tmpMinVersion;
            if (_cursor.isNull(_cursorIndexOfMinVersion)) {
              _tmpMinVersion = null;
            } else {
              _tmpMinVersion = _cursor.getString(_cursorIndexOfMinVersion);
            }
            // allHp is read as a plain int and passed to NewsFeed as is.
            final int _tmpAllHp;
            _tmpAllHp = _cursor.getInt(_cursorIndexOfAllHp);
            final Boolean _tmpIsRead;
            // This reverses the write-side mapping: NULL gives null, and any nonzero value gives
            // true. For example, a stored 1 gives true and a stored 0 gives false.
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsRead)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            }
            if (_tmp_1 == null) {
              _tmpIsRead = null;
            } else {
              _tmpIsRead = _tmp_1 != 0;
            }
            final List<HpPlatformType> _tmpPlatforms;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPlatforms)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPlatforms);
            }
            // A NULL column reaches the converter as null; what it returns in that case is decided
            // by the converter.
            _tmpPlatforms = NewsDao_Impl.this.deviceConverters.platformTypeListFromString(_tmp_2);
            final AppLanguage _tmpAppLanguage;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNewsFeedLanguage)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfNewsFeedLanguage);
            }
            // Turns the stored text back into an AppLanguage with the same converter instance that
            // wrote it.
            _tmpAppLanguage = NewsDao_Impl.this.newsFeedConverters.appLanguageFromString(_tmp_3);
            // The argument order must match the NewsFeed constructor: twelve values, none of them
            // account_id or homePilot_uid.
            _item = new NewsFeed(_tmpId,_tmpDate,_tmpTitle,_tmpCategory,_tmpSummary,_tmpUrl,_tmpMaxVersion,_tmpMinVersion,_tmpAllHp,_tmpIsRead,_tmpPlatforms,_tmpAppLanguage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the shared query statement back to Room once the Callable, and so the LiveData
      // holding it, is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one feed by id within an account and uid, on the calling thread, and returns null
   * when no row matches.
   */
  @Override
  public NewsFeed getNewsFeed(final String newsFeedId, final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM news WHERE news_feed_id = ? AND homePilot_uid = ? AND account_id = ?";
    // The SQL order is id, uid, account, while the method takes id, account, uid; the bindings
    // below follow the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (newsFeedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, newsFeedId);
    }
    _argIndex = 2;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    _argIndex = 3;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // The check comes after binding but before any database access.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNewsFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_feed_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfMaxVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "maxVersion");
      final int _cursorIndexOfMinVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "minVersion");
      final int _cursorIndexOfAllHp = CursorUtil.getColumnIndexOrThrow(_cursor, "allHp");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "platforms");
      final int _cursorIndexOfNewsFeedLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "news_feed_language");
      final NewsFeed _result;
      // Only the first matching row is mapped. Further rows are ignored, and with none the result
      // is null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfNewsFeedId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfNewsFeedId);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpMaxVersion;
        if (_cursor.isNull(_cursorIndexOfMaxVersion)) {
          _tmpMaxVersion = null;
        } else {
          _tmpMaxVersion = _cursor.getString(_cursorIndexOfMaxVersion);
        }
        final String _tmpMinVersion;
        if (_cursor.isNull(_cursorIndexOfMinVersion)) {
          _tmpMinVersion = null;
        } else {
          _tmpMinVersion = _cursor.getString(_cursorIndexOfMinVersion);
        }
        final int _tmpAllHp;
        _tmpAllHp = _cursor.getInt(_cursorIndexOfAllHp);
        final Boolean _tmpIsRead;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        }
        if (_tmp == null) {
          _tmpIsRead = null;
        } else {
          _tmpIsRead = _tmp != 0;
        }
        final List<HpPlatformType> _tmpPlatforms;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPlatforms)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPlatforms);
        }
        _tmpPlatforms = deviceConverters.platformTypeListFromString(_tmp_1);
        final AppLanguage _tmpAppLanguage;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNewsFeedLanguage)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNewsFeedLanguage);
        }
        _tmpAppLanguage = newsFeedConverters.appLanguageFromString(_tmp_2);
        _result = new NewsFeed(_tmpId,_tmpDate,_tmpTitle,_tmpCategory,_tmpSummary,_tmpUrl,_tmpMaxVersion,_tmpMinVersion,_tmpAllHp,_tmpIsRead,_tmpPlatforms,_tmpAppLanguage);
      } else {
        // No row matched, so null is returned rather than an empty NewsFeed.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and statement are both released in finally, so neither is held when mapping a row
      // throws.
      _statement.release();
    }
  }

  /**
   * A blocking, one-time read of every feed stored for the account and uid, in any language. It
   * returns an empty list when nothing matches.
   */
  @Override
  public List<NewsFeed> getAllNewsFeeds(final String accountId, final String homePilotUid) {
    final String _sql = "SELECT * FROM news WHERE homePilot_uid = ? AND account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    _argIndex = 2;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // Checked after binding and before the query runs, as in getNewsFeed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNewsFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_feed_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfMaxVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "maxVersion");
      final int _cursorIndexOfMinVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "minVersion");
      final int _cursorIndexOfAllHp = CursorUtil.getColumnIndexOrThrow(_cursor, "allHp");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "platforms");
      final int _cursorIndexOfNewsFeedLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "news_feed_language");
      // Filled row by row in cursor order; no ordering is requested in the SQL.
      final List<NewsFeed> _result = new ArrayList<NewsFeed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewsFeed _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfNewsFeedId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfNewsFeedId);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpMaxVersion;
        if (_cursor.isNull(_cursorIndexOfMaxVersion)) {
          _tmpMaxVersion = null;
        } else {
          _tmpMaxVersion = _cursor.getString(_cursorIndexOfMaxVersion);
        }
        final String _tmpMinVersion;
        if (_cursor.isNull(_cursorIndexOfMinVersion)) {
          _tmpMinVersion = null;
        } else {
          _tmpMinVersion = _cursor.getString(_cursorIndexOfMinVersion);
        }
        final int _tmpAllHp;
        _tmpAllHp = _cursor.getInt(_cursorIndexOfAllHp);
        final Boolean _tmpIsRead;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        }
        if (_tmp == null) {
          _tmpIsRead = null;
        } else {
          _tmpIsRead = _tmp != 0;
        }
        final List<HpPlatformType> _tmpPlatforms;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPlatforms)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPlatforms);
        }
        // Same conversion as in the LiveData query, so both read paths return the same platform
        // list for the same row.
        _tmpPlatforms = deviceConverters.platformTypeListFromString(_tmp_1);
        final AppLanguage _tmpAppLanguage;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNewsFeedLanguage)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNewsFeedLanguage);
        }
        _tmpAppLanguage = newsFeedConverters.appLanguageFromString(_tmp_2);
        _item = new NewsFeed(_tmpId,_tmpDate,_tmpTitle,_tmpCategory,_tmpSummary,_tmpUrl,_tmpMaxVersion,_tmpMinVersion,_tmpAllHp,_tmpIsRead,_tmpPlatforms,_tmpAppLanguage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes the listed feed ids for one account and uid. The statement is built on every call
   * because the number of placeholders depends on the list size.
   */
  @Override
  protected void deleteNewsFeedsById(final List<String> newsIdList, final String accountId,
      final String uid) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM news WHERE news_feed_id IN(");
    final int _inputSize = newsIdList.size();
    // Appends one `?` per id, separated by commas; for example, three ids give `IN(?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND homePilot_uid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND account_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh rather than taken from a shared statement, since the SQL text changes with
    // the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The ids take parameters 1 to n in list order. A null entry binds NULL and matches no row.
    for (String _item : newsIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The uid follows the ids and the account comes last: with three ids, uid is parameter 4 and
    // accountId is parameter 5. This is the reverse of the method's argument order.
    _argIndex = 1 + _inputSize;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    _argIndex = 2 + _inputSize;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    // Only the delete runs inside the transaction; building, compiling and binding happen before
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The empty list tells Room that no converter instances have to be supplied from outside. Both
   * converters used here are created by this class's own fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
