/*
 * Runs one untyped argument through a behaviour chosen by an integer kind. invoke casts the
 * argument to the type that kind expects and returns a value, or returns Unit for kinds that only
 * change the argument or check its type. The two helpers, getCommonNameValue and
 * measureLayoutSize, also branch on kind, so an instance's kind picks both its invoke branch and
 * how the helper behaves inside that branch. A wrong argument type fails with a
 * ClassCastException. The companion holds a shared instance for every kind from 0 to 24 except 6
 * and 20.
 */
package app.network

import android.graphics.Bitmap
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import arguments.ArgumentsBuilder
import asn1.Asn1ObjectIdentifier
import asn1.Asn1PrintableString
import asn1.Asn1Utf8String
import asn1.ByteReader
import certificates.ClientConfig
import com.elmerio.models.Currency
import compress.ImageCompression
import compress.ResizeConstraint
import host.pattern.HostPattern
import java.util.zip.ZipEntry
import json.DeferredDescriptor
import json.JsonConfig
import jsonelements.JsonDescriptorProviders
import jsontext.appendQuoted
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import printable.PrintableItem
import query.ByteReaderAdapter
import registry.RegistryEntry
import scrolling.ScrollLayoutInfo
import state.SavedIntState
import theme.overlayColor

/** Single-argument function whose behaviour is selected by [kind]. */
class DispatchLambda(val kind: kotlin.Int) : Lambda<kotlin.Any?>(1), (kotlin.Any?) -> kotlin.Any? {

    companion object {
        val NOT_DIRECTORY = DispatchLambda(0)
        val JSON_CONFIG = DispatchLambda(1)
        val CERT_PATTERN_SETUP = DispatchLambda(2)
        val TYPE_ID_FOR_INT = DispatchLambda(3)
        val WRAP_PRIMITIVE = DispatchLambda(4)
        val ZERO_SIZE = DispatchLambda(5)
        val EXPIRE_SETUP = DispatchLambda(7)
        val COLOR_CONVERT = DispatchLambda(8)
        val CLIENT_CONFIG_SETUP = DispatchLambda(9)
        val GSON_ELEMENT_CONSUMER = DispatchLambda(10)
        val VIEW_CONSUMER = DispatchLambda(11)
        val LIST_CONSUMER = DispatchLambda(12)
        val CURRENCY_DISABLED = DispatchLambda(13)
        val VIEW_CLICK = DispatchLambda(14)
        val LAYOUT_SIZE = DispatchLambda(15)
        val JPEG_COMPRESS = DispatchLambda(16)
        val COROUTINE_ELEMENT = DispatchLambda(17)
        val DISPATCHER_ELEMENT = DispatchLambda(18)
        val IDENTITY = DispatchLambda(19)
        val NULL_DESCRIPTOR = DispatchLambda(21)
        val SERIAL_DESCRIPTOR = DispatchLambda(22)
        val MAP_ENTRY_STRING = DispatchLambda(23)
        val ENTRY_PAIR = DispatchLambda(24)
    }

    // kind 2: object identifier of the first attribute; otherwise the common name (OID 2.5.4.3) value.
    fun getCommonNameValue(query: ByteReaderAdapter): String? {
        return when (kind) {
            // Returns the first attribute's object identifier; the !! calls throw a
            // NullPointerException when the query or that attribute has no children.
            2 -> (query.children.firstOrNull()!!.children.firstOrNull()!!.element as Asn1ObjectIdentifier).identifier
            else -> {
                val commonName = query.children.firstOrNull { attribute ->
                    (attribute.children.firstOrNull()!!.children.firstOrNull()!!.element as Asn1ObjectIdentifier)
                        .identifier == "2.5.4.3"
                }
                // The value is the second child next to the identifier; only printable and UTF-8
                // strings are accepted, and any other element throws.
                commonName?.children?.firstOrNull()?.children?.get(1)?.let { attributeContent ->
                    when (val value = attributeContent.element) {
                        is Asn1PrintableString -> value.value
                        is Asn1Utf8String -> value.value
                        else -> throw IllegalStateException("Unsupported string object $value")
                    }
                }
            }
        }
    }

    fun measureLayoutSize(layoutInfo: ScrollLayoutInfo): kotlin.Float {
        return when (kind) {
            // Only kind 6 reports the real end offset, so an offset of 480 gives 480f; kind 15
            // reaches the else branch and gets Float.MAX_VALUE.
            6 -> layoutInfo.endOffset.toFloat() - 0
            else -> kotlin.Float.MAX_VALUE
        }
    }

    fun describeJsonElement(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            // Kind 21 adds no elements; kind 22 reaches the else branch and registers the five
            // entries below in this order.
            21 -> Unit
            else -> {
                builder.element("JsonPrimitive", DeferredDescriptor(JsonDescriptorProviders.primitive))
                builder.element("JsonNull", DeferredDescriptor(JsonDescriptorProviders.nullValue))
                builder.element("JsonLiteral", DeferredDescriptor(JsonDescriptorProviders.literal))
                builder.element("JsonObject", DeferredDescriptor(JsonDescriptorProviders.objectValue))
                builder.element("JsonArray", DeferredDescriptor(JsonDescriptorProviders.array))
            }
        }
    }

    override fun invoke(arg: kotlin.Any?): kotlin.Any? {
        return when (kind) {
            // True for file entries, false for directories.
            0 -> (!(arg as ZipEntry).isDirectory)
            1 -> run {
                (arg as JsonConfig).isEnabled = true
            }
            2 -> run {
                // With kind 2 the helper returns the first attribute's identifier, while kind 5
                // below reaches the common-name branch of the same helper.
                getCommonNameValue(arg as ByteReaderAdapter)
            }
            3 -> run {
                (arg as ByteReader).toString()
            }
            4 -> run {
                (arg as PrintableItem).toString()
            }
            5 -> run {
                getCommonNameValue(arg as ByteReaderAdapter)
            }
            6 -> run {
                measureLayoutSize(arg as ScrollLayoutInfo)
            }
            7 -> run {
                // Throws IndexOutOfBoundsException on an empty list and ClassCastException if the
                // first item is not an Int.
                SavedIntState((arg as List<*>)[0] as Int)
            }
            8 -> run {
                // Composites overlayColor on top of the given color and returns the blended color.
                overlayColor.compositeOver(arg as Color)
            }
            // Adds a new HostPattern on each call, so calling it twice on one config adds two.
            9 -> run {
                (arg as ClientConfig).hostPatterns.add(HostPattern())
                Unit
            }
            // Returns Unit without any cast, so any argument, null included, is accepted.
            10 -> Unit
            // Kinds 11, 12 and 14 only check the argument's type and then return Unit.
            11 -> run {
                arg as View
                Unit
            }
            12 -> run {
                arg as ArrayList<*>
                Unit
            }
            13 -> run {
                (arg as Currency).status == "disabled"
            }
            14 -> run {
                arg as View
                Unit
            }
            15 -> run {
                measureLayoutSize(arg as ScrollLayoutInfo)
            }
            // Appends a JPEG ResizeConstraint built from 612, 816 and 80 each time it runs, so
            // repeated calls add more entries.
            16 -> run {
                (arg as ImageCompression).constraints.add(
                    ResizeConstraint(612, 816, Bitmap.CompressFormat.JPEG, 80)
                )
                Unit
            }
            // Yields the element only when it is a CoroutineDispatcher, otherwise null; a null
            // argument also gives null.
            17 -> run {
                (arg as CoroutineContext.Element?) as? CoroutineDispatcher
            }
            // Same as kind 17, but it keeps only an ExecutorCoroutineDispatcher.
            18 -> run {
                (arg as CoroutineContext.Element?) as? ExecutorCoroutineDispatcher
            }
            19 -> arg
            // Accepts a Throwable or null and returns null in both cases.
            20 -> run {
                arg as Throwable?
                null
            }
            21 -> run {
                describeJsonElement(arg as ClassSerialDescriptorBuilder)
                Unit
            }
            22 -> run {
                describeJsonElement(arg as ClassSerialDescriptorBuilder)
                Unit
            }
            23 -> run {
                val entry = arg as Map.Entry<*, *>
                // Writes the key through appendQuoted, then a colon and the value's string form,
                // so key a with value 1 gives the quoted a followed by :1.
                buildString {
                    appendQuoted(entry.key as String)
                    append(':')
                    append(entry.value)
                }
            }
            else -> run {
                // Any kind not listed above, 24 included, expects a RegistryEntry and builds
                // arguments from its value.
                ArgumentsBuilder.build((arg as RegistryEntry).value)
            }
        }
    }
}
