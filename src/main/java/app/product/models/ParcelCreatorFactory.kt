/*
 * Rebuilds parcelable actions and models from a Parcel, with one class serving many types through
 * its kind number. createFromParcel and newArray switch on the same kind values, so kind 0 always
 * yields UploadImageOptionSuccess objects and arrays, and any kind outside 0 to 20 falls to
 * PickerResult. Each branch must read fields in the exact order that the matching type's
 * writeToParcel wrote them, or every later read is shifted.
 */
package app.product.models

import android.os.Parcel
import android.os.Parcelable
import auth.AuthSuccess
import browse.BrowseCategorySelected
import categories.ProductsCategorySelected
import categories.StoreCategorySelected
import com.elmerio.models.AuthModel
import com.elmerio.models.OrderDetailsRating
import com.elmerio.models.OrderRating
import com.elmerio.models.ProductsCategory
import com.elmerio.models.StoreAbout
import com.elmerio.models.StoreCategory
import com.elmerio.models.User
import media.ImageSourceItem
import media.ImageSourceList
import media.MediaOptions
import messages.MessageAction
import messages.MessageResult
import orderrating.OrderDetailsRatingSuccess
import orderrating.RatingMessageAction
import orderrating.RatingTextAction
import parcels.ParcelHelpers
import pickers.PickerRequest
import pickers.PickerResult
import productoptions.NoDataAction
import productoptions.OptionTextAction
import profile.GetUserProfileSuccess
import profile.PostUpdateProfileSuccess
import settings.StoreAboutSuccess
import settings.UserDataSuccess
import app.store.RatingsOrdersSuccess

// One creator shared by several parcelable types, chosen by kind
class ParcelCreatorFactory(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Branches that call readString()!! throw NullPointerException when the parcel holds a null
     * string at that position. Kinds 17 to 20 and the else branch hand the parcel to constructors
     * that read their own fields.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (kind) {
            0 -> UploadImageOptionSuccess(parcel.readString()!!)
            1 -> MessageAction(parcel.readString()!!)
            2 -> MessageResult(parcel.readString()!!)
            3 -> {
                // The int is read and dropped only to move the parcel position past it, and the
                // shared NoDataAction object is returned.
                parcel.readInt()
                NoDataAction
            }

            4 -> OptionTextAction(parcel.readString()!!)
            5 -> ProductsCategorySelected(ProductsCategory.CREATOR.createFromParcel(parcel))
            6 -> StoreCategorySelected(StoreCategory.CREATOR.createFromParcel(parcel))
            7 -> GetUserProfileSuccess(User.CREATOR.createFromParcel(parcel))
            8 -> PostUpdateProfileSuccess(User.CREATOR.createFromParcel(parcel))
            9 -> BrowseCategorySelected(ProductsCategory.CREATOR.createFromParcel(parcel))
            10 -> {
                // The size written first sets both the list capacity and the loop bound, so a size
                // of 0 skips the loop and gives an empty list.
                val size = parcel.readInt()
                val list = ArrayList<OrderRating>(size)
                var i = 0
                // The loop ends only when the index that readInto returns equals size, and each
                // returned index is passed back in as the next start.
                while (i != size) {
                    i = ParcelHelpers.readInto(OrderRating.CREATOR, parcel, list, i, 1)
                }
                RatingsOrdersSuccess(list)
            }
            11 -> RatingTextAction(parcel.readString()!!)
            12 -> OrderDetailsRatingSuccess(OrderDetailsRating.CREATOR.createFromParcel(parcel))
            13 -> RatingMessageAction(parcel.readString()!!)
            14 -> {
                val size = parcel.readInt()
                val list = ArrayList<StoreAbout>(size)
                var i = 0
                // Same size-prefixed read as kind 10, here filling StoreAbout items for
                // StoreAboutSuccess.
                while (i != size) {
                    i = ParcelHelpers.readInto(StoreAbout.CREATOR, parcel, list, i, 1)
                }
                StoreAboutSuccess(list)
            }
            15 -> UserDataSuccess(User.CREATOR.createFromParcel(parcel))
            16 -> AuthSuccess(AuthModel.CREATOR.createFromParcel(parcel))
            17 -> MediaOptions(parcel)
            18 -> ImageSourceItem(parcel)
            19 -> ImageSourceList(parcel)
            20 -> PickerRequest(parcel)
            else -> PickerResult(parcel)
        }
    }

    /**
     * The suppression covers the cast below, where each branch builds a typed array that is
     * returned as Array<Any?>. These kind numbers must stay aligned with createFromParcel so that
     * an array matches the objects created for the same kind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (kind) {
            0 -> arrayOfNulls<UploadImageOptionSuccess>(size)
            1 -> arrayOfNulls<MessageAction>(size)
            2 -> arrayOfNulls<MessageResult>(size)
            3 -> arrayOfNulls<NoDataAction>(size)
            4 -> arrayOfNulls<OptionTextAction>(size)
            5 -> arrayOfNulls<ProductsCategorySelected>(size)
            6 -> arrayOfNulls<StoreCategorySelected>(size)
            7 -> arrayOfNulls<GetUserProfileSuccess>(size)
            8 -> arrayOfNulls<PostUpdateProfileSuccess>(size)
            9 -> arrayOfNulls<BrowseCategorySelected>(size)
            10 -> arrayOfNulls<RatingsOrdersSuccess>(size)
            11 -> arrayOfNulls<RatingTextAction>(size)
            12 -> arrayOfNulls<OrderDetailsRatingSuccess>(size)
            13 -> arrayOfNulls<RatingMessageAction>(size)
            14 -> arrayOfNulls<StoreAboutSuccess>(size)
            15 -> arrayOfNulls<UserDataSuccess>(size)
            16 -> arrayOfNulls<AuthSuccess>(size)
            17 -> arrayOfNulls<MediaOptions>(size)
            18 -> arrayOfNulls<ImageSourceItem>(size)
            19 -> arrayOfNulls<ImageSourceList>(size)
            20 -> arrayOfNulls<PickerRequest>(size)
            else -> arrayOfNulls<PickerResult>(size)
        } as Array<Any?>
    }
}
