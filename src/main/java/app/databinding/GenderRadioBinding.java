/*
 * Binds a gender choice: a label and two radio options whose texts come from the profile page
 * words. setLanguageWords stores the words, sets bit 1 and requests a rebind, while invalidateAll
 * sets bit 2; either bit passes the mask 3 in executeBindings, which reads the three strings
 * null-safely and pushes them to the views. The flags are changed under the object's lock in the
 * setter, invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;

public final class GenderRadioBinding extends RadioOptionsBinding {
    /**
     * Created in the field initializer, which runs before the static block below, so the puts
     * there never see null.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ElmerioTextView mboundView1;

    public GenderRadioBinding(View view) {
        // A count of 6 gives slots 0 to 5; the id table fills slots 4 and 5, the others are tagged
        // views.
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.main_view, 4);
        sViewsWithIds.put(R.id.radio_group, 5);
    }

    private GenderRadioBinding(View view, Object[] objArr) {
        super((Object) null, view, (LinearLayoutCompat) objArr[4], (AppCompatRadioButton) objArr[3], (AppCompatRadioButton) objArr[2]);
        this.mDirtyFlags = -1;
        ((FrameLayout) objArr[0]).setTag(null);
        ElmerioTextView elmerioTextView = (ElmerioTextView) objArr[1];
        this.mboundView1 = elmerioTextView;
        elmerioTextView.setTag(null);
        this.firstOption.setTag(null);
        this.secondOption.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLanguageWords(LanguageWords languageWords) {
        // Passing the same words again still sets bit 1 and requests a rebind; there is no
        // equality check.
        this.mwords = languageWords;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LanguageWords languageWords = this.mwords;
        String str = null;
        // invalidateAll sets 2, and 2 & 3 = 2, so the labels are recomputed after every invalidateAll.
        long j2 = j & 3;
        String str2 = null;
        String str3 = null;
        if (j2 != 0) {
            LanguageWords.PagesWords pages = languageWords != null ? languageWords.getPages() : null;
            LanguageWords.ElmerioHashMap profile = pages != null ? pages.getProfile() : null;
            // If pages or profile is missing, all three views are given null text.
            if (profile != null) {
                str = profile.get("male");
                str3 = profile.get("female");
                str2 = profile.get("gender_placeholder");
            }
        }
        if (j2 != 0) {
            // Keys cross over: firstOption shows the text under female and secondOption the text
            // under male, while the placeholder goes to mboundView1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, str2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstOption, str3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondOption, str);
        }
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
