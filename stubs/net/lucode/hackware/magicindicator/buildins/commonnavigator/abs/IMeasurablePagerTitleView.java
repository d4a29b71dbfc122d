// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView (MagicIndicator, not served).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab that can tell where its content (its text) lies, so an indicator can wrap it.
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
