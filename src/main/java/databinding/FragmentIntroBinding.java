package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioButtonView;

/** The binding of fragment_intro: the pages, their dots, and the skip and end buttons worded from languageWords. */
public class FragmentIntroBinding extends ViewDataBinding {
    public final RecyclerView rvImages;
    public final PagerIndicator indicator;
    public final ElmerioButtonView btnSkip;
    public final ElmerioButtonView btnEnd;
    private LanguageWords languageWords;
    private boolean dirty = true;

    public FragmentIntroBinding(View root) {
        super(null, root, 0);
        rvImages = root.findViewById(R.id.rv_images);
        indicator = root.findViewById(R.id.indicator);
        btnSkip = root.findViewById(R.id.btn_skip);
        btnEnd = root.findViewById(R.id.btn_end);
        root.setTag(R.id.dataBinding, this);
    }

    public static FragmentIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentIntroBinding(inflater.inflate(R.layout.fragment_intro, parent, attach));
    }

    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        boolean run;
        synchronized (this) {
            run = dirty;
            dirty = false;
        }
        // without the store's words the buttons keep their layout's sign
        if (run && languageWords != null && languageWords.get("skip") != null) {
            btnSkip.setText(languageWords.get("skip"));
            btnEnd.setText(languageWords.get("start"));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
