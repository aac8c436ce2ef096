package com.elmerio.features.store.categories.subControllers

/** The custom-design categories' component. */
interface CustomDesignCategoriesFragment_GeneratedInjector
