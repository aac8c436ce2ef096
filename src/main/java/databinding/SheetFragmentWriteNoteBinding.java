/*
 * Binds sheet_fragment_write_note: the note EditText and the send button come from the view tree,
 * and a languageWords field supplies the button's label. The field is plain and public, so
 * assigning it does not mark the binding dirty. The label changes only on a pass that follows
 * invalidateAll or another rebind. Each pass clears mDirtyFlags and, when languageWords is set,
 * writes its common save word onto the button.
 */
package databinding;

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
import com.elmerio.views.widgets.ElmerioEditText;

/**
 * Binding of sheet_fragment_write_note.
 */
public final class SheetFragmentWriteNoteBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_note, 1);
        sViewsWithIds.put(R.id.btn_send_note, 2);
    }

    public final ElmerioEditText etNote;
    public final ElmerioButtonView btnSendNote;
    /**
     * May stay null; executeBindings then leaves the button's text as the layout set it.
     */
    public LanguageWords languageWords;
    public long mDirtyFlags = -1L;

    public SheetFragmentWriteNoteBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private SheetFragmentWriteNoteBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.etNote = (ElmerioEditText) bindings[1];
        this.btnSendNote = (ElmerioButtonView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The pass this schedules sets the label only if languageWords has been assigned by the
        // time it runs.
        invalidateAll();
    }

    public static SheetFragmentWriteNoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SheetFragmentWriteNoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SheetFragmentWriteNoteBinding>inflateInternal(inflater, R.layout.sheet_fragment_write_note, root, attachToRoot, component);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // the send button's word: common.elements.save
        if (languageWords != null) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSendNote, languageWords.getCommon().getElements().get("save"));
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
        // A new languageWords value reaches the button through the pass this call requests.
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
