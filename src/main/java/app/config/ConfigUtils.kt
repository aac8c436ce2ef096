/*
 * Groups static helpers under an abstract base whose concrete subclasses, the curve classes among
 * them, must supply a broad set of abstract operations. The helpers build and store saved-state
 * handles for view models, pick an interpolating curve, read status codes and load-balancing
 * entries from a JSON-like service config map, choose the first policy with a registered provider,
 * and convert a Dimension to pixels. Saved-state calls have an order: enableSavedStateHandles
 * registers the provider early in the owner's lifecycle, and createSavedStateHandle later requires
 * it. parseLoadBalancingConfigs returns the PolicyConfig list that selectServiceConfig takes.
 */
package app.config

import android.os.Bundle
import androidx.lifecycle.SavedStateHandleAttacher
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.g1_2
import androidx.lifecycle.p_2
import androidx.lifecycle.v0_2
import androidx.lifecycle.w0_2
import com.google.common.base.VerifyException
import curves.ConstantCurve
import curves.LinearCurve
import curves.MonotonicCurve
import dimension.Dimension
import files.ImageFileCopier
import future.FutureState
import future.ListenerNode
import future.WaiterNode
import handles.HandleFactory
import lambdas.HandlesVmInitializer
import lifecyclekeys.ViewModelKeys
import pixels.Pixels
import rpc.ParsedConfig
import rpc.ProviderRegistry
import rpc.RpcResult
import rpc.RpcStatus
import rpc.StatusCode
import savedstate.RegistryOwner
import support.ErrorReporter
import tokens.Token
import viewmodel.Extras
import viewmodel.Initializer
import viewmodel.InitializerFactory
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Collections
import java.util.EnumSet
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

abstract class ConfigUtils {
    constructor()

    constructor(arg: Int)

    constructor(arg: Any?)

    companion object {
        // createSavedStateHandle reads extras under these three keys: the first two must have
        // values, while DEFAULT_ARGS_KEY may be missing.
        @JvmField
        val SAVED_STATE_REGISTRY_OWNER_KEY = ImageFileCopier()
        @JvmField
        val VIEW_MODEL_STORE_OWNER_KEY = ImageFileCopier()
        @JvmField
        val DEFAULT_ARGS_KEY = ImageFileCopier()

        // Each read builds a new factory, chosen only by whether PrimaryFactory.instance is null
        // at that moment.
        @JvmStatic
        val defaultFactory: Factory
            get() = if (PrimaryFactory.instance == null) {
                PrimaryFactory()
            } else {
                FallbackFactory(0)
            }

        // Returns the handle already stored under the view-model key, or builds one from restored
        // state and default args and stores it. A missing registry owner, store owner or key
        // throws IllegalArgumentException. A current provider that is not a w0_2, as before
        // enableSavedStateHandles has run, throws IllegalStateException.
        @JvmStatic
        fun createSavedStateHandle(extras: Extras): v0_2 {
            val savedStateRegistryOwner = extras.get(SAVED_STATE_REGISTRY_OWNER_KEY) as RegistryOwner?
                ?: throw IllegalArgumentException("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")
            val viewModelStore = extras.get(VIEW_MODEL_STORE_OWNER_KEY) as g1_2?
                ?: throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")
            val defaultArgs = extras.get(DEFAULT_ARGS_KEY) as Bundle?
            val key = extras.get(ViewModelKeys.VIEW_MODEL_KEY) as String?
                ?: throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_KEY`")
            val registry = savedStateRegistryOwner.savedStateRegistry
            val provider = registry.currentProvider() as? w0_2
                ?: throw IllegalStateException("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call")
            val handlesVm = getSavedStateHandlesVM(viewModelStore)
            var handle = handlesVm.a.get(key) as v0_2?
            if (handle == null) {
                val restored = v0_2.f
                // The consume call runs only while provider.b is false and sets it true right
                // after, so later handles read the bundle kept in provider.c instead of consuming
                // again.
                if (!provider.b) {
                    provider.c = provider.a.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider")
                    provider.b = true
                    val onRecreate = provider.d.value
                }
                var restoredState = provider.c
                val snapshot = restoredState?.getBundle(key)

                // Each key's saved bundle is handed out once: it is read, then removed, and the
                // restored bundle is dropped once it is empty. With entries a and b, creating a
                // leaves b; creating b empties it and provider.c becomes null.
                restoredState = provider.c
                restoredState?.remove(key)
                if (provider.c?.isEmpty != false) {
                    provider.c = null
                }
                handle = HandleFactory.create(snapshot, defaultArgs)
                handlesVm.a.put(key, handle)
                return handle
            }
            return handle
        }

        @JvmStatic
        fun getSavedStateHandlesVM(viewModelStoreOwner: g1_2): SavedStateHandlesVM {
            val extras = ArrayList<Initializer>()
            extras.add(Initializer(ErrorReporter.javaClassOf(SavedStateHandlesVM::class), HandlesVmInitializer.INSTANCE))
            val initializers = InitializerFactory(*extras.toTypedArray())

            val viewModelProvider = androidx.appcompat.app.e_2(viewModelStoreOwner, initializers)
            return viewModelProvider.i(SavedStateHandlesVM::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as SavedStateHandlesVM
        }

        @JvmStatic
        fun enableSavedStateHandles(owner: RegistryOwner) {
            // Only the INITIALIZED and CREATED states are accepted; any other state throws. When a
            // provider is already current nothing is registered, so repeated calls add at most one
            // w0_2. When registration happens, owner must also be a g1_2 or the cast throws
            // ClassCastException.
            val currentState: p_2 = owner.lifecycle.b()
            if (currentState == p_2.INITIALIZED || currentState == p_2.CREATED) {
                if (owner.savedStateRegistry.currentProvider() == null) {
                    val savedStateHandlesProvider = w0_2(owner.savedStateRegistry, owner as g1_2)
                    owner.savedStateRegistry.register("androidx.lifecycle.internal.SavedStateHandlesProvider", savedStateHandlesProvider)
                    owner.lifecycle.a(SavedStateHandleAttacher(savedStateHandlesProvider))
                }
            } else {
                throw IllegalArgumentException("Failed requirement.")
            }
        }

        // One sample point gives a ConstantCurve whatever at is. Otherwise at 0 picks
        // MonotonicCurve, 2 a ConstantCurve at the first point, and any other value LinearCurve,
        // so three points with at 1 give a LinearCurve.
        @JvmStatic
        fun createInterpolator(at: Int, xs: DoubleArray, ys: Array<DoubleArray>): ConfigUtils =
            if (xs.size == 1) ConstantCurve(xs[0], ys[0])
            else when (at) {
                0 -> MonotonicCurve(xs, ys)
                2 -> ConstantCurve(xs[0], ys[0])
                else -> LinearCurve(xs, ys)
            }

        // Returns null when the key has no list. Otherwise numbers are matched by code value and
        // strings by enum name, and the result is an unmodifiable EnumSet, so a code listed twice
        // appears once.
        @JvmStatic
        fun parseStatusCodes(key: String, rawServiceConfig: Map<String?, *>): Set<StatusCode?>? {
            val rawList: List<*>? = JsonUtils.getList(key, rawServiceConfig)
            if (rawList == null) {
                return null
            } else {
                val codes: MutableSet<StatusCode> = EnumSet.noneOf<StatusCode>(StatusCode::class.java)
                for (rawCode: Any? in rawList) {
                    val code: StatusCode
                    // Numbers arrive as Double. The first check compares the value with its
                    // truncated int, so 3.0 passes and 2.5, truncated to 2, fails; the second
                    // compares the looked-up status value with that int.
                    if (rawCode is Double) {
                        val rawCodeDouble = rawCode as Double
                        val codeValue = rawCodeDouble.toInt()
                        com.bumptech.glide.d_2.j1("Status code %s is not integral", rawCode, rawCodeDouble == codeValue.toDouble())
                        val status = RpcStatus.fromCode(codeValue).code
                        com.bumptech.glide.d_2.j1("Status code %s is not valid", rawCode, status.value == rawCodeDouble.toInt())
                        code = status
                    } else {
                        // Any other type ends in VerifyException naming its class; a null element
                        // reaches the !! and throws NullPointerException.
                        if (rawCode !is String) {
                            throw VerifyException("Can not convert status code " + rawCode + " to Status.Code, because its type is " + rawCode!!.javaClass.toString())
                        }

                        // valueOf's IllegalArgumentException for an unknown name becomes the cause
                        // of a VerifyException.
                        code = try {
                            StatusCode.valueOf(rawCode)
                        } catch (e: IllegalArgumentException) {
                            throw VerifyException("Status code " + rawCode + " is not valid", e)
                        }
                    }

                    codes.add(code)
                }

                return Collections.unmodifiableSet(codes)
            }
        }

        // Uses the loadBalancingConfig list when the key exists. Only if that yields nothing,
        // including an empty list, does it fall back to the loadBalancingPolicy string, lowercased
        // with Locale.ROOT and wrapped as a one-entry map to an empty map, so ROUND_ROBIN becomes
        // {round_robin={}}.
        @JvmStatic
        fun parseLoadBalancingPolicy(serviceConfig: Map<String?, *>): List<Any?> {
            val policies: MutableList<Any?> = ArrayList<Any?>()
            if (serviceConfig.containsKey("loadBalancingConfig")) {
                val configs: List<Any?>? = JsonUtils.getList("loadBalancingConfig", serviceConfig)
                if (configs != null) {
                    JsonUtils.checkObjectList(configs)
                }

                // When the key is present but getList yields null, the !! throws
                // NullPointerException.
                policies.addAll(configs!!)
            }

            if (policies.isEmpty()) {
                val policyName: String? = JsonUtils.getString("loadBalancingPolicy", serviceConfig)
                if (policyName != null) {
                    policies.add(Collections.singletonMap(policyName.lowercase(Locale.ROOT), Collections.emptyMap<Any, Any>()))
                }
            }

            return Collections.unmodifiableList(policies)
        }

        // Null input gives null. Otherwise each entry must have exactly one key, the policy name,
        // whose object becomes the raw config; {} or a two-key entry throws RuntimeException with
        // the count. Order is kept.
        @JvmStatic
        fun parseLoadBalancingConfigs(rawLoadBalancingPolicyConfig: List<Map<String?, *>?>?): List<PolicyConfig>? {
            if (rawLoadBalancingPolicyConfig == null) {
                return null
            } else {
                val configs: MutableList<PolicyConfig> = ArrayList<PolicyConfig>()
                val iterator = rawLoadBalancingPolicyConfig.iterator()

                while (iterator.hasNext()) {
                    val obj = iterator.next() as Map<String?, Any?>
                    val name: Set<String?> = obj.keys
                    if (name.size != 1) {
                        throw RuntimeException("There are " + name.size + " fields in a LoadBalancingConfig object. Exactly one is expected. Config=" + obj)
                    }

                    val policyName = name.iterator().next()
                    configs.add(PolicyConfig(policyName, JsonUtils.getObject(policyName, obj)))
                }

                return Collections.unmodifiableList(configs)
            }
        }

        // With configs [a, b, c] and only b registered, a is logged at FINEST, b's config is
        // parsed, and c is never looked up. A parse error is returned unchanged; success wraps the
        // provider and parsed config in a PolicySelection. No match, including an empty list,
        // yields a GENERIC_ERROR status listing every name tried.
        @JvmStatic
        fun selectServiceConfig(serviceConfigs: List<PolicyConfig>, registry: ProviderRegistry): ParsedConfig {
            val servicesTried: MutableList<String> = ArrayList()
            val iterator: Iterator<*> = serviceConfigs.iterator()

            // The outer loop runs once, since the inner loop either returns or drains the
            // iterator.
            while (true) {
                while (iterator.hasNext()) {
                    val c: PolicyConfig = iterator.next() as PolicyConfig
                    val policyName = c.policyName
                    val provider = registry.getProvider(policyName)
                    if (provider == null) {
                        servicesTried.add(policyName)
                    } else {
                        if (!servicesTried.isEmpty()) {
                            Logger.getLogger(ConfigUtils::class.java.name).log(Level.FINEST, "{0} specified by Service Config are not available", servicesTried)
                        }

                        val parsedStage: ParsedConfig = provider.parseConfig(c.rawConfig)
                        if (parsedStage.error != null) {
                            return parsedStage
                        }

                        val lbConfig = parsedStage.config
                        return ParsedConfig(PolicySelection(provider, lbConfig))
                    }
                }

                val status: RpcStatus = RpcStatus.GENERIC_ERROR.withDescription("None of " + servicesTried + " specified by Service Config are available.")
                return ParsedConfig(status)
            }
        }

        // Pixels pass through unchanged. For any other Dimension, scale 0 throws
        // NullPointerException, 1 gives Int.MIN_VALUE, 2 gives Int.MAX_VALUE, and other values
        // throw NoWhenBranchMatchedException.
        @JvmStatic
        fun toPx(dimension: Dimension, scale: Int): Int {
            val px: Int
            if (dimension is Pixels) {
                px = dimension.px
            } else {
                if (scale == 0) {
                    throw NullPointerException()
                }
                // Without a pixel size the scale picks the lowest or highest bound.
                px = when (scale - 1) {
                    0 -> Int.MIN_VALUE
                    1 -> Int.MAX_VALUE
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            return px
        }

        // Each array holds framework attribute ids in a fixed order, so an entry's index is its
        // position: name at 0, viewportHeight at 8.
        @JvmField
        val VECTOR_ATTRS: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight
        )

        @JvmField
        val GROUP_ATTRS: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.pivotX,
            android.R.attr.pivotY,
            android.R.attr.scaleX,
            android.R.attr.scaleY,
            android.R.attr.rotation,
            android.R.attr.translateX,
            android.R.attr.translateY
        )

        @JvmField
        val PATH_ATTRS: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.fillColor,
            android.R.attr.pathData,
            android.R.attr.strokeColor,
            android.R.attr.strokeWidth,
            android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha,
            android.R.attr.fillType
        )

        @JvmField
        val CLIP_PATH_ATTRS: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.pathData,
            android.R.attr.fillType
        )

        @JvmField
        val ANIMATED_VECTOR_ITEM_ATTRS: IntArray = intArrayOf(
            android.R.attr.drawable
        )

        @JvmField
        val TARGET_ATTRS: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.animation
        )

        @JvmField
        val NO_FLAGS: Int = 0

        @JvmField
        val defaultCode: Int = 0

        @JvmField
        val noDecisionToken = kotlinx.coroutines.internal.y_2("NO_DECISION")

        @JvmField
        val retryAtomicToken = kotlinx.coroutines.internal.y_2("RETRY_ATOMIC")

        @JvmField
        val zeroHolder = Token(0)

        @JvmField
        val protoFieldSetOne = com.google.protobuf.o1_2()

        @JvmField
        val protoFieldSetTwo = com.google.protobuf.p1_2()
    }

    /**
     * createInterpolator instantiates ConstantCurve, MonotonicCurve and LinearCurve as
     * ConfigUtils, so each implements every abstract member below.
     */
    abstract fun findConstructor(owner: Class<*>?): Constructor<*>

    abstract fun findAccessor(owner: Class<*>?, property: Field?): Method

    abstract fun getPropertyNames(property: Class<*>?): Array<String?>

    abstract fun testBounds(id: FutureState, a0: ListenerNode, a1: ListenerNode): Boolean

    abstract fun getTimePoints(): DoubleArray

    abstract fun getDerivative(time: Double, dydx: DoubleArray)

    abstract fun isSupported(type: Class<*>?): Boolean

    abstract fun scaleValue(time: Double): Double

    abstract fun testRanges(id: FutureState, a0: WaiterNode, a1: WaiterNode): Boolean

    abstract fun evaluateFloat(key: Double, values: FloatArray)

    abstract fun evaluateInto(time: Double, values: DoubleArray?)

    abstract fun createAdapter(methodDescriptor: MethodInfo): RpcResult

    abstract fun bindThread(thread: WaiterNode, thread2: Thread?)

    abstract fun testObjects(future: FutureState, expected: Any?, update: Any?): Boolean

    abstract fun copyState(start: WaiterNode, fromState: WaiterNode)
}
