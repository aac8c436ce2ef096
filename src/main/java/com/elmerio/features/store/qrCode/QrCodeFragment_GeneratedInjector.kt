package com.elmerio.features.store.qrCode

/** The QR-code scan's component. */
interface QrCodeFragment_GeneratedInjector
