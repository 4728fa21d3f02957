package unnamed;

public final class AppConstants {
    public static final AppConstants INSTANCE = new AppConstants();
    /**
     * This is the simple name of BureauScreen, so renaming that class changes TAG.
     */
    public static final String TAG = BureauScreen.class.getSimpleName();
}
