/*
 * Bottom-sheet dialog that lists a user's topics for booking a question; each row shows the topic
 * name and its price per use. The constructor only stores the data. onCreate builds the views and
 * the adapter, and show applies the bottom, full-width window layout each time the dialog appears.
 * Picking a row opens the topic's info screen with the topic id and the stored user id, then
 * closes the dialog.
 */
package com.talvirio.liebang.feature.mine.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.component.recyclerview.SpacingItemDecoration;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.DecimalCalc;
import com.talvirio.liebang.entity.bo.UserCenterBo;
import com.talvirio.liebang.feature.home.view.TopicInfoActivity;

import java.util.List;

/**
 * desc : 显示话题列表,用于预约问答
 */
public class TopicListDialog extends Dialog {
    /**
     * View
     */
    ImageView closeButton;
    RecyclerView topicList;
    TextView titleView;
    /**
     * 话题数据
     */
    List<UserCenterBo.TopicBean> topics;
    String userId;
    /**
     * RecycleView Adapter
     */
    TopicDialogAdapter adapter;
    /**
     * 上下文环境
     */
    private Activity activity;
    /**
     * 布局填充器
     */
    private LayoutInflater inflater;
    private boolean selectable;

    /**
     * Stores the arguments only; no view is built until onCreate.
     */
    public TopicListDialog(Activity ctx, final List<UserCenterBo.TopicBean> result_list, boolean selectable,String userId) {
        super(ctx, R.style.ActionSheetDialogStyle);
        topics = result_list;
        this.activity = ctx;
        this.selectable=selectable;
        this.userId=userId;
        inflater = LayoutInflater.from(this.activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * 功能函数：初始化
     */
    private void initView() {
        View view = inflater.inflate(R.layout.dialog_topic_list, null);
        setContentView(view);
        closeButton = (ImageView) view.findViewById(R.id.btn_topic_close);
        topicList = (RecyclerView) view.findViewById(R.id.rv_dialog_topic);
        titleView = (TextView) view.findViewById(R.id.tv_dialog_titie);
        titleView.setText("请选择预约话题");
        topicList.setLayoutManager(new LinearLayoutManager(activity));
        topicList.addItemDecoration(new SpacingItemDecoration(1).setSpacing(2));
        adapter = new TopicDialogAdapter();
        adapter.bindToRecyclerView(topicList);
        adapter.setNewData(topics);
        // The lambda's adapter parameter hides the field, so the field is reached through
        // this.adapter. position indexes the topic list that was given to setNewData.
        adapter.setOnItemClickListener((adapter,view1,position)->{
            Intent intent=new Intent(activity,TopicInfoActivity.class);
            intent.putExtra("topic",this.adapter.getData().get(position).getId());
            intent.putExtra("user_id",userId);
            activity.startActivity(intent);
            // The dialog closes once the topic screen has been started.
            dismiss();
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * 功能函数：弹出Dialog
     */
    @Override
    public void show() {
        super.show();
        // Applied after super.show, on every show: the window fills the screen width, takes the
        // height of its content and sits at the bottom edge.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With the decor view's padding set to zero, the content reaches the screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    /**
     * A non-static inner class, so each adapter belongs to its own dialog instance.
     */
    public class TopicDialogAdapter extends BaseQuickAdapter<UserCenterBo.TopicBean, BaseViewHolder>{

        public TopicDialogAdapter() {
            super(R.layout.item_topic_dialog);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserCenterBo.TopicBean item) {
            bindTopic(helper,item);
        }

        /**
         * 渲染 话题信息
         */
        protected void bindTopic(BaseViewHolder helper, UserCenterBo.TopicBean item) {
            // The price is turned into a string and formatted by DecimalCalc to two decimal
            // places, then "元/次" is appended.
            helper.setText(R.id.tv_topic_title, item.getTopicName())
                    .setText(R.id.tv_topic_prize, DecimalCalc.formatScale(String.valueOf(item.getTopicPrice()), 2) + "元/次");
        }
    }


}
