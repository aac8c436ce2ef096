package com.elmerio.models.appArchitecture.enums

/** The screen a tab of the store opens. */
enum class ScreenType { Home, Category, Cart, Settings, Orders, Wishlist, Notification, Blogs }
