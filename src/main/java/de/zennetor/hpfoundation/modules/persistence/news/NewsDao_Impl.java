/*
 * Implements NewsDao against a RoomDatabase: three insertion adapters that differ only in their
 * conflict clause, a delete adapter, an update adapter and a shared delete statement are built
 * once in the constructor and reused by the matching DAO methods. Every write opens a transaction
 * on __db, does its work and marks it successful before ending it, so an exception rolls the write
 * back. Reads bind their arguments into a pooled RoomSQLiteQuery, map each cursor row column by
 * column into a NewsFeed and release the query afterwards, except the LiveData query, which keeps
 * it for re-runs. AppLanguage is stored by name and platforms as text through DeviceConverters.
 */
package de.zennetor.hpfoundation.modules.persistence.news;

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
import de.zennetor.hpfoundation.modules.homepilot.HomePilotApi;
import de.zennetor.hpfoundation.modules.news.AppLanguage;
import de.zennetor.hpfoundation.modules.news.NewsFeed;
import de.zennetor.hpfoundation.modules.persistence.typeconverters.DeviceConverters;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO answering the abstract queries of NewsDao with fixed SQL strings over the news
 * table, while updateAllNews runs the Kotlin logic of NewsDao inside one transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsDao_Impl extends NewsDao {
  // Database that every statement, query and transaction in this class runs against; it is also
  // handed to each adapter so their statements are compiled on the same connection pool.
  private final RoomDatabase __db;

  // Used by insert; INSERT OR FAIL makes a key conflict throw, and since insert then never reaches
  // setTransactionSuccessful, the whole batch of that call is rolled back.
  private final EntityInsertionAdapter<NewsDao.NewsFeedEntity> __insertionAdapterOfNewsFeedEntity;

  // Converts the platform list to and from the single text column platforms; this one instance
  // serves every adapter and every read method.
  private final DeviceConverters __deviceConverters = new DeviceConverters();

  // Used by insertIgnore; INSERT OR IGNORE skips rows whose key already exists and keeps inserting
  // the rest of the batch.
  private final EntityInsertionAdapter<NewsDao.NewsFeedEntity> __insertionAdapterOfNewsFeedEntity_1;

  // Used by insertReplace and therefore by updateAllNews; INSERT OR REPLACE removes an existing
  // row with the same key before writing the new one.
  private final EntityInsertionAdapter<NewsDao.NewsFeedEntity> __insertionAdapterOfNewsFeedEntity_2;

  // Used by delete; each entity is turned into one execution of the delete statement.
  private final EntityDeletionOrUpdateAdapter<NewsDao.NewsFeedEntity> __deletionAdapterOfNewsFeedEntity;

  // Used by update; each entity rewrites all fourteen columns of the row it matches.
  private final EntityDeletionOrUpdateAdapter<NewsDao.NewsFeedEntity> __updateAdapterOfNewsFeedEntity;

  // Reusable compiled statement for deleteAllNewsFeeds, acquired and released per call instead of
  // being recompiled each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNewsFeeds;

  // Builds every adapter and the shared statement once per DAO instance, all tied to the same
  // database.
  public NewsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsFeedEntity = new EntityInsertionAdapter<NewsDao.NewsFeedEntity>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders in column order; bind must fill positions 1 to 14 in exactly this
        // order, so adding a column means changing this SQL and every bind method together.
        return "INSERT OR FAIL INTO `news` (`account_id`,`homePilot_uid`,`news_feed_id`,`date`,`title`,`category`,`summary`,`url`,`maxVersion`,`minVersion`,`allHp`,`isRead`,`platforms`,`news_feed_language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Maps one entity onto the statement: null values become bindNull, strings bindString, the
      // two key fields take positions 1 and 2 and the embedded feed fills 3 to 14.
      @Override
      public void bind(SupportSQLiteStatement stmt, NewsDao.NewsFeedEntity value) {
        // Each nullable value is checked before binding because bindString does not take null; the
        // same pattern repeats for every string column below.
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
        // The embedded feed is read once; when it is null every feed column from 3 to 14 is bound
        // as NULL in the else branch.
        final NewsFeed _tmpNewsFeed = value.getNewsFeed();
        if(_tmpNewsFeed != null) {
          if (_tmpNewsFeed.getId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpNewsFeed.getId());
          }
          if (_tmpNewsFeed.getDate() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpNewsFeed.getDate());
          }
          if (_tmpNewsFeed.getTitle() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpNewsFeed.getTitle());
          }
          if (_tmpNewsFeed.getCategory() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpNewsFeed.getCategory());
          }
          if (_tmpNewsFeed.getSummary() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpNewsFeed.getSummary());
          }
          if (_tmpNewsFeed.getUrl() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpNewsFeed.getUrl());
          }
          if (_tmpNewsFeed.getMaxVersion() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpNewsFeed.getMaxVersion());
          }
          if (_tmpNewsFeed.getMinVersion() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpNewsFeed.getMinVersion());
          }
          // allHp is a primitive int, so while a feed is present it is always bound as a number,
          // never NULL.
          stmt.bindLong(11, _tmpNewsFeed.getAllHp());
          // Nullable Boolean stored as an integer: true gives 1, false gives 0 and null stays
          // NULL.
          final Integer _tmp = _tmpNewsFeed.isRead() == null ? null : (_tmpNewsFeed.isRead() ? 1 : 0);
          if (_tmp == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmp);
          }
          // The platform list is flattened into one string by DeviceConverters; a null result is
          // stored as NULL.
          final String _tmp_1 = __deviceConverters.platformTypeListToString(_tmpNewsFeed.getPlatforms());
          if (_tmp_1 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_1);
          }
          if (_tmpNewsFeed.getAppLanguage() == null) {
            stmt.bindNull(14);
          } else {
            // The language is written by name through __AppLanguage_enumToString, for example DE
            // as "DE", which is what the read methods and the language filter compare against.
            stmt.bindString(14, __AppLanguage_enumToString(_tmpNewsFeed.getAppLanguage()));
          }
        } else {
          // No embedded feed: all feed columns including allHp get NULL, so only the two key
          // positions can carry values.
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
    // Same column list and binding as the first adapter; only the conflict clause differs.
    this.__insertionAdapterOfNewsFeedEntity_1 = new EntityInsertionAdapter<NewsDao.NewsFeedEntity>(__db) {
      @Override
      public String createQuery() {
        // IGNORE: a row whose key already exists is left as stored and no error is raised.
        return "INSERT OR IGNORE INTO `news` (`account_id`,`homePilot_uid`,`news_feed_id`,`date`,`title`,`category`,`summary`,`url`,`maxVersion`,`minVersion`,`allHp`,`isRead`,`platforms`,`news_feed_language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Identical binding to the INSERT OR FAIL adapter; positions must stay in step with the SQL
      // above.
      @Override
      public void bind(SupportSQLiteStatement stmt, NewsDao.NewsFeedEntity value) {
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
        final NewsFeed _tmpNewsFeed = value.getNewsFeed();
        if(_tmpNewsFeed != null) {
          if (_tmpNewsFeed.getId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpNewsFeed.getId());
          }
          if (_tmpNewsFeed.getDate() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpNewsFeed.getDate());
          }
          if (_tmpNewsFeed.getTitle() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpNewsFeed.getTitle());
          }
          if (_tmpNewsFeed.getCategory() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpNewsFeed.getCategory());
          }
          if (_tmpNewsFeed.getSummary() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpNewsFeed.getSummary());
          }
          if (_tmpNewsFeed.getUrl() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpNewsFeed.getUrl());
          }
          if (_tmpNewsFeed.getMaxVersion() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpNewsFeed.getMaxVersion());
          }
          if (_tmpNewsFeed.getMinVersion() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpNewsFeed.getMinVersion());
          }
          stmt.bindLong(11, _tmpNewsFeed.getAllHp());
          final Integer _tmp = _tmpNewsFeed.isRead() == null ? null : (_tmpNewsFeed.isRead() ? 1 : 0);
          if (_tmp == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmp);
          }
          final String _tmp_1 = __deviceConverters.platformTypeListToString(_tmpNewsFeed.getPlatforms());
          if (_tmp_1 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_1);
          }
          if (_tmpNewsFeed.getAppLanguage() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, __AppLanguage_enumToString(_tmpNewsFeed.getAppLanguage()));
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
    // Third copy of the binding, paired with REPLACE so stored rows are overwritten by fresh data.
    this.__insertionAdapterOfNewsFeedEntity_2 = new EntityInsertionAdapter<NewsDao.NewsFeedEntity>(__db) {
      @Override
      public String createQuery() {
        // REPLACE deletes the conflicting row and inserts the new one, so columns such as isRead
        // take the new entity's value rather than keeping the stored one.
        return "INSERT OR REPLACE INTO `news` (`account_id`,`homePilot_uid`,`news_feed_id`,`date`,`title`,`category`,`summary`,`url`,`maxVersion`,`minVersion`,`allHp`,`isRead`,`platforms`,`news_feed_language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsDao.NewsFeedEntity value) {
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
        final NewsFeed _tmpNewsFeed = value.getNewsFeed();
        if(_tmpNewsFeed != null) {
          if (_tmpNewsFeed.getId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpNewsFeed.getId());
          }
          if (_tmpNewsFeed.getDate() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpNewsFeed.getDate());
          }
          if (_tmpNewsFeed.getTitle() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpNewsFeed.getTitle());
          }
          if (_tmpNewsFeed.getCategory() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpNewsFeed.getCategory());
          }
          if (_tmpNewsFeed.getSummary() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpNewsFeed.getSummary());
          }
          if (_tmpNewsFeed.getUrl() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpNewsFeed.getUrl());
          }
          if (_tmpNewsFeed.getMaxVersion() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpNewsFeed.getMaxVersion());
          }
          if (_tmpNewsFeed.getMinVersion() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpNewsFeed.getMinVersion());
          }
          stmt.bindLong(11, _tmpNewsFeed.getAllHp());
          final Integer _tmp = _tmpNewsFeed.isRead() == null ? null : (_tmpNewsFeed.isRead() ? 1 : 0);
          if (_tmp == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmp);
          }
          final String _tmp_1 = __deviceConverters.platformTypeListToString(_tmpNewsFeed.getPlatforms());
          if (_tmp_1 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_1);
          }
          if (_tmpNewsFeed.getAppLanguage() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, __AppLanguage_enumToString(_tmpNewsFeed.getAppLanguage()));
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
    // Delete adapter binds only the two values its WHERE clause needs.
    this.__deletionAdapterOfNewsFeedEntity = new EntityDeletionOrUpdateAdapter<NewsDao.NewsFeedEntity>(__db) {
      @Override
      public String createQuery() {
        // Two placeholders: HomePilot uid first, then feed id.
        return "DELETE FROM `news` WHERE `homePilot_uid` = ? AND `news_feed_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsDao.NewsFeedEntity value) {
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHomePilotUid());
        }
        // A null embedded feed binds NULL for the id, and since a comparison with NULL is never
        // true in SQL, no row is deleted for that entity.
        final NewsFeed _tmpNewsFeed = value.getNewsFeed();
        if(_tmpNewsFeed != null) {
          if (_tmpNewsFeed.getId() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpNewsFeed.getId());
          }
        } else {
          stmt.bindNull(2);
        }
      }
    };
    // Update adapter: fourteen SET values followed by the two WHERE values, sixteen positions in
    // all.
    this.__updateAdapterOfNewsFeedEntity = new EntityDeletionOrUpdateAdapter<NewsDao.NewsFeedEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses the entity's own uid and id, so the row updated is the one whose
        // key the entity already carries; OR FAIL throws on a constraint conflict.
        return "UPDATE OR FAIL `news` SET `account_id` = ?,`homePilot_uid` = ?,`news_feed_id` = ?,`date` = ?,`title` = ?,`category` = ?,`summary` = ?,`url` = ?,`maxVersion` = ?,`minVersion` = ?,`allHp` = ?,`isRead` = ?,`platforms` = ?,`news_feed_language` = ? WHERE `homePilot_uid` = ? AND `news_feed_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsDao.NewsFeedEntity value) {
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
        final NewsFeed _tmpNewsFeed = value.getNewsFeed();
        if(_tmpNewsFeed != null) {
          if (_tmpNewsFeed.getId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpNewsFeed.getId());
          }
          if (_tmpNewsFeed.getDate() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpNewsFeed.getDate());
          }
          if (_tmpNewsFeed.getTitle() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpNewsFeed.getTitle());
          }
          if (_tmpNewsFeed.getCategory() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpNewsFeed.getCategory());
          }
          if (_tmpNewsFeed.getSummary() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpNewsFeed.getSummary());
          }
          if (_tmpNewsFeed.getUrl() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpNewsFeed.getUrl());
          }
          if (_tmpNewsFeed.getMaxVersion() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpNewsFeed.getMaxVersion());
          }
          if (_tmpNewsFeed.getMinVersion() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpNewsFeed.getMinVersion());
          }
          stmt.bindLong(11, _tmpNewsFeed.getAllHp());
          final Integer _tmp = _tmpNewsFeed.isRead() == null ? null : (_tmpNewsFeed.isRead() ? 1 : 0);
          if (_tmp == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmp);
          }
          final String _tmp_1 = __deviceConverters.platformTypeListToString(_tmpNewsFeed.getPlatforms());
          if (_tmp_1 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_1);
          }
          if (_tmpNewsFeed.getAppLanguage() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, __AppLanguage_enumToString(_tmpNewsFeed.getAppLanguage()));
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
        // Positions 15 and 16 repeat the uid and id for the WHERE clause after the fourteen SET
        // values.
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHomePilotUid());
        }
        // The feed is read again for the WHERE binding; a null feed binds NULL for the id and
        // matches no row.
        final NewsFeed _tmpNewsFeed_1 = value.getNewsFeed();
        if(_tmpNewsFeed_1 != null) {
          if (_tmpNewsFeed_1.getId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpNewsFeed_1.getId());
          }
        } else {
          stmt.bindNull(16);
        }
      }
    };
    // Shared delete statement; one acquired instance is rebound on each call.
    this.__preparedStmtOfDeleteAllNewsFeeds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the account regardless of HomePilot.
        final String _query = "DELETE FROM news WHERE account_id=?";
        return _query;
      }
    };
  }

  // Inserts the whole varargs batch in one transaction; an exception from the adapter skips
  // setTransactionSuccessful, so endTransaction rolls back every row of the call.
  @Override
  public void insert(final NewsDao.NewsFeedEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewsFeedEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Like insert, but conflicting rows are skipped, so the transaction normally commits even when
  // some keys already exist.
  @Override
  public void insertIgnore(final NewsDao.NewsFeedEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewsFeedEntity_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Called from updateAllNews; there this transaction nests inside the outer one and commits only
  // when that one does.
  @Override
  public void insertReplace(final NewsDao.NewsFeedEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewsFeedEntity_2.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows deleted, summed over all given entities; passing no entities
  // returns 0.
  @Override
  public int delete(final NewsDao.NewsFeedEntity... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple executes the statement once per entity and adds up the affected row counts.
      _total +=__deletionAdapterOfNewsFeedEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      // The return sits inside try, so finally still ends the transaction after it was marked
      // successful and the count is returned only for a completed delete.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern as delete: returns the summed count of rows changed, where an entity with no
  // matching row adds 0.
  @Override
  public int update(final NewsDao.NewsFeedEntity... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfNewsFeedEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the NewsDao logic of upsert, read back and delete of stale ids inside one transaction, so
  // the inserts and deletes are applied together or not at all.
  @Override
  public void updateAllNews(final List<NewsFeed> newsFeeds, final AppLanguage appLanguage,
      final HomePilotApi.HpPlatformType hpPlatformType, final String hpFirmwareVersion,
      final String accountId, final String homePilotUid) {
    __db.beginTransaction();
    try {
      // The super call runs the open Kotlin implementation; insertReplace and deleteNewsFeedsById
      // open transactions that nest in this one, and getAllNewsFeeds reads inside it, so it sees
      // the rows just inserted.
      NewsDao_Impl.super.updateAllNews(newsFeeds, appLanguage, hpPlatformType, hpFirmwareVersion, accountId, homePilotUid);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the account id into the shared statement, executes it in a transaction and always
  // returns the statement for reuse.
  @Override
  public void deleteAllNewsFeeds(final String accountId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it must be released again, which the
    // finally block does even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNewsFeeds.acquire();
    int _argIndex = 1;
    // A null accountId binds NULL, and account_id = NULL matches no row, so nothing is deleted.
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the next caller can reuse the statement even after a failed delete.
      __preparedStmtOfDeleteAllNewsFeeds.release(_stmt);
    }
  }

  // Returns LiveData that reruns the SELECT whenever the news table changes, filtered by account,
  // HomePilot and language; NewsDao wraps it with getDistinct.
  @Override
  protected LiveData<List<NewsFeed>> getNewsFeeds(final String accountId, final String homePilotUid,
      final AppLanguage appLanguage) {
    final String _sql = "SELECT * FROM news WHERE account_id=? AND homePilot_uid=? AND news_feed_language=?";
    // Pooled query with three arguments; unlike the blocking reads it is not released after
    // running, because the callable re-executes it on every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    _argIndex = 3;
    // The language is matched by its stored name, so AppLanguage.FR compares against "FR".
    if (appLanguage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __AppLanguage_enumToString(appLanguage));
    }
    // The table list tells the invalidation tracker which writes trigger a re-query; false means
    // the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"news"}, false, new Callable<List<NewsFeed>>() {
      @Override
      public List<NewsFeed> call() throws Exception {
        // Runs on each emission; the cursor is closed after every run, but the statement stays
        // bound for the next one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run; a missing column throws before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_feed_id");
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
          final int _cursorIndexOfAppLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "news_feed_language");
          // List capacity taken from the row count, so an empty result gives an empty list, never
          // null.
          final List<NewsFeed> _result = new ArrayList<NewsFeed>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewsFeed _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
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
            // Any nonzero integer reads as true, 0 as false and NULL as null, the reverse of the
            // mapping used when binding.
            _tmpIsRead = _tmp == null ? null : _tmp != 0;
            final List<HomePilotApi.HpPlatformType> _tmpPlatforms;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPlatforms)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPlatforms);
            }
            // NULL platform text is passed on as null; whatever the converter returns becomes the
            // feed's platform list.
            _tmpPlatforms = __deviceConverters.platformTypeListFromString(_tmp_1);
            final AppLanguage _tmpAppLanguage;
            // An unknown language name throws IllegalArgumentException here, which fails the whole
            // run of the query.
            _tmpAppLanguage = __AppLanguage_stringToEnum(_cursor.getString(_cursorIndexOfAppLanguage));
            // Arguments follow the NewsFeed constructor's parameter order, not the column order of
            // the table.
            _item = new NewsFeed(_tmpId,_tmpDate,_tmpTitle,_tmpCategory,_tmpSummary,_tmpUrl,_tmpMaxVersion,_tmpMinVersion,_tmpAllHp,_tmpIsRead,_tmpPlatforms,_tmpAppLanguage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement only when the callable itself is finalized, since every
      // rerun needs it bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of every feed for an account and HomePilot; updateAllNews uses it to find rows
  // to remove.
  @Override
  public List<NewsFeed> getAllNewsFeeds(final String accountId, final String homePilotUid) {
    // No language filter, unlike getNewsFeeds, so feeds stored in every language are returned.
    final String _sql = "SELECT * FROM news WHERE account_id=? AND homePilot_uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    __db.assertNotSuspendingTransaction();
    // false: the query opens no transaction of its own; inside updateAllNews it already runs in
    // the outer one.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_feed_id");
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
      final int _cursorIndexOfAppLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "news_feed_language");
      // Same row mapping as getNewsFeeds; no matching rows give an empty list.
      final List<NewsFeed> _result = new ArrayList<NewsFeed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewsFeed _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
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
        _tmpIsRead = _tmp == null ? null : _tmp != 0;
        final List<HomePilotApi.HpPlatformType> _tmpPlatforms;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPlatforms)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPlatforms);
        }
        _tmpPlatforms = __deviceConverters.platformTypeListFromString(_tmp_1);
        final AppLanguage _tmpAppLanguage;
        _tmpAppLanguage = __AppLanguage_stringToEnum(_cursor.getString(_cursorIndexOfAppLanguage));
        _item = new NewsFeed(_tmpId,_tmpDate,_tmpTitle,_tmpCategory,_tmpSummary,_tmpUrl,_tmpMaxVersion,_tmpMinVersion,_tmpAllHp,_tmpIsRead,_tmpPlatforms,_tmpAppLanguage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool right after use, since this read runs only once.
      _statement.release();
    }
  }

  // Lookup by feed id, account and HomePilot; returns null when no row matches.
  @Override
  public NewsFeed getNewsFeed(final String newsFeedId, final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM news WHERE news_feed_id=? AND account_id=? AND homePilot_uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (newsFeedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, newsFeedId);
    }
    _argIndex = 2;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_feed_id");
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
      final int _cursorIndexOfAppLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "news_feed_language");
      final NewsFeed _result;
      // Only the first row is read; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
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
        _tmpIsRead = _tmp == null ? null : _tmp != 0;
        final List<HomePilotApi.HpPlatformType> _tmpPlatforms;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPlatforms)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPlatforms);
        }
        _tmpPlatforms = __deviceConverters.platformTypeListFromString(_tmp_1);
        final AppLanguage _tmpAppLanguage;
        _tmpAppLanguage = __AppLanguage_stringToEnum(_cursor.getString(_cursorIndexOfAppLanguage));
        _result = new NewsFeed(_tmpId,_tmpDate,_tmpTitle,_tmpCategory,_tmpSummary,_tmpUrl,_tmpMaxVersion,_tmpMinVersion,_tmpAllHp,_tmpIsRead,_tmpPlatforms,_tmpAppLanguage);
      } else {
        // No matching row, so the method returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the listed feed ids for one account and HomePilot with a statement built per call,
  // because the number of IN placeholders depends on the list size.
  @Override
  protected void deleteNewsFeedsById(final List<String> newsFeedIdList, final String accountId,
      final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM news WHERE news_feed_id IN (");
    // With an empty list the SQL becomes "IN ()", which SQLite accepts as matching nothing, so no
    // rows are deleted.
    final int _inputSize = newsFeedIdList.size();
    // One placeholder per id, so three ids give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND account_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND homePilot_uid=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call and not kept, since its text changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids bind from position 1 upward; a null id binds NULL and matches nothing.
    for (String _item : newsFeedIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The two trailing parameters follow the ids: with three ids accountId binds at 4 and
    // homePilotUid at 5.
    _argIndex = 1 + _inputSize;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 2 + _inputSize;
    if (homePilotUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotUid);
    }
    // When called from updateAllNews this transaction nests in the outer one, so the delete
    // commits together with the preceding insert.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because DeviceConverters is created directly as a field rather than supplied from
  // outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each AppLanguage to the exact text stored in news_feed_language; null stays null.
  private String __AppLanguage_enumToString(final AppLanguage _value) {
    if (_value == null) {
      return null;
    } switch (_value) {
      case EN: return "EN";
      case DE: return "DE";
      case FR: return "FR";
      case NL: return "NL";
      case IT: return "IT";
      case ES: return "ES";
      // An enum constant without a case here throws, so adding a language requires a new case in
      // both converters.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of __AppLanguage_enumToString; matching is case-sensitive, so "de" is not accepted.
  private AppLanguage __AppLanguage_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } switch (_value) {
      case "EN": return AppLanguage.EN;
      case "DE": return AppLanguage.DE;
      case "FR": return AppLanguage.FR;
      case "NL": return AppLanguage.NL;
      case "IT": return AppLanguage.IT;
      case "ES": return AppLanguage.ES;
      // Any stored text other than the six names throws IllegalArgumentException, which aborts the
      // read that reached it.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
