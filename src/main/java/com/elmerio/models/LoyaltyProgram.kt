package com.elmerio.models

/** The store's loyalty program. */
class LoyaltyProgram
