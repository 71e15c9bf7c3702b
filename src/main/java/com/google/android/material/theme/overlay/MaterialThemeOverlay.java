package com.google.android.material.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.airbnb.lottie.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class MaterialThemeOverlay {

  // Android framework's resource id for ?attr/theme.
  private static final int THEME_RES_APP = android.R.attr.theme;
  /**
   * Library copy of the theme attribute, read only when the framework one is unset.
   */
  private static final int THEME_RES_LIBRARY = R.attr.theme;

  // THEME_RES_APP should take precedence over THEME_RES_LIBRARY.
  public static final int[] ANDROID_THEME_OVERLAY_ATTRS = new int[]{THEME_RES_APP, THEME_RES_LIBRARY};

  // Material Design Components (MDC) theme overlay attribute.
  public static final int[] MATERIAL_THEME_OVERLAY_ATTR = new int[] {com.zalrinix.numbercallerid.calleridnamelocation.downloader.R.attr.materialThemeOverlay};

  /**
   * Wraps the {@link Context} given with an overlay theme, if it exists. Theme overlays are set
   * with the app's materialThemeOverlay attribute, taking care of ignoring the overlay if
   * it's already been applied. Wrapped contexts are {@link ContextThemeWrapper} instances.
   */
  public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    int themeOverlayResId = obtainMaterialThemeOverlayId(context, attrs, defStyleAttr, defStyleRes);
    // Skip wrapping when this exact overlay already wraps the context, so the same overlay is
    // never stacked twice.
    boolean overlayAlreadyApplied =
        (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).mThemeResource == themeOverlayResId;
    // A resource id of 0 means no overlay was resolved, so the context is returned unchanged.
    if (themeOverlayResId == 0 || overlayAlreadyApplied) {
      return context;
    }

    ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, themeOverlayResId);
    // The view's own theme is applied on top of the overlay with force set, so its values win over
    // the overlay's.
    int themeResId = obtainAndroidThemeOverlayId(context, attrs, defStyleAttr, defStyleRes);
    if (themeResId != 0) {
      wrappedContext.getTheme().applyStyle(themeResId, true);
    }
    return wrappedContext;
  }

  private static int obtainMaterialThemeOverlayId(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray array = context.obtainStyledAttributes(attrs, MATERIAL_THEME_OVERLAY_ATTR, defStyleAttr, defStyleRes);
    // Index 0 is the only entry of overlayAttrs; the 0 default means no overlay.
    int themeOverlayResId = array.getResourceId(0, 0);
    array.recycle();

    return themeOverlayResId;
  }

  private static int obtainAndroidThemeOverlayId(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray array = context.obtainStyledAttributes(attrs, ANDROID_THEME_OVERLAY_ATTRS);
    int appThemeResId = array.getResourceId(0, 0);
    int libraryThemeResId = array.getResourceId(1, 0);
    array.recycle();

    // The framework attribute wins; the library one is used only when the first resolves to 0.
    int themeResId = appThemeResId;
    if (themeResId == 0) {
      themeResId = libraryThemeResId;
    }
    return themeResId;
  }
}
