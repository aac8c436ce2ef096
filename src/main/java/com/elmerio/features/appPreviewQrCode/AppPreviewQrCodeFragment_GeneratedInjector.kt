package com.elmerio.features.appPreviewQrCode

/** The store preview's component. */
interface AppPreviewQrCodeFragment_GeneratedInjector
