package store

/** The store shell's component. */
interface HostStoreComponent
