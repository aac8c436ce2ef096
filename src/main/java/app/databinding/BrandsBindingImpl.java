package app.databinding;

import android.view.View;

import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;

/** fragment_brands' binding: the words set on it give the search field's hint and the empty state's text. */
public class BrandsBindingImpl extends FragmentBrandsBinding {

    public BrandsBindingImpl(View root) {
        super(root, root.findViewById(R.id.search_edit_text), root.findViewById(R.id.tab_view), root.findViewById(R.id.swipe_refresh_layout),
                root.findViewById(R.id.recycler_view), root.findViewById(R.id.empty_state_view));
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void setLanguageWords(LanguageWords languageWords) {
        mLanguageWords = languageWords;
        if (languageWords == null) return;
        searchEditText.setHint(languageWords.getCommon().getElements().get("search"));
        emptyStateView.setText(languageWords.getCommon().getTexts().get("no_results"));
    }

    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
