/*
 * Stand-in for the like button of the JitPack-only library com.like (not on Maven Central): only what the app
 * calls. A tap toggles the liked state, shows the liked or unliked drawable and tells the OnLikeListener. Until the
 * app sets its own, the liked drawable is a red disc and the unliked one a grey disc, placeholders for the library's hearts.
 */
package com.like;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class LikeButton extends FrameLayout implements View.OnClickListener {
    private final ImageView icon;
    private Drawable likeDrawable = disc(0xFFE53935);
    private Drawable unlikeDrawable = disc(0xFFB0B0B0);
    private boolean liked;
    private OnLikeListener listener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new ImageView(context);
        int padding = Math.round(6 * context.getResources().getDisplayMetrics().density);
        icon.setPadding(padding, padding, padding, padding);
        addView(icon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setOnClickListener(this);
        show();
    }

    private static Drawable disc(int color) {
        GradientDrawable disc = new GradientDrawable();
        disc.setShape(GradientDrawable.OVAL);
        disc.setColor(color);
        return disc;
    }

    public void setLikeDrawable(Drawable drawable) {
        likeDrawable = drawable;
        show();
    }

    public void setUnlikeDrawable(Drawable drawable) {
        unlikeDrawable = drawable;
        show();
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        show();
    }

    public boolean isLiked() {
        return liked;
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        setLiked(!liked);
        if (listener == null) return;
        if (liked) listener.liked(this);
        else listener.unLiked(this);
    }

    private void show() {
        icon.setImageDrawable(liked ? likeDrawable : unlikeDrawable);
    }
}
