package com.google.gson.internal;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.core.config.AppTheme;
import app.core.config.LayoutSize;

import com.elmerio.muraduc.R;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's view helpers: dp to px, colours, layout params, fonts, image loading and checks.
 * Trailing int arguments are the default-argument masks of the callers; a null argument takes its
 * default.
 */
public final class o_2 {
    private o_2() {}

    private static final ExecutorService IMAGE_LOADER = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    private static final OkHttpClient IMAGE_CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Throws when a provider gave null. */
    public static void U(Object value) {
        if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /** Throws when the state does not hold. */
    public static void X(boolean condition, String message) {
        if (!condition) throw new IllegalStateException(message);
    }

    /** dp to whole pixels. */
    public static int t0(float dp) {
        return Math.round(u0(dp));
    }

    /** dp to pixels. */
    public static float u0(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** The store's primary colour. */
    public static int i0() {
        return AppTheme.INSTANCE.getPrimaryColor();
    }

    /** A colour resource, resolved in the view's context. */
    public static int Z(int colorRes, View view) {
        return ContextCompat.getColor(view.getContext(), colorRes);
    }

    /** A "#RRGGBB" colour from the server, black when it does not parse. */
    public static int a0(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Color.BLACK;
        }
    }

    /** Linear layout params of the given sizes. */
    public static LinearLayout.LayoutParams m0(LayoutSize width, LayoutSize height) {
        return new LinearLayout.LayoutParams(width.getValue(), height.getValue());
    }

    /** The app's font on a text view: 0 regular, 1 bold. */
    public static void T0(TextView view, int weight) {
        view.setTypeface(Typeface.create(Typeface.DEFAULT, weight == 1 ? Typeface.BOLD : Typeface.NORMAL));
    }

    /** Loads an image URL into the view, showing the placeholder drawable resource until it comes. */
    public static void E0(ImageView view, String url, Integer placeholder, int mask) {
        view.setImageResource(placeholder != null ? placeholder : R.drawable.placeholder);
        view.setTag(R.id.image_url, url);
        if (url == null || url.isEmpty()) return;
        IMAGE_LOADER.execute(() -> {
            Bitmap bitmap = null;
            try (Response response = IMAGE_CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    try (InputStream stream = response.body().byteStream()) {
                        bitmap = BitmapFactory.decodeStream(stream);
                    }
                }
            } catch (Exception ignored) {
                // the placeholder stays
            }
            Bitmap loaded = bitmap;
            if (loaded != null) {
                MAIN.post(() -> {
                    // a view reused for another URL meanwhile keeps the newer one
                    if (url.equals(view.getTag(R.id.image_url))) view.setImageBitmap(loaded);
                });
            }
        });
    }

    /** Loads an image URL without a placeholder. */
    public static void G0(ImageView view, String url) {
        E0(view, url, android.R.color.transparent, 0);
    }
}
