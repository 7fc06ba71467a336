/*
 * A quantity stepper: an EditText between add and subtract images, held between minNum and maxNum
 * (1 and 999 by default). Button clicks change the text by one and then call checkEditNum. That
 * method clamps the value, writes it back, sets each button's enabled state and icon, and reports
 * to two optional listeners. Typing only fires onEditTextChange; clamping happens only when
 * checkEditNum or setNum runs. A layout attribute can swap in another layout, which also switches
 * the icons to a different set.
 */
package com.alvatia.bundle_server.buy_service.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.lite.R;
import com.telnoren.toolkit.ZbjStringUtils;

public class ServiceNumView extends FrameLayout {
  @BindView(R.id.service_num_add)
  ImageView serviceNumAdd;
  @BindView(R.id.service_edit_num)
  EditText serviceEditNum;
  @BindView(R.id.service_num_sub)
  ImageView serviceNumSub;

  /**
   * The default icon set. The four fields below start from it and are replaced when a custom
   * layout is given.
   */
  private final int add_enable_default = R.drawable.add_num;
  private final int add_disable_default = R.drawable.add_num_gray;
  private final int sub_enable_default = R.drawable.sub_num;
  private final int sub_disable_default = R.drawable.sub_num_gray;

  private int add_enable = add_enable_default;
  private int add_disable = add_disable_default;
  private int sub_enable = sub_enable_default;
  private int sub_disable = sub_disable_default;

  /**
   * While this is false, checkEditNum returns at once and setNum writes its value unclamped.
   */
  private boolean editNumEnable = true;

  private OnNumViewStateChangeListener onNumViewStateChangeListener;
  private OnNumBeyondListener onNumBeyondListener;

  /**
   * The bounds are not checked against each other, and changing them does not re-clamp the current
   * value.
   */
  private int maxNum = 999;
  private int minNum = 1;

  public ServiceNumView(Context context) {
    super(context);
    initView(null);
  }

  public ServiceNumView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(attrs);
  }

  private void initView(AttributeSet attrs) {
    int layout = -1;
    if (attrs != null) {
      TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ServiceNumView);
      // Index 0 of the ServiceNumView styleable is read as a layout resource; -1 means no
      // attribute was given.
      layout = ta.getResourceId(0, -1);
      ta.recycle();// 注意回收
    }

    if (layout == -1) {
      LayoutInflater.from(getContext()).inflate(R.layout.layout_buy_service_num_view, this, true);
    } else {
      LayoutInflater.from(getContext()).inflate(layout, this, true);

      add_enable = R.drawable.add_num_darker_gray;
      add_disable = R.drawable.add_num_lighter_gray;
      sub_enable = R.drawable.sub_num_darker_gray;
      sub_disable = R.drawable.sub_num_light_gray;
    }

    // This must follow the inflate, because binding searches this view's children; the listeners
    // below rely on serviceEditNum being set.
    ButterKnife.bind(this);

    serviceEditNum.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This also fires for programmatic setText, so each rewrite in checkEditNum reports an
        // edit as well.
        if (onNumViewStateChangeListener != null) {
          onNumViewStateChangeListener.onEditTextChange();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    serviceEditNum.setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The first touch makes the field focusable and focuses it; returning false lets the
        // EditText still handle the touch itself.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          setTextViewFocusable(true);
          serviceEditNum.requestFocus();
        }
        return false;
      }
    });
  }

  public void checkEditNum() {
    if (!editNumEnable) {
      return;
    }

    int startNum = getNum();

    // Button states come from the unclamped value. With max 999 and text "1200", add is disabled
    // and sub is enabled; then the text becomes "999" and onNumBeyond fires.
    boolean enableAdd = false;
    if (startNum < maxNum) {
      enableAdd = true;
    }
    setAddBtnEnable(enableAdd);

    boolean enableSub = false;
    if (startNum > minNum) {
      enableSub = true;
    }
    setSubBtnEnable(enableSub);

    int endNum = -1;
    if (startNum > maxNum) {
      endNum = maxNum;
      // With maxNum 0, an over-range value stays as typed and no range callback fires, though
      // onCheckNum still does.
      if (endNum != 0) {
        serviceEditNum.setText(String.valueOf(endNum));
        if (onNumBeyondListener != null) {
          onNumBeyondListener.onNumBeyond();
        }
      }
    } else if (startNum < minNum) {
      endNum = minNum;
      serviceEditNum.setText(String.valueOf(endNum));
      if (onNumBeyondListener != null) {
        onNumBeyondListener.onNumUnReach();
      }
    } else {
      // When the value is in range, the text is still rewritten from the parsed number.
      endNum = startNum;
      serviceEditNum.setText(String.valueOf(endNum));
      if (onNumBeyondListener != null) {
        onNumBeyondListener.onNumInRange();
      }
    }
    if (onNumViewStateChangeListener != null) {
      onNumViewStateChangeListener.onCheckNum();
    }
  }

  @OnClick({R.id.service_num_add, R.id.service_num_sub})
  void onClick(View view) {
    switch (view.getId()) {
      // The add listener runs before the change. The new value may pass maxNum, and checkEditNum
      // brings it back.
      case R.id.service_num_add:
        if (onNumViewStateChangeListener != null) {
          onNumViewStateChangeListener.onAddButtonClick();
        }
        int addNum = getNum() + 1;
        serviceEditNum.setText(String.valueOf(addNum));
        checkEditNum();
        break;
      case R.id.service_num_sub:
        if (onNumViewStateChangeListener != null) {
          onNumViewStateChangeListener.onSubButtonClick();
        }
        int subNum = getNum() - 1;
        serviceEditNum.setText(String.valueOf(subNum));
        checkEditNum();
        break;
    }
  }

  public void setOnNumViewStateChangeListener(OnNumViewStateChangeListener onNumViewStateChangeListener) {
    this.onNumViewStateChangeListener = onNumViewStateChangeListener;
  }

  public void setOnNumBeyondListener(OnNumBeyondListener onNumBeyondListener) {
    this.onNumBeyondListener = onNumBeyondListener;
  }

  public int getMaxNum() {
    return maxNum;
  }

  public void setMaxNum(int maxNum) {
    this.maxNum = maxNum;
  }

  public int getMinNum() {
    return minNum;
  }

  public void setMinNum(int minNum) {
    this.minNum = minNum;
  }

  /**
   * Reads the current text on each call; no value is cached.
   */
  public int getNum() {
    int num = ZbjStringUtils.parseInt(serviceEditNum.getText().toString());
    return num;
  }

  /**
   * Clamps immediately only while editing is enabled.
   */
  public void setNum(int num) {
    serviceEditNum.setText(String.valueOf(num));
    checkEditNum();
  }

  public EditText getServiceEditText() {
    return serviceEditNum;
  }

  public void setAddBtnEnable(boolean enable) {
    serviceNumAdd.setEnabled(enable);
    if (enable) {
      serviceNumAdd.setImageResource(add_enable);
    } else {
      serviceNumAdd.setImageResource(add_disable);
    }
  }

  public void setSubBtnEnable(boolean enable) {
    serviceNumSub.setEnabled(enable);
    if (enable) {
      serviceNumSub.setImageResource(sub_enable);
    } else {
      serviceNumSub.setImageResource(sub_disable);
    }
  }

  public void setTextViewEditEnable(boolean enable) {
    serviceEditNum.setEnabled(enable);
  }

  public void setTextViewFocusable(boolean enable) {
    serviceEditNum.setFocusable(enable);
    serviceEditNum.setFocusableInTouchMode(enable);
  }

  /**
   * On enable, the button states are recomputed from the current value without clamping it. On
   * disable, both icons show their disabled look.
   */
  public void setEditNumEnable(boolean enable) {
    editNumEnable = enable;
    serviceNumAdd.setEnabled(enable);
    serviceNumSub.setEnabled(enable);
    serviceEditNum.setEnabled(enable);

    if (enable) {
      setAddBtnEnable(getNum() < maxNum);
      setSubBtnEnable(getNum() > minNum);
    } else {
      serviceNumAdd.setImageResource(add_disable);
      serviceNumSub.setImageResource(sub_disable);
    }
  }

  public interface OnNumBeyondListener {
    void onNumBeyond();

    void onNumUnReach();

    void onNumInRange();
  }

  public interface OnNumViewStateChangeListener {
    void onAddButtonClick();

    void onSubButtonClick();

    void onEditTextChange();

    void onCheckNum();
  }
}
