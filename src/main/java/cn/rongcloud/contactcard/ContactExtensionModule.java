/*
 * Wires contact cards into the RongIM extension system. The constructors push the FriendPicker,
 * and in one form the PluginClickListener, into the shared ContactCardConfig, and keep the
 * ContactClickListener here. onInit then registers the ContactMessage type and a template built
 * with that listener. Private and group conversations get a ContactPluginModule; the other
 * callbacks do nothing.
 */
package cn.rongcloud.contactcard;

import cn.rongcloud.contactcard.message.ContactMessage;
import cn.rongcloud.contactcard.message.ContactMessageTemplate;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class ContactExtensionModule implements IExtensionModule {

    private ContactClickListener contactClickListener;

    /**
     * Leaves ContactCardConfig untouched and contactClickListener null, so onInit builds the
     * template with a null listener.
     */
    public ContactExtensionModule(){

    }

    public ContactExtensionModule(PluginClickListener pluginClickListener,
            FriendPicker friendPicker,ContactClickListener contactClickListener){

        // Writes the shared singleton, so the module constructed last decides these values for
        // every reader of ContactCardConfig.
        ContactCardConfig.getInstance().setPluginClickListener(pluginClickListener);
        ContactCardConfig.getInstance().setFriendPicker(friendPicker);
        this.contactClickListener = contactClickListener;
    }

    /**
     * Does not touch the plugin click listener, so any value set earlier stays in
     * ContactCardConfig.
     */
    public ContactExtensionModule(FriendPicker friendPicker,ContactClickListener contactClickListener){

        ContactCardConfig.getInstance().setFriendPicker(friendPicker);
        this.contactClickListener = contactClickListener;
    }

    @Override
    public void onInit(String s){

        //注册消息类型和消息模板
        RongIM.registerMessageType(ContactMessage.class);
        RongIM.registerMessageTemplate(new ContactMessageTemplate(contactClickListener));
    }

    @Override
    public void onConnect(String s){

    }

    @Override
    public void onAttachedToExtension(RongExtension extension){

    }

    @Override
    public void onDetachedFromExtension(){

    }

    @Override
    public void onReceivedMessage(Message message){

    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType){

        //是否单聊或群聊
        List<IPluginModule> pluginModules = new ArrayList<>();
        // Any other type, such as a chat room, gets an empty list rather than null.
        if(conversationType.equals(Conversation.ConversationType.PRIVATE)
                || conversationType.equals(Conversation.ConversationType.GROUP)){
            pluginModules.add(new ContactPluginModule());
        }
        return pluginModules;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs(){

        // Returns null rather than an empty list, so this module adds no emoticon tabs.
        return null;
    }

    @Override
    public void onDisconnect(){

    }
}
