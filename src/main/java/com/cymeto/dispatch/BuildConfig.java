package com.cymeto.dispatch;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.company.erp";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 20230508;

  public static final String VERSION_NAME = "1.1.1-1";
}
