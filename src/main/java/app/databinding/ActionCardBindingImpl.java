/*
 * Binds an action card by calling setShapeBackground on its content layout with the color from
 * R.color.white. The public constructor maps the view tree into a six-slot array. The private one
 * passes four child views to the base class and keeps the content layout. invalidateAll sets bit 2
 * and requests a rebind. executeBindings then copies and clears the flags under the lock and
 * applies the background.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public final class ActionCardBindingImpl extends ActionCardBindingBase {
   public static final SparseIntArray viewIndexMap = new SparseIntArray();
   /**
    * Starts with every bit set; the constructor's invalidateAll replaces it with 2.
    */
   public long dirtyFlags = -1L;
   public final ConstraintLayout contentLayout;

   static {
      viewIndexMap.put(R.id.tv_info, 2);
      viewIndexMap.put(R.id.tv_points, 3);
      viewIndexMap.put(R.id.btn_action, 4);
      viewIndexMap.put(R.id.tv_action, 5);
   }

   public ActionCardBindingImpl(View v) {
      this(v, ViewDataBinding.mapBindings(null, v, 6, null, viewIndexMap));
   }

   // Receives the child views found through the layout's binding tags.
   private ActionCardBindingImpl(View v, Object[] objArr) {
      // Slots 4, 5, 2 and 3 hold btn_action, tv_action, tv_info and tv_points, and go to the base
      // constructor in that order.
      super(null, v, (ConstraintLayout) objArr[4], (ElmerioTextWithIconView) objArr[5], (ElmerioTextWithIconView) objArr[2], (ElmerioTextWithIconView) objArr[3]);
      ((FrameLayout) objArr[0]).setTag(null);
      // Kept as a field because executeBindings styles its background.
      this.contentLayout = (ConstraintLayout) objArr[1];
      this.contentLayout.setTag(null);
      // Stores this binding on the root under R.id.dataBinding so the view can be mapped back to
      // its binding.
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

      // invalidateAll sets only bit 2, the bit tested here, so each invalidateAll leads to one background pass at the next
      // executeBindings.
      if ((flags & 2L) != 0L) {
         ConstraintLayout layout = this.contentLayout;
         BindingAdapters.setShapeBackground(layout, ViewDataBinding.getColorFromResource(layout, R.color.white), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Stays true from invalidateAll until the next executeBindings resets the flags to zero.
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      requestRebind();
   }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
