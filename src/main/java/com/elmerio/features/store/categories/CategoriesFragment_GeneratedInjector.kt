package com.elmerio.features.store.categories

/** The categories tab's component. */
interface CategoriesFragment_GeneratedInjector
