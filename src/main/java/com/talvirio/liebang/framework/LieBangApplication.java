/*
 * Declares the process application as a Tinker application with every patch type enabled, naming
 * SampleApplicationLike as the lifecycle delegate and TinkerLoader as the loader.
 */
package com.talvirio.liebang.framework;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

public class LieBangApplication extends TinkerApplication {

 public LieBangApplication() {
     // Both classes are named as strings, so renaming or moving either one breaks loading unless
     // these strings are changed too.
     super(ShareConstants.TINKER_ENABLE_ALL, "com.talvirio.liebang.framework.SampleApplicationLike",
             "com.tencent.tinker.loader.TinkerLoader", false);
 }

}
