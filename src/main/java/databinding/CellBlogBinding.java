package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ProfileHeaderBinding;

import com.elmerio.muraduc.R;

/** The binding of cell_blog: a blog article's card. */
public class CellBlogBinding extends ProfileHeaderBinding {

    public CellBlogBinding(View root) {
        super(null, root, root.findViewById(R.id.iv_article_image), root.findViewById(R.id.container),
                root.findViewById(R.id.primary_action), root.findViewById(R.id.tv_author_name), root.findViewById(R.id.auto_text_view));
        root.setTag(R.id.dataBinding, this);
    }

    public static CellBlogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new CellBlogBinding(inflater.inflate(R.layout.cell_blog, parent, attach));
    }

    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
