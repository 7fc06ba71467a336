/*
 * Button that builds its state background in code. A StateListDrawable chooses between a rounded
 * shape in a base color, a darker pressed shade and a fixed disabled color. With no stroke width
 * the shapes are filled. With a stroke width they become outlined rings, and the text color
 * follows the same three states.
 */
package com.alvatia.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.telnoren.lite.R;

public class XButton extends AppCompatButton {
  public XButton(Context context) {
    super(context);
    init(context, null);
  }

  public XButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public XButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    // The default radius is 5dp in pixels, truncated; at density 2.75 that gives 13.
    int cornerRadius = (int) (5 * getResources().getDisplayMetrics().density);
    int baseColor = ContextCompat.getColor(context, R.color.colorPrimary);
    int strokeWidth = 0;

    if (attrs != null) {
      // Attributes are read by raw index into the XButton styleable array (0 radius, 1 stroke
      // width, 2 color). Reordering that declaration changes which value lands in which variable.
      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.XButton);
      baseColor = ta.getColor(2, baseColor);
      cornerRadius = ta.getDimensionPixelOffset(0, cornerRadius);
      strokeWidth = ta.getDimensionPixelOffset(1, 0);
      ta.recycle();
    }

    int pressedColor = getPressColor(baseColor);
    StateListDrawable stateListDrawable = new StateListDrawable();
    ShapeDrawable defaultDrawable, pressedDrawable, disabledDrawable;

    // A stroke width of 0 means filled shapes, and the text color is left as it was.
    if (strokeWidth == 0) {
      defaultDrawable = createAngleDrawable(baseColor, cornerRadius);
      pressedDrawable = createAngleDrawable(pressedColor, cornerRadius);
      disabledDrawable = createAngleDrawable(0xFFDDDDDD, cornerRadius);
    } else {
      defaultDrawable = createRoundedRectDrawable(baseColor, cornerRadius, strokeWidth);
      pressedDrawable = createRoundedRectDrawable(pressedColor, cornerRadius, strokeWidth);
      disabledDrawable = createRoundedRectDrawable(0xFFDDDDDD, cornerRadius, strokeWidth);

      // The text states mirror the background states in the same order, so an outlined button's
      // label matches its ring.
      int[][] states = new int[][] {
              new int[] { android.R.attr.state_pressed },
              new int[] { android.R.attr.state_enabled },
              new int[] { -android.R.attr.state_enabled }
      };
      int[] colors = new int[] {
              pressedColor, // state_pressed
              baseColor, // state_enabled
              0xFFDDDDDD // disabled
      };
      setTextColor(new ColorStateList(states, colors));
    }

    // StateListDrawable uses the first entry that matches, so pressed must come before enabled.
    // Otherwise a pressed, enabled button would match the enabled entry first.
    stateListDrawable.addState(new int[] { android.R.attr.state_pressed }, pressedDrawable);
    stateListDrawable.addState(new int[] { android.R.attr.state_enabled }, defaultDrawable);
    stateListDrawable.addState(new int[] { -android.R.attr.state_enabled }, disabledDrawable);
    setBackground(stateListDrawable);
  }

  private int getPressColor(int baseColor) {
    float[] hsv = new float[3];
    Color.colorToHSV(baseColor, hsv);
    // Scaling the HSV value by 0.8 darkens the color without shifting its hue; for example, value
    // 0.5 becomes 0.4.
    hsv[2] *= 0.8f; // Decrease value for pressed effect
    return Color.HSVToColor(hsv);
  }

  private ShapeDrawable createAngleDrawable(int color, int radius) {
    // The eight radii are an x and a y value for each of the four corners, all equal here.
    float[] radii = new float[8];
    for (int i = 0; i < 8; i++) {
      radii[i] = radius;
    }
    RoundRectShape roundRectShape = new RoundRectShape(radii, null, null);
    ShapeDrawable drawable = new ShapeDrawable(roundRectShape);
    drawable.getPaint().setColor(color);
    return drawable;
  }

  private ShapeDrawable createRoundedRectDrawable(int color, float radius, float strokeWidth) {
    float[] outerRadii = new float[] {
            radius, radius, radius, radius, radius, radius, radius, radius
    };
    
    // Inner corners are 3 px smaller than the outer ones; for example, radius 13 gives 10.
    float[] innerRadii = new float[] {
            radius - 3, radius - 3, radius - 3, radius - 3,
            radius - 3, radius - 3, radius - 3, radius - 3
    };
    // This RectF holds inset distances from each edge, not coordinates. The inner area stays
    // unpainted, leaving a ring strokeWidth thick.
    RectF inset = new RectF(strokeWidth, strokeWidth, strokeWidth, strokeWidth);

    RoundRectShape roundRectShape = new RoundRectShape(outerRadii, inset, innerRadii);
    ShapeDrawable drawable = new ShapeDrawable(roundRectShape);
    drawable.getPaint().setAntiAlias(true);
    drawable.getPaint().setColor(color);
    return drawable;
  }
}
