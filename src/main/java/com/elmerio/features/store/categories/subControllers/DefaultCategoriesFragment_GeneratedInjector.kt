package com.elmerio.features.store.categories.subControllers

/** The default categories' component. */
interface DefaultCategoriesFragment_GeneratedInjector
