package vp.mocca.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "vp.mocca.user.app.lufthansa";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lufthansa";
  public static final int VERSION_CODE = 137;
  public static final String VERSION_NAME = "3.2.31.0";
}
