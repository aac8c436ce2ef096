package entrypoints

/** Marks a component that fills the app's injected fields. */
interface InjectorEntryPoint
