/*
 * Supplies JavaRandomAdapter with ThreadLocalRandom.current(), the random generator belonging to
 * the calling thread.
 */
package app.util.random

import app.util.platform.JavaRandomAdapter
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : JavaRandomAdapter()
{
	override fun javaRandom(): Random = ThreadLocalRandom.current()
}
