package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ItemsListBindingImpl extends ItemsListBindingBase {
   public static final SparseIntArray viewIndexMap = new SparseIntArray();
   /**
    * Starts with every bit set. The constructor's call to invalidateAll replaces this with 2.
    */
   public long dirtyFlags = -1L;

   static {
      // Slots 2 and 3 are mapped by id. Slot 1 is the section title and slot 0 is the root.
      viewIndexMap.put(R.id.barrier, 2);
      viewIndexMap.put(R.id.rv_items, 3);
   }

   public ItemsListBindingImpl(View v) {
      // The size 4 must exceed the highest slot, 3.
      this(v, ViewDataBinding.mapBindings(null, v, 4, null, viewIndexMap));
   }

   // Receives the child views found through the layout's binding tags.
   private ItemsListBindingImpl(View v, Object[] objArr) {
      super(null, v, (RecyclerView) objArr[3], (ElmerioTextView) objArr[1]);
      Barrier barrier = (Barrier) objArr[2];
      ((ConstraintLayout) objArr[0]).setTag(null);
      this.tvSectionTitle.setTag(null);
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

      // Read outside the lock, after the flags have already been cleared.
      String sectionTitle = this.mSectionTitle;
      // Mask 3 tests bits 1 and 2. invalidateAll sets bit 2, so the title is pushed after construction even
      // when mSectionTitle was never assigned.
      if ((flags & 3L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionTitle, sectionTitle);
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
         this.dirtyFlags = 2L;
      }

      requestRebind();
   }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
