/* Stand-in for androidtagview's TagView (not the real library): one tag label inside a TagContainerLayout. */
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class TagView extends AppCompatTextView {
    public TagView(Context context, String text) {
        // Text size, colours, padding and corner radius are fixed in this stub; the library styles
        // each TagView from its container's settings.
        super(context);
        setText(text);
        setGravity(Gravity.CENTER);
        setTextSize(13);
        setTextColor(0xFF333333);
        float density = getResources().getDisplayMetrics().density;
        setPadding((int) (10 * density), (int) (5 * density), (int) (10 * density), (int) (5 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF2F2F2);
        background.setCornerRadius(14 * density);
        setBackground(background);
    }

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }
}
