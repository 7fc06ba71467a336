/*
 * Wraps an inflated face_picture_item tree and gives typed references to its views. The inflate
 * overloads build the tree from the layout resource and pass it to bind. bind looks up both
 * required children, casts the root to FrameLayout and builds the instance.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class FacePictureItemBinding implements ViewBinding {
    public final QMUIRadiusImageView defaultHeadImage;
    public final ImageView defaultHeadImageChosen;
    /**
     * rootView_ and rootView hold the same FrameLayout, because bind passes one object for both;
     * getRoot returns rootView_.
     */
    private final FrameLayout rootView_;
    public final FrameLayout rootView;

    private FacePictureItemBinding(FrameLayout frameLayout, QMUIRadiusImageView qMUIRadiusImageView, ImageView imageView, FrameLayout frameLayout2) {
        this.rootView_ = frameLayout;
        this.defaultHeadImage = qMUIRadiusImageView;
        this.defaultHeadImageChosen = imageView;
        this.rootView = frameLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView_;
    }

    public static FacePictureItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed to LayoutInflater only so the new root gets layout params generated by
     * it. Attaching is done by addView, so attachToParent true needs a non-null viewGroup.
     */
    public static FacePictureItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.face_picture_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FacePictureItemBinding bind(View view) {
        // i always holds the ID being checked, so the exception names the first absent view. For
        // example, when default_head_image is found but default_head_image_chosen is not, the
        // message names default_head_image_chosen.
        int i = R.id.default_head_image;
        QMUIRadiusImageView qMUIRadiusImageView = (QMUIRadiusImageView) view.findViewById(R.id.default_head_image);
        if (qMUIRadiusImageView != null) {
            i = R.id.default_head_image_chosen;
            ImageView imageView = (ImageView) view.findViewById(R.id.default_head_image_chosen);
            if (imageView != null) {
                FrameLayout frameLayout = (FrameLayout) view;
                return new FacePictureItemBinding(frameLayout, qMUIRadiusImageView, imageView, frameLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
