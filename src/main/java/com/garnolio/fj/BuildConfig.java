package com.garnolio.fj;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.xingjie.smartbox";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "taku";
  public static final int VERSION_CODE = 231;
  public static final String VERSION_NAME = "2.3.1";
  public static final String API_BASE_URL = "https://ad-service.example/api/";
  public static final String AD_PLATFORM = "taku";
}
