/*
 * Binds the offer countdown layout and calls setShapeBackground on its root with the color from
 * R.color.white. The public constructor maps fourteen slots. The private one passes thirteen of
 * them to the base class in the order its parameters expect. invalidateAll sets bit 1 and requests
 * a rebind. executeBindings copies and clears the flags under the lock, then applies the
 * background when bit 1 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;

import com.elmerio.muraduc.R;
import com.elmerio.views.offerComponents.TagsOfferTitle;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public final class OfferCountdownBindingImpl extends OfferCountdownBinding {
   public static final SparseIntArray viewIndexMap = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // The ids take slots 1 to 13; slot 0 is the root, cast to ConstraintLayout in the
      // constructor.
      viewIndexMap.put(R.id.tv_special_offer, 1);
      viewIndexMap.put(R.id.tv_expiry_date, 2);
      viewIndexMap.put(R.id.counter_container, 3);
      viewIndexMap.put(R.id.tv_second, 4);
      viewIndexMap.put(R.id.tv_dotes_minutes, 5);
      viewIndexMap.put(R.id.tv_minutes, 6);
      viewIndexMap.put(R.id.tv_dotes_hours, 7);
      viewIndexMap.put(R.id.tv_hours, 8);
      viewIndexMap.put(R.id.tv_dotes_days, 9);
      viewIndexMap.put(R.id.tv_days, 10);
      viewIndexMap.put(R.id.barrier_horizontal, 11);
      viewIndexMap.put(R.id.title_view, 12);
      viewIndexMap.put(R.id.rv_product_offers, 13);
   }

   public OfferCountdownBindingImpl(View v) {
      // The count 14 covers slots 0 through 13.
      this(v, ViewDataBinding.mapBindings(null, v, 14, null, viewIndexMap));
   }

   // Receives the child views found through the layout's binding tags.
   private OfferCountdownBindingImpl(View v, Object[] objArr) {
      // Traced through viewIndexMap, slot 10 (tv_days) becomes daysLabel and slot 9
      // (tv_dotes_days) daysSeparator. Slots 7, 5 and 2 become hoursSeparator, minutesSeparator
      // and expiryDateLabel. Slots 8, 6 and 4 become hoursLabel, minutesLabel and secondsLabel.
      // Slot 1 (tv_special_offer) becomes specialOfferLabel. Slot 3 is the counter container, 13
      // the product list and 12 the title.
      super(null, v, (LinearLayoutCompat) objArr[3], (ConstraintLayout) objArr[0], (RecyclerView) objArr[13], (TagsOfferTitle) objArr[12], (ElmerioTextView) objArr[10], (ElmerioTextView) objArr[9], (ElmerioTextView) objArr[7], (ElmerioTextView) objArr[5], (ElmerioTextView) objArr[2], (ElmerioTextView) objArr[8], (ElmerioTextView) objArr[6], (ElmerioTextView) objArr[4], (ElmerioTextWithIconView) objArr[1]);
      Barrier barrier = (Barrier) objArr[11];
      this.rootLayout.setTag(null);
      // Registers the binding on the root so it can be retrieved from the view.
      v.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // invalidateAll sets bit 1, so the root gets its background on every executeBindings that follows a invalidateAll.
      if ((flags & 1L) != 0L) {
         ConstraintLayout layout = this.rootLayout;
         BindingAdapters.setShapeBackground(layout, ViewDataBinding.getColorFromResource(layout, R.color.white), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      requestRebind();
   }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
