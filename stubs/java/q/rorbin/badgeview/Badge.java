// Stand-in for BadgeView (q.rorbin.badgeview), which no registry serves.
package q.rorbin.badgeview;

import android.view.View;

/**
 * A number badge drawn over a target view. The setters return the badge, so calls chain.
 */
public interface Badge {

    /** draws the badge over this view, leaving any earlier target */
    Badge bindTarget(View targetView);

    /** a count above 0 shows the number, -1 a plain dot, and 0 hides the badge */
    Badge setBadgeNumber(int badgeNumber);

    /** where on the target the badge sits, as Gravity flags */
    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    /** space around the number inside the badge */
    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);

    void hide(boolean animate);
}
