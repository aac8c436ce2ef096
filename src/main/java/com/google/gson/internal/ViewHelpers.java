package com.google.gson.internal;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Outline;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import app.core.config.EllipsizeMode;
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
 * The app's view helpers: dp to px, colours, layout params, fonts and image loading.
 * Trailing int arguments are the default-argument masks of the callers; a null argument takes its
 * default.
 */
public final class ViewHelpers {
    private ViewHelpers() {}

    private static final ExecutorService IMAGE_LOADER = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    private static final OkHttpClient IMAGE_CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** dp to whole pixels. */
    public static int dpToPx(float dp) {
        return Math.round(dpToPxFloat(dp));
    }

    /** dp to pixels. */
    public static float dpToPxFloat(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** The store's primary colour. */
    public static int primaryColor() {
        return AppTheme.INSTANCE.getPrimaryColor();
    }

    /** A colour resource, resolved in the view's context. */
    public static int resolveColor(int colorRes, View view) {
        return ContextCompat.getColor(view.getContext(), colorRes);
    }

    /** A "#RRGGBB" colour from the server, black when it does not parse. */
    public static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Color.BLACK;
        }
    }

    /** Linear layout params of the given sizes. */
    public static LinearLayout.LayoutParams linearParams(LayoutSize width, LayoutSize height) {
        return new LinearLayout.LayoutParams(width.getValue(), height.getValue());
    }

    /** The app's font on a text view: 0 regular, 1 bold. */
    public static void setFontWeight(TextView view, int weight) {
        view.setTypeface(Typeface.create(Typeface.DEFAULT, weight == 1 ? Typeface.BOLD : Typeface.NORMAL));
    }

    /** Loads an image URL into the view, showing the placeholder drawable resource until it comes. */
    /** The image loader with its defaults: no placeholder. */
    public static void loadImage(ImageView view, String url) {
        loadImage(view, url, null, 6);
    }

    public static void loadImage(ImageView view, String url, Integer placeholder, int mask) {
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

    /** Pixels as a float to whole pixels. */
    public static int pxToInt(float px) {
        return Math.round(px);
    }

    /** The size, or the pixels when the size is missing or NONE. */
    private static int size(LayoutSize size, int px) {
        return size == null || size == LayoutSize.NONE ? px : size.getValue();
    }

    /** Linear layout params: a size or, where it is missing, pixels; masked arguments take their defaults. */
    public static LinearLayout.LayoutParams linearParams(LayoutSize width, LayoutSize height, int widthPx, int heightPx, int mask) {
        return new LinearLayout.LayoutParams(size((mask & 1) != 0 ? null : width, (mask & 4) != 0 ? 0 : widthPx),
                size((mask & 2) != 0 ? null : height, (mask & 8) != 0 ? 0 : heightPx));
    }

    /** Frame layout params of the given sizes. */
    public static FrameLayout.LayoutParams frameParams(LayoutSize width, LayoutSize height) {
        return new FrameLayout.LayoutParams(width.getValue(), height.getValue());
    }

    /** Frame layout params with a gravity; masked arguments take their defaults. */
    public static FrameLayout.LayoutParams frameParams(LayoutSize width, LayoutSize height, int widthPx, int heightPx, int gravity, int mask) {
        return new FrameLayout.LayoutParams(size((mask & 1) != 0 ? null : width, (mask & 4) != 0 ? 0 : widthPx),
                size((mask & 2) != 0 ? null : height, (mask & 8) != 0 ? 0 : heightPx), (mask & 16) != 0 ? -1 : gravity);
    }

    /** Corner radii of a gradient drawable from the four corners' radii. */
    public static float[] cornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        return new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
    }

    /** Corner radii of the first three corners; masked ones are square. */
    public static float[] cornerRadiiMasked(float topLeft, float topRight, float bottomRight, int mask) {
        return cornerRadii((mask & 1) != 0 ? 0f : topLeft, (mask & 2) != 0 ? 0f : topRight, (mask & 4) != 0 ? 0f : bottomRight, 0f);
    }

    /** Rounds an image's corners. */
    public static void roundCorners(ImageView view, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        if (view instanceof ShapeableImageView) {
            ShapeableImageView image = (ShapeableImageView) view;
            image.setShapeAppearanceModel(image.getShapeAppearanceModel().toBuilder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, topLeft).setTopRightCorner(CornerFamily.ROUNDED, topRight)
                    .setBottomRightCorner(CornerFamily.ROUNDED, bottomRight).setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeft).build());
        } else {
            float radius = Math.max(Math.max(topLeft, topRight), Math.max(bottomRight, bottomLeft));
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
                }
            });
            view.setClipToOutline(true);
        }
    }

    /** Rounds the first three corners of an image; masked ones stay square. */
    public static void roundCornersMasked(ImageView view, float topLeft, float topRight, float bottomRight, int mask) {
        roundCorners(view, (mask & 1) != 0 ? 0f : topLeft, (mask & 2) != 0 ? 0f : topRight, (mask & 4) != 0 ? 0f : bottomRight, 0f);
    }

    /** At most [maxLines] lines, cut as [mode] says; [minLines] of -1 leaves the least as it is. */
    public static void limitLines(TextView view, int minLines, int maxLines, EllipsizeMode mode) {
        if (minLines >= 0) view.setMinLines(minLines);
        view.setMaxLines(maxLines);
        view.setEllipsize(mode.getTruncateAt());
    }

    /** Ties a side of a child of [layout] to a side of another view (or of the layout itself). */
    public static void constrain(ConstraintLayout layout, int id, int targetId, int side, int targetSide) {
        constrainWithMargin(layout, id, targetId, side, targetSide, 0);
    }

    /** Ties a side of a child of [layout] to a side of another view, with a margin. */
    public static void constrainWithMargin(ConstraintLayout layout, int id, int targetId, int side, int targetSide, int margin) {
        ConstraintSet set = new ConstraintSet();
        set.clone(layout);
        set.connect(id, side, targetId == layout.getId() ? ConstraintSet.PARENT_ID : targetId, targetSide, margin);
        set.applyTo(layout);
    }

    /** Loads a product's image. */
    public static void loadProductImage(ImageView view, String url) {
        loadImage(view, url, null, 6);
    }

    /** Loads an image URL without a placeholder. */
    public static void loadImageNoPlaceholder(ImageView view, String url) {
        loadImage(view, url, android.R.color.transparent, 0);
    }

    /** The activity that a view's context stands for, or null when it stands for none. */
    public static android.app.Activity findActivity(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof android.app.Activity) return (android.app.Activity) context;
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Appends [suffix] to the view's text, drawn in [color]. */
    public static void appendColored(TextView view, String suffix, int color) {
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder(view.getText());
        int start = text.length();
        text.append(suffix);
        text.setSpan(new android.text.style.ForegroundColorSpan(color), start, text.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
    }

    /** Shows the HTML [html] in the web view, under the CSS [style]. */
    public static void loadHtml(android.webkit.WebView view, String html, String style) {
        view.loadDataWithBaseURL(null, "<html><head><style>" + style + "</style></head><body>" + html + "</body></html>",
                "text/html", "utf-8", null);
    }
    // The code scan's camera, shared by the QR-code screens: the executor that analyses, the
    // analyzer, the camera in use, and the camera's start.
    public static ExecutorService scanExecutor;
    public static scanner.BarcodeAnalyzer scanAnalyzer;
    public static Object scanCamera;
    public static java.util.concurrent.Future<?> scanTask;
    /** Stops the ad views in [container] as its screen stops: their web pages pause. */
    public static void pauseAdViews(android.view.ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof android.webkit.WebView) ((android.webkit.WebView) container.getChildAt(i)).onPause();
        }
    }

    /** Focuses [editText] and shows the keyboard for it. */
    public static void showKeyboard(android.widget.EditText editText) {
        editText.requestFocus();
        android.view.inputmethod.InputMethodManager keyboard = (android.view.inputmethod.InputMethodManager)
                editText.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) keyboard.showSoftInput(editText, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
    }

    /** Puts the drawable [drawableRes] at the start of [view]'s text. */
    public static void setStartDrawable(android.widget.TextView view, int drawableRes) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }

    /** Hides the keyboard that [view] holds. */
    public static void hideKeyboard(View view) {
        android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Linear layout params: a size or, where it is missing, pixels, and a weight. */
    public static LinearLayout.LayoutParams weightedLinearParams(LayoutSize width, LayoutSize height, int heightPx, float weight, int mask) {
        return new LinearLayout.LayoutParams(size(width, 0), size(height, heightPx), weight);
    }

    /** Relative layout params: a size or, where it is missing, pixels. */
    public static android.widget.RelativeLayout.LayoutParams relativeParams(LayoutSize width, LayoutSize height, int heightPx, int mask) {
        return new android.widget.RelativeLayout.LayoutParams(size(width, 0), size(height, heightPx));
    }

    /** The app's bold font on a text view. */
    public static void setBold(TextView view) {
        setFontWeight(view, 1);
    }

    /** Shows the HTML [html] in the web view under [style], right to left when [rtl]. */
    public static void loadHtmlWithDirection(android.webkit.WebView view, String html, helpers.WebContentStyle style, Boolean rtl) {
        loadHtml(view, "<div dir=\"" + (Boolean.TRUE.equals(rtl) ? "rtl" : "ltr") + "\">" + html + "</div>", style.getCss());
    }

    /** The height, in pixels, that a long text in [view] is capped at: [px]. */
    public static float cappedHeight(View view, int px) {
        return (float) px;
    }
}
