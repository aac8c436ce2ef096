/*
 * Stand-in for the Places SDK's autocomplete fragment (com.google.android.libraries.places), which no registry
 * reached here serves: no places server answers, so it shows an empty frame and hands over no place.
 */
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public AutocompleteSupportFragment setPlaceFields(List<Place.Field> fields) {
        return this;
    }

    public AutocompleteSupportFragment setActivityMode(AutocompleteActivityMode mode) {
        return this;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
    }
}
