/*
 * Shows an order's reference number and date from an OrderRating, with a label taken from
 * LanguageWords in front of the number. Both setters store their value and call invalidateAll,
 * which schedules executeBindings. That pass clears the dirty flag and then writes the two texts,
 * or does nothing while no rating is set. setVariable accepts nothing, so values arrive only
 * through the typed setters.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.models.LanguageWords;
import com.elmerio.models.OrderRating;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of cell_order_rating: an order to rate, its number and its date.
 */
public final class CellOrderRatingBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_number_text, 1);
        sViewsWithIds.put(R.id.date_text, 2);
    }

    public final ElmerioTextView orderNumberText;
    public final ElmerioTextView dateText;
    private OrderRating mRating;
    private LanguageWords mLanguageWords;
    public long mDirtyFlags = -1L;

    public CellOrderRatingBinding(View root) {
        // Three slots: the root and the two text views.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private CellOrderRatingBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.orderNumberText = (ElmerioTextView) bindings[1];
        this.dateText = (ElmerioTextView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public OrderRating getRating() {
        return mRating;
    }

    public void setRating(OrderRating rating) {
        this.mRating = rating;
        // Each setter schedules a full rebind, which applies both the rating and the words
        // together.
        invalidateAll();
    }

    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    public void setLanguageWords(LanguageWords languageWords) {
        this.mLanguageWords = languageWords;
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared first, so a pass that stops at the null check below still counts
            // as done.
            this.mDirtyFlags = 0L;
        }
        // Without a rating, the views keep whatever text they already had.
        if (mRating == null) return;
        // The label is the "order_id" entry of the rating page words. With no LanguageWords it
        // stays null.
        String orderId = mLanguageWords == null ? null : mLanguageWords.getPages().getRating().get("order_id");
        // With label "Order" and reference 42 the text is "Order #42". With no label it is just
        // "#42".
        orderNumberText.setText((orderId == null ? "" : orderId + " ") + "#" + mRating.getReferenceId());
        dateText.setText(mRating.getDate());
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
