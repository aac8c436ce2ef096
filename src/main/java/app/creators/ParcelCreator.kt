package app.creators

import android.os.Parcel
import android.os.Parcelable
import app.product.models.GetMaybeYouLikeProducts
import app.product.models.GetProductComments
import app.product.models.GetProductDetails
import app.product.models.GetProductOffers
import com.elmerio.models.Comment
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import com.elmerio.models.SpecialOffer
import kotlinx.parcelize.parcelableCreator

/**
 * One creator for the product screen's actions, chosen by kind; each branch reads back what the
 * type's writeToParcel wrote (a list: its size, -1 for none, then its items).
 */
class ParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        24 -> GetMaybeYouLikeProducts(readList(parcel) { parcel.readParcelable<Parcelable>(Product::class.java.classLoader) as Product })
        25 -> GetProductComments(readList(parcel) { parcelableCreator<Comment>().createFromParcel(parcel) })
        26 -> GetProductDetails(parcelableCreator<ProductDetails>().createFromParcel(parcel))
        else -> GetProductOffers(readList(parcel) { parcelableCreator<SpecialOffer>().createFromParcel(parcel) })
    }

    override fun newArray(size: Int): Array<Any?> = arrayOfNulls(size)

    private fun <T> readList(parcel: Parcel, read: () -> T): ArrayList<T> {
        val size = parcel.readInt()
        val list = ArrayList<T>()
        repeat(maxOf(size, 0)) { list.add(read()) }
        return list
    }
}
