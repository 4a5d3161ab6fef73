/*
 * Callback taking a request code with the Fragment, RongExtension and IPluginModule involved; its
 * instance is stored in ContactCardConfig.
 */
package cn.rongcloud.contactcard;

import android.support.v4.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public interface PluginClickListener {

    void onPluginClicked(int requestcode, Fragment fragment, RongExtension extension, IPluginModule pluginModule);
}
