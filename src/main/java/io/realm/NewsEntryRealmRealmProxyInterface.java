/*
 * Declares getter and setter pairs for a news entry's persisted fields: six Strings, including the
 * date kept as text, and a read flag stored as a boolean.
 */
package io.realm;

public interface NewsEntryRealmRealmProxyInterface {
    public String realmGet$guid();
    public String realmGet$date();
    public String realmGet$title();
    public String realmGet$category();
    public String realmGet$summary();
    public String realmGet$url();
    public boolean realmGet$read();
    public void realmSet$guid(String value);
    public void realmSet$date(String value);
    public void realmSet$title(String value);
    public void realmSet$category(String value);
    public void realmSet$summary(String value);
    public void realmSet$url(String value);
    public void realmSet$read(boolean value);
}
