/*
 * A ViewAnimator (ViewFlipper and the switchers) as the device's framework runs it. Robolectric's own shadow of it
 * shows no child once a first child is added in front of the displayed one (the framework takes the displayed index
 * past the last child back to the first), so a flipper that is emptied and given its first view showed nothing.
 */
package host;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(ViewAnimator.class)
public class DeviceViewAnimator extends ShadowViewGroup {
}
