/*
 * Abstract binding base that holds seven views: a RecyclerView, a progress view, a
 * SwipeRefreshLayout, two title texts, a SendCommentCell stored as safeHtml and an ElmerioWebView.
 * It only stores the views it is given and tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.SendCommentCell;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class CommentDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;
    public final SendCommentCell safeHtml;
    public final View progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final ElmerioTextView tvTitle;
    public final ElmerioTextView tvTitle2;
    public final ElmerioWebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order differs from the field order: safeHtml comes sixth, after both titles,
     * and webView comes last.
     */
    public CommentDetailBinding(Object bindingComponent, View root
        , RecyclerView recyclerView
        , View progressBar
        , SwipeRefreshLayout swipeRefresh
        , ElmerioTextView tvTitle
        , ElmerioTextView tvTitle2
        , SendCommentCell safeHtml
        , ElmerioWebView webView
    ) {
        // 0 means there are no observable local fields.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.safeHtml = safeHtml;
        this.webView = webView;
    }
}
