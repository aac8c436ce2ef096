package app.products.category

/** The products-of-a-category screen's component. */
interface ProductsCategoryFragment_GeneratedInjector
