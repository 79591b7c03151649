/*
 * Callbacks for pager scroll state, scroll progress and page selection.
 */
package app.task;

public interface OnPageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);
}
