// Stand-in for Android-PickerView: view.OptionsPickerView.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/**
 * Popup with a title bar (cancel, title, confirm) over linked wheels: the second wheel shows the
 * list that belongs to the first wheel's item. Confirm reports the chosen indexes.
 */
public class OptionsPickerView extends BasePickerView {
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<?> items1 = Collections.emptyList();
    private List<? extends List<?>> items2;

    public OptionsPickerView(PickerOptions options) {
        super(options.context);
        this.mPickerOptions = options;
        initViews();
        initAnim();
        Context context = options.context;
        LinearLayout row = new LinearLayout(context);
        wheel1 = newWheel(context, options.textSizeContent);
        wheel2 = newWheel(context, options.textSizeContent);
        row.addView(wheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(wheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(wheel2, texts(secondList(newVal)), 0);
            }
        });
        this.contentContainer.addView(frame(context, options, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerOptions.optionsSelectListener != null) {
                    // The third index is always 0 because this stub has only two wheels; the
                    // library's options picker has a third linked wheel and reports its index.
                    mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0, 0, v);
                }
                dismiss();
            }
        }, row));
        setOutSideCancelable(options.cancelable);
    }

    /** The first column's items and, for each, the second column's. */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        items1 = options1Items == null ? Collections.emptyList() : options1Items;
        items2 = options2Items;
        fill(wheel1, texts(items1), mPickerOptions.option1);
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        fill(wheel2, texts(secondList(wheel1.getValue())), mPickerOptions.option2);
    }

    private List<?> secondList(int first) {
        return items2 != null && first < items2.size() && items2.get(first) != null
                ? items2.get(first) : Collections.emptyList();
    }

    /** The text shown for an item: its getPickerViewText() when it has one, else toString(). */
    static String text(Object item) {
        if (item == null) {
            return "";
        }
        try {
            Method method = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(method.invoke(item));
        } catch (Exception e) {
            return item.toString();
        }
    }

    private static String[] texts(List<?> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = text(items.get(i));
        }
        return texts;
    }

    static NumberPicker newWheel(Context context, int textSizeSp) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        // Text size reaches the wheel only from API 29, where NumberPicker gained setTextSize.
        // Older devices keep the platform size, whereas the library's own wheel view always draws
        // at the size given to setContentTextSize.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    context.getResources().getDisplayMetrics()));
        }
        return wheel;
    }

    /** Shows these values on the wheel with the one at selected (kept in range) chosen. */
    static void fill(NumberPicker wheel, String[] values, int selected) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(values.length - 1, 0));
        wheel.setDisplayedValues(values.length == 0 ? new String[]{""} : values);
        wheel.setValue(Math.max(0, Math.min(selected, values.length - 1)));
        wheel.setWrapSelectorWheel(false);
    }

    /** The title bar (cancel, title, confirm) and a divider above the wheels. */
    static View frame(Context context, PickerOptions options, View.OnClickListener onCancel,
                      View.OnClickListener onSubmit, View wheels) {
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = new TextView(context);
        cancel.setId(R.id.btnCancel);
        cancel.setText(options.textContentCancel);
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(onCancel);
        TextView title = new TextView(context);
        title.setId(R.id.tvTitle);
        title.setGravity(Gravity.CENTER);
        title.setText(options.textContentTitle);
        TextView submit = new TextView(context);
        submit.setId(R.id.btnSubmit);
        submit.setText(options.textContentConfirm);
        submit.setPadding(padding, padding, padding, padding);
        submit.setOnClickListener(onSubmit);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);

        View divider = new View(context);
        // In this stub dividerColor colours only this line under the title bar; in the library it
        // colours the lines around the selected item of each wheel.
        divider.setBackgroundColor(options.dividerColor);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }
}
