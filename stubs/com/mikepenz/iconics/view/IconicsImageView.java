// Stand-in for Iconics' IconicsImageView (com.mikepenz:iconics-views 5.x is not served on Maven
// Central). The layouts use it as a plain image view; it shows its image like AppCompatImageView.
package com.mikepenz.iconics.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class IconicsImageView extends AppCompatImageView {

    public IconicsImageView(Context context) {
        super(context);
    }

    public IconicsImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconicsImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // The icon the view shows (an IconicsDrawable in the app).
    public Drawable getIcon() {
        return getDrawable();
    }

    public void setIcon(Drawable icon) {
        setImageDrawable(icon);
    }
}
