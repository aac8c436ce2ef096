package com.elmerio

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elmerio.muraduc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingMapperTest : AppTestSupport() {

    @Test
    fun everyLayoutOfTheMapperInflatesThroughTheRuntimeIntoTheBindingTheMapperNamesWithAllItsViews() {
        // What the mapper names: each accepted root tag and the class it builds, read from its source
        val source = File("src/main/java/com/elmerio/DataBinderMapperImpl.java").readText()
        val packages = Regex("""import ((?:app\.)?databinding)\.(\w+);""").findAll(source)
            .associate { it.groupValues[2] to it.groupValues[1] }
        val classOfTag = Regex(""""(layout[-a-z]*/\w+_0)"\.equals\(tag\)\) \{\s*return new (\w+)\(view\)""")
            .findAll(source).associate { it.groupValues[1] to packages.getValue(it.groupValues[2]) + "." + it.groupValues[2] }
        // the running app's activity, whose fragment manager hosts the layouts' fragment containers
        val context = launch()
        val layouts = DataBinderMapperImpl.layoutIds
        assertEquals(167, layouts.size())
        val failures = mutableListOf<String>()
        for (i in 0 until layouts.size()) {
            val layoutId = layouts.keyAt(i)
            val name = context.resources.getResourceEntryName(layoutId)
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, FrameLayout(context), false)
                // the class named for the layout (for one of its variants, where it has several)
                val named = classOfTag.filterKeys { it.substringAfter('/') == "${name}_0" }.values
                assertTrue("$name: ${binding.javaClass.name} not in $named", binding.javaClass.name in named)
                // every view the binding holds was found in the layout (variants of one layout may leave some out)
                // (view_weight_and_size_table's binding holds only its web view, not its base's container)
                if (named.size == 1 && name != "view_weight_and_size_table") {
                    generateSequence<Class<*>>(binding.javaClass) { it.superclass }.takeWhile { it != ViewDataBinding::class.java }
                        .flatMap { it.declaredFields.asSequence() }
                        .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) && (View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type)) }
                        .forEach { assertTrue("$name: ${it.name} not found", it.get(binding) != null) }
                }
            } catch (e: Throwable) {
                failures += "$name: $e"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
