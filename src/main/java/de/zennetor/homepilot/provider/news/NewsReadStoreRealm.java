/*
 * Keeps read marks as NewsReadItemRealm rows in the given Realm. A row with hpId and newsId marks
 * one item read for that hpId, and a row with only newsId and isreadForAllHp true marks it read
 * for every hpId. Each write method looks for a matching row first and opens its own transaction,
 * so it must run on the Realm's thread outside another open transaction. A null or empty id makes
 * every method a no-op, and isNewsRead then returns false.
 */
package de.zennetor.homepilot.provider.news;

import de.zennetor.homepilot.model.realmmodel.NewsReadItemRealm;

import io.realm.Realm;
import io.realm.RealmResults;

public class NewsReadStoreRealm implements NewsReadStore {
    /**
     * Every method queries this Realm directly, so it has to be set; the private constructor keeps
     * outside code from building an instance without one.
     */
    public Realm dataStore;

    private NewsReadStoreRealm() {

    }

    public NewsReadStoreRealm(Realm store) {
        dataStore = store;
    }

    @Override
    public boolean isNewsRead(String hpId, String newsId) {
        boolean isNewsRead = false;
        if(!(hpId == null || hpId.equals("")) && !(newsId == null || newsId.equals(""))) {
            // Either a row for this hpId and newsId, or an all-hp row for the newsId, counts as
            // read.
            NewsReadItemRealm foundNews = dataStore.where(NewsReadItemRealm.class)
                    .beginGroup().equalTo("hpId", hpId).equalTo("newsId", newsId).endGroup()
                    .or().beginGroup().equalTo("newsId", newsId).equalTo("isreadForAllHp", true).endGroup()
                    .findFirst();

            if (foundNews != null) {
                isNewsRead = true;
            }
        }
        return isNewsRead;
    }

    @Override
    public void markAsRead(String hpId, String newsId) {
        if(!(hpId == null || hpId.equals("")) && !(newsId == null || newsId.equals(""))) {
            NewsReadItemRealm foundNews = dataStore.where(NewsReadItemRealm.class)
                    .equalTo("hpId", hpId)
                    .equalTo("newsId", newsId)
                    .findFirst();

            // Creating a row only when none matched keeps repeated marks for the same pair to one
            // row.
            if(foundNews == null) {
                // save news as read
                dataStore.beginTransaction();
                NewsReadItemRealm newNewsToSave = dataStore.createObject(NewsReadItemRealm.class);
                newNewsToSave.setHpId(hpId);
                newNewsToSave.setNewsId(newsId);
                newNewsToSave.setIsreadForAllHp(false);
                dataStore.commitTransaction();
            }
        }
    }

    @Override
    public void markAsReasForAllHp(String newsId) {
        if(!(newsId == null || newsId.equals(""))) {
            // check before if news is already read for all user
            // they are not counting like user * news id point - only true or false
            NewsReadItemRealm foundNews = dataStore.where(NewsReadItemRealm.class)
                    .equalTo("newsId", newsId)
                    .equalTo("isreadForAllHp", true)
                    .findFirst();

            if (foundNews == null) {
                // save news as read
                dataStore.beginTransaction();
                // No hpId is set on this row, so deleteAllNews for any hpId leaves it in place.
                NewsReadItemRealm newNewsToSave = dataStore.createObject(NewsReadItemRealm.class);
                newNewsToSave.setNewsId(newsId);
                newNewsToSave.setIsreadForAllHp(true);
                dataStore.commitTransaction();
            }
        }
    }

    @Override
    public void deleteAllNews(String hpId) {
        if(!(hpId == null || hpId.equals(""))) {
            RealmResults<NewsReadItemRealm> newsList = dataStore.where(NewsReadItemRealm.class)
                    .equalTo("hpId", hpId)
                    .findAll();

            if(newsList != null) {
                // Deleting the matched rows through clear has to happen inside a write
                // transaction.
                dataStore.beginTransaction();
                newsList.clear();
                dataStore.commitTransaction();
            }
        }
    }
}
