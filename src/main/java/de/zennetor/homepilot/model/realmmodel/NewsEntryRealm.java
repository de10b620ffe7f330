/*
 * Stores one news entry in Realm keyed by guid, with the date kept as a String and a read flag.
 * The fields are private, and the public getters and setters go through the realmGet$/realmSet$
 * methods instead of the fields, so on a managed entry the Realm proxy's overrides supply and
 * store the values.
 */
package de.zennetor.homepilot.model.realmmodel;

import io.realm.NewsEntryRealmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NewsEntryRealm extends RealmObject implements NewsEntryRealmRealmProxyInterface {

    /**
     * Primary key: Realm keeps at most one stored entry per guid.
     */
    @PrimaryKey
    private String guid;
    /**
     * Kept as a String, unlike NewsFeedItem's Date; this class does no parsing or format check.
     */
    private String date;
    private String title;
    private String category;
    private String summary;
    private String url;
    /**
     * Defaults to false for a new entry.
     */
    private boolean read;

    /**
     * No-argument constructor, which Realm requires for its model classes.
     */
    public NewsEntryRealm() {}

    // Getter and Setter

    public boolean isRead() {
        // Reads through realmGet$read rather than the field, so the value comes from Realm when
        // the entry is managed.
        return realmGet$read();
    }

    public void setRead(boolean read) {
        realmSet$read(read);
    }

    public String getGuid() {
        return realmGet$guid();
    }

    public void setGuid(String guid) {
        realmSet$guid(guid);
    }

    public String getDate() {
        return realmGet$date();
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getCategory() {
        return realmGet$category();
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    public String getSummary() {
        return realmGet$summary();
    }

    public void setSummary(String summary) {
        realmSet$summary(summary);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$guid() {
        return guid;
    }

    @Override
    public boolean realmGet$read() {
        return read;
    }

    @Override
    public String realmGet$summary() {
        return summary;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    /**
     * These setters assign directly; uniqueness of guid is left to Realm when the entry is stored.
     */
    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$guid(String guid) {
        this.guid = guid;
    }

    @Override
    public void realmSet$read(boolean read) {
        this.read = read;
    }

    @Override
    public void realmSet$summary(String summary) {
        this.summary = summary;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

}
