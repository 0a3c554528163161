package wallpapers.xiaomi.folding.phone.xiaomifolding.wallpaper.theme;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "wallpapers.xiaomi.folding.phone.xiaomifolding.wallpaper.theme";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 59;
  public static final String VERSION_NAME = "3.1.58";
}
