/*
 * Receives alias operation results from the push service and passes each non-null message to
 * AliasResultHandler.
 */
package com.talvirio.liebang.common.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class JPushTagAliasCallbackReceiver extends JPushMessageReceiver {

  @Override
  public void onAliasOperatorResult(Context context, JPushMessage  message) {
    // A null result is dropped without being passed on.
    if (message == null) {
      return;
    }
    AliasResultHandler.handleAliasResult(message);
  }
}
