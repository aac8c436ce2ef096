/*
 * Holds a set of unrelated callback implementations in one class that implements many interfaces,
 * with sixteen shared instances kept in the companion. Most members pass their argument through,
 * return a fixed value, or do one small job. The jobs include parsing a digit code, classifying
 * text direction, building a platform Magnifier, buffering a response body, loading a log list and
 * its signature from the classpath, registering encoders, and picking metadata decoders by MIME
 * type. The companion also holds the only shared mutable state: the cached reflective view-flags
 * field, its fetched flag, and the nullable sharedInstance.
 */
package app.network

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.Magnifier
import androidx.appcompat.widget.l4_2
import androidx.navigation.NavControllerViewModel
import androidx.navigation.a0_2
import androidx.navigation.k0_2
import androidx.navigation.r0_2
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.elmerio.muraduc.R
import graphics.DrawableUtils
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.j0_2
import io.sentry.android.ndk.NativeModuleListLoader
import io.sentry.g0_2
import io.sentry.i2_2
import io.sentry.j3_2
import io.sentry.p0_2
import io.sentry.q0_2
import j2.d1
import j2.e1
import j7.d0_2
import java.io.BufferedInputStream
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.Field
import java.util.UUID
import app.util.c0_2
import app.util.t1_2
import okhttp3.ResponseBody
import org.xmlpull.v1.XmlPullParserException
import q0.k2_2
import q0.l2_2
import q0.n2_2
import q0.z1_2
import app.network.v_2
import app.network.w_2

@Suppress("UNUSED")
class UtilsHub() : p7.f_2, bo.i_2, u4.b_2, b4.h_2, fe.f_2, db.i_2, c5.j_2, g0_2, q0_2, j0_2, e1, d0_2, jp.m_2,
    km.e1, oa.c_2, l2_2, t6.c_2, u7.e_2 {

    constructor(marker: Int) : this()

    constructor(marker: Int, variant: Int) : this()

    /**
     * The loader argument is not used; only options is handed to T0, together with the message
     * text.
     */
    constructor(options: SentryAndroidOptions?, loader: NativeModuleListLoader?) : this() {
        com.bumptech.glide.d_2.T0(options, "The SentryAndroidOptions is required.")
    }

    // Parses a one- or two-digit ASCII status code.
    override fun A(bytes: ByteArray): Any {
        // A lone ASCII '0' (48) returns t1_2.e at once and skips the array lookup.
        if (bytes.size == 1 && bytes[0].toInt() == 48) {
            return t1_2.e
        }
        var index = 0
        var tens = 0
        // Inputs of one byte go straight to the digit check, two bytes need a digit first, and any
        // other length (including empty) falls through to the unknown-code result.
        var digitsValid = bytes.size == 1
        if (bytes.size == 2) {
            val first = bytes[0].toInt()
            if (first in 48..57) {
                // For bytes "42", tens becomes 40 and index moves to the second byte, so the code
                // is 40 + 2 = 42.
                tens = (first - 48) * 10
                index = 1
                digitsValid = true
            }
        }
        if (digitsValid) {
            val digit = bytes[index].toInt()
            if (digit in 48..57) {
                val code = digit - 48 + tens
                val statuses = t1_2.d
                // Codes that parse but lie beyond the end of t1_2.d are treated like unparseable
                // input.
                if (code < statuses.size) {
                    return statuses[code] as t1_2
                }
            }
        }
        return t1_2.g.h("Unknown code " + String(bytes, pd.f_2.a))
    }

    @Throws(k7.b_2::class)
    override fun B(reader: k7.c_2, scale: Float): Any? {
        return j7.m_2.b(reader, scale)
    }

    fun setFlag(enabled: Boolean) {}

    fun onViewLayoutChanged(composeView: View, left: Int, top: Int) {}

    // Writes the visibility bits (mask 0xC) of the view's private mViewFlags.
    fun setViewFlags(visibility: Int, view: View) {
        // The lookup runs at most once per process because the companion flag is set even when the
        // field is missing; after a failed lookup the method does nothing.
        if (!viewFlagsFetched) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFetched = true
        }
        val field2 = viewFlagsField
        if (field2 != null) {
            try {
                val oldValue = field2.getInt(view)
                // Clears bits 2 and 3, then ORs in the argument. Old flags 0x1F with argument 0x8
                // give 0x13 | 0x8 = 0x1B. Bits of the argument outside 0xC are ORed in as well, so
                // callers should pass only masked values.
                field2.setInt(view, visibility or (oldValue and 0xc.inv()))
            } catch (ignored: IllegalAccessException) {
            }
        }
    }

    fun isSupportedMimeType(format: w9.q0_2): Boolean {
        val mimeType = format.o
        // This accepts the same five MIME types that createMetadataDecoder handles, so the two
        // lists must change together. A null MIME type returns false.
        return "application/id3" == mimeType || "application/x-emsg" == mimeType ||
            "application/x-scte35" == mimeType || "application/x-icy" == mimeType ||
            "application/vnd.dvb.ait" == mimeType
    }

    fun logEvent(name: String, message: String) {}

    fun passThroughTransformation(method: TransformationMethod?): TransformationMethod? {
        return method
    }

    override fun a(transaction: p0_2, list: List<*>?): io.sentry.t1_2? {
        return null
    }

    override fun b(): Boolean {
        return true
    }

    override fun c(text: CharSequence, maxDepth: Int): Int {
        var firstStrongIsRtl = 2
        // end equals maxDepth, so maxDepth must not exceed text.length or text[index] throws.
        val end = maxDepth + 0
        for (index in 0 until end) {
            // A decision made on one character is only returned at the start of the next
            // iteration; a decision on the last character leaves the loop and is returned below.
            if (firstStrongIsRtl != 2) {
                return firstStrongIsRtl
            }
            val charDir = Character.getDirectionality(text[index]).toInt()
            val directionality = b4.j_2.a
            // Directionality 0 gives 1, and 1, 2, 16 and 17 give 0. 14 and 15 give 1, and every
            // other class leaves 2 so the scan continues. For "a" the result is 1; text with only
            // digits or spaces returns 2.
            if (charDir != 0) {
                if (charDir == 1 || charDir == 2) {
                    firstStrongIsRtl = 0
                } else {
                    firstStrongIsRtl = when (charDir) {
                        16, 17 -> 0
                        14, 15 -> 1
                        else -> 2
                    }
                }
            } else {
                firstStrongIsRtl = 1
            }
        }
        return firstStrongIsRtl
    }

    override fun close() {}

    override fun d(slotIds: d1) {
        slotIds.clear()
    }

    override fun e(preference: Preference): CharSequence {
        // The cast throws ClassCastException for any preference that is not a ListPreference.
        val listPreference = preference as ListPreference
        // Empty or null values from j() are shown as the R.string.not_set resource instead.
        return if (TextUtils.isEmpty(listPreference.j())) listPreference.d.getString(R.string.not_set) else listPreference.j()
    }

    override fun f(first: Any?, second: Any?): Boolean {
        return false
    }

    override fun g(
        style: z1_2,
        view: View,
        density: e3.b_2,
        zoom: Float,
    ): k2_2 {
        val platformMagnifier: n2_2
        // Style z1_2.d takes the default path, which builds a Magnifier from the view alone and
        // ignores density and zoom.
        if (style == z1_2.d) {
            p.n_2.C()
            val defaultMagnifier: Magnifier = p.n_2.m(view)
            platformMagnifier = n2_2(defaultMagnifier)
        } else {
            val magnifier = density.c0(style.b)
            val width = density.O(Float.NaN)
            val height = density.O(Float.NaN)

            p5.j0_2.n()
            val paramsBuilder: Magnifier.Builder = p5.j0_2.k(view)
            // The size is applied only when the converted value differs from v1.f_2.d; each
            // dimension goes through lo.d_2.c before reaching the builder.
            if (magnifier != v1.f_2.d) {
                p5.j0_2.z(paramsBuilder, lo.d_2.c(v1.f_2.e(magnifier)), lo.d_2.c(v1.f_2.c(magnifier)))
            }
            // NaN means "not set" for width, height and zoom, so each NaN leaves the builder's
            // default in place.
            if (!width.isNaN()) {
                p5.j0_2.y(paramsBuilder, width)
            }
            if (!height.isNaN()) {
                p5.j0_2.C(paramsBuilder, height)
            }
            if (!zoom.isNaN()) {
                p5.j0_2.D(paramsBuilder, zoom)
            }

            p5.j0_2.x(paramsBuilder)
            val params: Magnifier = paramsBuilder.build()
            platformMagnifier = n2_2(params)
        }
        return platformMagnifier
    }

    override fun h(transaction: j3_2) {}

    // Reads the whole body into memory so it can be used after the source is closed.
    override fun i(value: Any?): Any {
        // Any other argument type fails the cast before the try block, so nothing is closed in
        // that case.
        val body = value as ResponseBody
        try {
            val buffer = fp.h_2()
            // The whole source is read into memory. The new body keeps the original content type
            // and reported length, and the original body is closed in finally even when reading
            // fails.
            body.source().l(buffer)
            return ResponseBody.create(body.contentType(), body.contentLength(), buffer)
        } finally {
            body.close()
        }
    }

    override fun j(stream: BufferedInputStream): i2_2? {
        return null
    }

    override fun k(container: l4_2): Any {
        return bg.d_2(container.a(wf.g_2::class.java) as wf.g_2)
    }

    override fun l(continuation: bo.e_2): Any {
        val classLoader = UtilsHub::class.java.classLoader
        // Both resources come from the class loader. Each stream is closed by use after c0_2.w
        // reads it.
        val jsonStream: InputStream? = classLoader.getResourceAsStream("log_list.json")
        if (jsonStream != null) {
            val logJson = jsonStream.use { c0_2.w(it) }
            if (logJson != null) {
                val sigStream: InputStream? = classLoader.getResourceAsStream("log_list.sig")
                if (sigStream != null) {
                    val logSig = sigStream.use { c0_2.w(it) }
                    if (logSig != null) {
                        // A result is built only when the JSON and the signature are both found
                        // and both read as non-null.
                        return b8.c0_2(logJson, logSig)
                    }
                }
                // Reached when the JSON was read but the signature resource is missing or read as
                // null.
                return w_2.a
            }
        }
        // Reached when log_list.json is missing or read as null.
        return v_2.a
    }

    override fun m(value: Serializable): ByteArray {
        // The cast throws ClassCastException for any Serializable that is not a t1_2.
        return (value as t1_2).a.e
    }

    fun registerEncoders(config: je.a_2) {
        val configurator = config as ke.d_2
        // Six encoders are registered, and each one is bound to exactly two classes. A class
        // registered twice would depend on how c handles repeats.
        val firstEncoder = l9.c_2.a
        configurator.c(l9.p_2::class.java, firstEncoder)
        configurator.c(l9.j_2::class.java, firstEncoder)
        val secondEncoder = l9.f_2.a
        configurator.c(l9.t_2::class.java, secondEncoder)
        configurator.c(l9.m_2::class.java, secondEncoder)
        val thirdEncoder = l9.d_2.a
        configurator.c(l9.r_2::class.java, thirdEncoder)
        configurator.c(l9.k_2::class.java, thirdEncoder)
        val fourthEncoder = l9.b_2.a
        configurator.c(l9.a_2::class.java, fourthEncoder)
        configurator.c(l9.i_2::class.java, fourthEncoder)
        val fifthEncoder = l9.e_2.a
        configurator.c(l9.s_2::class.java, fifthEncoder)
        configurator.c(l9.l_2::class.java, fifthEncoder)
        val sixthEncoder = l9.g_2.a
        configurator.c(l9.w_2::class.java, sixthEncoder)
        configurator.c(l9.o_2::class.java, sixthEncoder)
    }

    fun createMetadataDecoder(format: w9.q0_2): z0.e1 {
        val mimeType = format.o
        if (mimeType != null) {
            when (mimeType) {
                "application/vnd.dvb.ait" -> return pa.b_2(0)
                "application/x-icy" -> return sa.a_2()
                "application/id3" -> return ta.i_2(null)
                "application/x-emsg" -> return pa.b_2(1)
                "application/x-scte35" -> return va.c_2()
            }
        }
        // This is reached for a null MIME type and for any type outside the five listed above.
        throw IllegalArgumentException("Attempted to create decoder for unsupported MIME type: $mimeType")
    }

    fun applyInputFilters(filters: Array<InputFilter>?): Array<InputFilter>? {
        return filters
    }

    fun applyKeyListener(listener: KeyListener?): KeyListener? {
        return listener
    }

    fun hasPendingWork(): Boolean {
        return false
    }

    fun wrapInputConnection(connection: InputConnection?, info: EditorInfo?): InputConnection? {
        return connection
    }

    fun setAnimating(value: Boolean) {}

    companion object {
        @JvmField
        var sharedInstance: UtilsHub? = null

        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFetched = false

        @JvmField
        val firstInstance = UtilsHub()

        @JvmField
        val secondInstance = UtilsHub()

        @JvmField
        val thirdInstance = UtilsHub()

        @JvmField
        val fourthInstance = UtilsHub()

        @JvmField
        val validTypeCodes = intArrayOf(8, 13, 11, 2, 0, 1, 7)

        @JvmField
        val fifthInstance = UtilsHub()

        @JvmField
        val sixthInstance = UtilsHub()

        @JvmField
        val seventhInstance = UtilsHub()

        @JvmField
        val eighthInstance = UtilsHub()

        @JvmField
        val ninthInstance = UtilsHub()

        @JvmField
        val tenthInstance = UtilsHub()

        @JvmField
        val eleventhInstance = UtilsHub()

        @JvmField
        val twelfthInstance = UtilsHub()

        @JvmField
        val thirteenthInstance = UtilsHub()

        @JvmField
        val fourteenthInstance = UtilsHub()

        @JvmField
        val fifteenthInstance = UtilsHub()

        @JvmField
        val sixteenthInstance = UtilsHub()

        @JvmStatic
        fun updatePopupLayout(windowManager: WindowManager, popupView: View, layoutParams: WindowManager.LayoutParams) {
            windowManager.updateViewLayout(popupView, layoutParams)
        }

        @JvmStatic
        fun addIfValidType(type: Int, list: ArrayList<Int>) {
            var index = 0
            while (true) {
                // The search ends with index -1 when no entry matches.
                if (index >= 7) {
                    index = -1
                    break
                }
                if (validTypeCodes[index] == type) {
                    break
                }
                index++
            }
            // Type 13 is found at index 1 and is added only if the list lacks it. Type 3 matches
            // nothing and leaves the list unchanged. The list therefore stays free of duplicates.
            if (index != -1 && !list.contains(type)) {
                list.add(type)
            }
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun checkNavType(
            value: TypedValue,
            navType: androidx.navigation.q0_2?,
            expectedNavType: k0_2,
            argType: String?,
            foundType: String,
        ): androidx.navigation.q0_2 {
            // The comparison is by identity. A null navType never throws and resolves to the
            // expected type.
            if (navType != null && navType !== expectedNavType) {
                throw XmlPullParserException("Type is $argType but found $foundType: ${value.data}")
            }
            return navType ?: expectedNavType
        }

        @JvmStatic
        fun createNavBackStackEntry(
            context: Context?,
            destination: a0_2,
            bundle: Bundle?,
            hostLifecycleState: androidx.lifecycle.p_2,
            viewModelStoreProvider: r0_2?,
            id: String,
            savedState: Bundle?,
        ): androidx.navigation.k_2 {
            return androidx.navigation.k_2(context, destination, bundle, hostLifecycleState, viewModelStoreProvider, id, savedState)
        }

        @JvmStatic
        fun createStateRegistry(owner: i5.e_2): i5.d_2 {
            return i5.d_2(owner)
        }

        @JvmStatic
        fun createBackStackEntryWithId(
            context: Context?,
            destination: a0_2,
            bundle: Bundle?,
            hostLifecycleState: androidx.lifecycle.p_2,
            viewModel: NavControllerViewModel?,
        ): androidx.navigation.k_2 {
            // Each call gets a fresh random id and no saved state, so every entry made here is new
            // rather than restored.
            val uuid = UUID.randomUUID().toString()
            return createNavBackStackEntry(context, destination, bundle, hostLifecycleState, viewModel, uuid, null)
        }

        @JvmStatic
        fun createGradientDrawable(
            actionTextColorAlpha: Int = 0,
            backgroundColor: Int = -1,
            backgroundCornerRadius: Float = 0.0F,
            backgroundInsetBottom: Int = 0,
        ): GradientDrawable {
            // DrawableUtils.createDrawable receives a fixed first argument of 0 and the next three
            // parameters in order.
            val gradientDrawable = DrawableUtils.createDrawable(0, actionTextColorAlpha, backgroundColor, backgroundCornerRadius)
            // With the default of 0 the drawable keeps whatever color createDrawable gave it; any
            // other value replaces the fill color with a single-color ColorStateList.
            if (backgroundInsetBottom != 0) {
                gradientDrawable.setColor(ColorStateList.valueOf(backgroundInsetBottom))
            }
            return gradientDrawable
        }
    }
}
