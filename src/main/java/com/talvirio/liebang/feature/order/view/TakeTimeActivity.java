/*
 * Screen where an expert fixes when a topic order's meeting happens and, for in-person orders,
 * where. initData reads the order and the online flag from the launching intent, and setListeners
 * and initViews both depend on those values, so that read has to come first. onViewClicked sends
 * taps by id to the time pickers, a chat with the student, or save, which checks the fields before
 * returning the result.
 */
package com.talvirio.liebang.feature.order.view;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.utils.PrefsStore;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.DateUtils2;
import com.talvirio.liebang.entity.bo.ExpertTopicBo;
import com.talvirio.liebang.entity.bo.TopicOrderInfoBo;

import io.rong.imkit.RongIM;

import java.util.Calendar;
import java.util.Date;

/**
 * 行家选择约见的开始、结束时间和地点；全国通话只选时间。
 * 保存后以结果码2带回"meet"，并按"order"+订单id存入偏好设置
 */
public class TakeTimeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_show_start_time)
    TextView mTvShowStartTime;
    @BindView(R.id.tv_show_end_time)
    TextView mTvShowEndTime;
    @BindView(R.id.tv_show_position)
    EditText mTvShowPosition;
    @BindView(R.id.tv_show_address)
    EditText mTvShowAddress;
    @BindView(R.id.view_position)
    RelativeLayout mViewPosition;
    @BindView(R.id.view_address)
    RelativeLayout mViewAddress;
    @BindView(R.id.tv_take_time_desc)
    TextView mTvTakeTimeDesc;

    /**
     * Required: initViews reads its time description, and onViewClicked reads its id and student
     * user, all without null checks.
     */
    private TopicOrderInfoBo orderInfo;
    /**
     * When true, hides the position and address rows and skips their check in save.
     */
    private boolean isOnline;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_take_time;
    }

    @Override
    protected void initData() {
        // The "id" extra carries the whole serialized order, not just an id.
        orderInfo = (TopicOrderInfoBo) getIntent().getSerializableExtra("id");
        isOnline = getIntent().getBooleanExtra("is_online", false);
    }

    @Override
    protected void setListeners() {
        setupToolbar(mToolbar, isOnline ? "预约时间" : "预约时间地点", true, true);
    }

    @Override
    protected void initViews() {
        mViewPosition.setVisibility(isOnline ? View.GONE : View.VISIBLE);
        mViewAddress.setVisibility(isOnline ? View.GONE : View.VISIBLE);
        mTvTakeTimeDesc.setText(orderInfo.getTimedesct());
        // 修改时带入已选的时间地点
        ExpertTopicBo meet = (ExpertTopicBo) getIntent().getSerializableExtra("meet");
        // Without a "meet" extra the fields start empty, and save requires them to be filled.
        if (meet != null) {
            mTvShowStartTime.setText(meet.getMettingBeginTime());
            mTvShowEndTime.setText(meet.getMettingEdnTime());
            mTvShowPosition.setText(meet.getMettingAddress());
            mTvShowAddress.setText(meet.getDetailedAddress());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_show_start_time:
                pickTime(mTvShowStartTime);
                break;
            case R.id.tv_show_end_time:
                pickTime(mTvShowEndTime);
                break;
            case R.id.btn_topic_msg:
                // Opens a RongIM private chat with the order's student, using the student's uid
                // and display name.
                RongIM.getInstance().startPrivateChat(this, orderInfo.getStudentUser().getUserUid(), orderInfo.getStudentUser().getUserName());
                break;
            case R.id.btn_topic_save:
                save();
                break;
        }
    }

    private void pickTime(final TextView target) {
        // The picked date is written straight into the given TextView, and save reads that text
        // back, so the text is the only record of the choice. setType shows year, month, day, hour
        // and minute but not seconds, and the picker opens at the current time.
        new com.bigkoo.pickerview.builder.TimePickerBuilder(this, null, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                target.setText(DateUtils2.formatDateTime(date.getTime()));
            }

            @Override
            public void onCancel(Date date, View v) {

            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setDate(Calendar.getInstance())
                .build()
                .show();
    }

    private void save() {
        String begin = mTvShowStartTime.getText().toString();
        String end = mTvShowEndTime.getText().toString();
        String position = mTvShowPosition.getText().toString();
        String address = mTvShowAddress.getText().toString();
        // Times are checked first, so a form missing both times and place shows only the time
        // message.
        if (TextUtils.isEmpty(begin) || TextUtils.isEmpty(end)) {
            showToast("请选择开始和结束时间 ");
            return;
        }
        // Online orders skip this check, so position and address may be empty strings in the saved
        // object.
        if (!isOnline && (TextUtils.isEmpty(position) || TextUtils.isEmpty(address))) {
            showToast("请填写地点和详细地址 ");
            return;
        }
        ExpertTopicBo meet = new ExpertTopicBo(orderInfo.getId(), begin, end, position, address);
        // The key is "order" followed by the order id, so id 57 gives "order57", and the same
        // object is also returned in the result intent.
        PrefsStore.putObject(this, "order" + orderInfo.getId(), meet);
        Intent intent = new Intent();
        intent.putExtra("meet", meet);
        setResult(2, intent);
        finish();
    }
}
