/*
 * Concrete binding for sheet_fragment_report_comment that labels two ElmerioButtonViews from a
 * LanguageWords object. The save button takes the comments block's report word and the cancel
 * button the common cancel word. The constructor maps root, save_button and btn_cancel, stores
 * itself on the root and calls invalidateAll. executeBindings clears the flag and then sets both
 * texts when words is non-null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioButtonView;

/**
 * Binding of sheet_fragment_report_comment.
 */
public final class SheetFragmentReportCommentBinding extends ViewDataBinding {
    /**
     * save_button goes to slot 1 and btn_cancel to slot 2; mapBindings fills slot 0 with the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.save_button, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
    }

    public final ElmerioButtonView saveButton;
    public final ElmerioButtonView btnCancel;
    /**
     * Named words here rather than languageWords; it is read only in executeBindings and only when
     * non-null.
     */
    public LanguageWords words;
    public long mDirtyFlags = -1L;

    public SheetFragmentReportCommentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private SheetFragmentReportCommentBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.saveButton = (ElmerioButtonView) bindings[1];
        this.btnCancel = (ElmerioButtonView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so DataBindingUtil.getBinding(root) returns this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static SheetFragmentReportCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SheetFragmentReportCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SheetFragmentReportCommentBinding>inflateInternal(inflater, R.layout.sheet_fragment_report_comment, root, attachToRoot, component);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Null words: the flag is already cleared, and both texts stay as inflated.
        if (words != null) {
            // The save button's word comes from the comments block, not the common elements that
            // the cancel word uses.
            saveButton.setText(words.getBlocks().getComments().get("report"));
            btnCancel.setText(words.getCommon().getElements().get("cancel"));
        }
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

    /**
     * No variable ids are accepted, so words is assigned directly and a rebind has to be requested
     * with invalidateAll.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
