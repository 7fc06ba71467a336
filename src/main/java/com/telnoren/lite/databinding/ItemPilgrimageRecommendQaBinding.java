/*
 * Binds the views of the item_pilgrimage_recommend_qa layout to typed fields, so callers reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated tree to bind directly. bind
 * resolves thirteen children by id, takes the root itself as a fourteenth view, and hands them all
 * to the private constructor. Every public field is therefore set once and is non-null for the
 * life of the binding.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemPilgrimageRecommendQaBinding implements ViewBinding {
    /**
     * The same LinearLayout that bind casts for llParent, so getRoot() and llParent return one
     * object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDianzan;

    @NonNull
    public final ImageView ivGuanzhu;

    @NonNull
    public final LinearLayout llDianzan;

    @NonNull
    public final LinearLayout llGuanzhu;

    /**
     * Not found by id: bind assigns the root view itself here, so it can never be reported
     * missing.
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final LinearLayout llUser;

    @NonNull
    public final QMUIRadiusImageView2 qrivHeader;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDianzan;

    @NonNull
    public final TextView tvGuanzhu;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUser;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded; it only stores
     * the references.
     */
    private ItemPilgrimageRecommendQaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDianzan,
                                             @NonNull ImageView ivGuanzhu, @NonNull LinearLayout llDianzan,
                                             @NonNull LinearLayout llGuanzhu, @NonNull LinearLayout llParent,
                                             @NonNull LinearLayout llUser, @NonNull QMUIRadiusImageView2 qrivHeader,
                                             @NonNull TextView tvAnswer, @NonNull TextView tvBtn,
                                             @NonNull TextView tvContent, @NonNull TextView tvDianzan,
                                             @NonNull TextView tvGuanzhu, @NonNull TextView tvTitle,
                                             @NonNull TextView tvUser) {
        this.rootView = rootView;
        this.ivDianzan = ivDianzan;
        this.ivGuanzhu = ivGuanzhu;
        this.llDianzan = llDianzan;
        this.llGuanzhu = llGuanzhu;
        this.llParent = llParent;
        this.llUser = llUser;
        this.qrivHeader = qrivHeader;
        this.tvAnswer = tvAnswer;
        this.tvBtn = tvBtn;
        this.tvContent = tvContent;
        this.tvDianzan = tvDianzan;
        this.tvGuanzhu = tvGuanzhu;
        this.tvTitle = tvTitle;
        this.tvUser = tvUser;
    }

    /**
     * Satisfies ViewBinding with the narrower LinearLayout type, so callers get LinearLayout
     * methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPilgrimageRecommendQaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
        // container and the tree stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPilgrimageRecommendQaBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here even when attachToParent is true. The parent still supplies
        // LayoutParams for the root, and addView below does the attaching, so inflate returns the
        // layout's root rather than the parent.
        View root = inflater.inflate(R.layout.item_pilgrimage_recommend_qa, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPilgrimageRecommendQaBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A break on the first failed lookup leaves this labeled block, and id then still holds
        // the id that failed for the message built after the block. For example, if tv_answer is
        // absent, the six earlier lookups succeed and the message names tv_answer.
        missingId: {
            id = R.id.iv_dianzan;
            // findViewById matches the root or any descendant. The cast throws ClassCastException
            // if the view with this id is of another type, a case the null check does not catch.
            ImageView ivDianzan = (ImageView) rootView.findViewById(id);
            if (ivDianzan == null) {
                break missingId;
            }

            id = R.id.iv_guanzhu;
            ImageView ivGuanzhu = (ImageView) rootView.findViewById(id);
            if (ivGuanzhu == null) {
                break missingId;
            }

            id = R.id.ll_dianzan;
            LinearLayout llDianzan = (LinearLayout) rootView.findViewById(id);
            if (llDianzan == null) {
                break missingId;
            }

            id = R.id.ll_guanzhu;
            LinearLayout llGuanzhu = (LinearLayout) rootView.findViewById(id);
            if (llGuanzhu == null) {
                break missingId;
            }

            // A cast, not a lookup: if the layout's root is not a LinearLayout, this throws
            // ClassCastException instead of reaching the missing-view message.
            LinearLayout llParent = (LinearLayout) rootView;

            id = R.id.ll_user;
            LinearLayout llUser = (LinearLayout) rootView.findViewById(id);
            if (llUser == null) {
                break missingId;
            }

            id = R.id.qriv_header;
            QMUIRadiusImageView2 qrivHeader = (QMUIRadiusImageView2) rootView.findViewById(id);
            if (qrivHeader == null) {
                break missingId;
            }

            id = R.id.tv_answer;
            TextView tvAnswer = (TextView) rootView.findViewById(id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            TextView tvBtn = (TextView) rootView.findViewById(id);
            if (tvBtn == null) {
                break missingId;
            }

            // This id comes from com.telnoren.parttime.R, and tv_title below from com.telnoren.base.R. Each
            // lookup succeeds only when the inflated layout uses that same id.
            id = com.telnoren.parttime.R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_dianzan;
            TextView tvDianzan = (TextView) rootView.findViewById(id);
            if (tvDianzan == null) {
                break missingId;
            }

            id = R.id.tv_guanzhu;
            TextView tvGuanzhu = (TextView) rootView.findViewById(id);
            if (tvGuanzhu == null) {
                break missingId;
            }

            id = com.telnoren.base.R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user;
            TextView tvUser = (TextView) rootView.findViewById(id);
            if (tvUser == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned views; rootView is cast again for
            // the private root field.
            return new ItemPilgrimageRecommendQaBinding((LinearLayout) rootView, ivDianzan, ivGuanzhu, llDianzan,
                    llGuanzhu, llParent, llUser, qrivHeader, tvAnswer, tvBtn, tvContent, tvDianzan, tvGuanzhu, tvTitle,
                    tvUser);
        }
        // getResourceName gives the full package:type/entry name for the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws rather than returning null, so callers of bind and inflate never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
