/*
 * Stand-in for group.infotech.drawable.dsl.Stroke (android-drawable-dsl, not served by Maven
 * Central): the width, colour and dash that GradientDrawable.setStroke takes, with the library's
 * defaults.
 */
package group.infotech.drawable.dsl;

public final class Stroke {
    private int width = -1;
    private int color = -1;
    private float dashWidth = 0f;
    private float dashGap = 0f;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getDashWidth() {
        return dashWidth;
    }

    public float getDashGap() {
        return dashGap;
    }
}
