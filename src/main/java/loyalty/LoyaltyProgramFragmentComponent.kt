package loyalty

/** The loyalty program screen's component. */
interface LoyaltyProgramFragmentComponent
