/*
 * Binds a loyalty points card and calls setShapeBackground on three of its views. The public
 * constructor maps four slots. The private one passes the title, arrow icon and container to the
 * base class and clears their tags. invalidateAll sets bit 1 and requests a rebind.
 * executeBindings copies and clears the flags under the lock, then applies all three backgrounds
 * only when bit 1 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class LoyaltyPointsBindingImpl extends LoyaltyPointsBindingBase {
   public static final SparseIntArray viewIndexMap = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Only slot 3 is found by id; slots 0 to 2 hold the container, icon and title, the views
      // whose tags the constructor clears.
      viewIndexMap.put(R.id.tv_loyalty_point, 3);
   }

   public LoyaltyPointsBindingImpl(View v) {
      this(v, ViewDataBinding.mapBindings(null, v, 4, null, viewIndexMap));
   }

   // Receives the child views found through the layout's binding tags.
   private LoyaltyPointsBindingImpl(View v, Object[] objArr) {
      // Slots 2, 1 and 0 go to the base constructor in that order, and the three setTag calls
      // below read them back as tvPointsTitle, ivArrowIcon and container.
      super(null, v, (ElmerioTextView) objArr[2], (ElmerioIcons) objArr[1], (ConstraintLayout) objArr[0]);
      ElmerioTextView loyaltyPointLabel = (ElmerioTextView) objArr[3];
      this.tvPointsTitle.setTag(null);
      this.ivArrowIcon.setTag(null);
      this.container.setTag(null);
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

      // All three backgrounds depend on bit 1, the one invalidateAll sets. The ViewHelpers.primaryColor() value goes fourth for
      // the title and second for the arrow. The arrow gets 180.0F as its fifth argument where the
      // others get 8.0F.
      if ((flags & 1L) != 0L) {
         BindingAdapters.setShapeBackground(this.tvPointsTitle, 0, 1.5F, com.google.gson.internal.ViewHelpers.primaryColor(), 8.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
         BindingAdapters.setShapeBackground(this.ivArrowIcon, com.google.gson.internal.ViewHelpers.primaryColor(), 0.0F, 0, 180.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
         ConstraintLayout layout = this.container;
         BindingAdapters.setShapeBackground(layout, ViewDataBinding.getColorFromResource(layout, R.color.white), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any nonzero flag counts as pending.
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
