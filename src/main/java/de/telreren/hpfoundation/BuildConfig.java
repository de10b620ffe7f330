package de.telreren.hpfoundation;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "de.telreren.hpfoundation";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "otaReady";

  public static final Long POLL_INTERVAL_SEC = 20L;

  public static final String DEFAULT_HOMEPILOT_UID = "b01f81b05eb2";
}
