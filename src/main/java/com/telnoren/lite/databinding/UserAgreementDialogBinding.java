/*
 * Binds the user_agreement_dialog layout to a holder with a close image, top and bottom content
 * text, a confirm text and a title, each found once by ID. inflate creates the tree and delegates
 * to bind. bind checks the five children in the order close, bottom, top, ok, title and throws on
 * the first absent one, so a holder is never partly filled.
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

public final class UserAgreementDialogBinding implements ViewBinding {
    public final ImageView agreementClose;
    public final TextView agreementContentViewBottom;
    public final TextView agreementContentViewTop;
    public final TextView agreementOk;
    public final TextView agreementTitle;
    private final RelativeLayout rootView;

    /**
     * Argument order matters: the second and third TextViews go to the bottom and top content
     * fields, matching the order in which bind looks them up.
     */
    private UserAgreementDialogBinding(RelativeLayout rootView, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = rootView;
        this.agreementClose = imageView;
        this.agreementContentViewBottom = textView;
        this.agreementContentViewTop = textView2;
        this.agreementOk = textView3;
        this.agreementTitle = textView4;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static UserAgreementDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is false the returned root has no parent, and the caller is responsible
     * for placing it.
     */
    public static UserAgreementDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.user_agreement_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static UserAgreementDialogBinding bind(View view) {
        String str;
        ImageView imageView = (ImageView) view.findViewById(R.id.agreement_close);
        if (imageView != null) {
            TextView textView = (TextView) view.findViewById(R.id.agreement_content_view_bottom);
            if (textView != null) {
                TextView textView2 = (TextView) view.findViewById(R.id.agreement_content_view_top);
                if (textView2 != null) {
                    TextView textView3 = (TextView) view.findViewById(R.id.agreement_ok);
                    if (textView3 != null) {
                        TextView textView4 = (TextView) view.findViewById(R.id.agreement_title);
                        if (textView4 != null) {
                            // Reached only when all five lookups returned non-null; the root cast
                            // to RelativeLayout can still throw ClassCastException.
                            return new UserAgreementDialogBinding((RelativeLayout) view, imageView, textView, textView2, textView3, textView4);
                        }
                        str = view.getResources().getResourceName(R.id.agreement_title);
                    } else {
                        str = view.getResources().getResourceName(R.id.agreement_ok);
                    }
                } else {
                    str = view.getResources().getResourceName(R.id.agreement_content_view_top);
                }
            } else {
                str = view.getResources().getResourceName(R.id.agreement_content_view_bottom);
            }
        } else {
            str = view.getResources().getResourceName(R.id.agreement_close);
        }
        // Thrown rather than returning null, so a layout edit that removes or renames one of these
        // IDs fails at bind time instead of later, at the first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
