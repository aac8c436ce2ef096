package app.splash.nav

/** Where the splash goes next. */
enum class AppDataType { AppPreview, ForceLogin, Intro, MenuThem, StoreTheme }
