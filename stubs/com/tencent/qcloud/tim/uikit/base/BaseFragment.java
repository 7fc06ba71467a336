/* Stand-in for the chat UI kit's (TUIKit) BaseFragment: the kit's fragment base, a plain androidx Fragment (not the real library). */
package com.tencent.qcloud.tim.uikit.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
