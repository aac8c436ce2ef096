/*
 * Binds the login screen. The constructor maps a twenty-slot array, passes fourteen typed views to
 * OrderDetailBindingBase and calls invalidateAll(). Those views are tabs, three image views, five
 * text views, an action button, email and phone inputs, a logo and a container. executeBindings()
 * then paints shape backgrounds on the tabs and the two input views and fills five texts from the
 * languageWords field. Static inflate() factories build the binding from R.layout.fragment_login.
 * setVariable() rejects every id, so new words reach the screen only after a call that sets a
 * dirty bit, such as invalidateAll().
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;
import app.databinding.OrderDetailBindingBase;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;

public final class FragmentLoginBinding extends OrderDetailBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 9 to 19 come from view ids, and slots 0 to 8 are read without entries here. Slots
        // 10, 11, 14, 15 and 19 are mapped but never passed to the superclass.
        sparseIntArray.put(com.elmerio.muraduc.R.id.iv_store_logo, 9);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.guide_line_25, 10);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.guide_line_80, 11);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.btn_privacy, 12);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.social_container, 13);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.guide_line2_25, 14);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.guide_line2_80, 15);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.btn_google, 16);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.btn_apple, 17);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.btn_facebook, 18);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.horizontal_guide_line, 19);
    }

    public FragmentLoginBinding(View view) {
        // 20 slots cover indices 0 to 19, the highest slot listed above.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 20, null, sViewsWithIds));
    }

    private FragmentLoginBinding(View view, Object[] bindings) {
        // The slot order is tied to the superclass parameters. Several are ElmerioTextView, so a
        // swapped index still compiles but binds the wrong view.
        super((Object) null, view, (TabLayout) bindings[3], (ImageView) bindings[17], (ImageView) bindings[18], (ImageView) bindings[16], (ElmerioTextView) bindings[12], (ElmerioTextView) bindings[7], (ElmerioButtonView) bindings[6], (EmailView) bindings[4], (PhoneNumberView) bindings[5], (ShapeableImageView) bindings[9], (ConstraintLayout) bindings[13], (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[1]);
        // Replaced by invalidateAll() at the end, which leaves only bit 2 set.
        this.mDirtyFlags = -1;
        // Tags are cleared on the mapped views, then the binding is stored on the root under
        // R.id.dataBinding.
        this.tabs.setTag(null);
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
        this.emailView.setTag(null);
        this.phoneView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceSpace.setTag(null);
        this.itemsCount.setTag(null);
        this.valueText.setTag(null);
        view.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LanguageWords languageWords = this.languageWords;
        // Mask 3 gates the texts. Bit 2 from invalidateAll() is enough, for example 2 & 3 = 2.
        long j2 = j & 3;
        // All five strings end up null when the mask misses. registration is initialized here, and
        // the other four are assigned on every branch below.
        String registration = null;
        String signInMessage;
        String welcomeVisitor;
        String login;
        String selectLoginWay;
        // Each lookup step tolerates null: a null languageWords, section or map leaves only its
        // own strings null. For example, if getBlocks() returns null, login and selectLoginWay are
        // null, while registration, signInMessage and welcomeVisitor can still resolve.
        if (j2 != 0) {
            LanguageWords.CommonWords common;
            LanguageWords.MobileApp mobileApp;
            LanguageWords.BlocksWords blocks;
            if (languageWords != null) {
                common = languageWords.getCommon();
                mobileApp = languageWords.getMobileApp();
                blocks = languageWords.getBlocks();
            } else {
                blocks = null;
                common = null;
                mobileApp = null;
            }
            LanguageWords.ElmerioHashMap titles = common != null ? common.getTitles() : null;
            LanguageWords.ElmerioHashMap strings = mobileApp != null ? mobileApp.getStrings() : null;
            LanguageWords.ElmerioHashMap header = blocks != null ? blocks.getHeader() : null;
            registration = titles != null ? titles.get("registration") : null;
            if (strings != null) {
                signInMessage = strings.get("sign_in_message");
                welcomeVisitor = strings.get("welcome_visitor");
            } else {
                welcomeVisitor = null;
                signInMessage = null;
            }
            if (header != null) {
                selectLoginWay = header.get("select_login_way");
                login = header.get("login");
            } else {
                login = null;
                selectLoginWay = null;
            }
        } else {
            login = null;
            selectLoginWay = null;
            welcomeVisitor = null;
            signInMessage = null;
        }
        // Bit 2 alone gates the backgrounds. A pass with only bit 1 set refreshes the texts but
        // repaints no shapes.
        if ((j & 2) != 0) {
            // Each color is resolved through its own view's context. The three calls differ only
            // in the view and the color resource.
            BindingAdapters.setShapeBackground(this.tabs, androidx.databinding.ViewDataBinding.getColorFromResource(this.tabs, com.elmerio.muraduc.R.color.gray_EE), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            BindingAdapters.setShapeBackground(this.emailView, androidx.databinding.ViewDataBinding.getColorFromResource(this.emailView, com.elmerio.muraduc.R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            BindingAdapters.setShapeBackground(this.phoneView, androidx.databinding.ViewDataBinding.getColorFromResource(this.phoneView, com.elmerio.muraduc.R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
        }
        // Texts go through TextViewBindingAdapter.setText, which skips the write when the text is
        // unchanged. The action button uses the app's own setButtonText adapter instead.
        if (j2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, registration);
            BindingAdapters.setButtonText(this.actionButton, login);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceSpace, selectLoginWay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemsCount, signInMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, welcomeVisitor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2. That single bit passes both the text mask (2 & 3) and the
            // background check (2 & 2).
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and forwards to the four-argument factory.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_login and returns its binding typed as
        // FragmentLoginBinding.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }
}
