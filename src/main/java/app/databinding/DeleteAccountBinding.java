/*
 * Abstract binding for a profile layout with account deletion. It holds final references to
 * twenty-one views, among them four text inputs, three icons, two constraint layouts, a swipe
 * refresh layout and a delete-account view. It also has a mutable languageWords variable. The
 * constructor only stores each argument in its field. The two static inflate methods inflate
 * R.layout.fragment_profile through ViewDataBinding.inflateInternal and return the binding typed
 * as DeleteAccountBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.features.store.profile.views.DeleteAccountView;
import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class DeleteAccountBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   public final ElmerioTextView titleLabel;
   public final ShapeableImageView ivUserImage;
   public final ConstraintLayout confirmContainer;
   public final ElmerioIcons confirmIcon;
   public final ElmerioEditText passwordInput;
   public final ElmerioTextView noteLabel;
   public final ElmerioTextView firstNameLabel;
   public final ElmerioIcons editIcon;
   public final SwipeRefreshLayout refreshLayout;
   public final ElmerioTextView footerLabel;
   public final ElmerioEditText nameInput;
   /**
    * Held with its exact custom view type, so callers can use its own methods without a cast.
    */
   public final DeleteAccountView deleteAccountView;
   public final ElmerioTextView warningLabel;
   public final ElmerioIcons logoutIcon;
   public final ElmerioTextView btnSave;
   public final ConstraintLayout rootLayout;
   public final ElmerioTextView linkLabel;
   public final ElmerioTextView cancelLabel;
   public final ElmerioTextView deleteLabel;
   public final ElmerioEditText phoneInput;
   public final ElmerioEditText emailInput;
   /**
    * Not final and not set by the constructor, so it can be assigned after the binding is created.
    */
   public LanguageWords languageWords;

   /**
    * Arguments are matched by position, and many share a type, so a swap still compiles. The two
    * ConstraintLayouts become rootLayout, then confirmContainer. The three ElmerioIcons become
    * logoutIcon, confirmIcon, then editIcon. The four ElmerioEditTexts become the password, email,
    * name and phone inputs. elmerioTextView is titleLabel and elmerioTextView2 is firstNameLabel.
    * elmerioTextView3 to 9 become the save button and the cancel, delete, warning, note, footer and link labels.
    */
   public DeleteAccountBinding(Object obj,
                               View view,
                               ElmerioTextView elmerioTextView,
                               DeleteAccountView deleteAccountView,
                               ConstraintLayout constraintLayout,
                               ElmerioIcons elmerioIcons,
                               ConstraintLayout constraintLayout2,
                               ElmerioIcons elmerioIcons2,
                               ElmerioEditText elmerioEditText,
                               ElmerioEditText elmerioEditText2,
                               ElmerioEditText elmerioEditText3,
                               ElmerioEditText elmerioEditText4,
                               ElmerioTextView elmerioTextView2,
                               ShapeableImageView shapeableImageView,
                               ElmerioIcons elmerioIcons3,
                               SwipeRefreshLayout swipeRefreshLayout,
                               ElmerioTextView elmerioTextView3,
                               ElmerioTextView elmerioTextView4,
                               ElmerioTextView elmerioTextView5,
                               ElmerioTextView elmerioTextView6,
                               ElmerioTextView elmerioTextView7,
                               ElmerioTextView elmerioTextView8,
                               ElmerioTextView elmerioTextView9) {
      // Passes 0 as the observed-field count, so no field changes are tracked for this binding.
      super(obj, view, 0);
      this.titleLabel = elmerioTextView;
      this.deleteAccountView = deleteAccountView;
      this.rootLayout = constraintLayout;
      this.logoutIcon = elmerioIcons;
      this.confirmContainer = constraintLayout2;
      this.confirmIcon = elmerioIcons2;
      this.passwordInput = elmerioEditText;
      this.emailInput = elmerioEditText2;
      this.nameInput = elmerioEditText3;
      this.phoneInput = elmerioEditText4;
      this.firstNameLabel = elmerioTextView2;
      // The user image is the only argument of its type, so unlike the text views and icons it
      // cannot be swapped by mistake.
      this.ivUserImage = shapeableImageView;
      this.editIcon = elmerioIcons3;
      this.refreshLayout = swipeRefreshLayout;
      this.btnSave = elmerioTextView3;
      this.cancelLabel = elmerioTextView4;
      this.deleteLabel = elmerioTextView5;
      this.warningLabel = elmerioTextView6;
      this.noteLabel = elmerioTextView7;
      this.footerLabel = elmerioTextView8;
      this.linkLabel = elmerioTextView9;
   }

   /**
    * Uses the default data binding component, so callers need only the inflater, parent and attach
    * flag.
    */
   public static DeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static DeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The type argument fixes the result type; if fragment_profile were bound by another binding
      // class, the cast would fail where the result is used.
      return ViewDataBinding.<DeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
   }
}
