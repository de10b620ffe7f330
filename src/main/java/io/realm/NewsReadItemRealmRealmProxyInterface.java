package io.realm;

/**
 * Declares the getter and setter pairs through which NewsReadItemRealmRealmProxy's copy and JSON
 * methods access the three fields.
 */
public interface NewsReadItemRealmRealmProxyInterface {
    public String realmGet$newsId();
    public String realmGet$hpId();
    public boolean realmGet$isreadForAllHp();
    public void realmSet$newsId(String value);
    public void realmSet$hpId(String value);
    public void realmSet$isreadForAllHp(boolean value);
}
