/*
 * Maps each UriType constant's ordinal to a fixed case number from 1 to 7, with WEB as 1 through
 * UNKNOWN as 7. The array is sized to UriType.values(), so any slot not assigned below reads 0.
 * Each store sits in its own try, so a constant missing from UriType at run time only leaves its
 * slot at 0 instead of failing class initialization.
 */
package content.viewer;

import com.ixnolor.android.core.application.ui.unified_content_viewer.provider.UriType;

public abstract class UriTypeSwitchMap {
  public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$unified_content_viewer$provider$UriType;

  static {
    int[] map = new int[UriType.values().length];
    try {
      map[UriType.WEB.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[UriType.AUDIO.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[UriType.VIDEO.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[UriType.PDF.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      map[UriType.MS_DOCS.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      map[UriType.PICTURE.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      map[UriType.UNKNOWN.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$ixnolor$android$core$application$ui$unified_content_viewer$provider$UriType = map;
  }
}
