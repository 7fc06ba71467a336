/*
 * Binds the upload-resume activity's views and click handlers. The constructor finds each view by
 * id in the given root and stores it on the target activity. It routes taps on the upload row and
 * the back image to the target's handler methods. unbind() clears those fields and listeners and
 * may run only once per binding.
 */
package com.alvatia.bundle_recruit.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.parttime.R;

public class RecruitUploadFileResumeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which marks the binding as cleared.
     */
    private RecruitUploadFileResumeActivity target;

    /**
     * Kept so unbind() can detach the upload row's click listener; adView1 does the same for the
     * back image.
     */
    private View adView;
    private View adView1;

    public RecruitUploadFileResumeActivity_ViewBinding(RecruitUploadFileResumeActivity target) {
        // Uses the window's decor view as the root, so lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public RecruitUploadFileResumeActivity_ViewBinding(final RecruitUploadFileResumeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted
        // text names the field in that error.
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_upload, "field 'llUpload' and method 'onUploadClicked'");
        target.llUpload = view;
        adView = view;
        // Butterknife's debouncing listener drops quick repeat taps before calling
        // onUploadClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUploadClicked();
            }
        });
        target.llParent = Utils.findRequiredView(source, com.telnoren.lite.R.id.llParent, "field 'llParent'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The back image only gets a click handler; no field on the target holds it.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onBackClicked'");
        adView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RecruitUploadFileResumeActivity target = this.target;
        // A second unbind() call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCount = null;
        target.llUpload = null;
        target.llParent = null;
        target.recyclerView = null;

        // Removing the listeners drops the views' hold on the target through the anonymous click
        // handlers.
        adView.setOnClickListener(null);
        adView = null;
        adView1.setOnClickListener(null);
        adView1 = null;
    }
}
