/*
 * Holds typed references to the views of the ulimited_dialog_adapter_item layout so callers avoid
 * repeated lookups. Both inflate overloads create the layout and pass its root to bind. bind finds
 * eight child views by ID in a fixed order and builds the holder only when all of them are
 * present; otherwise it throws, naming the first ID it could not find. getRoot returns the
 * RelativeLayout that bind cast the root to. Every field is final, so a holder always reflects the
 * one view tree it was bound to.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class UlimitedDialogAdapterItemBinding implements ViewBinding {
    public final ImageView ivClick;
    public final ImageView ivSearchFlag;
    private final RelativeLayout rootView;
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final TextView tvThird;
    public final TextView tvTitle;
    public final View viewFirst;
    public final View viewSecond;

    /**
     * Private, so instances come only from bind. The four TextView parameters are positional in
     * the order first, second, third, title, and swapping arguments at a call site would assign
     * the wrong fields without any compile error.
     */
    private UlimitedDialogAdapterItemBinding(RelativeLayout rootView, ImageView ivClick, ImageView ivSearchFlag, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view, View view2) {
        this.rootView = rootView;
        this.ivClick = ivClick;
        this.ivSearchFlag = ivSearchFlag;
        this.tvFirst = textView;
        this.tvSecond = textView2;
        this.tvThird = textView3;
        this.tvTitle = textView4;
        this.viewFirst = view;
        this.viewSecond = view2;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the root's layout parameters are not resolved against any container
     * and nothing is attached.
     */
    public static UlimitedDialogAdapterItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates detached and adds the root manually when attachToParent is true; the parent
     * still supplies layout parameters for the root. A true flag with a null parent throws at
     * addView.
     */
    public static UlimitedDialogAdapterItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ulimited_dialog_adapter_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup searches the given view and its descendants. A found view of the wrong type
     * throws ClassCastException at its cast rather than the NullPointerException below.
     */
    public static UlimitedDialogAdapterItemBinding bind(View view) {
        String str;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_click);
        if (imageView != null) {
            ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_search_flag);
            if (imageView2 != null) {
                TextView textView = (TextView) view.findViewById(R.id.tv_first);
                if (textView != null) {
                    TextView textView2 = (TextView) view.findViewById(R.id.tv_second);
                    if (textView2 != null) {
                        TextView textView3 = (TextView) view.findViewById(R.id.tv_third);
                        if (textView3 != null) {
                            // Resolved from com.telnoren.base.R, so renaming this ID in that module
                            // breaks the lookup.
                            TextView textView4 = (TextView) view.findViewById(com.telnoren.base.R.id.tv_title);
                            if (textView4 != null) {
                                View findViewById = view.findViewById(R.id.view_first);
                                if (findViewById != null) {
                                    View findViewById2 = view.findViewById(R.id.view_second);
                                    if (findViewById2 != null) {
                                        // The root itself is cast to RelativeLayout here, so a
                                        // layout whose root is another type fails only after all
                                        // eight children are found.
                                        return new UlimitedDialogAdapterItemBinding((RelativeLayout) view, imageView, imageView2, textView, textView2, textView3, textView4, findViewById, findViewById2);
                                    }
                                    str = view.getResources().getResourceName(R.id.view_second);
                                } else {
                                    str = view.getResources().getResourceName(R.id.view_first);
                                }
                            } else {
                                str = view.getResources().getResourceName(com.telnoren.base.R.id.tv_title);
                            }
                        } else {
                            str = view.getResources().getResourceName(R.id.tv_third);
                        }
                    } else {
                        str = view.getResources().getResourceName(R.id.tv_second);
                    }
                } else {
                    str = view.getResources().getResourceName(R.id.tv_first);
                }
            } else {
                str = view.getResources().getResourceName(R.id.iv_search_flag);
            }
        } else {
            str = view.getResources().getResourceName(R.id.iv_click);
        }
        // The message carries the full resource name in package:type/entry form, for example
        // ending in id/tv_first when that view is the first one missing; later IDs are not
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
