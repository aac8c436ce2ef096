package com.elmerio.features.store.profile

/** The email or mobile edit screen's component. */
interface UpdateUserInfoFragment_GeneratedInjector
