package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.databinding.ViewStubProxy;

import app.databinding.MainLayoutBinding;

import com.elmerio.muraduc.R;

/** The binding of fragment_host_store: the store shell's toolbar, search bar, inner screens and bottom tabs. */
public class FragmentHostStoreBinding extends MainLayoutBinding {

    public FragmentHostStoreBinding(View root) {
        super(null, root, root.findViewById(R.id.bottom_tabs_view), root.findViewById(R.id.bottom_navigation),
                root.findViewById(R.id.home_icon), root.findViewById(R.id.categories_icon), root.findViewById(R.id.cart_icon),
                root.findViewById(R.id.account_icon), root.findViewById(R.id.categories_search_view), root.findViewById(R.id.logo_image),
                root.findViewById(R.id.search_container), root.findViewById(R.id.toolbar), root.findViewById(R.id.main_container),
                root.findViewById(R.id.title_view), root.findViewById(R.id.subtitle_view),
                new ViewStubProxy((ViewStub) root.findViewById(R.id.left_button)), new ViewStubProxy((ViewStub) root.findViewById(R.id.right_button)));
        root.setTag(R.id.dataBinding, this);
    }

    public static FragmentHostStoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentHostStoreBinding(inflater.inflate(R.layout.fragment_host_store, parent, attach));
    }

    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
