package profile

/** The profile screen's component. */
interface ProfileFragment_GeneratedInjector
