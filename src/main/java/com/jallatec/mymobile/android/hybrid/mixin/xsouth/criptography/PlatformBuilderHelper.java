/*
 * Holds three static helpers, each forwarding to one Android builder call: fallback line spacing
 * on a StaticLayout builder, a new PrecomputedText params builder, and StrongBox backing on a key
 * spec.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.criptography;

import android.security.keystore.KeyGenParameterSpec;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Static wrappers around platform builder methods.
 */
public abstract class PlatformBuilderHelper {

  public static void setLineSpacingFallbacks(
      StaticLayout.Builder builder, boolean fallbackLineSpacing) {
    builder.setUseLineSpacingFromFallbacks(fallbackLineSpacing);
  }

  public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
    return new PrecomputedText.Params.Builder(paint);
  }

  /**
   * Always passes true, so this helper cannot turn StrongBox off. Generating a key from such a
   * spec fails on devices without StrongBox.
   */
  public static void enableStrongBox(KeyGenParameterSpec.Builder builder) {
    builder.setIsStrongBoxBacked(true);
  }
}
