/*
 * Stand-in for the Places SDK's entry point (com.google.android.libraries.places), which no registry reached here
 * serves: no places server is reached, so there is nothing to set up.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
    }
}
