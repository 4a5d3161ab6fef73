/*
 * A dialog with three buttons: two close it and open another screen from the given activity, and
 * the third only closes it. The layout is inflated in createView and the listeners are attached in
 * bindViews, which BaseDialog runs once, on the first show.
 */
package com.talvirio.liebang.common.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talvirio.liebang.R;
import com.talvirio.liebang.common.widget.dialog.BaseDialog;
import com.talvirio.liebang.feature.home.view.AskActivity;
import com.talvirio.liebang.feature.mine.view.AddTopicActivity;

/**
 * 首页"发布"弹框: 提问或发布话题
 */
public class HomeDialog extends BaseDialog<HomeDialog> {

    /**
     * Kept apart from the inherited context so that startActivity is called on an Activity.
     */
    private final Activity activity;

    public HomeDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public View createView() {
        return View.inflate(context, R.layout.widget_home_dialog, null);
    }

    @Override
    public void bindViews() {
        contentView.findViewById(R.id.btn_home_ask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the new screen starts; if a dismiss animation is
                // set, the window actually closes when that animation ends.
                dismiss();
                activity.startActivity(new Intent(activity, AskActivity.class));
            }
        });
        contentView.findViewById(R.id.btn_home_topic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(activity, AddTopicActivity.class);
                // Only the topic path sends "is_add" as true; the ask path starts its screen with
                // no extras.
                intent.putExtra("is_add", true);
                activity.startActivity(intent);
            }
        });
        contentView.findViewById(R.id.btn_home_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
