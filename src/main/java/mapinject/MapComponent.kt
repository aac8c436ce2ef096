package mapinject

/** The map sheet's component. */
interface MapComponent
