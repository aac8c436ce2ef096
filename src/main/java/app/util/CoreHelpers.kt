/*
 * Collects static helpers used across the app: reflection over java.lang.reflect types (equality,
 * canonical form, raw class, and resolving type variables against a concrete subtype), atomic
 * saturating counters for requested amounts, shared-flow construction with argument checks, stream
 * copying, Android view and context lookups, missing-field errors for serialization, and public
 * key decoding. The type helpers form a chain: resolveTypeArgument asks getGenericSupertype how a
 * class inherits a target, then resolveType walks that inherited type. It substitutes type
 * variables through the same supertype lookup and caches results in a map shared by all its
 * recursive calls. addSaturatedLong and decrementRequested share one convention on an AtomicLong:
 * Long.MAX_VALUE means unbounded and is never changed. readAllBytes reuses copyStream with an
 * 8192-byte buffer, and none of the helpers read or write the companion's mutable field.
 */
package app.util

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.z1_2
import app.network.DispatchLambda
import app.network.UtilsHub
import binding.ItemBinding
import bitmaps.BitmapUtils
import channels.BufferOverflowPolicy
import descriptors.DataContext
import formats.StringFormats
import geometry.Dimensions
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.instrumentation.file.d_2
import items.ErrorItem
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.GenericArrayType
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Arrays
import java.util.LinkedList
import java.util.NoSuchElementException
import java.util.Objects
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.serialization.MissingFieldException
import lifecycle.Lifecycled
import observable.ObservableHolder
import readers.ByteReaderAdapter
import reporting.ErrorReporter
import settings.SettingsStore
import throwables.ThrowableUtils
import words.WordLookup

/**
 * Declares no instance members; every helper sits in the companion object, so callers reach them
 * through the class name without creating an instance.
 */
abstract class CoreHelpers : Lifecycled, ObservableHolder {
    companion object {
        /**
         * Shared empty array that resolveType passes as the lower bounds when it rebuilds an
         * upper-bounded wildcard.
         */
        val EMPTY_TYPES: Array<Type?> = arrayOfNulls(0)
        var cachedInstance: SettingsStore? = null
        /**
         * Index zero, used to pick the first element: a wildcard's first upper bound, or the only
         * name when exactly one field is missing.
         */
        const val defaultIndex: Int = 0
        val noValueMarker: kotlinx.coroutines.internal.y_2 = kotlinx.coroutines.internal.y_2("NO_VALUE")
        val unitScale: Dimensions = Dimensions(1f, 1f)

        /**
         * Structural equality for reflection types: identical references match at once, otherwise
         * both sides must be the same kind. Classes use equals; parameterized types compare owner
         * (null-safe), raw type and argument arrays; generic arrays recurse on their components;
         * wildcards compare both bound arrays; type variables need the same declaring element by
         * identity plus the same name. Any other Type implementation is unequal unless identical.
         * Nested arguments go through Arrays.equals, so they rely on their own equals rather than
         * on this method.
         */
        fun typesEqual(type: Type?, type2: Type?): Boolean {
            if (type === type2) {
                return true
            }
            if (type is Class<*>) {
                return type == type2
            } else if (type is ParameterizedType) {
                if (type2 !is ParameterizedType) {
                    return false
                }
                val type3: ParameterizedType = type
                return Objects.equals(type3.getOwnerType(), type2.getOwnerType()) && type3.getRawType() == type2.getRawType() && Arrays.equals(
                    type3.getActualTypeArguments(),
                    type2.getActualTypeArguments()
                )
            } else if (type is GenericArrayType) {
                if (type2 !is GenericArrayType) {
                    return false
                }
                return typesEqual(
                    (type as GenericArrayType).getGenericComponentType(),
                    type2.getGenericComponentType()
                )
            } else if (type is WildcardType) {
                if (type2 !is WildcardType) {
                    return false
                }
                val type4: WildcardType = type
                return Arrays.equals(type4.getUpperBounds(), type2.getUpperBounds()) && Arrays.equals(
                    type4.getLowerBounds(),
                    type2.getLowerBounds()
                )
            } else if (type !is TypeVariable<*>) {
                return false
            } else {
                if (type2 !is TypeVariable<*>) {
                    return false
                }
                val typeVariable: TypeVariable<*> = type
                return (typeVariable.getGenericDeclaration() === type2.getGenericDeclaration()
                        && typeVariable.getName() == type2.getName())
            }
        }

        /**
         * Classes print by binary name, e.g. String gives java.lang.String and int[] gives [I;
         * every other Type uses its own toString.
         */
        fun typeToString(type: Type): String? {
            return if (type is Class<*>) type.getName() else type.toString()
        }

        /**
         * Runs the handler for an element that could not be delivered and folds any failure into a
         * single exception returned to the caller. If the handler does not throw, previous comes
         * back unchanged. A failure starts a new UndeliveredElementException when there is none
         * yet, or when previous already has this same throwable as its cause; otherwise the
         * failure is attached to previous as suppressed, so repeated calls build up one exception.
         */
        fun callOnUndeliveredElement(
            function: (Any?) -> Unit,
            element: Any?,
            previous: UndeliveredElementException?
        ): UndeliveredElementException? {
            try {
                function.invoke(element)
            } catch (t: Throwable) {
                if (previous == null || previous.cause === t) {
                    return UndeliveredElementException(
                        StringFormats.concatValue(
                            "Exception in undelivered element handler for ",
                            element
                        ),
                        t
                    )
                } else {
                    ThrowableUtils.addSuppressed(previous, t)
                }
            }
            return previous
        }

        /**
         * Passes types through the gson internal helpers: array classes recurse into their
         * component type first, so int[][] is handled via int[] and then int; parameterized,
         * generic-array and wildcard types are handed over in their parts. Plain classes, type
         * variables and null come back as they are.
         */
        fun canonicalizeType(type: Type?): Type? {
            if (type is Class<*>) {
                return if (type.isArray) com.google.gson.internal.a_2(
                    canonicalizeType(
                        type.componentType
                    )
                ) else type
            } else if (type is ParameterizedType) {
                val type2: ParameterizedType = type
                return com.google.gson.internal.b_2(
                    type2.getOwnerType(),
                    type2.getRawType(),
                    type2.getActualTypeArguments()
                )
            } else if (type is GenericArrayType) {
                return com.google.gson.internal.a_2(type.getGenericComponentType())
            } else {
                if (type !is WildcardType) {
                    return type
                }
                val type3: WildcardType = type
                return com.google.gson.internal.c_2(
                    type3.getUpperBounds(),
                    type3.getLowerBounds()
                )
            }
        }

        /**
         * Checks the arguments before building the flow: both counts must be non-negative, and an
         * overflow policy other than SUSPEND is rejected when replay and extra capacity are both
         * zero. The flow then receives replay and the combined buffer capacity.
         */
        fun <T> createSharedFlow(
            replay: Int,
            extraBufferCapacity: Int,
            onBufferOverflow: BufferOverflowPolicy
        ): kotlinx.coroutines.flow.p1_2<T> {
            if (replay < 0) {
                throw IllegalArgumentException(WordLookup.concatInt("replay cannot be negative, but was ", replay))
            }
            if (extraBufferCapacity < 0) {
                throw IllegalArgumentException(
                    WordLookup.concatInt("extraBufferCapacity cannot be negative, but was ", extraBufferCapacity)
                )
            }
            if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != BufferOverflowPolicy.SUSPEND) {
                throw IllegalArgumentException(
                    "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
                )
            }
            // For example replay 2 and extra 3 give 5, while replay Int.MAX_VALUE and extra 1 wrap
            // to a negative sum, which becomes Int.MAX_VALUE.
            val bufferCapacity: Int = extraBufferCapacity + replay
            // Saturate the capacity when the sum overflows
            return kotlinx.coroutines.flow.p1_2<T>(
                replay,
                if (bufferCapacity < 0) Int.MAX_VALUE else bufferCapacity,
                onBufferOverflow
            )
        }

        /**
         * Runs the same checks and construction with defaults of no replay, no extra buffer and
         * SUSPEND, which pass every check.
         */
        fun <T> createSharedFlowWithDefaults(
            replay: Int = 0,
            extraBufferCapacity: Int = 0,
            onBufferOverflow: BufferOverflowPolicy = BufferOverflowPolicy.SUSPEND
        ): kotlinx.coroutines.flow.p1_2<T> {
            return createSharedFlow(replay, extraBufferCapacity, onBufferOverflow)
        }

        /**
         * Hands BitmapUtils.checkArgument the condition that the type is not a primitive class;
         * non-Class types such as parameterized types always satisfy it.
         */
        fun checkNotPrimitive(type: Type) {
            BitmapUtils.checkArgument(type !is Class<*> || !type.isPrimitive)
        }

        /**
         * Copies until read reports end of stream with a negative count, writes only the bytes
         * each read filled, and returns the total copied. Neither stream is closed or flushed
         * here, so the caller keeps ownership of both.
         */
        fun copyStream(inputStream: InputStream, outputStream: OutputStream, size: Int): Long {
            val buffer = ByteArray(size)
            var read: Int = inputStream.read(buffer)
            var totalBytesRead: Long = 0
            while (read >= 0) {
                outputStream.write(buffer, 0, read)
                totalBytesRead += read
                read = inputStream.read(buffer)
            }
            return totalBytesRead
        }

        /**
         * Adds to a requested counter atomically and returns the value from before the add.
         * Long.MAX_VALUE counts as unbounded and is returned without any write. The
         * compare-and-set loop retries when another thread changed the counter between get and
         * set. For example 5 plus 3 stores 8 and returns 5, and Long.MAX_VALUE - 1 plus 2 stores
         * Long.MAX_VALUE.
         */
        fun addSaturatedLong(requested: AtomicLong, `object`: Long): Long {
            while (true) {
                val current: Long = requested.get()
                if (current == Long.MAX_VALUE) {
                    return Long.Companion.MAX_VALUE
                }
                val update: Long = saturatedAdd(current, `object`)
                if (requested.compareAndSet(current, update)) {
                    return current
                }
            }
        }

        /**
         * With non-negative operands a negative sum can only come from overflow, so it is clamped:
         * Long.MAX_VALUE plus 1 wraps negative and yields Long.MAX_VALUE.
         */
        fun saturatedAdd(a: Long, b: Long): Long {
            val result: Long = a + b
            return if (result < 0) Long.Companion.MAX_VALUE else result
        }

        /**
         * Passes the path, an append flag of false and the stream to d_2.a and wraps the result in
         * d_2; the two variants below differ only in how the append flag and the path are
         * supplied.
         */
        fun wrapFileOutput(stream: FileOutputStream, path: File?): d_2 {
            return d_2(d_2.a(path, false, stream))
        }

        fun wrapFileOutputAppend(stream: FileOutputStream, path: File?, append: Boolean): d_2 {
            return d_2(d_2.a(path, append, stream))
        }

        /**
         * A null path string stays null instead of being turned into a File.
         */
        fun wrapFileOutputPath(stream: FileOutputStream, path: String?): d_2 {
            return d_2(d_2.a(if (path != null) File(path) else null, false, stream))
        }

        /**
         * Maps a view onto z1_2 using the Android visibility constants 0 (VISIBLE), 4 (INVISIBLE)
         * and 8 (GONE). A view that is VISIBLE but has alpha exactly 0 counts as INVISIBLE, and
         * any other visibility value throws.
         */
        fun getVisibilityState(obj: View): z1_2 {
            if (obj.getAlpha() == 0f && obj.getVisibility() == 0) {
                return z1_2.INVISIBLE
            }
            when (obj.getVisibility()) {
                0 -> return z1_2.VISIBLE
                4 -> return z1_2.INVISIBLE
                8 -> return z1_2.GONE
                else -> throw IllegalArgumentException(WordLookup.concatInt("Unknown visibility ", obj.getVisibility()))
            }
        }

        fun clearBinding(holder: View?, `object`: ItemBinding?) {
            if (`object` is ErrorItem) {
                throw NullPointerException()
            }
        }

        /**
         * Null falls back to the caller's default; otherwise the value must lie in the closed
         * range 0 to 1. So 0.0 and 1.0 pass and 1.0001 fails, and NaN fails because it is checked
         * explicitly.
         */
        fun isInUnitRange(value: Double?, defaultValue: Boolean): Boolean {
            if (value == null) {
                return defaultValue
            }
            return !value.isNaN() && value >= 0.0 && value <= 1.0
        }

        /**
         * Takes n from a requested counter once items are produced, and Long.MAX_VALUE (unbounded)
         * is left as is. Producing more than was requested is reported through ErrorReporter, and
         * the counter is clamped to 0 instead of going negative. For example current 3 with n 5
         * gives -2, which is reported and stored as 0. A failed compare-and-set rereads the
         * counter and repeats.
         */
        fun decrementRequested(requested: AtomicLong, n: Long) {
            while (true) {
                val current: Long = requested.get()
                if (current == Long.Companion.MAX_VALUE) {
                    return
                }
                var update: Long = current - n
                if (update < 0) {
                    ErrorReporter.report(
                        IllegalStateException(
                            StringFormats.concatLong(
                                "More produced than requested: ",
                                update
                            )
                        )
                    )
                    update = 0
                }
                if (requested.compareAndSet(current, update)) {
                    return
                }
            }
        }

        /**
         * Only the text view changes, to GONE, which also frees its layout space; the binding and
         * context are not read.
         */
        fun hideView(binding: ItemBinding, tv: TextView, context: Context) {
            tv.setVisibility(View.GONE)
        }

        /**
         * Always ends by throwing MissingFieldException, after collecting the element names of the
         * missing fields from bit positions 0 to 31.
         */
        fun throwMissingFields(seen: Int, mask: Int, descriptor: DataContext) {
            val missingFields: MutableList<String> = ArrayList<String>()
            // Bits set in the mask but not in seen mark the missing fields
            var missing: Int = seen.inv() and mask
            // Example: seen 0b101 and mask 0b111 give missing 0b010, so only element 1 is named;
            // the right shift on each pass reads the bits from lowest to highest.
            var i: Int = 0
            while (i < 32) {
                if ((missing and 1) != 0) {
                    missingFields.add(descriptor.getElementName(i))
                }
                missing = missing ushr 1
                i++
            }
            val serialName: String = descriptor.getSerialName()
            val message: String
            // Exactly one missing name gets the singular message; any other count, including none,
            // lists the names in brackets.
            if (missingFields.size == 1) {
                message =
                    "Field '" + missingFields.get(defaultIndex) + "' is required for type with serial name '" + serialName + "', but it was missing"
            } else {
                message =
                    "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing"
            }
            throw MissingFieldException(missingFields, message, null)
        }

        /**
         * Reduces a supported Type to the Class that erases it. A parameterized type gives its raw
         * class, and BitmapUtils.checkArgument is handed the condition that this raw type is a
         * Class. A wildcard gives the raw class of its first upper bound, so ? super Integer
         * becomes Object. Null or any other Type implementation throws IllegalArgumentException
         * that names the type's class.
         */
        fun getRawClass(type: Type?): Class<*> {
            if (type is Class<*>) {
                // type is a normal class.
                return type
            } else if (type is ParameterizedType) {
                val rawType: Type = type.rawType
                BitmapUtils.checkArgument(rawType is Class<*>)
                return rawType as Class<*>
            } else if (type is GenericArrayType) {
                val componentType: Type = type.genericComponentType
                // The array class is obtained by creating a zero-length array of the component's
                // raw class and taking its class, so List<String>[] yields the class of List[].
                return java.lang.reflect.Array.newInstance(getRawClass(componentType), 0).javaClass
            } else if (type is TypeVariable<*>) {
                // type variables fall back to Object
                return Any::class.java
            } else if (type is WildcardType) {
                return getRawClass(type.upperBounds.get(defaultIndex))
            } else {
                val className: String = if (type == null) "null" else type.javaClass.getName()
                throw IllegalArgumentException(
                    "Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + className
                )
            }
        }

        /**
         * Finds how contextRawType inherits supertype and resolves that inherited form against
         * context, with a fresh cache. Example: context ArrayList<String>, raw ArrayList,
         * supertype List. getGenericSupertype returns List<E>, and resolveType replaces E with
         * String by looking up E's declaring class ArrayList in the context. A wildcard context is
         * first replaced by its first upper bound.
         */
        fun resolveTypeArgument(
            context: Type,
            contextRawType: Class<*>,
            supertype: Class<*>
        ): Type? {
            var context = context
            if (context is WildcardType) {
                context = context.upperBounds.get(defaultIndex)
            }
            // BitmapUtils.checkArgument is handed the condition that supertype really is a
            // supertype of contextRawType.
            BitmapUtils.checkArgument(supertype.isAssignableFrom(contextRawType))
            return resolveType(
                context,
                contextRawType,
                getGenericSupertype(
                    context,
                    contextRawType,
                    supertype
                ), HashMap()
            )
        }

        /**
         * Substitutes type variables in the given type using the context and rebuilds container
         * types only when one of their parts changed. visitedTypeVariables is shared by all
         * recursive calls: Void.TYPE marks a variable still being resolved, and finished variables
         * map to their result, so a variable that refers back to itself stops instead of recursing
         * forever. Type variables are followed in the loop, so a chain such as T resolving to U
         * continues until it ends in a non-variable type or in a variable that cannot be reduced.
         */
        fun resolveType(
            context: Type,
            contextRawType: Class<*>,
            contextRawType1: Type?,
            visitedTypeVariables: HashMap<TypeVariable<*>?, Type?>
        ): Type? {
            // The first type variable met; its final resolution is cached at the end
            var resolvingVariable: TypeVariable<*>? = null
            var toResolve: Type? = contextRawType1
            while (true) {
                if (toResolve is TypeVariable<*>) {
                    val typeVariable: TypeVariable<*> = toResolve
                    val previouslyResolved: Type? = visitedTypeVariables.get(typeVariable)
                    if (previouslyResolved != null) {
                        // cannot reduce due to infinite recursion
                        return if (previouslyResolved !== Void.TYPE) previouslyResolved else toResolve
                    }

                    // Insert a placeholder to mark the fact that we are in the process of resolving this type
                    visitedTypeVariables.put(typeVariable, Void.TYPE)
                    if (resolvingVariable == null) {
                        resolvingVariable = typeVariable
                    }
                    val declaredBy: GenericDeclaration? = typeVariable.genericDeclaration
                    var resolved: Type = typeVariable
                    // Only class-declared variables can be looked up; a variable declared by a
                    // method or constructor stays as it is and ends the loop.
                    if (declaredBy is Class<*>) {
                        val supertype: Type? = getGenericSupertype(
                            context,
                            contextRawType,
                            declaredBy
                        )
                        // If the context inherits declaredBy only as a raw class, the supertype is
                        // not parameterized and the variable stays unresolved.
                        if (supertype is ParameterizedType) {
                            val typeParameters: Array<out TypeVariable<*>> =
                                declaredBy.typeParameters
                            var index: Int = 0
                            // The variable's position among its class's type parameters selects
                            // the matching actual argument; for Map<K, V> seen as Map<String,
                            // Integer>, V at index 1 becomes Integer.
                            while (index < typeParameters.size && typeVariable != typeParameters.get(index)) {
                                index++
                            }
                            if (index == typeParameters.size) {
                                throw NoSuchElementException()
                            }
                            resolved = supertype.actualTypeArguments.get(index)
                        }
                    }
                    toResolve = resolved
                    // A variable that resolved to itself cannot be reduced further, so the loop
                    // stops with the variable as the result.
                    if (resolved === typeVariable) {
                        break
                    }
                } else if (toResolve is Class<*> && toResolve.isArray) {
                    val original: Class<*> = toResolve
                    val componentType: Type = original.componentType
                    val newComponentType: Type? =
                        resolveType(
                            context,
                            contextRawType,
                            componentType,
                            visitedTypeVariables
                        )
                    // The original array class is kept when its component did not change, so a
                    // plain String[] comes back as the same Class.
                    toResolve = if (Objects.equals(
                            componentType,
                            newComponentType
                        )
                    ) original else com.google.gson.internal.a_2(newComponentType)
                    break
                } else if (toResolve is GenericArrayType) {
                    val original: GenericArrayType = toResolve
                    val componentType: Type = original.getGenericComponentType()
                    val newComponentType: Type? =
                        resolveType(
                            context,
                            contextRawType,
                            componentType,
                            visitedTypeVariables
                        )
                    if (!Objects.equals(componentType, newComponentType)) {
                        toResolve = com.google.gson.internal.a_2(newComponentType)
                    }
                    break
                } else if (toResolve is ParameterizedType) {
                    val original: ParameterizedType = toResolve
                    val ownerType: Type? = original.getOwnerType()
                    val newOwnerType: Type? =
                        resolveType(context, contextRawType, ownerType, visitedTypeVariables)
                    // args is cloned only at the first changed argument, so the original type's
                    // array is never written; the type is rebuilt from owner, raw type and args
                    // only if something changed.
                    var changed: Boolean = !Objects.equals(newOwnerType, ownerType)
                    var args: Array<Type?> = original.getActualTypeArguments()
                    var t: Int = 0
                    val length: Int = args.size
                    while (t < length) {
                        val resolvedTypeArgument: Type? = resolveType(
                            context,
                            contextRawType,
                            args.get(t),
                            visitedTypeVariables
                        )
                        if (!Objects.equals(resolvedTypeArgument, args.get(t))) {
                            if (!changed) {
                                args = args.clone()
                                changed = true
                            }
                            args[t] = resolvedTypeArgument
                        }
                        t++
                    }
                    if (changed) {
                        toResolve = com.google.gson.internal.b_2(
                            newOwnerType,
                            original.getRawType(),
                            args
                        )
                    }
                    break
                } else if (toResolve is WildcardType) {
                    val original: WildcardType = toResolve
                    val originalLowerBound: Array<Type> = original.getLowerBounds()
                    val originalUpperBound: Array<Type> = original.getUpperBounds()
                    // A lower bound takes precedence: ? super T is rebuilt with Object as its
                    // upper bound and the resolved lower bound. If the resolved bound is itself a
                    // wildcard, its bounds take its place so wildcards do not nest. The identity
                    // comparison means only a changed bound causes a rebuild.
                    if (originalLowerBound.size == 1) {
                        val lowerBound: Type? =
                            resolveType(
                                context,
                                contextRawType,
                                originalLowerBound.get(0),
                                visitedTypeVariables
                            )
                        if (lowerBound !== originalLowerBound.get(0)) {
                            val args: Array<Type?> =
                                (if (lowerBound is WildcardType) lowerBound.lowerBounds else arrayOf(lowerBound))
                            toResolve = com.google.gson.internal.c_2(
                                arrayOf<Type>(Any::class.java),
                                args
                            )
                        }
                    } else if (originalUpperBound.size == 1) {
                        // Handles ? extends T the same way, with an empty lower-bound array.
                        val upperBound: Type? =
                            resolveType(
                                context,
                                contextRawType,
                                originalUpperBound.get(0),
                                visitedTypeVariables
                            )
                        if (upperBound !== originalUpperBound.get(0)) {
                            val args: Array<Type?> =
                                (if (upperBound is WildcardType) upperBound.upperBounds else arrayOf(upperBound))
                            toResolve = com.google.gson.internal.c_2(
                                args,
                                EMPTY_TYPES
                            )
                        }
                    }
                    break
                } else {
                    break
                }
            }
            // Caches the final result for the first variable met, replacing its Void.TYPE
            // placeholder so later lookups get the resolved type; variables met later in the same
            // chain keep their placeholder in this map.
            if (resolvingVariable != null) {
                visitedTypeVariables.put(resolvingVariable, toResolve)
            }
            return toResolve
        }

        /**
         * Walks up from rawType to find the generic form in which it extends or implements
         * toResolve. For an interface target only rawType's direct interfaces are checked, and a
         * match further up is reached by recursing into a direct interface or superclass that is
         * assignable to the target. For ArrayList and Collection, the direct interface List is
         * assignable, so the search recurses into List<E> and returns Collection<E> from there. If
         * nothing matches, the raw target class itself is returned.
         */
        fun getGenericSupertype(
            context: Type,
            rawType: Class<*>,
            toResolve: Class<*>
        ): Type? {
            var rawType: Class<*> = rawType
            // Returns the context itself, with its actual arguments, when the target is the
            // starting class.
            if (toResolve === rawType) {
                return context
            }

            // Interfaces are only searched when the target is an interface.
            if (toResolve.isInterface) {
                val interfaces: Array<Class<*>> = rawType.interfaces
                var i: Int = 0
                val length: Int = interfaces.size
                while (i < length) {
                    if (interfaces.get(i) === toResolve) {
                        return rawType.genericInterfaces.get(i)
                    } else if (toResolve.isAssignableFrom(interfaces.get(i))) {
                        return getGenericSupertype(
                            rawType.genericInterfaces.get(i),
                            interfaces.get(i), toResolve
                        )
                    }
                    i++
                }
            }

            // Check our supertypes
            if (!rawType.isInterface) {
                // Stops at Object; an interface rawType skips this walk and falls through to
                // returning the raw target.
                while (rawType !== Any::class.java) {
                    val rawSupertype: Class<*> = rawType.superclass
                    if (rawSupertype === toResolve) {
                        return rawType.genericSuperclass
                    } else if (toResolve.isAssignableFrom(rawSupertype)) {
                        return getGenericSupertype(
                            rawType.genericSuperclass,
                            rawSupertype,
                            toResolve
                        )
                    }
                    rawType = rawSupertype
                }
            }

            // We can't resolve this further.
            return toResolve
        }

        /**
         * Looks up the resource entry name for the view's id, so an id declared as submit_button
         * gives submit_button. No id, or an id with a zero top byte and a non-zero low part such
         * as 0x00000005, throws Resources.NotFoundException. Resources also throws it for an id it
         * does not know, and a view with no resources yields an empty string.
         */
        @get:Throws(Resources.NotFoundException::class)
        val View.viewIdName: String
            get() {
                val id: Int = this.getId()
                // Ids without a package byte are generated, not resources
                if (id == View.NO_ID || (id and -0x1000000) == 0 && (id and 0x00FFFFFF) != 0
                ) {
                    throw Resources.NotFoundException()
                }
                val res: Resources? = this.getContext().getResources()
                return res?.getResourceEntryName(id) ?: ""
            }

        /**
         * Searches the view tree for the view that the gesture target locators report at the point
         * x, y for targetType. Every view is offered to each locator in
         * options.gestureTargetLocators, and a null result means that locator found nothing on
         * that view. Child views, including any null children, are queued before the view itself
         * is tested.
         */
        fun findGestureTarget(
            options: SentryAndroidOptions,
            rootView: View,
            x: Float,
            y: Float,
            targetType: io.sentry.internal.gestures.b_2
        ): io.sentry.internal.gestures.c_2? {
            // Stays null when no locator reports a candidate on any view.
            var result: io.sentry.internal.gestures.c_2? = null

            // Breadth-first walk of the view tree, testing parents before their children
            val queue = LinkedList<View?>()
            queue.add(rootView)
            while (queue.size > 0) {
                val view: View? = queue.poll()
                com.bumptech.glide.d_2.T0(view, "view is required")
                if (view is ViewGroup) {
                    for (i in 0..<view.childCount) {
                        val child: View? = view.getChildAt(i)
                        queue.add(child)
                    }
                }

                // Apply ViewLocators
                for (locator in options.gestureTargetLocators) {
                    val candidate: io.sentry.internal.gestures.c_2? = locator.a(view, x, y, targetType)
                    if (candidate != null) {
                        // Other target types return the first candidate found, which in
                        // breadth-first order is the shallowest match. For clickables a later
                        // match replaces it, and a later view is never nearer the root than an
                        // earlier one.
                        if (targetType == io.sentry.internal.gestures.b_2.CLICKABLE) {
                            // clickables: keep checking everything, the last match wins
                            result = candidate
                            continue
                        } else {
                            return candidate
                        }
                    }
                }
            }
            // return the last found
            return result
        }

        /**
         * Reads the algorithm identifier from the encoded key and maps it to a KeyFactory
         * algorithm name, so besides RSA the bytes may hold a DH, DSA or EC key whatever the
         * parameter name says. The reader is built from the bytes by the com.bumptech.glide.d_2
         * helpers with UtilsHub.instance, and DispatchLambda.instance turns it into the identifier
         * string.
         */
        fun decodePublicKey(rsaKeyBytes: ByteArray): PublicKey {
            // Create a byte reader
            val reader = com.bumptech.glide.d_2.b1(
                com.bumptech.glide.d_2.c1(
                    rsaKeyBytes
                ), UtilsHub.instance
            )

            // Find the algorithm of the encoded key
            val keyType = DispatchLambda.instance.invoke(ByteReaderAdapter(reader)) as String
            val keyAlgorithm =
                when (keyType) {
                    "1.2.840.113549.1.1.1" -> "RSA"
                    "1.2.840.113549.1.3.1" -> "DH"
                    "1.2.840.10040.4.1" -> "DSA"
                    "1.2.840.10045.2.1" -> "EC"
                    else -> throw IllegalArgumentException("Unsupported key type $keyType")
                }

            // Generate Public Key
            val keySpec = X509EncodedKeySpec(rsaKeyBytes)
            // The whole byte array is parsed as an X.509 SubjectPublicKeyInfo structure by the
            // factory for the chosen algorithm; an identifier outside the four listed has already
            // thrown before any factory is created.
            val keyFactory = KeyFactory.getInstance(keyAlgorithm)
            return keyFactory.generatePublic(keySpec)!!
        }

        /**
         * Follows the chain of base contexts until it reaches the Application; a ContextWrapper
         * around the Application returns it after one step. The walk ends with
         * IllegalStateException when a base context is null or is not a ContextWrapper before any
         * Application is found.
         */
        fun findApplication(contextIn: Context): Application {
            if (contextIn is Application) {
                return contextIn
            }
            var context: Context? = contextIn
            while (context is ContextWrapper
            ) {
                context = context.getBaseContext()
                if (context is Application) {
                    return context
                }
            }
            throw IllegalStateException("Could not find an Application in the given context: $contextIn")
        }

        /**
         * The buffer starts at 8192 bytes, or at the stream's available() estimate if that is
         * larger, and grows as needed; the stream is read to its end but not closed.
         */
        fun readAllBytes(inputStream: InputStream): ByteArray {
            val b = ByteArrayOutputStream(Math.max(8192, inputStream.available()))
            copyStream(inputStream, b, 8192)
            return b.toByteArray()
        }
    }
}
