// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this app.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One title in a {@code CommonNavigator}; implementations must be {@link android.view.View}s.
 * The navigator calls these as its pager moves.
 */
public interface IPagerTitleView {

    /** This title became the selected one. */
    void onSelected(int index, int totalCount);

    /** This title is no longer (or was never) the selected one. */
    void onDeselected(int index, int totalCount);

    /**
     * The pager is moving away from this title; {@code leavePercent} goes from 0 (still here) to
     * 1 (fully gone). {@code leftToRight} is true when the pager moves towards higher indices.
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * The pager is moving towards this title; {@code enterPercent} goes from 0 (not yet) to 1
     * (fully arrived). {@code leftToRight} is true when the pager moves towards higher indices.
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
