package albelia.texticon.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A list row: its text is the title, and an optional icon sits at its end.
 */
public final class TitleIconView extends AppCompatTextView {

    public TitleIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setIcon(Drawable icon) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null);
    }
}
