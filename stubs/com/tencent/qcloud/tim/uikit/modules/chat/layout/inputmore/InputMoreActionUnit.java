// Stand-in for TUIKit's InputMoreActionUnit, which is not served and needs Tencent's IM SDK (native code and a remote service).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore;

/** One action of the input bar's "more" panel. */
public class InputMoreActionUnit {
}
