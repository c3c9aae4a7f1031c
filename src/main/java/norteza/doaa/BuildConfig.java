package norteza.doaa;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
