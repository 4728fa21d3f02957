package unnamed

/** How the user moves between the home panels: system buttons, swipe gestures, or both. */
enum class NavigationMode { BUTTONS, GESTURES, MIXED }
