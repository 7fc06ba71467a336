/*
 * Binds the user_center_recomment_item_info layout to a holder for eight child views: a close
 * image, a LinearLayout and a RelativeLayout container, two text views, a Button, an icon image
 * and a title. Both inflate overloads create the tree and delegate to bind. bind nests one null
 * check per ID in a fixed order and constructs the holder only at the innermost level. Any absent
 * ID ends in a single NullPointerException whose message names that ID, and the RelativeLayout
 * root is exposed through getRoot.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class UserCenterRecommentItemInfoBinding implements ViewBinding {
    public final ImageView closeView;
    public final LinearLayout itemDialogCommit;
    /**
     * itemDialogHead is a RelativeLayout nested under the RelativeLayout root; it is a distinct
     * view from rootView, which is what getRoot returns.
     */
    public final RelativeLayout itemDialogHead;
    public final TextView recommentItemFabulous;
    public final TextView recommentItemInfoContent;
    public final Button recommentItemInfoDemand;
    public final ImageView recommentItemInfoIco;
    public final TextView recommentItemInfoTitle;
    private final RelativeLayout rootView;

    /**
     * Nine positional parameters with repeated types. The ImageView, TextView and layout arguments
     * must stay in the order bind passes them, or fields are silently swapped.
     */
    private UserCenterRecommentItemInfoBinding(RelativeLayout rootView, ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout, TextView textView, TextView textView2, Button button, ImageView imageView2, TextView textView3) {
        this.rootView = rootView;
        this.closeView = imageView;
        this.itemDialogCommit = linearLayout;
        this.itemDialogHead = relativeLayout;
        this.recommentItemFabulous = textView;
        this.recommentItemInfoContent = textView2;
        this.recommentItemInfoDemand = button;
        this.recommentItemInfoIco = imageView2;
        this.recommentItemInfoTitle = textView3;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * For callers with no container; the resulting root gets no layout parameters from a parent.
     */
    public static UserCenterRecommentItemInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static UserCenterRecommentItemInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.user_center_recomment_item_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The nested ifs let each else branch know exactly which ID failed, so str is always assigned
     * before the throw.
     */
    public static UserCenterRecommentItemInfoBinding bind(View view) {
        String str;
        ImageView imageView = (ImageView) view.findViewById(R.id.close_view);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.item_dialog_commit);
            if (linearLayout != null) {
                // The cast requires item_dialog_head to be a RelativeLayout; any other type throws
                // ClassCastException instead of the missing-view exception.
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.item_dialog_head);
                if (relativeLayout != null) {
                    TextView textView = (TextView) view.findViewById(R.id.recomment_item_fabulous);
                    if (textView != null) {
                        TextView textView2 = (TextView) view.findViewById(R.id.recomment_item_info_content);
                        if (textView2 != null) {
                            // A plain TextView carrying this ID fails the cast, since Button is a
                            // TextView subclass but not the reverse.
                            Button button = (Button) view.findViewById(R.id.recomment_item_info_demand);
                            if (button != null) {
                                ImageView imageView2 = (ImageView) view.findViewById(R.id.recomment_item_info_ico);
                                if (imageView2 != null) {
                                    TextView textView3 = (TextView) view.findViewById(R.id.recomment_item_info_title);
                                    if (textView3 != null) {
                                        // All eight children have resolved; only the root cast can
                                        // still fail here.
                                        return new UserCenterRecommentItemInfoBinding((RelativeLayout) view, imageView, linearLayout, relativeLayout, textView, textView2, button, imageView2, textView3);
                                    }
                                    str = view.getResources().getResourceName(R.id.recomment_item_info_title);
                                } else {
                                    str = view.getResources().getResourceName(R.id.recomment_item_info_ico);
                                }
                            } else {
                                str = view.getResources().getResourceName(R.id.recomment_item_info_demand);
                            }
                        } else {
                            str = view.getResources().getResourceName(R.id.recomment_item_info_content);
                        }
                    } else {
                        str = view.getResources().getResourceName(R.id.recomment_item_fabulous);
                    }
                } else {
                    str = view.getResources().getResourceName(R.id.item_dialog_head);
                }
            } else {
                str = view.getResources().getResourceName(R.id.item_dialog_commit);
            }
        } else {
            str = view.getResources().getResourceName(R.id.close_view);
        }
        // For example, if recomment_item_info_demand is absent, the first five lookups succeed,
        // the Button check fails, and the message ends with id/recomment_item_info_demand; the ico
        // and title IDs are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
