package com.elmerio.features.store.homePage

/** The home page's component. */
interface HomePageFragment_GeneratedInjector
