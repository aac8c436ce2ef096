/*
 * Holds typed references to the views of a comment item layout, one final field per view. It also
 * has fields for a comment and for language words. The constructor only stores the given views and
 * passes zero observable fields to the base class. The class has no inflate or bind logic of its
 * own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.models.Comment;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class CommentItemBinding extends ViewDataBinding {

  public final ShapeableImageView avatarImage;

  public final ElmerioIcons iconView;

  public final SimpleRatingBar ratingBar;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView badgeImage;

  public final ElmerioTextView nameText;

  public final ElmerioTextView dateText;

  public final ElmerioTextView bodyText;

  public final ElmerioTextView likesText;

  public final ElmerioTextView repliesText;

  public final ElmerioTextView statusText;

  /**
   * Two pairs of fields hold the same kinds of values: comment and languageWords here, mComment
   * and mLanguageWords below. Nothing in this class writes any of them.
   */
  public Comment comment;

  public LanguageWords languageWords;

  public final ElmerioTextView timeText;

  public final ElmerioTextView ownerText;

  public Comment mComment;

  public LanguageWords mLanguageWords;

  public CommentItemBinding(Object _bindingComponent, View _root,
      ShapeableImageView avatarImage, ElmerioIcons iconView, SimpleRatingBar ratingBar,
      ConstraintLayout rootLayout, AppCompatImageView badgeImage, ElmerioTextView nameText,
      ElmerioTextView dateText, ElmerioTextView bodyText, ElmerioTextView likesText,
      ElmerioTextView repliesText, ElmerioTextView statusText, ElmerioTextView timeText,
      ElmerioTextView ownerText) {
    // Zero is the number of observable fields this binding watches.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.iconView = iconView;
    this.ratingBar = ratingBar;
    this.rootLayout = rootLayout;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.dateText = dateText;
    this.bodyText = bodyText;
    this.likesText = likesText;
    this.repliesText = repliesText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.ownerText = ownerText;
  }
}
