package unnamed;

public final class AppConstants {
    public static final AppConstants INSTANCE = new AppConstants();
    /**
     * This is the simple name of BureauScreenKt, so renaming that class changes TAG.
     */
    public static final String TAG = BureauScreenKt.class.getSimpleName();
}
