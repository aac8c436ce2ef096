package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The binding of cell_action_order_options: an action offered on an order, its icon and title. */
public class CellActionOrderOptionsBinding extends ViewDataBinding {
    public final ElmerioTextWithIconView textWithIcon;

    public CellActionOrderOptionsBinding(View root) {
        super(null, root, 0);
        textWithIcon = root.findViewById(R.id.text_with_icon);
        root.setTag(R.id.dataBinding, this);
    }

    public static CellActionOrderOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new CellActionOrderOptionsBinding(inflater.inflate(R.layout.cell_action_order_options, parent, attach));
    }

    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
