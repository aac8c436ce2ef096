package intro

/** The intro screen's component. */
interface IntroComponent
