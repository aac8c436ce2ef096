package databinding;

import android.view.View;

import app.databinding.SquareImagesBinding;

import com.elmerio.muraduc.R;

/** The binding of cell_square_photos. */
public class CellSquarePhotosBinding extends SquareImagesBinding {

    public CellSquarePhotosBinding(View root) {
        super(null, root, root.findViewById(R.id.main_view), root.findViewById(R.id.image_container),
                root.findViewById(R.id.rounder_image), root.findViewById(R.id.tv_title));
        root.setTag(R.id.dataBinding, this);
    }

    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
