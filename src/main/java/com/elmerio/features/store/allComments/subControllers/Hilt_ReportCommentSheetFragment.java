/*
 * Hilt base for the report-comment bottom sheet, whose only injected field is languageWords on
 * ReportCommentSheetFragment. Injection is written inline in both onAttach overloads rather than
 * in a shared method, so a change to what gets injected must be made in both places. The injected
 * flag still limits it to one pass. The component manager is created lazily with double-checked
 * locking. getContext and onGetLayoutInflater return wrapper contexts built through
 * FragmentComponentManager.
 */
package com.elmerio.features.store.allComments.subControllers;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import alerts.AlertUtils;

import dagger.hilt.internal.Preconditions;
import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.core.config.ApplicationComponent;
import config.ApplicationComponentHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import reportcomment.ReportCommentComponent;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_ReportCommentSheetFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Volatile, so the manager assigned inside the synchronized block is seen by threads that skip
     * the lock.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    /**
     * Captured at the first attach and reused afterwards; onAttach(Activity) compares its activity
     * against each later attach.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * False unless FragmentGetContextFix reports the fix disabled. While false, getContext returns
     * null whenever the fragment's own context is null.
     */
    public boolean usesDefaultContext;
    /**
     * Per-instance monitor guarding only the manager's creation.
     */
    public final Object componentLock = new Object();
    /**
     * Checked and set by both onAttach overloads, so whichever runs first does the injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The flag is set before the component lookup, so if this attach fails partway, a later
        // attach will not retry the write.
        if (!injected) {
            injected = true;
            // The casts assume a ReportCommentComponent and a ReportCommentSheetFragment; any
            // other combination throws ClassCastException.
            ReportCommentComponent reportCommentComponent = (ReportCommentComponent) generatedComponent();
            ReportCommentSheetFragment reportCommentSheetFragment = (ReportCommentSheetFragment) this;
            // The application component is reached by casting the feature component to
            // ApplicationComponentHolder and reading its component field.
            reportCommentSheetFragment.languageWords = ApplicationComponent.provideLanguageWords(((ApplicationComponentHolder) reportCommentComponent).component);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContextWrapper;
        // Passes on the first attach, when no wrapper exists, and on reattach to the same
        // activity. Any other activity fails the state check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ReportCommentComponent reportCommentComponent = (ReportCommentComponent) generatedComponent();
            ReportCommentSheetFragment reportCommentSheetFragment = (ReportCommentSheetFragment) this;
            reportCommentSheetFragment.languageWords = ApplicationComponent.provideLanguageWords(((ApplicationComponentHolder) reportCommentComponent).component);
        }
    }

    public final void ensureComponentManager() {
        // Builds the wrapper only once. The usesDefaultContext flag is read in the same step, so
        // both reflect the same first attach.
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            usesDefaultContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking on every call. The second, inside the lock, ensures two
        // threads racing here create one manager between them.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call delegates to the stored manager, which this class never replaces.
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: with usesDefaultContext false and no attached context, this returns null before
        // any wrapper is created.
        if (super.getContext() == null && !usesDefaultContext) {
            return null;
        }
        ensureComponentManager();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The returned factory is whatever AlertUtils.wrapViewModelFactory gives for this fragment
        // and the framework default.
        return AlertUtils.wrapViewModelFactory(this, defaultFactory);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a fresh wrapper, so views inflated for this sheet see that
        // wrapper as their context.
        return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
