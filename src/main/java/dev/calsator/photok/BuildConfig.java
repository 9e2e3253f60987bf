package dev.calsator.photok;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "dev.example.photok";
  public static final String FLAVOR = "foss";
  public static final int VERSION_CODE = 83;
  public static final String VERSION_NAME = "3.8.1";
  public static final Boolean PLAY = false;
}
