/*
 * Binds the views of the layout_parttime_job_demand_base layout to typed fields, so callers can
 * reach them without calling findViewById themselves. Either inflate the layout into a parent with
 * inflate, or wrap an already inflated hierarchy with bind. Both paths end in bind, which looks up
 * 29 views in a fixed order and passes them to the private constructor. If any view is missing, no
 * binding is made and a NullPointerException names the first id that was not found. Once built, an
 * instance only hands out the references it was given.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.BaselineLayout;
import com.telnoren.lite.R;

/**
 * Instances can only come from bind, because the constructor is private. Every field is final and
 * is set once, so the same view references last for the life of the binding. Nothing here keeps
 * the fields in step if views are later removed from the hierarchy.
 */
public final class LayoutParttimeJobDemandBaseBinding implements ViewBinding {
    /**
     * Holds the view that was searched in bind. After inflate this is the caller's parent
     * container, not a freshly inflated child.
     */
    @NonNull
    private final View rootView;

    /**
     * The TextView fields are declared in the same order that bind looks them up and passes them
     * to the constructor. Most come in pairs that share a prefix, one ending in Content and the
     * other in Tips or Title.
     */
    @NonNull
    public final TextView baseBudgetContent;

    @NonNull
    public final TextView baseBudgetTips;

    @NonNull
    public final TextView baseDayTimeContent;

    @NonNull
    public final TextView baseDayTimeTitle;

    @NonNull
    public final TextView baseDemandFilesTips;

    @NonNull
    public final TextView baseDescContent;

    @NonNull
    public final TextView baseDescTips;

    @NonNull
    public final TextView baseEmployTimeContent;

    @NonNull
    public final TextView baseEmployTimeTitle;

    @NonNull
    public final TextView baseModify;

    @NonNull
    public final TextView baseSolveWayContent;

    @NonNull
    public final TextView baseSolveWayTips;

    @NonNull
    public final TextView baseTips;

    @NonNull
    public final TextView baseTitleContent;

    @NonNull
    public final TextView baseTitleTips;

    @NonNull
    public final TextView baseTotalMoneyContent;

    @NonNull
    public final TextView baseTotalMoneyTitle;

    @NonNull
    public final TextView baseTypeContent;

    @NonNull
    public final TextView baseTypeTips;

    @NonNull
    public final TextView baseWorkDayTimeContent;

    @NonNull
    public final TextView baseWorkDayTimeTitle;

    @NonNull
    public final TextView baseWorkStartEndTimeContent;

    @NonNull
    public final TextView baseWorkStartEndTimeTitle;

    @NonNull
    public final TextView baseWorkTypeContent;

    @NonNull
    public final TextView baseWorkTypeTips;

    /**
     * A ConstraintLayout Group does not draw anything itself. It applies visibility and elevation
     * to the views it references, so changing this one field changes every view it lists.
     */
    @NonNull
    public final Group groupZuanjing;

    /**
     * Typed as the Material library's BaselineLayout, from its internal package, so any cast or
     * call relies on that class.
     */
    @NonNull
    public final BaselineLayout layoutBase;

    /**
     * Same type as layoutBase, but bind resolves its id through com.telnoren.lite.R rather than
     * com.telnoren.parttime.R.
     */
    @NonNull
    public final BaselineLayout lineBase;

    /**
     * The only LinearLayout in the binding. Its lookup is the last step in bind, so every other
     * view must already have been found before this field can be filled.
     */
    @NonNull
    public final LinearLayout llBaseDemandFiles;

    /**
     * Takes rootView plus 29 views as positional parameters. To add, remove or reorder a view, the
     * field, this signature and the constructor call in bind must all change together, in the same
     * order. Two arguments of the same type that are swapped would still compile.
     */
    private LayoutParttimeJobDemandBaseBinding(@NonNull View rootView, @NonNull TextView baseBudgetContent,
            @NonNull TextView baseBudgetTips, @NonNull TextView baseDayTimeContent,
            @NonNull TextView baseDayTimeTitle, @NonNull TextView baseDemandFilesTips,
            @NonNull TextView baseDescContent, @NonNull TextView baseDescTips,
            @NonNull TextView baseEmployTimeContent, @NonNull TextView baseEmployTimeTitle,
            @NonNull TextView baseModify, @NonNull TextView baseSolveWayContent,
            @NonNull TextView baseSolveWayTips, @NonNull TextView baseTips,
            @NonNull TextView baseTitleContent, @NonNull TextView baseTitleTips,
            @NonNull TextView baseTotalMoneyContent, @NonNull TextView baseTotalMoneyTitle,
            @NonNull TextView baseTypeContent, @NonNull TextView baseTypeTips,
            @NonNull TextView baseWorkDayTimeContent, @NonNull TextView baseWorkDayTimeTitle,
            @NonNull TextView baseWorkStartEndTimeContent, @NonNull TextView baseWorkStartEndTimeTitle,
            @NonNull TextView baseWorkTypeContent, @NonNull TextView baseWorkTypeTips,
            @NonNull Group groupZuanjing, @NonNull BaselineLayout layoutBase,
            @NonNull BaselineLayout lineBase, @NonNull LinearLayout llBaseDemandFiles) {
        // Stores each reference without checking it. The non-null guarantee comes from bind, which
        // only calls this constructor after every lookup returned a view.
        this.rootView = rootView;
        this.baseBudgetContent = baseBudgetContent;
        this.baseBudgetTips = baseBudgetTips;
        this.baseDayTimeContent = baseDayTimeContent;
        this.baseDayTimeTitle = baseDayTimeTitle;
        this.baseDemandFilesTips = baseDemandFilesTips;
        this.baseDescContent = baseDescContent;
        this.baseDescTips = baseDescTips;
        this.baseEmployTimeContent = baseEmployTimeContent;
        this.baseEmployTimeTitle = baseEmployTimeTitle;
        this.baseModify = baseModify;
        this.baseSolveWayContent = baseSolveWayContent;
        this.baseSolveWayTips = baseSolveWayTips;
        this.baseTips = baseTips;
        this.baseTitleContent = baseTitleContent;
        this.baseTitleTips = baseTitleTips;
        this.baseTotalMoneyContent = baseTotalMoneyContent;
        this.baseTotalMoneyTitle = baseTotalMoneyTitle;
        this.baseTypeContent = baseTypeContent;
        this.baseTypeTips = baseTypeTips;
        this.baseWorkDayTimeContent = baseWorkDayTimeContent;
        this.baseWorkDayTimeTitle = baseWorkDayTimeTitle;
        this.baseWorkStartEndTimeContent = baseWorkStartEndTimeContent;
        this.baseWorkStartEndTimeTitle = baseWorkStartEndTimeTitle;
        this.baseWorkTypeContent = baseWorkTypeContent;
        this.baseWorkTypeTips = baseWorkTypeTips;
        this.groupZuanjing = groupZuanjing;
        this.layoutBase = layoutBase;
        this.lineBase = lineBase;
        this.llBaseDemandFiles = llBaseDemandFiles;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view that bind searched. For a binding made by inflate this is the parent
        // passed in, so removing it would remove the caller's container rather than just this
        // layout.
        return rootView;
    }

    /**
     * Has no attachToParent flag: the layout is always attached to parent. The binding's root
     * becomes that parent.
     */
    @NonNull
    public static LayoutParttimeJobDemandBaseBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, so this explicit check turns a null
        // parent into a NullPointerException whose message is "parent". Without it, the failure
        // would happen inside the inflater instead.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument LayoutInflater.inflate with a non-null root attaches the inflated
        // hierarchy to parent. Its return value is ignored because bind searches parent directly.
        inflater.inflate(R.layout.layout_parttime_job_demand_base, parent);
        // The search covers everything under parent, including views it held before this inflate.
        // If one of those already uses one of these ids, findViewById returns the first match it
        // reaches, which may not be the newly inflated view.
        return bind(parent);
    }

    /**
     * Works on any view whose subtree contains all 29 ids. Every lookup must succeed for a binding
     * to be returned: there is no partial result and no null return.
     */
    @NonNull
    public static LayoutParttimeJobDemandBaseBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is set before each findViewById, so when a
        // lookup fails it still names that view for the error message after the nested blocks.
        int id;
        {
            // Each lookup runs only if every earlier one succeeded. Each later view is reached
            // only through one more nested if, so the order here decides which id the error
            // reports when several are missing.
            id = com.telnoren.parttime.R.id.base_budgetContent;
            // findViewById is generic, so this assignment performs a cast. A view that has this id
            // but is not a TextView causes a ClassCastException here, not the missing-view
            // exception at the end.
            TextView baseBudgetContent = rootView.findViewById(com.telnoren.parttime.R.id.base_budgetContent);
            if (baseBudgetContent != null) {
                id = com.telnoren.parttime.R.id.base_budgetTips;
                TextView baseBudgetTips = rootView.findViewById(com.telnoren.parttime.R.id.base_budgetTips);
                if (baseBudgetTips != null) {
                    id = com.telnoren.parttime.R.id.base_dayTimeContent;
                    TextView baseDayTimeContent = rootView.findViewById(com.telnoren.parttime.R.id.base_dayTimeContent);
                    // For example, if base_budgetContent and base_budgetTips are found but
                    // base_dayTimeContent is not, this check fails while id still holds
                    // base_dayTimeContent. Control then falls out of every block to the error at
                    // the end, and that resource's name is reported.
                    if (baseDayTimeContent != null) {
                        id = com.telnoren.parttime.R.id.base_dayTimeTitle;
                        TextView baseDayTimeTitle = rootView.findViewById(com.telnoren.parttime.R.id.base_dayTimeTitle);
                        if (baseDayTimeTitle != null) {
                            id = com.telnoren.parttime.R.id.base_demandFilesTips;
                            TextView baseDemandFilesTips = rootView.findViewById(com.telnoren.parttime.R.id.base_demandFilesTips);
                            if (baseDemandFilesTips != null) {
                                id = com.telnoren.parttime.R.id.base_descContent;
                                TextView baseDescContent = rootView.findViewById(com.telnoren.parttime.R.id.base_descContent);
                                if (baseDescContent != null) {
                                    id = com.telnoren.parttime.R.id.base_descTips;
                                    TextView baseDescTips = rootView.findViewById(com.telnoren.parttime.R.id.base_descTips);
                                    if (baseDescTips != null) {
                                        id = com.telnoren.parttime.R.id.base_employTimeContent;
                                        TextView baseEmployTimeContent = rootView.findViewById(com.telnoren.parttime.R.id.base_employTimeContent);
                                        if (baseEmployTimeContent != null) {
                                            id = com.telnoren.parttime.R.id.base_employTimeTitle;
                                            TextView baseEmployTimeTitle = rootView.findViewById(com.telnoren.parttime.R.id.base_employTimeTitle);
                                            if (baseEmployTimeTitle != null) {
                                                id = com.telnoren.parttime.R.id.base_modify;
                                                TextView baseModify = rootView.findViewById(com.telnoren.parttime.R.id.base_modify);
                                                if (baseModify != null) {
                                                    id = com.telnoren.parttime.R.id.base_solveWayContent;
                                                    TextView baseSolveWayContent = rootView.findViewById(com.telnoren.parttime.R.id.base_solveWayContent);
                                                    if (baseSolveWayContent != null) {
                                                        id = com.telnoren.parttime.R.id.base_solveWayTips;
                                                        TextView baseSolveWayTips = rootView.findViewById(com.telnoren.parttime.R.id.base_solveWayTips);
                                                        if (baseSolveWayTips != null) {
                                                            // This id and the ones for groupZuanjing and
                                                            // lineBase are taken from com.telnoren.lite.R, while the
                                                            // rest come from com.telnoren.parttime.R. Each lookup
                                                            // succeeds only if the layout uses the same integer
                                                            // id for that view.
                                                            id = R.id.base_tips;
                                                            TextView baseTips = rootView.findViewById(R.id.base_tips);
                                                            if (baseTips != null) {
                                                                id = com.telnoren.parttime.R.id.base_titleContent;
                                                                TextView baseTitleContent = rootView.findViewById(com.telnoren.parttime.R.id.base_titleContent);
                                                                if (baseTitleContent != null) {
                                                                    id = com.telnoren.parttime.R.id.base_titleTips;
                                                                    TextView baseTitleTips = rootView.findViewById(com.telnoren.parttime.R.id.base_titleTips);
                                                                    if (baseTitleTips != null) {
                                                                        id = com.telnoren.parttime.R.id.base_totalMoneyContent;
                                                                        TextView baseTotalMoneyContent = rootView.findViewById(com.telnoren.parttime.R.id.base_totalMoneyContent);
                                                                        if (baseTotalMoneyContent != null) {
                                                                            id = com.telnoren.parttime.R.id.base_totalMoneyTitle;
                                                                            TextView baseTotalMoneyTitle = rootView.findViewById(com.telnoren.parttime.R.id.base_totalMoneyTitle);
                                                                            if (baseTotalMoneyTitle != null) {
                                                                                id = com.telnoren.parttime.R.id.base_typeContent;
                                                                                TextView baseTypeContent = rootView.findViewById(com.telnoren.parttime.R.id.base_typeContent);
                                                                                if (baseTypeContent != null) {
                                                                                    id = com.telnoren.parttime.R.id.base_typeTips;
                                                                                    TextView baseTypeTips = rootView.findViewById(com.telnoren.parttime.R.id.base_typeTips);
                                                                                    if (baseTypeTips != null) {
                                                                                        id = com.telnoren.parttime.R.id.base_workDayTimeContent;
                                                                                        TextView baseWorkDayTimeContent = rootView.findViewById(com.telnoren.parttime.R.id.base_workDayTimeContent);
                                                                                        if (baseWorkDayTimeContent != null) {
                                                                                            id = com.telnoren.parttime.R.id.base_workDayTimeTitle;
                                                                                            TextView baseWorkDayTimeTitle = rootView.findViewById(com.telnoren.parttime.R.id.base_workDayTimeTitle);
                                                                                            if (baseWorkDayTimeTitle != null) {
                                                                                                id = com.telnoren.parttime.R.id.base_workStartEndTimeContent;
                                                                                                TextView baseWorkStartEndTimeContent = rootView.findViewById(com.telnoren.parttime.R.id.base_workStartEndTimeContent);
                                                                                                if (baseWorkStartEndTimeContent != null) {
                                                                                                    id = com.telnoren.parttime.R.id.base_workStartEndTimeTitle;
                                                                                                    TextView baseWorkStartEndTimeTitle = rootView.findViewById(com.telnoren.parttime.R.id.base_workStartEndTimeTitle);
                                                                                                    if (baseWorkStartEndTimeTitle != null) {
                                                                                                        id = com.telnoren.parttime.R.id.base_workTypeContent;
                                                                                                        TextView baseWorkTypeContent = rootView.findViewById(com.telnoren.parttime.R.id.base_workTypeContent);
                                                                                                        if (baseWorkTypeContent != null) {
                                                                                                            id = com.telnoren.parttime.R.id.base_workTypeTips;
                                                                                                            TextView baseWorkTypeTips = rootView.findViewById(com.telnoren.parttime.R.id.base_workTypeTips);
                                                                                                            if (baseWorkTypeTips != null) {
                                                                                                                id = R.id.group_zuanjing;
                                                                                                                // The assignment casts to Group, so this id must
                                                                                                                // belong to a ConstraintLayout Group in the layout.
                                                                                                                // A different view type with the same id throws
                                                                                                                // ClassCastException instead of being reported as
                                                                                                                // missing.
                                                                                                                Group groupZuanjing = rootView.findViewById(R.id.group_zuanjing);
                                                                                                                if (groupZuanjing != null) {
                                                                                                                    id = com.telnoren.parttime.R.id.layout_base;
                                                                                                                    // This lookup and the one for lineBase cast to
                                                                                                                    // BaselineLayout. Both ids therefore have to point
                                                                                                                    // at that exact class, or a subclass of it, in the
                                                                                                                    // layout.
                                                                                                                    BaselineLayout layoutBase = rootView.findViewById(com.telnoren.parttime.R.id.layout_base);
                                                                                                                    if (layoutBase != null) {
                                                                                                                        id = R.id.line_base;
                                                                                                                        BaselineLayout lineBase = rootView.findViewById(R.id.line_base);
                                                                                                                        if (lineBase != null) {
                                                                                                                            id = com.telnoren.parttime.R.id.ll_base_demandFiles;
                                                                                                                            LinearLayout llBaseDemandFiles = rootView.findViewById(com.telnoren.parttime.R.id.ll_base_demandFiles);
                                                                                                                            if (llBaseDemandFiles != null) {
                                                                                                                                // Reached only after all 29 lookups returned views,
                                                                                                                                // so this is the single path that yields a binding.
                                                                                                                                // Its argument order must match the constructor's
                                                                                                                                // parameter order exactly.
                                                                                                                                return new LayoutParttimeJobDemandBaseBinding(rootView, baseBudgetContent, baseBudgetTips, baseDayTimeContent, baseDayTimeTitle, baseDemandFilesTips, baseDescContent, baseDescTips, baseEmployTimeContent, baseEmployTimeTitle, baseModify, baseSolveWayContent, baseSolveWayTips, baseTips, baseTitleContent, baseTitleTips, baseTotalMoneyContent, baseTotalMoneyTitle, baseTypeContent, baseTypeTips, baseWorkDayTimeContent, baseWorkDayTimeTitle, baseWorkStartEndTimeContent, baseWorkStartEndTimeTitle, baseWorkTypeContent, baseWorkTypeTips, groupZuanjing, layoutBase, lineBase, llBaseDemandFiles);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the stored id into a
        // "package:type/entry" string, and it throws Resources.NotFoundException if the id is
        // unknown to the view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a missing view as a NullPointerException whose message ends with the resource
        // name found above. For example, a missing base_modify produces a name ending in
        // "id/base_modify".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
