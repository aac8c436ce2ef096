/*
 * Fills a comment row from a Comment and LanguageWords. The constructor maps the layout's views
 * into slots, clears their tags, registers itself on the root and calls invalidateAll.
 * executeBindings snapshots and clears dirtyFlags, reads the comment, its customer and reply and
 * the label strings with each getter guarded against null, and writes only the views whose mask
 * matches. When the customer has no name, a visitor label from the comments block is shown
 * instead.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.models.Comment;
import com.elmerio.models.Customer;
import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import graphics.BitmapUtils;

/**
 * Binds a Comment and LanguageWords to a comment row. In dirtyFlags, bit 1 goes with the comment
 * reads (mask 5) and bit 2 with the language words (mask 6). Bit 4 reaches both, plus the fixed
 * styling. executeBindings sets bits 8 and 16 to record whether the customer name was present.
 */
public final class CommentItemBinding2
        extends CommentItemBinding {

    /**
     * Read and cleared only under the lock on this; hasPendingBindings reports whether any bit is
     * left.
     */
    public long dirtyFlags;

    public CommentItemBinding2(View view) {
        // The ids in viewIdMap land in slots 10 to 19 of the 20-entry array; the lower slots hold
        // the views cast in the constructor below.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 20, null, viewIdMap));
    }

    private CommentItemBinding2(View view, Object[] views) {
        // Each index must match the superclass parameter at that position; a wrong index either
        // throws ClassCastException or silently binds the wrong view.
        super(null, view, (ShapeableImageView) views[1], (ElmerioIcons) views[15], (SimpleRatingBar) views[12], (ConstraintLayout) views[17], (AppCompatImageView) views[16], (ElmerioTextView) views[4], (ElmerioTextView) views[3], (ElmerioTextView) views[6], (ElmerioTextView) views[5], (ElmerioTextView) views[2], (ElmerioTextView) views[9], (ElmerioTextView) views[8], (ElmerioTextView) views[7]);
        this.dirtyFlags = -1;
        ConstraintLayout commentContainer = (ConstraintLayout) views[10];
        ConstraintLayout rightInfoContainer = (ConstraintLayout) views[11];
        ConstraintLayout leftInfoContainer = (ConstraintLayout) views[13];
        Barrier barrier = (Barrier) views[14];
        ShapeableImageView replayAvatarImg = (ShapeableImageView) views[18];
        View lineView = (View) views[19];
        ((ConstraintLayout) views[0]).setTag(null);
        ShapeableImageView shapeableImageView = this.avatarImage;
        shapeableImageView.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.bodyText.setTag(null);
        this.likesText.setTag(null);
        this.repliesText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.ownerText.setTag(null);
        // Storing this under R.id.dataBinding lets the Data Binding library find this binding
        // again from the root view.
        view.setTag(R.id.dataBinding, this);
        // invalidateAll() replaces the -1 with 4, so the first executeBindings pass takes every branch that mask 4 reaches.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The snapshot and the clear happen under one lock, so any bit set after this point stays
        // set for the next executeBindings.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Comment comment = this.comment;
        LanguageWords langWords = this.languageWords;
        String name;
        boolean nameMissing;
        String avatar;
        String content;
        String replyContent;
        String city;
        String commentDate;
        if ((flags & 7) != 0) {
            if ((flags & 5) != 0) {
                Comment reply;
                if (comment != null) {
                    content = comment.getContent();
                    commentDate = comment.getCommentDate();
                    reply = comment.getReply();
                } else {
                    content = null;
                    commentDate = null;
                    reply = null;
                }
                replyContent = reply != null ? reply.getContent() : null;
            } else {
                content = null;
                commentDate = null;
                replyContent = null;
            }
            // The customer is fetched on any of bits 1, 2 and 4, not just under mask 5, because
            // the name and visitor choice below also run when only the language words changed.
            Customer customer = comment != null ? comment.getCustomer() : null;
            if ((flags & 5) != 0 && customer != null) {
                avatar = customer.getAvatar();
                city = customer.getCity();
            } else {
                avatar = null;
                city = null;
            }
            name = customer != null ? customer.getName() : null;
            nameMissing = name == null;
            // Example: after invalidateAll, flags is 4. A comment whose customer has no name turns it into 20
            // (4 | 16), which enables the visitor lookup below.
            if ((flags & 7) != 0) {
                flags |= nameMissing ? 16 : 8;
            }
        } else {
            name = null;
            avatar = null;
            content = null;
            nameMissing = false;
            commentDate = null;
            replyContent = null;
            city = null;
        }
        // Example: flags 2 (language words only) gives languageFlags 2, so hasOrder is read while
        // content, date, reply, avatar and city stay null and their views are not written.
        long languageFlags = flags & 6;
        LanguageWords.BlocksWords blocks;
        LanguageWords.ElmerioHashMap comments;
        String hasOrder;
        if (languageFlags != 0) {
            blocks = langWords != null ? langWords.getBlocks() : null;
            comments = blocks != null ? blocks.getComments() : null;
            hasOrder = comments != null ? comments.get("has_order") : null;
        } else {
            hasOrder = null;
            comments = null;
            blocks = null;
        }
        // The visitor label is only looked up when the customer has no name
        String visitor;
        // blocks and comments are read again from langWords here, since with only bit 1 set the
        // branch above left them null. A null langWords, blocks or comments map leaves visitor
        // null, so repliesText gets null.
        if ((flags & 16) != 0) {
            if (langWords != null) {
                blocks = langWords.getBlocks();
            }
            if (blocks != null) {
                comments = blocks.getComments();
            }
            visitor = comments != null ? comments.get("visitor") : null;
        } else {
            visitor = null;
        }
        long nameFlags = flags & 7;
        if (nameFlags != 0) {
            // The visitor label replaces the name only when the name was null; an empty name
            // string is kept as is.
            if (nameMissing) {
                name = visitor;
            }
        } else {
            name = null;
        }
        // Mask 5 covers comment changes and full rebinds; likesText and timeText both receive the
        // comment date, and dateText receives the city.
        if ((5 & flags) != 0) {
            ShapeableImageView avatarImage = this.avatarImage;
            // The avatar URL may be null here; the guest drawable is passed alongside it to the
            // shared loadImage adapter.
            BindingAdapters.loadImage(avatarImage, avatar, BitmapUtils.getDrawable(avatarImage.getContext(), R.drawable.ic_guest), 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, city);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesText, commentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, replyContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, commentDate);
        }
        if (languageFlags != 0) {
            // nameText receives the has_order label from the comments block, not the customer
            // name; it is null when any level of the lookup is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, hasOrder);
        }
        // Bit 4 comes from invalidateAll, so this styling and the fixed text are applied on each full rebind,
        // not on a plain data change.
        if ((flags & 4) != 0) {
            ElmerioTextView nameText = this.nameText;
            BindingAdapters.setShapeBackground(nameText, androidx.databinding.ViewDataBinding.getColorFromResource(nameText, R.color.lighter_border), 0.0f, 0, 16.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerText, "Sample Shop");
        }
        // nameFlags uses mask 7, not 24, because bits 8 and 16 are only ever set on the local copy
        // after nameMissing is decided.
        if (nameFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repliesText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Bits 8 and 16 never reach the field, so this depends only on bits stored in
            // dirtyFlags itself.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 alone makes masks 5, 6 and 7 all pass, so one full rebind refreshes every view.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public static final SparseIntArray viewIdMap;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;

        sparseIntArray.put(R.id.comment_container, 10);
        sparseIntArray.put(R.id.right_info_container, 11);
        sparseIntArray.put(R.id.rating_star, 12);
        sparseIntArray.put(R.id.left_info_container, 13);
        sparseIntArray.put(R.id.barrier, 14);
        sparseIntArray.put(R.id.btn_report, 15);
        sparseIntArray.put(R.id.replay_icon, 16);
        sparseIntArray.put(R.id.replay_container, 17);
        sparseIntArray.put(R.id.replay_avatar_img, 18);
        sparseIntArray.put(R.id.line_view, 19);
    }

    /**
     * Returns false for every id, so no variable is accepted this way; executeBindings reads
     * comment and languageWords straight from the fields.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
