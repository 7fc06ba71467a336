/*
 * Gives typed access to the views of the layout_demand_inc layout after it has been inflated into
 * a caller's parent group. inflate adds the layout under that parent and then hands the parent to
 * bind, so the binding's root is the parent rather than the layout's own top view. bind looks up
 * nineteen TextViews and one BaselineLayout by id in a fixed order. It either builds the binding
 * from all of them or throws a NullPointerException that names the first id it could not find.
 * Every public field is final and is set once by the private constructor.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.BaselineLayout;
import com.telnoren.lite.R;

import java.util.Objects;

public final class LayoutDemandIncBinding implements ViewBinding {
    /**
     * Holds whatever view was passed to bind. When the binding is built through inflate, this is
     * the caller's parent group, which is why the type is plain View rather than a specific layout
     * class.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView incContactTimeContent;

    @NonNull
    public final TextView incContactTimeTips;

    @NonNull
    public final TextView incContactTypeContent;

    @NonNull
    public final TextView incContactTypeTips;

    @NonNull
    public final TextView incContactsDesc;

    @NonNull
    public final TextView incEmployType;

    @NonNull
    public final TextView incEmployTypeInfo;

    @NonNull
    public final TextView incIndustryContent;

    @NonNull
    public final TextView incIndustryTips;

    @NonNull
    public final TextView incModify;

    @NonNull
    public final TextView incNameContent;

    @NonNull
    public final TextView incNameTips;

    @NonNull
    public final TextView incPhoneContent;

    @NonNull
    public final TextView incPhoneTips;

    @NonNull
    public final TextView incPostContent;

    @NonNull
    public final TextView incPostTips;

    @NonNull
    public final TextView incScaleContent;

    @NonNull
    public final TextView incScaleTips;

    @NonNull
    public final TextView incTips;

    @NonNull
    public final BaselineLayout lineInc;

    /**
     * Only bind calls this, and only after each lookup returned non-null, so every field is set to
     * a view found at or under rootView.
     */
    private LayoutDemandIncBinding(@NonNull View rootView, @NonNull TextView incContactTimeContent,
            @NonNull TextView incContactTimeTips, @NonNull TextView incContactTypeContent,
            @NonNull TextView incContactTypeTips, @NonNull TextView incContactsDesc,
            @NonNull TextView incEmployType, @NonNull TextView incEmployTypeInfo,
            @NonNull TextView incIndustryContent, @NonNull TextView incIndustryTips,
            @NonNull TextView incModify, @NonNull TextView incNameContent, @NonNull TextView incNameTips,
            @NonNull TextView incPhoneContent, @NonNull TextView incPhoneTips,
            @NonNull TextView incPostContent, @NonNull TextView incPostTips,
            @NonNull TextView incScaleContent, @NonNull TextView incScaleTips, @NonNull TextView incTips,
            @NonNull BaselineLayout lineInc) {
        this.rootView = rootView;
        this.incContactTimeContent = incContactTimeContent;
        this.incContactTimeTips = incContactTimeTips;
        this.incContactTypeContent = incContactTypeContent;
        this.incContactTypeTips = incContactTypeTips;
        this.incContactsDesc = incContactsDesc;
        this.incEmployType = incEmployType;
        this.incEmployTypeInfo = incEmployTypeInfo;
        this.incIndustryContent = incIndustryContent;
        this.incIndustryTips = incIndustryTips;
        this.incModify = incModify;
        this.incNameContent = incNameContent;
        this.incNameTips = incNameTips;
        this.incPhoneContent = incPhoneContent;
        this.incPhoneTips = incPhoneTips;
        this.incPostContent = incPostContent;
        this.incPostTips = incPostTips;
        this.incScaleContent = incScaleContent;
        this.incScaleTips = incScaleTips;
        this.incTips = incTips;
        this.lineInc = lineInc;
    }

    /**
     * Returns the stored view unchanged. After inflate it is the parent the caller supplied, so
     * removing getRoot() from its own parent detaches the caller's whole group, not just this
     * layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Has no attachToParent choice: the layout is always added to parent, and a null parent is
     * rejected.
     */
    @NonNull
    public static LayoutDemandIncBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked up front so that a null parent fails with the message "parent", instead of
        // inflating a detached view and then failing inside bind.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the new views to parent because parent is non-null
        // here. Its return value is not kept, since bind searches parent directly.
        inflater.inflate(R.layout.layout_demand_inc, parent);
        // bind searches the whole parent subtree. If the parent already holds a view with one of
        // these ids, that view may be bound instead of the newly inflated one.
        return bind(parent);
    }

    @NonNull
    public static LayoutDemandIncBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it still names the view that was
        // missing, which the throw below reports.
        int id;
        // Labeled block: any break skips the return at its end and falls through to the throw
        // after it.
        missingId: {
            // Ids come from both com.telnoren.parttime.R and com.telnoren.lite.R. Each view is found only
            // through the class named on its line.
            id = com.telnoren.parttime.R.id.inc_contactTimeContent;
            // findViewById checks rootView and all of its descendants. The result is cast to the
            // declared type on assignment, so a view of the wrong class throws ClassCastException
            // here rather than the missing-id NullPointerException.
            TextView incContactTimeContent = rootView.findViewById(id);
            if (incContactTimeContent == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.inc_contactTimeTips;
            TextView incContactTimeTips = rootView.findViewById(id);
            if (incContactTimeTips == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.inc_contactTypeContent;
            TextView incContactTypeContent = rootView.findViewById(id);
            if (incContactTypeContent == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.inc_contactTypeTips;
            TextView incContactTypeTips = rootView.findViewById(id);
            if (incContactTypeTips == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.inc_contacts_desc;
            TextView incContactsDesc = rootView.findViewById(id);
            if (incContactsDesc == null) {
                break missingId;
            }

            id = R.id.inc_employ_type;
            TextView incEmployType = rootView.findViewById(id);
            if (incEmployType == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.inc_employ_type_info;
            TextView incEmployTypeInfo = rootView.findViewById(id);
            if (incEmployTypeInfo == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.inc_industryContent;
            TextView incIndustryContent = rootView.findViewById(id);
            if (incIndustryContent == null) {
                break missingId;
            }

            id = R.id.inc_industryTips;
            TextView incIndustryTips = rootView.findViewById(id);
            if (incIndustryTips == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.inc_modify;
            TextView incModify = rootView.findViewById(id);
            if (incModify == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.inc_nameContent;
            TextView incNameContent = rootView.findViewById(id);
            if (incNameContent == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.inc_nameTips;
            TextView incNameTips = rootView.findViewById(id);
            if (incNameTips == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.inc_phoneContent;
            TextView incPhoneContent = rootView.findViewById(id);
            if (incPhoneContent == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.inc_phoneTips;
            TextView incPhoneTips = rootView.findViewById(id);
            if (incPhoneTips == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.inc_postContent;
            TextView incPostContent = rootView.findViewById(id);
            if (incPostContent == null) {
                break missingId;
            }

            id = R.id.inc_postTips;
            TextView incPostTips = rootView.findViewById(id);
            if (incPostTips == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.inc_scaleContent;
            TextView incScaleContent = rootView.findViewById(id);
            if (incScaleContent == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.inc_scaleTips;
            TextView incScaleTips = rootView.findViewById(id);
            if (incScaleTips == null) {
                break missingId;
            }

            id = R.id.inc_tips;
            TextView incTips = rootView.findViewById(id);
            if (incTips == null) {
                break missingId;
            }

            // The last of the twenty lookups. The separator is a BaselineLayout, not a TextView,
            // so a view with this id of any other class fails its cast here.
            id = R.id.line_inc;
            BaselineLayout lineInc = rootView.findViewById(id);
            if (lineInc == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned non-null.
            return new LayoutDemandIncBinding(rootView, incContactTimeContent, incContactTimeTips,
                    incContactTypeContent, incContactTypeTips, incContactsDesc, incEmployType,
                    incEmployTypeInfo, incIndustryContent, incIndustryTips, incModify,
                    incNameContent, incNameTips, incPhoneContent, incPhoneTips, incPostContent,
                    incPostTips, incScaleContent, incScaleTips, incTips, lineInc);
        }
        // getResourceName returns the full package:type/entry name. For example, if incModify is
        // missing, id holds com.telnoren.parttime.R.id.inc_modify and the message ends with
        // :id/inc_modify after the package name. An id unknown to these resources makes this call
        // throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException, so a caller that wants to recover
        // from a missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
