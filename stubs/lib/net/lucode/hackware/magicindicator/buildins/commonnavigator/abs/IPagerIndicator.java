// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this app.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * The decoration a {@code CommonNavigator} draws over its titles (for example a line under the
 * selected one). Implementations must be {@link android.view.View}s; the navigator places them
 * over the title row and forwards the pager's events to them.
 */
public interface IPagerIndicator {

    /**
     * Bounds of every title, in the coordinates of this indicator view, after each layout of the
     * title row. Index i is the title for page i.
     */
    void onTitleBoundsChanged(List<Rect> titleBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
