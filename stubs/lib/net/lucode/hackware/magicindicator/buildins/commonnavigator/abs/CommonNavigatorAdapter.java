// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this app.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Supplies a {@code CommonNavigator} with its titles and its (optional) indicator. */
public abstract class CommonNavigatorAdapter {

    /** Number of titles, normally the pager's page count. */
    public abstract int getCount();

    /** Builds the title for page {@code index}; the result must be a View. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** Builds the indicator drawn over the titles, or returns null for none. */
    public abstract IPagerIndicator getIndicator(Context context);
}
