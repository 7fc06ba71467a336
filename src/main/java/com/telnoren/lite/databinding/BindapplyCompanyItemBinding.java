/*
 * Binds four children of the bindapply_company_item layout under a LinearLayout root: a
 * QMUIRoundButton, an ImageView, a LogoView and a TextView. The usual path starts with inflate,
 * which builds the view detached and adds it to parent if asked. It then goes to bind, which stops
 * at the first missing id and throws with that id's resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;

public final class BindapplyCompanyItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as QMUIRoundButton, so the view under apply_num must be that class or a subclass.
     */
    @NonNull
    public final QMUIRoundButton applyNum;

    /**
     * An ImageView and a LogoView are both bound. Their ids differ and come from different R
     * classes.
     */
    @NonNull
    public final ImageView ivLogoView;

    @NonNull
    public final LogoView mLogoView;

    @NonNull
    public final TextView tvCompanyName;

    private BindapplyCompanyItemBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton applyNum,
            @NonNull ImageView ivLogoView, @NonNull LogoView mLogoView, @NonNull TextView tvCompanyName) {
        this.rootView = rootView;
        this.applyNum = applyNum;
        this.ivLogoView = ivLogoView;
        this.mLogoView = mLogoView;
        this.tvCompanyName = tvCompanyName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BindapplyCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BindapplyCompanyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here, so parent only supplies layout params. attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.bindapply_company_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BindapplyCompanyItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            // This id comes from com.telnoren.parttime.R, as do mLogoView and tv_company_name.
            // ivLogoView uses this package's R.
            id = com.telnoren.parttime.R.id.apply_num;
            QMUIRoundButton applyNum = rootView.findViewById(id);
            if (applyNum == null) {
                break missingId;
            }

            id = R.id.ivLogoView;
            ImageView ivLogoView = rootView.findViewById(id);
            if (ivLogoView == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mLogoView;
            LogoView mLogoView = rootView.findViewById(id);
            if (mLogoView == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_company_name;
            TextView tvCompanyName = rootView.findViewById(id);
            if (tvCompanyName == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The root cast then throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new BindapplyCompanyItemBinding((LinearLayout) rootView, applyNum, ivLogoView, mLogoView,
                    tvCompanyName);
        }
        // Only the first absent id is named, because the lookups after it are never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
