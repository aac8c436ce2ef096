/*
 * Binds a product promotion view without data binding. bind looks up four required children in a
 * fixed order and throws a NullPointerException naming the first one that is missing. When all
 * four are present, it casts the root to ConstraintLayout and builds the binding with variant 1.
 * getRoot uses variant to choose how to cast the stored root.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.like.LikeButton;
import com.elmerio.muraduc.R;
import com.elmerio.views.CornerRibbonView;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;

import androidx.viewbinding.ViewBinding;

public final class ProductPromotionBinding implements ViewBinding {

    // 0 when the root is a LinearLayoutCompat, otherwise a ConstraintLayout.
    public final int variant;

    public final ViewGroup rootView;

    public final ViewGroup btnLike;

    public final View cornerRibbonView;

    public final View promotionContainer;

    public final TextView tvPromotionTitle;

    public ProductPromotionBinding(ViewGroup rootView, ViewGroup btnLike, View cornerRibbonView, View promotionContainer, TextView tvPromotionTitle, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.btnLike = btnLike;
        this.cornerRibbonView = cornerRibbonView;
        this.promotionContainer = promotionContainer;
        this.tvPromotionTitle = tvPromotionTitle;
    }

    /**
     * id always holds the last ID looked up, so the error names the first missing view; if
     * btn_like is found but corner_ribbon_view is not, the message ends with the resource name of
     * corner_ribbon_view.
     */
    public static ProductPromotionBinding bind(View rootView) {
        String missingId;
        int id = R.id.btn_like;
        // findChildViewById returns a View, cast here to LikeButton; a found view of another type
        // throws ClassCastException.
        LikeButton btnLike = (LikeButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (btnLike != null) {
            id = R.id.corner_ribbon_view;
            CornerRibbonView cornerRibbonView = (CornerRibbonView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cornerRibbonView != null) {
                id = R.id.promotion_container;
                FrameLayout promotionContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (promotionContainer != null) {
                    id = R.id.tv_promotion_title;
                    ElmerioAutoTextSizeView tvPromotionTitle = (ElmerioAutoTextSizeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (tvPromotionTitle != null) {
                        // A root that is not a ConstraintLayout fails this cast even when all four
                        // children exist.
                        ConstraintLayout root = (ConstraintLayout) rootView;
                        // bind always passes variant 1, so a binding built here returns its root
                        // as a ConstraintLayout.
                        return new ProductPromotionBinding(root, btnLike, cornerRibbonView, promotionContainer, tvPromotionTitle, 1);
                    }
                }
            }
        }
        // Converts the numeric ID into its resource name for a readable message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        // Variant 0 casts the root to LinearLayoutCompat; every other value, including the 1 from
        // bind, casts to ConstraintLayout.
        switch (variant) {
            case 0:
                return (LinearLayoutCompat) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }
}
