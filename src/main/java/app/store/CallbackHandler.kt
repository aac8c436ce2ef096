/*
 * Routes a one-argument callback to one of many behaviours, chosen by the integer kind fixed at
 * construction. Each behaviour casts the shared target and the incoming value to the types that
 * kind expects. The main invoke switches on kind and hands off to helper methods, and each helper
 * switches on kind again to pick its own branch. A kind must therefore match both the target's
 * type and the value's type, or a cast throws ClassCastException. Most branches return Unit, while
 * kinds 13, 15, 19 and the fallback branch return a computed value.
 */
package app.store

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

import serializers.AnnotationHolder
import serializers.GeneratedDescriptor
import serializers.ThreePartSerializer
import serializers.TypeSerializer

import json.JsonValue

import preferences.PreferencesUtilsKt

import com.google.android.gms.internal.mlkit_vision_barcode.zzq
import com.google.android.gms.internal.mlkit_vision_barcode.zzsm
import com.google.gson.Gson
import com.elmerio.bases.BaseFragment
import com.elmerio.features.store.rating.RatingViewModel
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.features.store.settings.SettingsViewModel
import com.elmerio.features.store.wishList.WishListFragment
import com.elmerio.models.Currency
import com.elmerio.models.PaymentMethodModel
import com.elmerio.models.Product
import com.elmerio.models.ResponseListModel
import com.elmerio.models.StoreCategory
import com.elmerio.muraduc.R
import com.elmerio.views.SendCommentCell
import com.elmerio.views.TagView
import com.elmerio.views.widgets.ElmerioButtonView

import app.prefs2.CartStorage
import app.prefs2.CategoriesStorage
import app.prefs2.LanguageShared
import app.prefs2.LanguageWordsProvider
import storage.PaymentMethodsStorage
import app.prefs2.SchemaShared

import filesystem.DelegatingFileSystem
import filesystem.FilePath

import cache.JsonListStore

import io.sentry.protocol.n_2
import io.sentry.protocol.o_2

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.c0_2
import kotlin.jvm.internal.g0_2
import kotlin.jvm.internal.h_2

import kotlinx.coroutines.sync.j_2

import collections.ListHelper

import descriptors.ClassDescriptor
import descriptors.Descriptor
import descriptors.DescriptorBuilder
import descriptors.SerialKindValue

import serialization.BaseClassSerializer
import serialization.ValueSerializer

import builtins.BuiltinSerializers

import jsontree.TreeEncoder

import scanner.BarcodeAnalyzer

import settings.StoreAboutSuccess
import barcode.BarcodeBounds
import barcodeimpl.BarcodeResult
import app.about.RatingViewHolder
import app.network.DispatchLambda

/**
 * target is the object that every branch acts on, and kind selects the branch. Both are fixed for
 * the life of the instance, so one instance always performs the same single behaviour.
 */
class CallbackHandler(@JvmField val target: Any, @JvmField val kind: Int) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Kinds 0 to 19 each have an explicit branch. Any other kind falls through to the final
     * branch, which treats target as a DelegatingFileSystem and value as a FilePath.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                onResponse(value as ResponseListModel)
            }

            1 -> {
                // When the currency or its code is null, the whole branch is skipped, and no
                // preferences are written and no navigation happens.
                val currency = value as Currency?
                if (currency != null) {
                    val code = currency.code
                    if (code != null) {
                        val fragment = target as SettingsFragment
                        // The symbol falls back to an empty string, so current_symbol is always
                        // written as a non-null string.
                        val symbol = currency.symbol ?: ""
                        val initialState = SettingsFragment.INITIAL_STATE
                        val context = fragment.getContext()
                        // A detached fragment has no context, so nothing is saved, but navigation
                        // below still runs whenever the code is non-null.
                        if (context != null) {
                            // Read the stored data first so it survives the reset below.
                            val cartStorage = CartStorage(context)
                            val cart = cartStorage.getCart()

                            val isOpen =
                                context.getSharedPreferences(
                                    PreferencesUtilsKt.getDefaultSharedPreferencesName(context),
                                    0
                                ).getBoolean(
                                    "is_open_intro_images",
                                    false
                                )

                            val lwp = LanguageWordsProvider(context)

                            val languageWords = lwp.getLanguageWords()

                            val languageShared = LanguageShared(context)
                            val supported = languageShared.getSupported()

                            var isLangChanged =
                                context.getSharedPreferences(
                                    PreferencesUtilsKt.getDefaultSharedPreferencesName(context),
                                    0
                                ).getBoolean(
                                    "is_lang_changed",
                                    false
                                )
                            // This defaults to true, so a missing key counts as a first launch and
                            // is then written back as true.
                            val isFirstTime =
                                context.getSharedPreferences(
                                    PreferencesUtilsKt.getDefaultSharedPreferencesName(context),
                                    0
                                ).getBoolean(
                                    "is_first_time_153",
                                    true
                                )
                            val categoriesStorage =
                                JsonListStore(
                                    context,
                                    7
                                ).readList(
                                    StoreCategory::class.java,
                                    "categories_list"
                                )
                            val paymentMethodsStorage =
                                JsonListStore(
                                    context,
                                    7
                                ).readList(
                                    PaymentMethodModel::class.java,
                                    "payment_methods"
                                )
                            val schemaModelShared = SchemaShared(context)
                            val schemaModel = schemaModelShared.getSchema()

                            val userShared = fragment.getUserShared()
                            val userModel = userShared.getUser()
                            val loginModelShared = fragment.getUserShared()
                            val loginModel = loginModelShared.getLoginModel()
                            // Every value that must outlive this clear call is captured above and
                            // written back after it. A new value that should be preserved must
                            // also be read before this line.
                            fragment.getUserShared().clear()

                            // A null cart leaves the cart key as the clear left it, rather than
                            // writing null.
                            if (cart != null) {
                                context.getSharedPreferences(
                                    PreferencesUtilsKt.getDefaultSharedPreferencesName(context),
                                    0
                                ).edit().putString(
                                    "cart",
                                    Gson().toJson(cart)
                                ).apply()
                            }

                            // The saved values are written back one by one, each with its own edit
                            // and asynchronous apply.
                            context.getSharedPreferences(PreferencesUtilsKt.getDefaultSharedPreferencesName(context), 0).edit()
                                .putBoolean(
                                    "is_open_intro_images", isOpen
                                ).apply()
                            context.getSharedPreferences(PreferencesUtilsKt.getDefaultSharedPreferencesName(context), 0).edit()
                                .putString(
                                    "language_words_model",
                                    Gson().toJson(languageWords)
                                ).apply()
                            categoriesStorage.let { CategoriesStorage(context).saveCategories(it) }
                            paymentMethodsStorage.let {
                                PaymentMethodsStorage(context).savePaymentMethods(it)
                            }
                            SchemaShared(context).setSchema(schemaModel)
                            val languageShared1 = LanguageShared(context)
                            languageShared1.setSupported(supported)
                            languageShared1.setFirstTime(isFirstTime)

                            languageShared1.setLangChanged(isLangChanged)

                            // The user and login models are saved again only if they existed
                            // before the clear.
                            userModel?.let { fragment.getUserShared().saveUser(it) }
                            loginModel?.let { fragment.getUserShared().saveLoginModel(it) }

                            // Only the currency code and symbol are new values here. Everything
                            // else written in this block restores earlier state.
                            context.getSharedPreferences(
                                PreferencesUtilsKt.getDefaultSharedPreferencesName(context),
                                0
                            ).edit()
                                .putString(
                                    "current_currency",
                                    code
                                ).apply()
                            context.getSharedPreferences(
                                PreferencesUtilsKt.getDefaultSharedPreferencesName(context),
                                0
                            ).edit()
                                .putString(
                                    "current_symbol", symbol
                                ).apply()
                        }

                        // Leaves the store host for the splash destination, using the navigation
                        // action resource named for it.
                        BaseFragment.navigateTo(
                            fragment,
                            R.id.action_hostStoreFragment_to_splashFragment,
                            null,
                            R.id.nav_host_activity,
                            2
                        )
                    }
                }
            }

            2 -> {
                onResponse(value as ResponseListModel)
            }

            3 -> {
                onViewClick(value as View)
            }

            4 -> {
                BaseFragment.openProduct(target as WishListFragment, value as Product, null, 6)
            }

            5 -> {
                // The barcodes are scanned in list order, and null entries and entries with blank
                // text are skipped. For example, the list [null, blank, "ABC", "XYZ"] reports only
                // "ABC".
                val barcodes = value as List<BarcodeBounds?>
                if (barcodes.isNotEmpty()) {
                    val iterator = barcodes.iterator()

                    while (true) {
                        if (!iterator.hasNext()) {
                            break
                        }

                        val item = iterator.next()
                        if (item != null) {
                            val result = item.source as BarcodeResult
                            // sourceType 0 reads the text from one parcel type, and any other
                            // value reads it from the other type. A mismatched parcel type would
                            // throw on the cast.
                            var code: kotlin.String? = when (result.sourceType) {
                                0 -> (result.parcel as zzsm).f
                                else -> (result.parcel as zzq).e
                            }

                            // trim followed by isBlank rejects empty and whitespace-only text,
                            // such as "  ".
                            if (code != null && !code.trim().isBlank()) {
                                val analyzer = target as BarcodeAnalyzer
                                val invoker = analyzer.onBarcodeScanned
                                // The text is read again by the same rule, so it equals code, and
                                // the empty-string fallback never applies in practice.
                                val rawValue: kotlin.String? = when (result.sourceType) {
                                    0 -> (result.parcel as zzsm).f
                                    else -> (result.parcel as zzq).e
                                }

                                // Invoke the scanning callback.
                                invoker.invoke(rawValue ?: "")

                                // Stopping after the first usable barcode means the callback fires
                                // at most once for each list.
                                break

                            }
                        }
                    }
                }
            }

            6 -> {
                onViewClick(value as View)
            }

            7 -> {
                onViewClick(value as View)
            }

            8 -> {
                onViewClick(value as View)
            }

            9 -> {
                // The value is narrowed with toLong, so a fractional Number such as 3.9 is stored
                // as 3. Kinds 9 and 10 differ only in the target field that receives it.
                invoke((value as Number).toLong())
            }

            10 -> {
                invoke((value as Number).toLong())
            }

            11 -> {
                (target as j_2).b()
            }

            12 -> {
                buildDescriptor(value as DescriptorBuilder)
            }

            13 -> {
                // Unlike most kinds, this returns the element description instead of Unit. Kind 15
                // does the same with a GeneratedDescriptor.
                return describeElement((value as Number).toInt())
            }

            14 -> {
                buildDescriptor(value as DescriptorBuilder)
            }

            15 -> {
                return describeElement((value as Number).toInt())
            }

            16 -> {
                buildDescriptor(value as DescriptorBuilder)
            }

            17 -> {
                onNode(value as JsonValue)
            }

            18 -> {
                onNode(value as JsonValue)
            }

            // The list's contents are not read, and target itself is returned as the result.
            19 -> {
                value as List<*>
                return (target as ValueSerializer)
            }

            else -> {

                // Every kind not matched above reaches this branch. The path is passed together
                // with the operation name "listRecursively", and whatever the file system returns
                // is the result.
                val result = (value as FilePath)
                val path = (target as DelegatingFileSystem).onPathResult(result, "listRecursively")
                return path
            }
        }

        return Unit
    }

    /**
     * Kind 9 writes to an n_2 target, and every other kind, which in practice is 10, writes to an
     * o_2 target.
     */
    fun invoke(l: Long) {
        when (kind) {
            9 -> {
                (target as n_2).k = l
            }

            else -> {
                (target as o_2).g = l
            }
        }
    }

    /**
     * Builds "<element name>: <element serial name>" for the element at index. For example, name
     * "id" with serial name "kotlin.Int" gives "id: kotlin.Int". Kind 13 reads a ClassDescriptor
     * and every other kind reads a GeneratedDescriptor. The index must be valid for both the names
     * and the element descriptors, or the lookup throws.
     */
    fun describeElement(index: Int): String {
        when (kind) {
            13 -> {
                val descriptor = target as ClassDescriptor
                val errorString = descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName()
                return errorString
            }

            else -> {
                val descriptor = target as GeneratedDescriptor
                val errorString = descriptor.names[index] + ": " + descriptor.elementDescriptorAt(index).serialName()
                return errorString
            }
        }
    }

    /**
     * Kind 3 opens the app's store page, kinds 6 and 7 run optional listeners on their views, and
     * every other kind, in practice 8, performs a click on target. No branch reads the view
     * argument.
     */
    fun onViewClick(view: View) {
        when (kind) {
            3 -> {
                val viewHolder = target
                val rating = (viewHolder as RatingViewHolder).binding
                val getId = "market://details?id="
                val schemeGoogle = Uri.parse(StringBuilder(getId).append(rating.D.getContext().packageName).toString())
                val intent = Intent("android.intent.action.VIEW", schemeGoogle)
                try {
                    rating.D.getContext().startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No app can open the store link; nothing to do.
                }
            }

            6 -> {
                val sendCommentCell = target as SendCommentCell

                // The listener is nullable, so a click with no listener set does nothing.
                sendCommentCell.argOnSignClick?.invoke()

            }

            7 -> {
                // tagClickListener
                val tagView = target as TagView

                // Like the comment cell, a tag with no listener ignores the click.
                tagView.onTagItemClick?.invoke()

            }

            else -> {
                (target as ElmerioButtonView).callOnClick()
            }
        }
    }

    /**
     * Kind 17 stores node in the encoder under the key that ListHelper.last returns from its tags.
     * That entry must be a String, or the cast throws. Other kinds, in practice 18, assign node to
     * a field of target.
     */
    fun onNode(node: JsonValue) {
        when (kind) {
            17 -> {
                val cpConverter = target as TreeEncoder
                cpConverter.putElement(ListHelper.last(cpConverter.tags) as String, node)
            }

            else -> {
                (target as c0_2).d = node
            }
        }
    }

    /**
     * The response data, or a new empty list when data is null, is wrapped in a success state and
     * posted to the target view model. Kind 0 posts a RatingsOrdersSuccess to a RatingViewModel,
     * and other kinds, in practice 2, post a StoreAboutSuccess to a SettingsViewModel.
     */
    fun onResponse(model: ResponseListModel) {
        when (kind) {
            0 -> {
                (target as RatingViewModel).postState(
                    RatingsOrdersSuccess(
                        model.data ?: arrayListOf()
                    )
                )
            }

            else -> {
                (target as SettingsViewModel).postState(
                    StoreAboutSuccess(
                        model.data ?: arrayListOf()
                    )
                )
            }
        }
    }

    /**
     * Fills a descriptor builder according to kind. Elements receive indices in the order they are
     * added, so kind 12 yields type at 0 and value at 1, and the else branch yields first, second
     * and third at 0, 1 and 2. Kind 14 adds no elements and only copies annotations.
     */
    fun buildDescriptor(builder: DescriptorBuilder) {
        when (kind) {
            12 -> {
                BuiltinSerializers.serializerFor(g0_2.a)
                DescriptorBuilder.addElement(builder, "type", TypeSerializer.DESCRIPTOR)

                val source = target as BaseClassSerializer
                // The value element's serial name wraps the base class text in angle brackets. For
                // example, a base class text of "Shape" gives
                // "kotlinx.serialization.Polymorphic<Shape>". The element has no child
                // descriptors.
                val valueDescriptor =
                    com.bumptech.glide.d_2.I(
                        "kotlinx.serialization.Polymorphic<" + (source.baseClass as h_2).b() + ">",
                        SerialKindValue.INSTANCE,
                        arrayOf<Descriptor>(),
                        DispatchLambda.BUILDER
                    )

                DescriptorBuilder.addElement(builder, "value", valueDescriptor)
                // The annotations are taken from the source serializer and replace whatever the
                // builder held before.
                builder.annotations = source.annotations
            }

            14 -> {
                builder.annotations = (target as AnnotationHolder).annotations as List<*>
            }

            else -> {
                // Each of the three parts contributes its own serializer's descriptor, so the
                // parts may have different types.
                DescriptorBuilder.addElement(builder, "first", (target as ThreePartSerializer).firstSerializer.getDescriptor())
                DescriptorBuilder.addElement(builder, "second", (target as ThreePartSerializer).secondSerializer.getDescriptor())
                DescriptorBuilder.addElement(builder, "third", (target as ThreePartSerializer).thirdSerializer.getDescriptor())
            }
        }
    }
}
