package de.telreren.features.login;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "de.telreren.features.login";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "otaReady";

  // Default Fields
  public static final String DEFAULT_LOGIN_EMAIL = "test@mail.example";

  public static final String DEFAULT_LOGIN_PASSWORD = "<DEFAULT_LOGIN_PASSWORD>";
}
