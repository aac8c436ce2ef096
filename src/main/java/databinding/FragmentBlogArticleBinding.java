/*
 * Binds fragment_blog_article, exposing ten typed view fields and no variables. The public
 * constructor asks mapBindings for an 11-slot array. Slot 0 is the root ConstraintLayout, which
 * gets no field, and slots 1 to 10 follow the order in sViewsWithIds. The private constructor
 * casts each slot to its declared type, so a layout view of another type would fail here.
 * mDirtyFlags is set to 1 by invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elmerio.muraduc.R;

/**
 * Binding of fragment_blog_article.
 */
public final class FragmentBlogArticleBinding extends ViewDataBinding {
    /**
     * Ids are numbered 1 to 10 in the order the fields are assigned; adding a view needs a new
     * slot, a larger array size and a new cast.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.tags_list, 2);
        sViewsWithIds.put(R.id.iv_article_image, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.tv_author_name, 5);
        sViewsWithIds.put(R.id.tv_article_date, 6);
        sViewsWithIds.put(R.id.separator_line, 7);
        sViewsWithIds.put(R.id.web_view_description, 8);
        sViewsWithIds.put(R.id.tv_section_title, 9);
        sViewsWithIds.put(R.id.related_list, 10);
    }

    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView tagsList;
    public final ImageView ivArticleImage;
    public final ElmerioTextView titleText;
    public final ElmerioTextWithIconView tvAuthorName;
    public final ElmerioTextWithIconView tvArticleDate;
    public final View separatorLine;
    public final WebView webViewDescription;
    public final ElmerioTextView tvSectionTitle;
    public final RecyclerView relatedList;
    public long mDirtyFlags = -1L;

    public FragmentBlogArticleBinding(View root) {
        // Size 11 covers the root plus the ten mapped slots.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private FragmentBlogArticleBinding(View root, Object[] bindings) {
        // No observable local fields are tracked.
        super(null, root, 0);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.tagsList = (RecyclerView) bindings[2];
        this.ivArticleImage = (ImageView) bindings[3];
        this.titleText = (ElmerioTextView) bindings[4];
        this.tvAuthorName = (ElmerioTextWithIconView) bindings[5];
        this.tvArticleDate = (ElmerioTextWithIconView) bindings[6];
        // Kept as a plain View, so any view type with id separator_line can be used.
        this.separatorLine = (View) bindings[7];
        // Typed as WebView, so the view with id web_view_description must be a WebView or the cast
        // fails.
        this.webViewDescription = (WebView) bindings[8];
        this.tvSectionTitle = (ElmerioTextView) bindings[9];
        this.relatedList = (RecyclerView) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding return this instance from the view.
        root.setTag(R.id.dataBinding, this);
        // Called after every field is set so the first pass sees a complete binding.
        invalidateAll();
    }

    public static FragmentBlogArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBlogArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Hands the parent and attachToRoot to inflateInternal with this layout id.
        return ViewDataBinding.<FragmentBlogArticleBinding>inflateInternal(inflater, R.layout.fragment_blog_article, root, attachToRoot, component);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so the pass only resets the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, because the flag starts at -1 and
            // invalidateAll then sets it to 1.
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

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
