/*
 * Customises the chat conversation screen. When it starts, it asks the user service whether the
 * target accepts private messages, and if not it hides the input extension and shows a one-button
 * dialog. It stores customer-service evaluation items sent by the IM client and skips warning
 * dialogs in chat rooms. Announcements are forwarded to an optional listener. The message list
 * scrolls to its end when the plugin or emoticon panel is about to open. onCreateView supplies the
 * extension and list views that these later callbacks use, and the evaluation listener is set in
 * onCreate and cleared in onPause once the activity is finishing.
 */
package com.talvirio.liebang.common.rongim;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.ixrefen.framework.utils.ToastUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.rongim.bean.ContactBean;
import com.talvirio.liebang.common.rongim.bean.EvaluateBean;
import com.talvirio.liebang.common.widget.dialog.ConfirmDialog;
import com.talvirio.liebang.common.widget.dialog.DialogAction;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongExtension;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.cs.CustomServiceManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

import org.json.JSONObject;

public class ServiceConversationFragment extends ConversationFragment {

    private RongExtension extension;
    private ListView messageList;
    private List<ContactBean> evaluateItems;
    /**
     * Overwritten from the URI's "targetId" query parameter, which may yield null if the parameter
     * is missing.
     */
    private String targetId = "";
    private AnnounceListener announceListener;

    public interface AnnounceListener {
        void showAnnounce(String title, String content);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //监听客服评价器事件
        RongIMClient.getInstance().setCustomServiceHumanEvaluateListener(new CustomServiceManager.OnHumanEvaluateListener() {
            @Override
            public void onHumanEvaluate(JSONObject jsonObject) {
                // Each evaluation event replaces evaluateItems with the items parsed from its
                // JSON.
                EvaluateBean list = new EvaluateBean(jsonObject);
                evaluateItems = list.getItems();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // extension and messageList are assigned only here; the toggle callbacks dereference them
        // and so rely on this having run.
        extension = view.findViewById(R.id.rc_extension);
        View list = view.findViewById(R.id.rc_layout_msg_list);
        messageList = findViewById(list, R.id.rc_list);
        return view;
    }

    @Override
    protected void initFragment(Uri uri) {
        super.initFragment(uri);
        // Without a URI no permission check runs, and the extension keeps whatever visibility the
        // base class gave it.
        if (uri != null) {

            targetId = uri.getQueryParameter("targetId");
            FrameworkConfig.getDataRepository().create(UserService.class)
                    .privateLetter(new UserInfoBo(targetId))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Object value) {
                            // The emitted value is cast to Boolean: true keeps the input extension
                            // visible, false hides it and explains why in a dialog.
                            handleStatus((Boolean) value);
                        }

                        private void handleStatus(Boolean isFriend) {
                            if (isFriend) {
                                extension.setVisibility(View.VISIBLE);
                            } else {
                                extension.setVisibility(View.GONE);
                                showPrivateChatDialog();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On error only a toast is shown, and the extension's visibility is
                            // left unchanged.
                            ToastUtils.showShort(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    @Override
    public void onReadReceiptStateClick(Message message) {
        if (message.getConversationType() == Conversation.ConversationType.GROUP) {

        }
    }

    @Override
    public void onWarningDialog(String msg) {
        // Warnings are passed to the base class except when the conversation URI's last path
        // segment is "chatroom".
        if (!getUri().getLastPathSegment().equals("chatroom")) {
            super.onWarningDialog(msg);
        }
    }

    @Override
    public void onShowStarAndTabletDialog(String dianping) {

    }

    @Override
    public void onShowAnnounceView(String content, String sender) {
        // With no listener set, the announcement is dropped.
        if (announceListener != null)
            this.announceListener.showAnnounce(content, sender);
    }

    public void setAnnounceListener(AnnounceListener listener) {
        this.announceListener = listener;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The evaluation listener is cleared only when the activity is finishing, so pausing for
        // other reasons keeps it.
        if (this.getActivity() != null && this.getActivity().isFinishing()) {
            RongIMClient.getInstance().setCustomServiceHumanEvaluateListener(null);
        }
    }

    @Override
    public boolean showMoreClickItem() {
        return true;
    }


    @Override
    public void onPluginToggleClick(View v, ViewGroup pluginBoard) {
        // Acts only while the extension is collapsed, that is, when the click is about to open it.
        // The scroll runs 100 ms later, and the selected index is count minus footers minus
        // headers, e.g. 20 rows with 1 header and 1 footer selects row 18.
        if (!extension.isExtensionExpanded()) {
            messageList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    messageList.requestFocusFromTouch();
                    messageList.setSelection(messageList.getCount() - messageList.getFooterViewsCount() - messageList.getHeaderViewsCount());
                }
            }, 100);
        }

    }

    @Override
    public void onEmoticonToggleClick(View v, ViewGroup extLayout) {
        // Same delayed scroll to the end as in onPluginToggleClick, triggered by the emoticon
        // toggle.
        if (!extension.isExtensionExpanded()) {
            messageList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    messageList.requestFocusFromTouch();
                    messageList.setSelection(messageList.getCount() - messageList.getFooterViewsCount() - messageList.getHeaderViewsCount());
                }
            }, 100);
        }

    }

    private void showPrivateChatDialog() {
        // A single-button dialog whose only action, at index 0, dismisses it; the actions are
        // attached right after show.
        final ConfirmDialog dialog = new ConfirmDialog(this.getActivity());
        dialog
                .setMessage("对方已设置私信权限，仅好友可私信")
                .setButtonCount(1).setButtonTexts(new String[]{"取消"})
                .show();
        dialog.setActions(new DialogAction[]{
                new DialogAction() {
                    @Override
                    public void onClick() {
                        dialog.dismiss();
                    }
                }
        });
    }

}
