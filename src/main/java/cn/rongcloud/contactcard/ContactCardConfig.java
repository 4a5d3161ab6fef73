/*
 * Process-wide holder for the PluginClickListener and FriendPicker that the contact-card module
 * reads, reached through one lazily created instance; each setter replaces the stored value, so
 * the last call wins.
 */
package cn.rongcloud.contactcard;

public class ContactCardConfig {

    private static volatile ContactCardConfig instance = null;

    private PluginClickListener pluginClickListener;

    private FriendPicker friendPicker;

    private ContactCardConfig() {
    }

    public static ContactCardConfig getInstance() {

        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (ContactCardConfig.class) {
                if (instance == null) {
                    ContactCardConfig inst = new ContactCardConfig();
                    instance = inst;
                }
            }
        }
        return instance;
    }

    public void setPluginClickListener(PluginClickListener pluginClickListener){

        this.pluginClickListener = pluginClickListener;
    }

    public PluginClickListener getPluginClickListener(){

        return pluginClickListener;
    }

    public void setFriendPicker(FriendPicker friendPicker){

        this.friendPicker = friendPicker;
    }

    public FriendPicker getFriendPicker(){

        return friendPicker;
    }
}
