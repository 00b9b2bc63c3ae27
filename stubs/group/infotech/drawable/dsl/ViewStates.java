/*
 * Stand-in for group.infotech.drawable.dsl.ViewStates (android-drawable-dsl, not served by Maven
 * Central): the state sets a StateListDrawable entry is added under.
 */
package group.infotech.drawable.dsl;

public final class ViewStates {
    public static final ViewStates INSTANCE = new ViewStates();

    private ViewStates() {
    }

    public int[] checked() {
        return new int[]{android.R.attr.state_checked};
    }

    public int[] unchecked() {
        return new int[]{-android.R.attr.state_checked};
    }
}
