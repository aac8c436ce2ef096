/*
 * Minimal abstract binding with no view fields, built on a root view with zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
