/*
 * Shows the OCR result, pre-filled from Session.ocrEntity, as an editable name and ID number plus
 * a read-only valid date. Tapping next checks the name and then the number, each failure showing a
 * toast. A valid pair is stored in Session.idCardEntity and passed to layoutCallBack.
 */
package com.telnoren.face.layout;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telnoren.face.R;
import com.telnoren.face.callback.ILayoutBaseCallBack;
import com.telnoren.face.network.entity.IDCardVerifyEntity;
import com.telnoren.face.network.entity.OCREntity;
import com.telnoren.face.session.Session;
import com.telnoren.face.util.ToastUtils;
import com.telnoren.face.util.Utils;
import com.telnoren.face.view.EditTextDeleteView;

/**
 * Description:  身份信息确认UI
 */
public class IdDetailLayout extends StepBaseLayout implements View.OnClickListener {

    private EditText nameEditView;
    private EditText noEditView;
    private TextView dateTextView;
    private Button nextButton;

    private ILayoutBaseCallBack layoutCallBack;

    private Context context;

    /**
     * layoutCallBack 用于回调确认后的身份信息
     */
    public IdDetailLayout(Context context, ILayoutBaseCallBack layoutCallBack) {
        super(context);
        this.layoutCallBack = layoutCallBack;
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.face_idcard_detail, this);

        // The fields are EditTextDeleteView instances held through the EditText type.
        nameEditView = (EditTextDeleteView) findViewById(R.id.detail_name);
        noEditView = (EditTextDeleteView) findViewById(R.id.detail_no);
        dateTextView = (TextView) findViewById(R.id.detail_date);
        nextButton = (Button) findViewById(R.id.id_detail_next_btn);
        nextButton.setOnClickListener(this);

        // With no earlier OCR result the fields start empty and the user types them in.
        OCREntity entity = Session.ocrEntity;
        if (entity != null) {
            nameEditView.setText(entity.getName());
            noEditView.setText(entity.getIdCardNo());
            dateTextView.setText(entity.getValidDate());
        }

        // Setting a null listener makes the layout itself clickable on Android, so taps that no
        // child handles stop at this layout.
        setOnClickListener(null);
    }


    /**
     * A name passes only when it is non-empty, has at least two characters and passes Utils.isChs,
     * which the toast describes as requiring a Chinese name; each failure shows its own toast.
     */
    private boolean verifyName() {
        if (TextUtils.isEmpty(nameEditView.getText())) {
            ToastUtils.show(context,"请输入姓名!");
            return false;
        }
        if (nameEditView.getText().length() <= 1) {
            ToastUtils.show(context,"请输入正确的姓名!");
            return false;
        }
        if (!Utils.isChs(nameEditView.getText().toString())) {
            ToastUtils.show(context,"请输入中文姓名");
            return false;
        }
        return true;
    }

    private boolean verifyIDCard() {
        if (TextUtils.isEmpty(noEditView.getText())) {
            ToastUtils.show(context,"请输入身份证号码!");
            return false;
        }
        if (!Utils.isIDCard(noEditView.getText().toString())) {
            ToastUtils.show(context,"身份证号码错误");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v == nextButton) {
            doNext();
        }
    }


    private void doNext() {
        // Checks run in order and stop at the first failure, so a bad name hides any ID number
        // error; the date is not included in the entity.
        if (verifyName() && verifyIDCard()) {
            String name = nameEditView.getText().toString();
            String no = noEditView.getText().toString();

            IDCardVerifyEntity idCardEntity = new IDCardVerifyEntity();
            idCardEntity.setRealName(name);
            idCardEntity.setIdCardNo(no);
            // Stored in the session before the callback, so later steps can read it.
            Session.idCardEntity = idCardEntity;

            layoutCallBack.onSuccess(idCardEntity);
        }
    }

    @Override
    public void removeFromParent(ViewGroup viewGroup) {
        viewGroup.removeView(this);
    }
}
