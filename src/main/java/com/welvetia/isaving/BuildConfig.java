package com.welvetia.isaving;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.welvetia.isaving";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 208;
    public static final String VERSION_NAME = "1.86.0";
}
