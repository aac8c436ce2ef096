package com.elmerio.features.store.categories.subControllers

/** The sub-categories' component. */
interface SubCategoriesFragment_GeneratedInjector
