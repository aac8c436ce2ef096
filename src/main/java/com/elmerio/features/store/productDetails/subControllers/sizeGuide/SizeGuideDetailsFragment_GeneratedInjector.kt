package com.elmerio.features.store.productDetails.subControllers.sizeGuide

/** A size guide page's component. */
interface SizeGuideDetailsFragment_GeneratedInjector
