package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import com.elmerio.muraduc.R;
import com.elmerio.views.ElmerioWebView;

public final class WebViewBindingImpl extends WebViewBinding {
   public static final SparseIntArray viewIndexMap = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIndexMap.put(R.id.web_view, 1);
   }

   public WebViewBindingImpl(View v) {
      // The size 2 must exceed the highest slot, 1. Slot 0 is the root.
      this(v, ViewDataBinding.mapBindings(null, v, 2, null, viewIndexMap));
   }

   // Receives the child views found through the layout's binding tags.
   private WebViewBindingImpl(View v, Object[] objArr) {
      super(null, v, (ConstraintLayout) objArr[0], (ElmerioWebView) objArr[1]);
      this.rootLayout.setTag(null);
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

      // Bit 1 is the only flag invalidateAll sets. This passes 0.0F as the fifth argument and 16.0F as the
      // sixth and seventh, where the card bindings pass 8.0F fifth.
      if ((flags & 1L) != 0L) {
         ConstraintLayout layout = this.rootLayout;
         BindingAdapters.setShapeBackground(layout, ViewDataBinding.getColorFromResource(layout, R.color.white), 0.0F, 0, 0.0F, 16.0F, 16.0F, 0.0F, 0.0F, 0);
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
