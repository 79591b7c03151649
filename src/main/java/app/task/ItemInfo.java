/*
 * Plain mutable record pairing a page fragment with its position and layout measurements.
 */
package app.task;

import androidx.fragment.app.Fragment;

public final class ItemInfo {
    public Fragment page;
    public int position;
    public boolean scrolling;
    public float widthFactor;
    public float offset;
}
