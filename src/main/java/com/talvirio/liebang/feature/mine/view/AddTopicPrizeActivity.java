/*
 * Lets the user edit a topic's original and discounted price and sends both back to the calling
 * screen. initViews pre-fills the two fields from the "mPrizeOriginal" and "mPrizePreferential"
 * extras. setListeners hooks the toolbar's save menu and a decimal input filter. onMenuItemClick
 * validates both values, strips a trailing dot, returns them as result extras and finishes.
 */
package com.talvirio.liebang.feature.mine.view;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.ixrefen.framework.base.BaseActivity;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.widget.DecimalInputFilter;

public class AddTopicPrizeActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener {

    /**
     * These three view fields are filled by AddTopicPrizeActivity_ViewBinding.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.edt_topic_prize_original)
    EditText mEdtTopicPrizeOriginal;
    @BindView(R.id.edt_topic_prize_preferential)
    EditText mEdtTopicPrizePreferential;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_topic_prize;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        mToolbar.inflateMenu(R.menu.menu_save);
        setupToolbar(mToolbar, "话题价格", true, true);
        // Registering this activity makes onMenuItemClick receive taps on the inflated save menu.
        mToolbar.setOnMenuItemClickListener(this);

        // One filter instance is shared by both price fields, so both accept input under the same
        // rule.
        DecimalInputFilter pointSeekBar = new DecimalInputFilter();
        mEdtTopicPrizeOriginal.setFilters(new InputFilter[]{pointSeekBar});
        mEdtTopicPrizePreferential.setFilters(new InputFilter[]{pointSeekBar});

    }

    @Override
    protected void initViews() {

        String mPrizePreferential = getIntent().getStringExtra("mPrizePreferential");
        String mPrizeOriginal = getIntent().getStringExtra("mPrizeOriginal");

        // A missing, empty or exactly "0" extra leaves the field blank; any other text, including
        // "0.0", is shown as is.
        if (!TextUtils.isEmpty(mPrizePreferential) && !mPrizePreferential.equals("0"))
            mEdtTopicPrizePreferential.setText(mPrizePreferential);

        if (!TextUtils.isEmpty(mPrizeOriginal) && !mPrizeOriginal.equals("0"))
            mEdtTopicPrizeOriginal.setText(mPrizeOriginal);

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_next) {

            String strOriginal = mEdtTopicPrizeOriginal.getText().toString().trim();
            String strpreferential = mEdtTopicPrizePreferential.getText().toString().trim();

            // Checks run in order and stop at the first failure, which shows a message and returns
            // true. The order is empty original, empty discount, non-positive values, then a
            // discount not below the original. For example, 10 and 10 is rejected, while 10 and
            // 8.5 passes.
            if (TextUtils.isEmpty(strOriginal)) {
                showMessage("请输入话题价格");
                return true;
            }
            if (TextUtils.isEmpty(strpreferential)) {
                showMessage("请输入话题优惠价格");
                return true;
            }
            if (Double.valueOf(strOriginal) <= 0) {
                showMessage("请输入有效的话题价格 ");
                return true;
            }
            if (Double.valueOf(strpreferential) <= 0) {
                showMessage("请输入有效的优惠价格 ");
                return true;
            }
            if (Double.valueOf(strOriginal) <= Double.valueOf(strpreferential)) {
                showMessage("优惠价格必须小于原始价格 ");
                return true;
            }
            // "12." has its last dot at index 2, which equals length minus one, so "12" is written
            // back to the field; "12.5" is left alone. The earlier checks guarantee the string is
            // not empty here.
            if (strOriginal.lastIndexOf(".") == strOriginal.length() - 1) {
                String tempString = strOriginal.substring(0, strOriginal.length() - 1);
                mEdtTopicPrizeOriginal.setText(tempString);
            }
            if (strpreferential.lastIndexOf(".") == strpreferential.length() - 1) {
                String tempString = strpreferential.substring(0, strpreferential.length() - 1);
                mEdtTopicPrizePreferential.setText(tempString);
            }

            // The extras are read back from the fields, not from the local strings, so they carry
            // any trimmed text; the caller gets result code 1.
            Intent in = new Intent();
            in.putExtra("original_prize", mEdtTopicPrizeOriginal.getText().toString().trim());
            in.putExtra("preferential_prize", mEdtTopicPrizePreferential.getText().toString().trim());
            setResult(1, in);
            finish();
        }

        return false;
    }
}
