/*
 * Holds one fixed list of preference key names in a singleton, exposed through @JvmField as a
 * plain static field so Java callers reach it without a getter; nothing here reads or writes the
 * preferences themselves.
 */
package unnamed

/** The settings that the export carries: every zenn_prefs key that a setting or the wizard writes. */
object PrefKeys {
    /**
     * The list is read-only and set once at class load, so adding a setting means adding its key
     * string here, spelled exactly as it is stored.
     */
    @JvmField
    val keys = listOf(
        "theme_dark", "theme_style", "theme_auto_dark", "tile_glow", "tile_mono_icons", "tile_count",
        "tile_mode_uniform", "tile_vibration", "tile_display_mode", "app_list_columns", "drawer_alpha_sort",
        "drawer_alpha_index", "hidden_apps", "folder_enabled", "quick_col_enabled", "force_portrait",
        "hour_24", "clock_style", "main_hand_left", "navigation_mode", "global_large_font", "apps_bar_enabled",
        "app_language", "weather_city", "notif_max_per_app", "notif_blocked_apps", "notif_filter_promo",
        "sos_enabled", "sos_number", "sos_confirm", "sos_call_emergency", "fall_detect_enabled",
        "vol_button_sos", "immobility_alert_enabled", "immobility_hours", "wizard_accompanied",
        "tile_border_width"
    )
}
