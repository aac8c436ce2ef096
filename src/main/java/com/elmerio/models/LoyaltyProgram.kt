package com.elmerio.models

/** The store's loyalty program. */
class LoyaltyProgram {
    /** A prize that points can be exchanged for. */
    class PrizeItem
}
