/*
 * Pairs a news id with an hpId and a boolean flag, stored in Realm. The public getters and setters
 * route through realmGet$/realmSet$, so a managed record's proxy handles the values.
 */
package de.zennetor.homepilot.model.realmmodel;

import io.realm.NewsReadItemRealmRealmProxyInterface;
import io.realm.RealmObject;

public class NewsReadItemRealm extends RealmObject implements NewsReadItemRealmRealmProxyInterface {

    /**
     * No primary key is declared, so duplicate newsId and hpId pairs can be stored side by side.
     */
    private String newsId;
    private String hpId;
    /**
     * Defaults to false.
     */
    private boolean isreadForAllHp;

    public NewsReadItemRealm() {
    }

    // Getter and Setter

    public String getNewsId() {
        // Calls realmGet$newsId rather than reading the field directly.
        return realmGet$newsId();
    }

    public void setNewsId(String newsId) {
        realmSet$newsId(newsId);
    }

    public String getHpId() {
        return realmGet$hpId();
    }

    public void setHpId(String hpId) {
        realmSet$hpId(hpId);
    }

    public boolean isreadForAllHp() {
        return realmGet$isreadForAllHp();
    }

    public void setIsreadForAllHp(boolean isreadForAllHp) {
        realmSet$isreadForAllHp(isreadForAllHp);
    }

    @Override
    public String realmGet$hpId() {
        return hpId;
    }

    @Override
    public boolean realmGet$isreadForAllHp() {
        return isreadForAllHp;
    }

    @Override
    public String realmGet$newsId() {
        return newsId;
    }

    @Override
    public void realmSet$hpId(String hpId) {
        this.hpId = hpId;
    }

    @Override
    public void realmSet$isreadForAllHp(boolean isreadForAllHp) {
        this.isreadForAllHp = isreadForAllHp;
    }

    @Override
    public void realmSet$newsId(String newsId) {
        this.newsId = newsId;
    }
}
