package inject

/** Gives an instance each time it is asked. */
interface InstanceProvider {
    fun get(): Any
}
