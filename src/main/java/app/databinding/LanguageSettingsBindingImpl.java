/*
 * Concrete binding for the language-settings layout. It maps six views, gives a button, a radio
 * group and an icon-text view to RadioPaymentBinding, and on each rebind sets two texts taken from
 * the languageWords field. The save text comes from common.elements and the notice text from
 * blocks.header.change_language, each through its own null-guarded chain. Dirty flags, handled
 * under a lock on this, connect invalidateAll to executeBindings and hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public final class LanguageSettingsBindingImpl extends RadioPaymentBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // nested_scroll, main_View and rg_languages are found by id into slots 3, 4 and 5. Slots 0
        // to 2 are filled from binding tags.
        sViewsWithIds.put(com.elmerio.muraduc.R.id.nested_scroll, 3);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.main_View, 4);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.rg_languages, 5);
    }

    public long dirtyFlags = -1L;

    public LanguageSettingsBindingImpl(View root) {
        // Six slots: the root ConstraintLayout is in 0, the icon-text view in 1, the button in 2,
        // followed by the three views found by id.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private LanguageSettingsBindingImpl(View root, Object[] bindings) {
        super(null, root, ((ElmerioButtonView) bindings[2])
        , ((RadioGroup) bindings[5])
        , ((ElmerioTextWithIconView) bindings[1])
        );
        ConstraintLayout mainView = (ConstraintLayout) bindings[4];
        NestedScrollView nestedScroll = (NestedScrollView) bindings[3];
        // Clears the tags of the three tagged views, which are slots 2, 0 and 1 in that order.
        this.submitButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.noticeView.setTag(null);
        root.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Sets bit 0x2, which the 0x3 mask in executeBindings matches.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and then clearing under the lock keeps any bits set during the pass for the
            // next pass.
            this.dirtyFlags = 0;
        }
        // The field is read once into a local, so both texts in this pass come from one object
        // even if the field is reassigned meanwhile.
        LanguageWords languageWords = this.languageWords;
        java.lang.String blocksHeaderChangeLanguage = null;
        java.lang.String commonElementsSave = null;
        // Every value starts null, so a missing link in either chain leaves its text null when it
        // is applied below.
        LanguageWords.CommonWords common = null;
        LanguageWords.BlocksWords blocks = null;
        LanguageWords.ElmerioHashMap commonWords = null;
        LanguageWords.ElmerioHashMap blockWords = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (languageWords != null) {
                    // read languageWords
                    common = languageWords.getCommon();
                    blocks = languageWords.getBlocks();
            }
            if (common != null) {
                    // read common.elements
                    commonWords = common.getElements();
            }
            // The two chains are independent. For example, if getBlocks() returns null, only the
            // notice text stays null, while the save text still resolves through common.
            if (blocks != null) {
                    // read blocks.header
                    blockWords = blocks.getHeader();
            }

            if (commonWords != null) {
                    // read common.elements.save
                    commonElementsSave = commonWords.get("save");
            }

            if (blockWords != null) {
                    // read blocks.header.change_language
                    blocksHeaderChangeLanguage = blockWords.get("change_language");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setButtonText is used for both the button and the icon-text view, and each receives
            // its own string, which may be null.
            adapters.BindingAdapters.setButtonText(this.submitButton, commonElementsSave);
            adapters.BindingAdapters.setButtonText(this.noticeView, blocksHeaderChangeLanguage);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves 0x2 set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables, so every id is rejected.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
