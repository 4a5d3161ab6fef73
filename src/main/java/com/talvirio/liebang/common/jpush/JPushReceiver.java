/*
 * Takes push broadcasts, logs each action, and acts only on notification arrival and notification
 * taps. Both of those paths parse the payload the same way: the extras string is Java-unescaped,
 * parsed by fastjson into a JPushBo, and dropped if it is empty, fails to parse or has no extras
 * params. On arrival the launcher badge is set and an app broadcast is sent. On a tap, a
 * logged-out session always goes to LoginActivity and the payload is ignored. Otherwise the order
 * type picks a default screen, and a matching push type then replaces it.
 */
package com.talvirio.liebang.common.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.utils.log.LogUtils;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.entity.bo.JPushBo;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseInfoActivity;
import com.talvirio.liebang.feature.home.view.AskInfoActivity;
import com.talvirio.liebang.feature.login.view.LoginActivity;
import com.talvirio.liebang.feature.mine.view.CertificationFailActivity;
import com.talvirio.liebang.feature.mine.view.CertificationSuccessActivity;
import com.talvirio.liebang.feature.mine.view.CouponActivity;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.news.view.MsgTextActivity;
import com.talvirio.liebang.feature.news.view.PendingIssuesActivity;
import com.talvirio.liebang.feature.order.view.OrderInfoActivity;
import com.talvirio.liebang.feature.people.view.FriendsListActivity;
import com.talvirio.liebang.feature.wallet.view.WalletActivity;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * BroadcastReceiver.onReceive runs on the main thread, so every branch here stays short and only
 * logs, parses or starts activities.
 */
public class JPushReceiver extends BroadcastReceiver {
  public static final String LOG_TAG = "JPUSH";

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    LogUtils.log("收到极光推送广播-------->>>>> Action = " + action);
    if ("cn.jpush.android.intent.REGISTRATION".equals(action)) {
      LogUtils.log("[MyReceiver] 接收Registration Id : " + intent.getStringExtra("cn.jpush.android.REGISTRATION_ID"));
    } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(action)) {
      intent.getStringExtra("cn.jpush.android.MESSAGE");
    } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(action)) {
      // The value -1 is what gets logged when the notification id extra is absent.
      LogUtils.log("接收到推送下来的通知的ID: " + intent.getIntExtra("cn.jpush.android.NOTIFICATION_ID", -1));
      handleNotificationReceived(context, intent);
    } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {
      LogUtils.log("[MyReceiver] 用户点击打开了通知");
      handleNotificationOpened(context, intent);
    } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(action)) {
      LogUtils.log("[JpushReceiver] 用户收到到RICH PUSH CALLBACK: " + intent.getStringExtra("cn.jpush.android.EXTRA"));
    } else if ("cn.jpush.android.intent.CONNECTION".equals(action)) {
      // Defaults to false when the extra is missing, so an absent flag is logged as disconnected.
      boolean connected =
          intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
      LogUtils.log("[JpushReceiver] 连接状态变化 connected = " + connected);
    } else {
      LogUtils.log("[JpushReceiver] Unhandled intent - " + action);
    }
  }



  /**
   * Runs when the user taps a notification. The context is not an activity here, so every start
   * below adds FLAG_ACTIVITY_NEW_TASK.
   */
  private void handleNotificationOpened(Context context, Intent intent) {
    // Checked before any parsing, so a logged-out user never reaches a payload screen even when
    // the extras are valid.
    if(!AppSession.getInstance().isLoggedIn()){
      Intent restartIntent = new Intent(context, LoginActivity.class);
      restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(restartIntent);
      return;
    }

    LogUtils.i("JPUSH title : " + intent.getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"), new Object[0]);
    LogUtils.i("JPUSHmessage : " + intent.getStringExtra("cn.jpush.android.ALERT"), new Object[0]);
    LogUtils.i("JPUSHextras : " + intent.getStringExtra("cn.jpush.android.EXTRA"), new Object[0]);
    // A null or empty extras string ends the method, so such a tap starts no screen.
    if (TextUtils.isEmpty(intent.getStringExtra("cn.jpush.android.EXTRA"))) return;
    // Turns Java escape sequences in the payload, for example \" into ", back into plain
    // characters before the JSON parse.
    String json2 = StringEscapeUtils.unescapeJava(intent.getStringExtra("cn.jpush.android.EXTRA"));
    JPushBo jPushBo = null;
    // A parse failure is only logged. jPushBo then stays null and the check below ends the method.
    try {
      jPushBo = JSONObject.parseObject(json2, JPushBo.class);
    } catch (Exception e) {
      LogUtils.i(e.getMessage(), new Object[0]);
    }
    if (jPushBo == null) return;
    if (jPushBo.getExtrasParam() == null) return;
    Intent intent2 = null;
    // Order types 0 and 2 open different detail screens under different id keys ("order_id" versus
    // "id"), both setting is_expert when type is 4. Any other order type leaves intent2 null.
    switch (jPushBo.getExtrasParam().getOrderType()) {
      case 0:                     //咨询订单
        intent2 = new Intent(context, AskInfoActivity.class);
        intent2.putExtra("order_id", jPushBo.getExtrasParam().getId());
        intent2.putExtra("is_expert",jPushBo.getExtrasParam().getType()==4);
        break;
      case 2:
        intent2 = new Intent(context, OrderInfoActivity.class);
        intent2.putExtra("id",jPushBo.getExtrasParam().getId());
        intent2.putExtra("is_expert",jPushBo.getExtrasParam().getType()==4);
        break;
    }
    // Push types without a case keep the order intent chosen above
    switch (jPushBo.getExtrasParam().getPushType()){
      // Example: orderType 2 with pushType 30 opens UserInfoActivity and not the order, because
      // this switch runs second and replaces intent2.
      case 30:
        intent2 = new Intent(context, UserInfoActivity.class);
        intent2.putExtra("is_view_my", true);
        break;
      case 15:                     //基本认证
        intent2 = new Intent(context, CertificationSuccessActivity.class);
        // Cases 15 to 20 pair a success and a failure screen for each of BASIC, JAOYU and ZHIYE.
        // The screen is told which one by the AuthCategory index.
        intent2.putExtra("type",AuthCategory.BASIC.getIndex());
        break;
      case 16:                     //基本认证失败
        intent2 = new Intent(context, CertificationFailActivity.class);
        intent2.putExtra("type",AuthCategory.BASIC.getIndex());
        break;
      case 17:                     //学历认证
        intent2 = new Intent(context, CertificationSuccessActivity.class);
        intent2.putExtra("type",AuthCategory.JAOYU.getIndex());
        break;
      case 18:                     //学历认证失败
        intent2 = new Intent(context, CertificationFailActivity.class);
        intent2.putExtra("type",AuthCategory.JAOYU.getIndex());
        break;
      case 19:                     //职业认证
        intent2 = new Intent(context, CertificationSuccessActivity.class);
        intent2.putExtra("type",AuthCategory.ZHIYE.getIndex());
        break;
      case 20:                     //职业认证失败
        intent2 = new Intent(context, CertificationFailActivity.class);
        intent2.putExtra("type",AuthCategory.ZHIYE.getIndex());
        break;
      case 21:
      case 22:
        intent2 = new Intent(context, WalletActivity.class);
        break;
      case 23:                     //企业认证成功
        // Written fully qualified because this enterprise CertificationSuccessActivity shares its
        // simple name with the imported mine one used in cases 15, 17 and 19.
        intent2 = new Intent(context,
            com.talvirio.liebang.feature.enterprise.view.CertificationSuccessActivity.class);
        intent2.putExtra("id", jPushBo.getExtrasParam().getEnterpriseId());
        break;
      case 24:                     //企业认证失败

        // Enterprise failure reuses the personal failure screen, told apart by AuthCategory.JIGOU plus
        // the enterprise id.
        intent2 = new Intent(context, CertificationFailActivity.class);
        intent2.putExtra("id",jPushBo.getExtrasParam().getEnterpriseId());
        intent2.putExtra("type",AuthCategory.JIGOU.getIndex());
        break;
      case 25:
      case 26:
        intent2 = new Intent(context, CouponActivity.class);
        break;
      // Cases 27 and 28 open the same enterprise page and differ only in isSelf. Case 81 below
      // passes the id without any isSelf extra.
      case 27:
        intent2 = new Intent(context, EnterpriseInfoActivity.class);
        intent2.putExtra("id",jPushBo.getExtrasParam().getEnterpriseId());
        intent2.putExtra("isSelf",true);
        break;
      case 28:
        intent2 = new Intent(context, EnterpriseInfoActivity.class);
        intent2.putExtra("id",jPushBo.getExtrasParam().getEnterpriseId());
        intent2.putExtra("isSelf",false);
        break;
      case 50:
      case 51:
      case 52:
      case 53:
        intent2 = new Intent(context, WalletActivity.class);
        break;
      case 70:
      case 72:
        intent2 = new Intent(context, PendingIssuesActivity.class);
        break;
      case 71:
        intent2 = new Intent(context, FriendsListActivity.class);
        break;
      case 82:
      case 99:
        // Cases 82 and 99 share one text screen. The title is a fixed label and the body comes
        // from the payload's msg field.
        intent2 = new Intent(context, MsgTextActivity.class);
        intent2.putExtra("title",  "系统消息");
        intent2.putExtra("text", jPushBo.getExtrasParam().getMsg());
        break;
      case 81:
        intent2 = new Intent(context, EnterpriseInfoActivity.class);
        intent2.putExtra("id",jPushBo.getExtrasParam().getEnterpriseId());
        break;
    }
    // Null when neither switch matched. For example, orderType 1 with pushType 40 starts nothing.
    if (intent2 != null) {

      intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent2);
    }
  }

  /**
   * Runs when a notification arrives, before any tap. It does not check the login state.
   */
  private void handleNotificationReceived(Context context, Intent intent) {
    // Applies a fixed count of 1 rather than adding to a running total, so several pushes still
    // show a badge of 1.
    ShortcutBadger.applyCount(context, 1);
    LogUtils.i("处理推送的自定义消息： ", new Object[0]);
    LogUtils.i("JPUSH title : " + intent.getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"), new Object[0]);
    LogUtils.i("JPUSHmessage : " + intent.getStringExtra("cn.jpush.android.ALERT"), new Object[0]);
    String extra = intent.getStringExtra("cn.jpush.android.EXTRA");
    LogUtils.i("JPUSHextras : " + extra, new Object[0]);
    if (TextUtils.isEmpty(extra)) return;
    String json2 = StringEscapeUtils.unescapeJava(intent.getStringExtra("cn.jpush.android.EXTRA"));
    JPushBo jPushBo = null;
    try {
      jPushBo = JSONObject.parseObject(json2, JPushBo.class);
    } catch (Exception e) {
      LogUtils.i(e.getMessage(), new Object[0]);
    }
    if (jPushBo == null) return;
    if (jPushBo.getExtrasParam() == null) return;
    // Runs only after the same empty, parse and extras-param checks as the tap path.
    broadcastPushBo(context, jPushBo);//发布广播
  }

  /**
   * The broadcast carries a fixed action and no extras. Receivers learn only that a push arrived
   * and must fetch any details themselves.
   */
  private void broadcastPushBo(Context context, JPushBo jPushBo) {
    Intent intent1 =  new Intent("com.example.broadcasttest.MY_BROADCAST");
    context.sendBroadcast(intent1);
  }

}
