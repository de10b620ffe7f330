/*
 * Declares a getter and setter for each of four values (mid, title, type and message), so code can
 * read and write them through this one interface without knowing the concrete class.
 */
package io.realm;

public interface MessageRealmProxyInterface {
    public int realmGet$mid();
    public String realmGet$title();
    public int realmGet$type();
    public String realmGet$message();
    public void realmSet$mid(int value);
    public void realmSet$title(String value);
    public void realmSet$type(int value);
    public void realmSet$message(String value);
}
