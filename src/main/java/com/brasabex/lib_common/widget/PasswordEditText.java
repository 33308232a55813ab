/*
 * Replaces EditText's text drawing with a grid of six boxes. init sets a numeric password input
 * capped at six characters and turns off the cursor, background and long press. onSelectionChanged
 * pins the caret to the end, onTextChanged reports a full password and redraws, and onDraw strokes
 * the grid and one dot per entered digit. The drawing depends only on length(), so the digits
 * themselves are never drawn.
 */
package com.brasabex.lib_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * A 6-digit payment password field drawn as six boxes, with a dot in each box that holds a digit.
 * When the sixth digit is typed the PasswordFullListener gets the whole password.
 */
public class PasswordEditText extends AppCompatEditText {

    private static final int PASSWORD_LENGTH = 6;
    private static final int BORDER_COLOR = Color.parseColor("#FFD5D5D5");
    private static final int DOT_COLOR = Color.parseColor("#FF333333");

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private PasswordFullListener passwordFullListener;

    public PasswordEditText(Context context) {
        super(context);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is one density-independent pixel wide, for example 3 px at density 3.
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(BORDER_COLOR);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(DOT_COLOR);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // setFilters replaces all existing filters, so a maxLength from the layout is dropped in
        // favour of six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setCursorVisible(false);
        // With long press off, the copy and paste menu cannot be opened from the view.
        setLongClickable(false);
        // The grid drawn in onDraw is the only outline.
        setBackground(null);
    }

    public void setOnPasswordFullListener(PasswordFullListener listener) {
        passwordFullListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Runs from the super constructor too, before the listener field can be set.
        if (passwordFullListener != null && text.length() == PASSWORD_LENGTH) {
            // Fires each time the text reaches six characters, including again after a digit is
            // deleted and retyped.
            passwordFullListener.passwordFull(text.toString());
        }
        // Redraws so that the number of dots follows the new length.
        invalidate();
    }

    /**
     * Keeps the caret at the end, so digits are always added and removed there.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        int end = length();
        // Only a caret that is elsewhere gets moved. The callback from setSelection(end) then
        // arrives with both ends at the end and stops here instead of recursing.
        if (selStart != end || selEnd != end) {
            setSelection(end);
        }
    }

    /**
     * Draws the boxes and dots instead of the text.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Half the stroke is inset on every side so the outer border is not clipped at the view
        // edge. For example, a 601 px width with a 3 px stroke gives half 1.5, an inner width of
        // 598 and boxes about 99.67 wide.
        float half = borderPaint.getStrokeWidth() / 2;
        float width = getWidth() - 2 * half;
        float height = getHeight() - 2 * half;
        float boxWidth = width / PASSWORD_LENGTH;

        rect.set(half, half, half + width, half + height);
        canvas.drawRect(rect, borderPaint);
        // Five inner lines split the rectangle into six equal boxes; the outer rectangle supplies
        // the first and last edges.
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            float x = half + boxWidth * i;
            canvas.drawLine(x, half, x, half + height, borderPaint);
        }

        // The dot radius is an eighth of the smaller of box width and height; for example, a 100
        // by 50 box gives 6.25.
        float radius = Math.min(boxWidth, height) / 8;
        int filled = length();
        for (int i = 0; i < filled; i++) {
            // Dot i sits at the centre of box i.
            canvas.drawCircle(half + boxWidth * (i + 0.5f), half + height / 2, radius, dotPaint);
        }
    }

    public interface PasswordFullListener {
        void passwordFull(String psw);
    }
}
