// Stand-in for RongCloud IMKit's io.rong.imkit.RongExtension (the input bar under a conversation).
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

/**
 * A text input with a send button, and two toggles (plugins, emoticons) that open and close the
 * board under the bar. The listener hears each toggle before the board changes state. The plugin
 * toggle fills the board with the plugins of the registered extension modules; a plugin that
 * starts a screen for a result gets that result back.
 */
public class RongExtension extends LinearLayout {

    private final EditText input;
    private final FrameLayout board;
    private IExtensionClickListener listener;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private Fragment fragment;
    private IPluginModule resultPlugin;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        Button plugin = new Button(context);
        plugin.setText("+");
        Button emoticon = new Button(context);
        emoticon.setText(":)");
        input = new EditText(context);
        Button send = new Button(context);
        send.setText("发送");
        bar.addView(plugin);
        bar.addView(emoticon);
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        board = new FrameLayout(context);
        board.setVisibility(GONE);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(board, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (text.trim().length() > 0 && listener != null) {
                    listener.onSendToggleClick(v, text);
                    input.setText("");
                }
            }
        });
        plugin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPluginToggleClick(v, board);
                }
                showPlugins();
                toggleBoard();
            }
        });
        emoticon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEmoticonToggleClick(v, board);
                }
                toggleBoard();
            }
        });
    }

    private void showPlugins() {
        board.removeAllViews();
        LinearLayout plugins = new LinearLayout(getContext());
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            for (final IPluginModule plugin : module.getPluginModules(conversationType)) {
                Button button = new Button(getContext());
                button.setText(plugin.obtainTitle(getContext()));
                button.setCompoundDrawablesWithIntrinsicBounds(null, plugin.obtainDrawable(getContext()), null, null);
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        plugin.onClick(fragment, RongExtension.this);
                    }
                });
                plugins.addView(button);
            }
        }
        board.addView(plugins);
    }

    /** The conversation fragment this bar belongs to; plugins start their screens from it. */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule pluginModule) {
        resultPlugin = pluginModule;
        fragment.startActivityForResult(intent, requestCode);
    }

    /** Hands the fragment's activity result to the plugin that started the screen. */
    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        if (resultPlugin != null) {
            resultPlugin.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void toggleBoard() {
        board.setVisibility(board.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    /** Whether the board under the input bar is open. */
    public boolean isExtensionExpanded() {
        return board.getVisibility() == VISIBLE;
    }

    public void setExtensionClickListener(IExtensionClickListener listener) {
        this.listener = listener;
    }

    public void setConversation(Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }
}
