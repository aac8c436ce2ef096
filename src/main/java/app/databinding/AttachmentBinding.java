/*
 * Abstract binding that holds a name label and an open-attachment label in final fields, set once
 * from the constructor's third and fourth arguments; it declares no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.views.widgets.ElmerioTextView;

public abstract class AttachmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ElmerioTextView attachmentNameLabel;
    public final ElmerioTextView openAttachmentLabel;

    public AttachmentBinding(Object obj, View view, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2) {
        super(obj, view, 0);
        this.attachmentNameLabel = elmerioTextView;
        this.openAttachmentLabel = elmerioTextView2;
    }
}
