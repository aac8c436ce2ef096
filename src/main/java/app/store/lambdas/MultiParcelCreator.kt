/*
 * Rebuilds parcelled events, view states and payloads from a Parcel, choosing the class by the
 * integer type fixed at construction. createFromParcel reads fields in the exact order and
 * encoding each branch expects, so the writing side must produce the same layout for the same
 * type. newArray returns an array whose element class follows the same type mapping. Any type
 * outside 0 to 28, negative ones included, is treated as CartCountAction in both methods.
 */
package app.store.lambdas

import android.os.Parcel
import android.os.Parcelable
import app.splash.nav.AppDataEmpty
import app.splash.nav.AppDataType
import app.splash.nav.LoadData
import app.splash.nav.StartNavigate
import auth.AuthResetEvent
import auth.VerificationCodeSuccess
import app.banners.BannerPayload
import app.banners.BannerPayloadAlt
import app.banners.IdPayload
import app.blog.ArticleSuccess
import app.blog.ShareArticle
import app.branddetails.BrandDetailsLoadedAction
import app.brands.BrandsLoadedAction
import app.cart.CartCountAction
import app.custom.CustomPayload
import app.customblogs.BlogPayload
import app.customblogs.BlogPayloadAlt
import app.customblogs.CustomBlogsPayload
import app.restart.vm.ViewStateEmpty
import app.restart.vm.ViewStateError
import app.restart.vm.ViewStateIdle
import app.restart.vm.ViewStateLoading
import app.restart.vm.ViewStateRefresh
import com.elmerio.models.AdModel
import com.elmerio.models.ArticleModel
import com.elmerio.models.AuthModel
import com.elmerio.models.Brand
import com.elmerio.models.CustomBlogsModel
import com.elmerio.models.StoreCategory
import com.elmerio.models.appArchitecture.AppData
import payload.PayloadData

/**
 * One instance serves one type code, and createFromParcel reads no type tag from the parcel, so
 * the class comes only from this code.
 */
class MultiParcelCreator(private val type: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        0 -> {
            // Booleans are stored as ints, with any nonzero value meaning true; the flag is read
            // before the string, so swapping the two reads would misalign the parcel.
            val flag = parcel.readInt() != 0
            MessageEvent(parcel.readString(), flag)
        }
        1 -> TimedEvent(parcel.readLong(), parcel.readInt() != 0)
        2 -> LoadingEvent(parcel.readInt() != 0)
        // Lists are a count followed by that many elements; for example, a parcel holding 2 and
        // then two categories gives a two-item ListLoadedEvent.
        3 -> ListLoadedEvent(List(parcel.readInt()) { StoreCategory.CREATOR.createFromParcel(parcel) })
        4 -> TimedEventWithId(parcel.readLong(), parcel.readInt() != 0)
        5 -> AdEvent(AdModel.CREATOR.createFromParcel(parcel))
        // Singletons carry no data: one int is read and discarded so the read position moves past
        // it, then the shared instance is returned.
        6 -> ResetEvent.also { parcel.readInt() }
        7 -> ResetSecondaryEvent.also { parcel.readInt() }
        8 -> VerificationCodeSuccess(AuthModel.CREATOR.createFromParcel(parcel))
        9 -> AuthResetEvent.also { parcel.readInt() }
        10 -> ViewStateIdle.also { parcel.readInt() }
        11 -> ViewStateLoading.also { parcel.readInt() }
        12 -> ViewStateError.also { parcel.readInt() }
        13 -> ViewStateEmpty.also { parcel.readInt() }
        14 -> ViewStateRefresh.also { parcel.readInt() }
        15 -> AppDataEmpty.also { parcel.readInt() }
        16 -> LoadData(AppData.CREATOR.createFromParcel(parcel))
        // The enum is stored by name; a null string throws on the non-null assertion, and an
        // unknown name makes valueOf throw.
        17 -> StartNavigate(AppDataType.valueOf(parcel.readString()!!))
        // readValue resolves the value with this class's class loader; the cast to non-null
        // PayloadData fails if the value read is null or of another type.
        18 -> BannerPayload(parcel.readValue(BannerPayload::class.java.getClassLoader()) as PayloadData)
        19 -> BannerPayloadAlt(parcel.readValue(BannerPayloadAlt::class.java.getClassLoader()) as PayloadData)
        20 -> IdPayload(parcel.readLong())
        21 -> ArticleSuccess(ArticleModel.CREATOR.createFromParcel(parcel))
        22 -> ShareArticle(parcel.readString()!!)
        23 -> BlogPayload(parcel.readValue(BlogPayload::class.java.getClassLoader()) as PayloadData)
        24 -> BlogPayloadAlt(parcel.readValue(BlogPayloadAlt::class.java.getClassLoader()) as PayloadData)
        25 -> CustomBlogsPayload(CustomBlogsModel.CREATOR.createFromParcel(parcel))
        26 -> CustomPayload(parcel.readValue(CustomPayload::class.java.getClassLoader()) as PayloadData)
        // Two parts: a counted list of parcelables, then an int presence marker where 0 means no
        // brand and any other value means a Brand follows.
        27 -> BrandDetailsLoadedAction(
            List(parcel.readInt()) { parcel.readParcelable(BrandDetailsLoadedAction::class.java.getClassLoader()) },
            if (parcel.readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel),
        )
        28 -> BrandsLoadedAction(List(parcel.readInt()) { Brand.CREATOR.createFromParcel(parcel) })
        else -> CartCountAction(parcel.readInt())
    }

    /**
     * Mirrors the createFromParcel mapping, so an array made for a type has that type's element
     * class; every slot starts as null.
     */
    override fun newArray(size: Int): Array<out Any?> = when (type) {
        0 -> arrayOfNulls<MessageEvent>(size)
        1 -> arrayOfNulls<TimedEvent>(size)
        2 -> arrayOfNulls<LoadingEvent>(size)
        3 -> arrayOfNulls<ListLoadedEvent>(size)
        4 -> arrayOfNulls<TimedEventWithId>(size)
        5 -> arrayOfNulls<AdEvent>(size)
        6 -> arrayOfNulls<ResetEvent>(size)
        7 -> arrayOfNulls<ResetSecondaryEvent>(size)
        8 -> arrayOfNulls<VerificationCodeSuccess>(size)
        9 -> arrayOfNulls<AuthResetEvent>(size)
        10 -> arrayOfNulls<ViewStateIdle>(size)
        11 -> arrayOfNulls<ViewStateLoading>(size)
        12 -> arrayOfNulls<ViewStateError>(size)
        13 -> arrayOfNulls<ViewStateEmpty>(size)
        14 -> arrayOfNulls<ViewStateRefresh>(size)
        15 -> arrayOfNulls<AppDataEmpty>(size)
        16 -> arrayOfNulls<LoadData>(size)
        17 -> arrayOfNulls<StartNavigate>(size)
        18 -> arrayOfNulls<BannerPayload>(size)
        19 -> arrayOfNulls<BannerPayloadAlt>(size)
        20 -> arrayOfNulls<IdPayload>(size)
        21 -> arrayOfNulls<ArticleSuccess>(size)
        22 -> arrayOfNulls<ShareArticle>(size)
        23 -> arrayOfNulls<BlogPayload>(size)
        24 -> arrayOfNulls<BlogPayloadAlt>(size)
        25 -> arrayOfNulls<CustomBlogsPayload>(size)
        26 -> arrayOfNulls<CustomPayload>(size)
        27 -> arrayOfNulls<BrandDetailsLoadedAction>(size)
        28 -> arrayOfNulls<BrandsLoadedAction>(size)
        else -> arrayOfNulls<CartCountAction>(size)
    }
}
