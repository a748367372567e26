// Stand-in for XPopup's PopupAnimation (com.lxj.xpopup.enums); the stand-in does not animate.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScrollAlphaFromTop
}
