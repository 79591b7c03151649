/*
 * Two shared, stateless instances, each of which implements both interfaces. As an Rx Function,
 * apply turns a LoginResult into its two-factor form through DeviceUtils.mapLoginResultTo2fa. As a
 * StyleInitializer, apply fills a MorphStyle with equal width and height, a string read from the
 * given context's resources, and an icon.
 */
package app.twofactor;

import login.result.LoginResult;

import morph.MorphStyle;
import morph.NoDrawable;
import morph.StyleInitializer;

import app.device.DeviceUtils;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class TwoFactorSheetAdapter implements Function, StyleInitializer {
  public static final TwoFactorSheetAdapter mapper;

  public static final TwoFactorSheetAdapter configurer;

  static {
    TwoFactorSheetAdapter obj = new TwoFactorSheetAdapter();
    mapper = obj;
    obj = new TwoFactorSheetAdapter();
    configurer = obj;
  }

  @Override
  public Object apply(Object o) {
    LoginResult it = (LoginResult) o;
    Intrinsics.checkNotNullParameter(it, "it");
    return DeviceUtils.mapLoginResultTo2fa(it);
  }

  @Override
  public void apply(MorphStyle style, Context context) {
    style.height = style.width = -4;
    style.text = context.getString(2131887236);
    // Back from loading, the progress icon goes as in the other text styles (StylePreset.CIRCLE).
    style.icon = NoDrawable.PLACEHOLDER;
  }
}
