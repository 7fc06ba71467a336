/*
 * Binds the activity_recruit_resume_upload_type layout to typed fields. inflate builds the view
 * tree and hands it to bind. bind looks up a back image and two rounded rows by id, then either
 * returns an immutable holder of them or throws an exception that names the first id it could not
 * find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ActivityRecruitResumeUploadTypeBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind casts the root to LinearLayout, so a
     * layout with any other root type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Its id is read from the base R class, while both rows use this module's R, so the layout
     * must carry ids from both classes.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final QMUIRoundLinearLayout llPhone;

    @NonNull
    public final QMUIRoundLinearLayout llWechat;

    private ActivityRecruitResumeUploadTypeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack, @NonNull QMUIRoundLinearLayout llPhone,
            @NonNull QMUIRoundLinearLayout llWechat) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llPhone = llPhone;
        this.llWechat = llWechat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecruitResumeUploadTypeBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecruitResumeUploadTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the addView call below does the attaching.
        // Passing parent still lets the inflater build layout params for it. If attachToParent is
        // true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_recruit_resume_upload_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecruitResumeUploadTypeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the failed id. For example,
        // if ll_phone is absent, iv_back passes and the message ends with the package:id/ll_phone
        // name.
        missingId: {
            id = com.telnoren.base.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_phone;
            QMUIRoundLinearLayout llPhone = rootView.findViewById(R.id.ll_phone);
            if (llPhone == null) {
                break missingId;
            }

            id = R.id.ll_wechat;
            QMUIRoundLinearLayout llWechat = rootView.findViewById(R.id.ll_wechat);
            if (llWechat == null) {
                break missingId;
            }

            return new ActivityRecruitResumeUploadTypeBinding((LinearLayout) rootView, ivBack,
                    llPhone, llWechat);
        }
        // getResourceName returns package:type/entry and throws Resources.NotFoundException if id
        // is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
