package loyalty

/** The loyalty program sheet's component. */
interface LoyaltyProgramSheetComponent
